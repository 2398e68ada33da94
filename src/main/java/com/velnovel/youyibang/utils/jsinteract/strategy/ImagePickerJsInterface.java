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
    public void execute(Context context, BridgeWebView webView, String action, String params, CallBackFunction callBackFunction, boolean[] isHandled) {

        // The page's picture picker: pictures chosen in the gallery go back to the page as the
        // bridge's pickerImage call hands them ({"imageTexts": [base64, ...]}, maxImagesCount 9 unless given).
        if ("ImagePicker".equals(action)) {
            isHandled[0] = true;
            new BusinessJsInnterface().execute(context, webView, "pickerImage", params, callBackFunction, isHandled);
        }
    }
}
