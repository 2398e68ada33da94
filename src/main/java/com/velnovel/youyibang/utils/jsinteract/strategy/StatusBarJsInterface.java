/*
 * Applies the web page's status-bar requests to the BaseWebViewFragment that encloses the calling
 * web view: background colour, font colour, both together, visibility and a combined call. It also
 * answers a height query. Font colour is reduced to one flag: only the exact value "highLight"
 * keeps shouldReverses false, and any other non-empty value makes it true. Each matched branch
 * ends in commonEvent, which claims the action and replies; statusHeight puts the height in that
 * reply.
 */
package com.velnovel.youyibang.utils.jsinteract.strategy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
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
 * 类的介绍:状态栏交互
 *
 * 状态栏字体颜色为浅色：fontColor = highLight
 *
 */
public class StatusBarJsInterface extends BaseJsInterface implements JsInterface {

    @Override
    public void execute(Context context, BridgeWebView webView, String action, String params, CallBackFunction callBackFunction, boolean[] isHandled) {
        // Stored before any branch because commonEvent reads these fields; the shared instance
        // overwrites them on each call.
        this.callback = callBackFunction;
        this.isHandled = isHandled;

        // Colour events read a JSON object from params; invalid input shows a toast but
        // commonEvent still replies.
        if ("statusBarBgColor".equals(action)) {//状态栏背景色
            // Empty params leave bgColor null, which shows the toast and skips the change.
            Map<String, String> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String bgColor = null;

            if (null != map) {
                bgColor = map.get("bgColor");
            }

            if (TextUtils.isEmpty(bgColor)) {
                ToastUtil.show(context, "颜色代码不能为空");
            } else {
                Fragment visibleFragment = getCallingFragment(webView);

                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    ((BaseWebViewFragment) visibleFragment).changeStatusBarBg(bgColor);
                }
            }
            commonEvent();
        } else if ("statusBarFontColor".equals(action)) {//状态栏字体颜色
            Map<String, String> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String fontColor = null;

            if (map != null) {
                fontColor = map.get("fontColor");
            }

            if (TextUtils.isEmpty(fontColor)) {
                ToastUtil.show(context, "颜色代码不能为空");
            } else {
                //判断字体颜色
                boolean shouldReverses = !"highLight".equals(fontColor);

                // Example: "highLight" gives false, while "dark" or "highlight" gives true,
                // because equals is case-sensitive.
                Fragment visibleFragment = getCallingFragment(webView);

                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    ((BaseWebViewFragment) visibleFragment).changeStatusBarFontColor(shouldReverses);
                }
            }
            commonEvent();
        } else if ("statusBarColor".equals(action)) {//状态栏背景色及字体颜色
            Map<String, String> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String bgColor = null;
            String fontColor = null;

            if (map != null) {
                bgColor = map.get("bgColor");
                fontColor = map.get("fontColor");
            }

            // Both colours are required: {"bgColor":"#000000"} without a fontColor only shows the
            // toast.
            if (TextUtils.isEmpty(bgColor) || TextUtils.isEmpty(fontColor)) {
                ToastUtil.show(context, "颜色代码不能为空");
            } else {
                //判断字体颜色
                boolean shouldReverses = !"highLight".equals(fontColor);

                Fragment visibleFragment = getCallingFragment(webView);

                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    ((BaseWebViewFragment) visibleFragment).changeStatusBarColor(bgColor, shouldReverses);
                }
            }
            commonEvent();
        } else if ("statusBarShowState".equals(action)) {//状态栏隐藏与显示
            Map<String, Boolean> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            boolean state = false;

            if (map != null) {
                // A missing "state" counts as hidden.
                state = Boolean.TRUE.equals(map.get("state"));
            }

            // With empty params, state false still reaches the fragment.
            Fragment visibleFragment = getCallingFragment(webView);

            if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                ((BaseWebViewFragment) visibleFragment).statusBarShowState(state);
            }
            commonEvent();
        } else if ("statusBarEvent".equals(action)) {//状态栏背景色、字体颜色、显示或隐藏
            Map<String, Object> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String bgColor = null;
            String fontColor = null;
            boolean state = false;

            if (map != null) {
                bgColor = (String) map.get("bgColor");
                fontColor = (String) map.get("fontColor");
                // The casts require both colours to be strings. A missing "state" counts as
                // hidden.
                state = Boolean.TRUE.equals(map.get("state"));
            }

            // Unlike navBarEvent, this combined call checks both colours; if either is empty,
            // visibility is not changed either.
            if (TextUtils.isEmpty(bgColor) || TextUtils.isEmpty(fontColor)) {
                ToastUtil.show(context, "颜色代码不能为空");
            } else {
                //判断字体颜色
                boolean shouldReverses = !"highLight".equals(fontColor);

                Fragment visibleFragment = getCallingFragment(webView);

                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) visibleFragment;

                    // Colour and font flag are applied before visibility, in a single
                    // changeStatusBarColor call.
                    baseWebViewFragment.changeStatusBarColor(bgColor, shouldReverses);

                    baseWebViewFragment.statusBarShowState(state);
                }
            }
            commonEvent();
        } else if ("statusHeight".equals(action)) {//状态栏高度
            // params are ignored; context is cast to Activity, and the reply is {"height": value},
            // using the value from ImmersionBar.getStatusBarHeight.
            commonEvent("height", ImmersionBar.getStatusBarHeight((Activity) context));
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
