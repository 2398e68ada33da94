/*
 * Applies the web page's navigation-bar requests to the BaseWebViewFragment that encloses the
 * calling web view. It covers colours, visibility, a combined colour-and-visibility call, nav and
 * status bars together, right-side menu buttons and a nav bar type. Each branch parses params as a
 * JSON object through GsonTools, reads its keys and, when that fragment is found, calls the
 * matching fragment method. The colour and show-state branches end with commonEvent, which claims
 * the action and replies. An action matched by no branch leaves the flag false, so JsFactory moves
 * on to the next handler.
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
 * 类的介绍:导航栏交互
 */
public class NavBarJsInterface extends BaseJsInterface implements JsInterface {

    @Override
    public void execute(Context context, BridgeWebView webView, String action, String params, CallBackFunction callBackFunction, boolean[] isHandled) {
        // Stored before any branch because commonEvent reads these fields; JsFactory reuses one
        // instance, so each call overwrites them.
        this.callback = callBackFunction;
        this.isHandled = isHandled;

        // For the colour events, params carries a JSON object. A missing or empty
        // colour shows a toast but still calls commonEvent, so JS always gets a reply.
        if ("navBarBgColor".equals(action)) {//导航栏背景色
            // Empty params skip parsing and leave the colour null, which leads to the toast below.
            Map<String, String> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String bgColor = null;

            if (null != map) {
                bgColor = map.get("bgColor");
            }

            if (TextUtils.isEmpty(bgColor)) {
                ToastUtil.show(context, "颜色代码不能为空");
            } else {
                // Despite the variable name, this is the fragment enclosing the calling web view,
                // found by getCallingFragment, not the first visible fragment.
                Fragment visibleFragment = getCallingFragment(webView);

                // Only the calling page's BaseWebViewFragment is changed; any other fragment, or
                // none, skips the change but still replies.
                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    ((BaseWebViewFragment) visibleFragment).changeNavBarBg(bgColor);
                }
            }
            commonEvent();
        } else if ("navBarFontColor".equals(action)) {//导航栏字体颜色
            Map<String, String> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String fontColor = null;

            if (map != null) {
                fontColor = map.get("fontColor");
            }

            if (TextUtils.isEmpty(fontColor)) {
                ToastUtil.show(context, "颜色代码不能为空");
            } else {
                Fragment visibleFragment = getCallingFragment(webView);

                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    ((BaseWebViewFragment) visibleFragment).changeNavBarFontColor(fontColor);
                }
            }
            commonEvent();
        } else if ("navBarColor".equals(action)) {//导航栏背景色及字体颜色
            Map<String, String> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String bgColor = null;
            String fontColor = null;

            if (map != null) {
                bgColor = map.get("bgColor");
                fontColor = map.get("fontColor");
            }

            // Both colours are required: {"bgColor":"#ffffff"} alone only shows the toast and
            // changes nothing.
            if (TextUtils.isEmpty(bgColor) || TextUtils.isEmpty(fontColor)) {
                ToastUtil.show(context, "颜色代码不能为空");
            } else {
                Fragment visibleFragment = getCallingFragment(webView);

                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    ((BaseWebViewFragment) visibleFragment).changeNavBarColor(bgColor, fontColor);
                }
            }
            commonEvent();
        } else if ("navBarShowState".equals(action)) {//导航栏隐藏与显示
            Map<String, Boolean> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            boolean state = false;

            if (map != null) {
                // A "state" absent from a non-empty map counts as false.
                state = Boolean.TRUE.equals(map.get("state"));
            }

            // With empty params, state false is still passed to the fragment, so the call is never
            // a no-op once a BaseWebViewFragment is found.
            Fragment visibleFragment = getCallingFragment(webView);

            if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                ((BaseWebViewFragment) visibleFragment).navBarShowState(state);
            }
            commonEvent();
        } else if ("navBarEvent".equals(action)) {//导航栏背景色与字体颜色、显示、隐藏
            Map<String, Object> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            String bgColor = null;
            String fontColor = null;
            boolean state = false;

            if (map != null) {
                bgColor = (String) map.get("bgColor");
                fontColor = (String) map.get("fontColor");
                // The casts require bgColor and fontColor to be strings; a missing state counts as
                // false. Colours are not checked for emptiness here, unlike navBarColor.
                state = Boolean.TRUE.equals(map.get("state"));
            }

            Fragment visibleFragment = getCallingFragment(webView);
            if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) visibleFragment;

                // Colour is applied before visibility; with empty params both colours reach
                // changeNavBarColor as null.
                baseWebViewFragment.changeNavBarColor(bgColor, fontColor);

                baseWebViewFragment.navBarShowState(state);
            }
            commonEvent();
        } else if ("navAndStatusShowState".equals(action)) {//导航栏和状态栏一同隐藏或显示
            // Both flags fall back to false when params are empty or a key is missing, and both go
            // to the fragment in one call.
            Map<String, Boolean> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            boolean navState = false;
            boolean statusState = false;

            if (map != null) {
                navState = Boolean.TRUE.equals(map.get("navState"));
                statusState = Boolean.TRUE.equals(map.get("statusState"));
            }

            Fragment visibleFragment = getCallingFragment(webView);

            if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                ((BaseWebViewFragment) visibleFragment).navAndStatusShowState(navState, statusState);
            }
        } else if ("navigationBarButtons".equals(action)) {//导航栏右侧添加菜单
            Map<String, Object> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
            List<Map> menus = null;

            if (map != null) {
                // Reuses action to hold the menu "type"; only "right" adds menu items.
                action = (String) map.get("type");
                menus = (List<Map>) map.get("params");
            }

            // With no map, action keeps its value "navigationBarButtons", so no menu is added;
            // otherwise the "params" list is passed to the fragment as parsed.
            if ("right".equals(action)) {
                Fragment visibleFragment = getCallingFragment(webView);

                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    ((BaseWebViewFragment) visibleFragment).addRightNavMenu(menus);
                }
            }
        } else if ("navBarType".equals(action)) {//导航栏类型
            // navType arrives as a string: "2" sets type 2 and reinitialises the bar, while "abc"
            // throws NumberFormatException, which this try catches, so the page is left unchanged.
            try {
                Map<String, String> map = TextUtils.isEmpty(params) ? null : GsonTools.changeGsonToMaps(params);
                String navType = null;

                if (map != null) {
                    navType = map.get("navType");
                }

                if (!TextUtils.isEmpty(navType)) {
                    int type = Integer.parseInt(navType);

                    Fragment visibleFragment = getCallingFragment(webView);

                    if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                        ((BaseWebViewFragment) visibleFragment).setNavType(type);
                        ((BaseWebViewFragment) visibleFragment).initImmersionBar();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same lookup as the base class: casts context to AppCompatActivity and returns the first
     * non-null visible fragment, or null.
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
