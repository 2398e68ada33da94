/*
 * Holds one page of a paged result: the total count, page count, previous page number, first-page
 * and last-page flags, and the page's items.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class RecommentMedBean {

    private int total;
    private int pages;
    private int prePage;
    private boolean lastPage;
    private boolean firstPage;
    private List<CommondruglistBean> list;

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

    public void setList(List<CommondruglistBean> list) {
        this.list = list;
    }

    public List<CommondruglistBean> getList() {
        return list;
    }

    /**
     * Accessor names lowercase the second word (Prepage, Lastpage, Firstpage), and the boolean
     * getters use get rather than is, so bean-property tools see prepage, lastpage and firstpage.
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
