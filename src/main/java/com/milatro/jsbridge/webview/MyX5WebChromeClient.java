/*
 * Forwards one page's X5 chrome events to an IX5WebPageView and tracks two kinds of pending state.
 * For fullscreen video it remembers the shown view and its callback: it swaps the page for the
 * video holder in landscape, then swaps back in portrait. For file inputs it keeps the page's
 * pending callback and opens a chooser through the page view. The host must then pass the
 * chooser's result to mUploadMessage or mUploadMessageForAndroid5, which answers and clears that
 * callback.
 */
package com.milatro.jsbridge.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 chrome events of a page: progress, title, fullscreen video and the page's file inputs.
 */
public class MyX5WebChromeClient extends WebChromeClient {
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;

    private final Activity activity;
    private final IX5WebPageView pageView;

    /**
     * Each callback must be answered exactly once. These fields hold the one still waiting, so
     * that a new request or an incoming result can answer it.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageForAndroid5;

    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    public MyX5WebChromeClient(Activity activity, IX5WebPageView pageView) {
        this.activity = activity;
        this.pageView = pageView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        pageView.startProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        pageView.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Refuses a second fullscreen view, or one for a finishing activity, by telling X5 it is
        // already hidden, so the page does not wait for a view that never appears.
        if (customView != null || activity == null || activity.isFinishing()) {
            callback.onCustomViewHidden();
            return;
        }
        pageView.fullViewAddView(view);
        customView = view;
        customViewCallback = callback;
        pageView.showVideoFullView();
        pageView.hindWebView();
        // Fullscreen video is forced to landscape; onHideCustomView then sets portrait rather than
        // restoring the orientation the screen had before.
        pageView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        pageView.hindVideoFullView();
        FrameLayout holder = pageView.getVideoFullView();
        if (holder != null) {
            holder.removeView(customView);
        }
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        pageView.showWebView();
        pageView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public boolean inCustomView() {
        return customView != null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        return pageView.getVideoLoadingProgressView();
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        // A chooser opened while an earlier one is still pending first answers the old callback
        // with null, so the earlier input is cancelled instead of left waiting.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = callback;
        pageView.startFileChooserForResult(contentIntent(TextUtils.isEmpty(acceptType) ? null : new String[]{acceptType}, false),
                FILECHOOSER_RESULTCODE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        if (uploadMessageForAndroid5 != null) {
            uploadMessageForAndroid5.onReceiveValue(null);
        }
        uploadMessageForAndroid5 = callback;
        boolean multiple = params != null && params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
        pageView.startFileChooserForResult(contentIntent(params == null ? null : params.getAcceptTypes(), multiple),
                FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
        // Returning true tells X5 that the chooser is handled and the callback will be answered
        // later.
        return true;
    }

    private static Intent contentIntent(String[] acceptTypes, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        if (acceptTypes != null) {
            String joined = TextUtils.join(",", acceptTypes).trim();
            // An accept list such as [""] or ["", ""] joins to "" or "," and adds no filter.
            if (!TextUtils.isEmpty(joined) && !joined.equals(",")) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, joined.split("\\s*,\\s*"));
            }
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return Intent.createChooser(intent, null);
    }

    /** The chosen file (or null when cancelled) goes to the page's legacy file input. */
    public void mUploadMessage(Intent intent, int resultCode) {
        if (uploadMessage == null) {
            return;
        }
        Uri result = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }

    /** The chosen files (or null when cancelled) go to the page's file input. */
    public void mUploadMessageForAndroid5(Intent intent, int resultCode) {
        if (uploadMessageForAndroid5 == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Multiple picks arrive as ClipData, while a single pick may only set getData, so both
            // are checked, ClipData first.
            ClipData clip = intent.getClipData();
            if (clip != null) {
                results = new Uri[clip.getItemCount()];
                for (int i = 0; i < results.length; i++) {
                    results[i] = clip.getItemAt(i).getUri();
                }
            } else if (intent.getData() != null) {
                results = new Uri[]{intent.getData()};
            }
        }
        // Null is passed on cancel, or when the intent carries neither ClipData nor data, ending
        // the input's wait with no files.
        uploadMessageForAndroid5.onReceiveValue(results);
        uploadMessageForAndroid5 = null;
    }
}
