package com.milatro.jsbridge.h5.item.app.navigateto;

/** Arguments of App.navigateTo: a web or file url, or an app scheme. */
public class AppNavigateToBean {
    private String url;
    private String scheme;

    public String getUrl() {
        return url;
    }

    public String getScheme() {
        return scheme;
    }
}
