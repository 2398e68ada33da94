/*
 * Holds one article entry with its id, title, link, creation time and view count, all strings with
 * plain getters and setters.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;

/** Server data: mass article. */
public class MassArticleBean implements Serializable {
    private String createTime;
    private String id;
    private String title;
    private String url;
    /**
     * Text rather than a number, so sorting by views or adding to them needs parsing first; null
     * when absent.
     */
    private String viewNum;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }
}
