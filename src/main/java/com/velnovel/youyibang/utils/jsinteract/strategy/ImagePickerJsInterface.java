package com.velnovel.youyibang.utils.jsinteract.strategy;

import android.content.Context;

import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.utils.jsbridge.CallBackFunction;
import com.velnovel.youyibang.utils.jsinteract.JsInterface;

/**
 * 项目名称:youyibang_android
 * 类的介绍:相册相机交互
 */
public class ImagePickerJsInterface implements JsInterface {

    @Override
    public void execute(Context context, BridgeWebView webView, String data, String eventName, CallBackFunction callBackFunction, boolean[] isHandled) {

        // This branch is empty and never sets isHandled, so an "ImagePicker" event passes on to
        // the later handlers.
        if ("ImagePicker".equals(data)) {

        }
    }
}
