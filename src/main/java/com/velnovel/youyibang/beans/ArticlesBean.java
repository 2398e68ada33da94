/*
 * Holds one article summary: its id, image path, view count and title.
 */
package com.velnovel.youyibang.beans;

public class ArticlesBean {
    /**
     * article_id : 8
     * article_img : /FileUpLoad/Ad/2016/06/16/20160616152950_UMm8.jpg
     * view_num : 15
     * article_title : 半夏：治疗慢支，不用再服用龙牡壮骨颗粒啦！
     */

    private int article_id;
    /**
     * Kept exactly as received; nothing here turns a relative path like the sample into a full
     * URL.
     */
    private String article_img;
    /**
     * An int, so a count missing from the data reads as 0.
     */
    private int view_num;
    private String article_title;

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_img(String article_img) {
        this.article_img = article_img;
    }

    public String getArticle_img() {
        return article_img;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public int getView_num() {
        return view_num;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_title() {
        return article_title;
    }
}
