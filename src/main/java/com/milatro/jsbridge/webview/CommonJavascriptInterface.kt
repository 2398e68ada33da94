/*
 * Receives messages posted from page JavaScript and hands each non-empty string to
 * NativeUtilsModel on the UI thread; context must be an Activity, or the cast in postMessage
 * throws.
 */
package com.milatro.jsbridge.webview

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.milatro.jsbridge.h5.NativeUtilsModel
import com.milatro.jsbridge.views.FHWebView

class CommonJavascriptInterface(val context: Context, val webView: FHWebView) {

    @JavascriptInterface
    fun postMessage(jsonStr: String?) {
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        //在主线程处理数据
        (context as Activity).runOnUiThread {
            NativeUtilsModel.getInstance(context, webView).seyJsonStr(jsonStr)
        }
    }
}
