/*
 * Builds intents that open BaseNewWebViewActivity with a title, URL, navigation type and optional
 * page parameters under fixed extra keys. The result is either started at once or returned for the
 * caller to launch. The shorter overloads fill in defaults: navigation type 1, no page parameters
 * and the new-task flag set.
 */
package com.dratezo.common.utils;

import android.content.Context;
import android.content.Intent;

import com.dratezo.common.base.BaseNewWebViewActivity;

public class BaseJumpUtils {
    public static void showWebViewDetail(Context context, String title, String rpURL) {
        showWebViewDetail(context, title, rpURL, 1, null, true);
    }
    public static void showWebViewDetail(Context context, String title, String rpURL,int navType) {
        // A navigation type of zero or below becomes 1, so 0 or -3 both open with type 1, while 2
        // passes through as 2.
        showWebViewDetail(context, title, rpURL, navType>0?navType:1, null, true);
    }

    public static void showWebViewDetail(Context context, String title, String rpURL, int navType, String pageParams, boolean isNew) {
        Intent intent = new Intent(context, BaseNewWebViewActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_from", "CommonWebView");
        intent.putExtra("webview_url", rpURL);
        intent.putExtra("webview_navtype", navType);
        intent.putExtra("webview_pageparams", pageParams);
        // The new-task flag lets a context that is not an activity, such as the application
        // context, start this activity.
        if (isNew){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static Intent getWebViewDetailIntent(Context context, String title, String rpURL, int navType, String pageParams, boolean isNew) {
        Intent intent = new Intent(context, BaseNewWebViewActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_from", "CommonWebView");
        intent.putExtra("webview_url", rpURL);
        intent.putExtra("webview_navtype", navType);
        intent.putExtra("webview_pageparams", pageParams);
        if (isNew){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The extras and flag match showWebViewDetail, so launching this intent opens the same
        // page.
        return intent;
    }
}
