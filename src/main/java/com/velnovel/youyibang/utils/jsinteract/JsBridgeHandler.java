/*
 * Receives each bridge call from the web page and passes action and params to the shared JsFactory
 * handler chain. Before that, it turns a literal "null" params string into Java null.
 */
package com.velnovel.youyibang.utils.jsinteract;

import android.content.Context;

import com.velnovel.youyibang.utils.jsbridge.BridgeHandler;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.utils.jsbridge.CallBackFunction;

/**
 * 项目名称:youyibang_android
 * 类的介绍:js处理类
 */
public class JsBridgeHandler implements BridgeHandler {
    private Context context;
    private BridgeWebView webView;

    public JsBridgeHandler(Context context, BridgeWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public void handler(String action, String params, CallBackFunction callBackFunction) {

        // Handlers test params with TextUtils.isEmpty, which treats null as empty but not the
        // four-letter text "null".
        if ("null".equals(params)) {
            params = null;
        }

        JsFactory.init().Scheduled(context, webView, action, params, callBackFunction);
    }
}
