package com.dratezo.common.utils.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.dratezo.common.base.BaseWebViewFragment;
import com.tencent.smtt.sdk.WebView;
import com.velnovel.youyibang.utils.jsbridge.BridgeHandler;

import org.json.JSONObject;

/**
 * The X5 web view with the page bridge: the page calls window.{name}.postMessage(action, params, callbackId)
 * for a registered handler, and the handler's answer goes back to window._jsbridge._handleResponse(callbackId, data).
 */
public class BridgeWebView extends WebView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean injected;
    private BaseWebViewFragment fragment;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The fragment that shows this view, told when the page takes over the back button. */
    public void attach(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    public void setWebViewFragmentDisableNavBackEnable(boolean enable) {
        if (fragment != null) {
            fragment.setWebViewDisableNavBackEnable(enable);
        }
    }

    public boolean isInjected() {
        return injected;
    }

    public void setInjected(boolean injected) {
        this.injected = injected;
    }

    /** Makes window.{name}.postMessage reach the handler on the main thread. */
    public void registerHandler(String name, BridgeHandler handler) {
        addJavascriptInterface(new PageEntry(handler), name);
    }

    private void answer(String callbackId, String data) {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        String js = "window._jsbridge && window._jsbridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(data == null ? "" : data) + ")";
        mainHandler.post(() -> evaluateJavascript(js, null));
    }

    private class PageEntry {
        private final BridgeHandler handler;

        PageEntry(BridgeHandler handler) {
            this.handler = handler;
        }

        @JavascriptInterface
        public void postMessage(String action, String params, String callbackId) {
            mainHandler.post(() -> handler.handler(action, params, data -> answer(callbackId, data)));
        }
    }
}
