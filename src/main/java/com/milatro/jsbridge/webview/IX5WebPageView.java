package com.milatro.jsbridge.webview;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * The page screen as the X5 web view's clients see it: load state, title, progress, fullscreen video, file choosing.
 */
public interface IX5WebPageView {
    void showWebView();

    void hindWebView();

    void startProgress(int newProgress);

    /** Puts the fullscreen (video) view into a holder over the window. */
    void fullViewAddView(View view);

    void showVideoFullView();

    void hindVideoFullView();

    FrameLayout getVideoFullView();

    View getVideoLoadingProgressView();

    void onReceivedTitle(WebView view, String title);

    void startFileChooserForResult(Intent intent, int requestCode);

    void onPageStarted(WebView view, String url);

    void onPageFinished(WebView view, String url);

    void onReceivedError(int errorCode, String description);

    /** true when the url is handled by the app (or not loaded), false when the web view loads it. */
    boolean isOpenThirdApp(String url);

    void setRequestedOrientation(int screenOrientation);
}
