/*
 * Configures an X5 web view for bridge pages. It turns on JavaScript and DOM storage, uses a wide
 * viewport with overview mode, and turns file access off. It registers a CommonJavascriptInterface
 * under JS_BRIDGE_NAME when the context leads to an Activity. All of this setup is skipped in a
 * layout editor preview.
 */
package com.milatro.jsbridge.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import com.milatro.jsbridge.webview.CommonJavascriptInterface;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The bridge's X5 web view. Pages call the app with window.DrateZoNative.postMessage(json)
 * (CommonJavascriptInterface) and get answers through their window.DrateZoReceiveFromNative(answer).
 */
public class FHWebView extends WebView {
    /** Name under which pages find the app's bridge object. */
    public static final String JS_BRIDGE_NAME = "DrateZoNative";

    public FHWebView(Context context) {
        this(context, null);
    }

    public FHWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        // A view inflated with a themed or otherwise wrapped context does not receive the Activity
        // directly, so the wrapper chain is walked. If no Activity is found, no bridge object is
        // added and pages cannot call the app.
        Activity activity = findActivity(context);
        if (activity != null) {
            addJavascriptInterface(new CommonJavascriptInterface(activity, this), JS_BRIDGE_NAME);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
