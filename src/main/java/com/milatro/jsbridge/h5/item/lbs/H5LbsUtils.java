package com.milatro.jsbridge.h5.item.lbs;

import android.app.Activity;

import com.milatro.jsbridge.h5.WebViewFragmentBean;
import com.milatro.jsbridge.views.FHWebView;
import com.dratezo.model_toast.FHToast;

/**
 * 定位服务
 */
public class H5LbsUtils {
    private final FHWebView webView;
    private final Activity activity;

    private static H5LbsUtils instance;

    /**
     * A new instance replaces the static one on every call, so each caller gets an object bound to
     * the activity and web view it passed in.
     */
    public static H5LbsUtils getInstance(Activity activity, FHWebView webView) {
        instance = new H5LbsUtils(activity, webView);
        return instance;
    }

    private H5LbsUtils(Activity activity, FHWebView webView) {
        this.webView = webView;
        this.activity = activity;
    }

    public void LBS(WebViewFragmentBean bean, WebViewFragmentBean.Cmd cmd) {
        String action = cmd.getAction();
        // Switching on a null action throws NullPointerException; unknown actions do nothing and
        // send no callback to the page.
        switch (action) {
            case "getLocation":
                FHToast.showToast("获取定位信息");
                break;
            case "openMapApp":
                FHToast.showToast("打开第三方APP");
                break;
            default:
                break;
        }
    }
}
