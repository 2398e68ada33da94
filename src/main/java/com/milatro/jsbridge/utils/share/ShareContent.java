/*
 * Plain holder for one share request: the channel plus the title, description, link and image to
 * share. Each field is read and written only through its own getter and setter, and every field
 * stays null until it is set.
 */
package com.milatro.jsbridge.utils.share;

/**************************************************************************************************
 *
 *
 * 文件描述：分享内容模板
 */
public class ShareContent {
    /**
     * The accessors keep the underscored field names as they stand, so getShare_title and
     * setShare_title map straight onto share_title.
     */
    private String channel; // 分享渠道
    private String share_title; // 分享标题
    private String share_describe;// 分享描述
    private String share_link; // 分享链接
    private String share_image; // 分享图片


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
