/*
 * Describes one share target: a channel string plus the image, title, description and two links
 * for it, all plain strings that start as null and are stored as given. Each field is declared
 * directly above its setter and getter, so a new field should follow the same pattern.
 */
package com.velnovel.youyibang.beans.articleBean;

public class Share_infos {
    private String channel;
    public void setChannel(String channel) {
        this.channel = channel;
    }
    public String getChannel() {
        return channel;
    }

    private String share_image;
    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }
    public String getShare_image() {
        return share_image;
    }

    private String share_title;
    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }
    public String getShare_title() {
        return share_title;
    }

    private String share_describe;
    public void setShare_describe(String share_describe) {
        this.share_describe = share_describe;
    }
    public String getShare_describe() {
        return share_describe;
    }

    private String share_link;
    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }
    public String getShare_link() {
        return share_link;
    }

    /**
     * redirect_link is kept separate from share_link; neither setter checks the other or derives
     * one from it.
     */
    private String redirect_link;
    public void setRedirect_link(String redirect_link) {
        this.redirect_link = redirect_link;
    }
    public String getRedirect_link() {
        return redirect_link;
    }

}
