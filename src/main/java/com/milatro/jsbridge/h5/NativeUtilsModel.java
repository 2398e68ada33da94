/*
 * Routes one JSON message from the H5 page to a native handler. seyJsonStr parses the message into
 * WebViewFragmentBean, parses its cmd field, itself a JSON string, into a Cmd, and picks a handler
 * by the Cmd's service name. Each handler is created anew with this object's activity and webView
 * and receives both parsed beans, so the handler's action decides what actually happens.
 */
package com.milatro.jsbridge.h5;

import android.app.Activity;
import android.text.TextUtils;

import com.milatro.jsbridge.h5.item.Vendor.H5VendorUtils;
import com.milatro.jsbridge.h5.item.app.H5AppUtils;
import com.milatro.jsbridge.h5.item.lbs.H5LbsUtils;
import com.milatro.jsbridge.h5.item.media.H5MediaUtils;
import com.milatro.jsbridge.h5.item.user.H5UserUtils;
import com.milatro.jsbridge.h5.item.webview.H5WebViewUtils;
import com.milatro.jsbridge.h5.item.wechat.H5WeCathUtils;
import com.milatro.jsbridge.utils.gson.GsonTools;
import com.milatro.jsbridge.views.FHWebView;

public class NativeUtilsModel {
    private static NativeUtilsModel instance;
    private Activity activity;
    private final FHWebView webView;


    /**
     * Builds a new object on every call and overwrites the static field, so nothing carries over
     * between calls and the field only holds the latest one.
     */
    public static NativeUtilsModel getInstance(Activity activity, FHWebView webView) {
        instance = new NativeUtilsModel(activity, webView);
        return instance;
    }

    private NativeUtilsModel(Activity activity, FHWebView webView) {
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * A null parse result or an empty cmd or service ends the call with no reply to the page.
     */
    public void seyJsonStr(String jsStrinf) {
        // 解析接收到的字符串,进行转化判断
        WebViewFragmentBean webViewFragmentBean = GsonTools.changeGsonToBean(jsStrinf, WebViewFragmentBean.class);
        if (webViewFragmentBean != null) {
            if (!TextUtils.isEmpty(webViewFragmentBean.getCmd())) {
                // 判断cmd
                WebViewFragmentBean.Cmd cmd = GsonTools.changeGsonToBean(webViewFragmentBean.getCmd(), WebViewFragmentBean.Cmd.class);
                if (cmd != null) {
                    if (!TextUtils.isEmpty(cmd.getService())) {
                        String s = cmd.getService();
                        // Service names match exactly and case-sensitively; for example, a service
                        // of app or APP matches no case and the message is dropped.
                        switch (s) {
                            case "App":
                                H5AppUtils.getInstance(activity, webView).APP(webViewFragmentBean, cmd);
                                break;
                            case "Vendor":
                                H5VendorUtils.getInstance(activity, webView).vendor(webViewFragmentBean, cmd);
                                break;
                            case "LBS":
                                H5LbsUtils.getInstance(activity, webView).LBS(webViewFragmentBean, cmd);
                                break;
                            case "WebView":
                                H5WebViewUtils.getInstance(activity, webView).WebView(webViewFragmentBean, cmd);
                                break;
                            case "Media":
                                H5MediaUtils.getInstance(activity, webView).Media(webViewFragmentBean, cmd);
                                break;
                            case "User":
                                H5UserUtils.getInstance(activity, webView).User(webViewFragmentBean, cmd);
                                break;
                            case "Wechat":
                                H5WeCathUtils.getInstance(activity, webView).Wechat(webViewFragmentBean, cmd);
                                break;
                        }
                    }
                }
            }
        }
    }
}
