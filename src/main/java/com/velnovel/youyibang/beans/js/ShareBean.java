/*
 * Holds five strings describing one share: a channel, a title, a description, a link and an image
 * reference. The values are plain text with no URL or emptiness check, and each reads null until
 * set.
 */
package com.velnovel.youyibang.beans.js;

public class ShareBean {

    /**
     * Stored as free text; no fixed set of channel values is enforced here.
     */
    private String channel;
    private String share_title;
    private String share_describe;
    private String share_link;
    private String share_image;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_describe() {
        return share_describe;
    }

    public void setShare_describe(String share_describe) {
        this.share_describe = share_describe;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }
}
