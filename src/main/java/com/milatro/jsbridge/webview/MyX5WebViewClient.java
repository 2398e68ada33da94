/*
 * Adapts X5 web view callbacks to an IX5WebPageView. Both url-loading hooks ask the page view
 * whether a url should be taken out of the web view. Page start and finish are forwarded after the
 * base class has handled them, and load errors are reduced to an error code and a description.
 */
package com.milatro.jsbridge.webview;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Passes the X5 web view's page events to the page screen and lets it decide which urls leave the web view.
 */
public class MyX5WebViewClient extends WebViewClient {
    private final IX5WebPageView pageView;

    public MyX5WebViewClient(IX5WebPageView pageView) {
        this.pageView = pageView;
    }

    /**
     * Returning true stops the web view from loading the url itself, and the choice rests entirely
     * on isOpenThirdApp.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return pageView.isOpenThirdApp(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or null url returns false, so the web view loads it as usual.
        return request != null && request.getUrl() != null && pageView.isOpenThirdApp(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageView.onPageStarted(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageView.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This older callback carries no frame information, so each error it reports is forwarded.
        pageView.onReceivedError(errorCode, description);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the page itself failing counts; a missing image or script does not.
        if (request != null && request.isForMainFrame() && error != null) {
            // String.valueOf turns a null description into the text "null" instead of throwing.
            pageView.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()));
        }
    }
}
