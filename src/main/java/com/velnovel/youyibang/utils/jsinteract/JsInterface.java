package com.velnovel.youyibang.utils.jsinteract;

import android.content.Context;

import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.utils.jsbridge.CallBackFunction;

/**
 * 项目名称:youyibang_android
 * 类的介绍:js交互父类
 */
public interface JsInterface {

    /**
     * Each implementation decides from action whether the event is its own; to claim it, set
     * isHandled[0] to true, which stops the remaining handlers from running.
     */
    void execute(Context context, BridgeWebView webView, String action, String params, CallBackFunction callBackFunction, boolean[] isHandled);
}
