/*
 * Applies the web page's sep settings (colour, visibility, or both) to the BaseWebViewFragment
 * that encloses the calling web view. params is parsed as a JSON object, and its "color" and
 * "state" keys are read. Each matched branch ends with commonEvent, which claims the action and
 * replies with an empty object; other actions leave the flag false for the next handler.
 */
package com.velnovel.youyibang.utils.jsinteract.strategy;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dratezo.common.base.BaseWebViewFragment;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.utils.jsbridge.CallBackFunction;
import com.velnovel.youyibang.utils.jsinteract.JsInterface;

import java.util.List;
import java.util.Map;

/**
 * 项目名称:youyibang_android
 * 类的介绍:分割线交互
 */
public class SepJsInterface extends BaseJsInterface implements JsInterface {

    @Override
    public void execute(Context context, BridgeWebView webView, String action, String params, CallBackFunction callBackFunction, boolean[] isHandled) {
        // Stored before any branch because commonEvent reads these fields, and the one shared
        // instance overwrites them on each call.
        this.callback = callBackFunction;
        this.isHandled = isHandled;

        // Same pattern as the nav bar: params is a JSON object, and an empty colour only shows
        // a toast but still replies.
        if ("sepColor".equals(action)) {//分割线颜色
            // Example: {"color":"#333333"} passes that string to sepColor, while {} or empty
            // params only show the toast, then reply.
            Map<String, String> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String color = null;

            if (null != map) {
                color = map.get("color");
            }

            if (TextUtils.isEmpty(color)) {
                ToastUtil.show(context, "颜色代码不能为空");
            } else {
                Fragment visibleFragment = getCallingFragment(webView);

                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    ((BaseWebViewFragment) visibleFragment).sepColor(color);
                }
            }
            commonEvent();
        } else if ("sepShowState".equals(action)) {//分割线隐藏与显示
            Map<String, Boolean> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            boolean state = false;

            if (map != null) {
                // A "state" absent from a non-empty map counts as false.
                state = Boolean.TRUE.equals(map.get("state"));
            }

            // With empty params, state false still reaches the fragment.
            Fragment visibleFragment = getCallingFragment(webView);

            if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                ((BaseWebViewFragment) visibleFragment).sepShowState(state);
            }
            commonEvent();
        } else if ("sepEvent".equals(action)) {//分割线颜色及显示、隐藏
            Map<String, Object> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String color = null;
            boolean state = false;

            if (map != null) {
                color = (String) map.get("color");
                // The cast requires color to be a string; state is true only when it is boolean true.
                // An empty color is passed on unchecked.
                state = Boolean.TRUE.equals(map.get("state"));
            }

            // With empty params, color null and state false are still applied to the fragment.
            Fragment visibleFragment = getCallingFragment(webView);
            if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) visibleFragment;

                baseWebViewFragment.sepColor(color);

                baseWebViewFragment.sepShowState(state);
            }
            commonEvent();
        }
    }

    /**
     * Same lookup as the base class: first non-null visible fragment of the AppCompatActivity
     * context, or null.
     */
    @Override
    public Fragment getVisibleFragment(Context context) {
        List<Fragment> fragmentList = ((AppCompatActivity) context).getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }

        return null;
    }
}
