/*
 * Holds the string arguments of the WeChat calls: a mini program's target, the share content, and
 * an image given either as data or as a url. Every field has only a getter, so a plain new
 * instance leaves them all null.
 */
package com.milatro.jsbridge.h5.item.wechat;

/** Arguments of the Wechat calls (shares and mini programs). */
public class WeChatBean {
    private String appId;
    private String path;
    private String imageData;
    private String imageUrl;
    private String platformType;
    private String title;
    private String text;
    private String linkUrl;

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }

    public String getImageData() {
        return imageData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
