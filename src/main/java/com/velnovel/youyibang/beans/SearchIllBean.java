/*
 * Holds one page of illness search results with the same paging fields as RecommentMedBean, but
 * its list holds Searchilllistbean items.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class SearchIllBean {

    private int total;
    private int pages;
    private int prePage;
    private boolean lastPage;
    private boolean firstPage;
    private List<Searchilllistbean> list;

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPages() {
        return pages;
    }

    public void setList(List<Searchilllistbean> list) {
        this.list = list;
    }

    public List<Searchilllistbean> getList() {
        return list;
    }

    /**
     * As in RecommentMedBean, accessor names lowercase the second word and boolean getters use
     * get, giving the properties prepage, lastpage and firstpage.
     */
    public void setPrepage(int prePage) {
        this.prePage = prePage;
    }

    public int getPrepage() {
        return prePage;
    }

    public void setLastpage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean getLastpage() {
        return lastPage;
    }

    public void setFirstpage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean getFirstpage() {
        return firstPage;
    }

}
