/*
 * Holds one url, read through getUrl; the class has no setter.
 */
package com.milatro.jsbridge.h5.item.app.opensystembrowser;

/** Arguments of App.openSystemBrowser. */
public class OpenSystemBrowser {
    private String url;

    public String getUrl() {
        return url;
    }
}
