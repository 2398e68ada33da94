/*
 * Carries out the web page's window commands on the host activity and its web view: closing, going
 * back, screen orientation and the navigation bar. WebView routes on the command's action. Only
 * setNavigationBar replies to the page, through a common helper bound to the same activity and web
 * view. The other actions act directly and send no answer. setNavigationBar also requires the web
 * view to sit inside an FHWebViewFragment, which it looks up from the view.
 */
package com.milatro.jsbridge.h5.item.webview;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.milatro.jsbridge.enum_.FHNavigationStyleMenu;
import com.milatro.jsbridge.h5.WebViewFragmentBean;
import com.milatro.jsbridge.h5.item.common.FHCommonUtils;
import com.milatro.jsbridge.ui.fragment.FHWebViewFragment;
import com.milatro.jsbridge.utils.gson.GsonTools;
import com.milatro.jsbridge.views.FHWebView;

import java.util.Locale;
import java.util.Map;

/**
 * webview 界面环境
 */
public class H5WebViewUtils {
    private final FHWebView webView;
    private final Activity activity;

    private static H5WebViewUtils instance;

    /**
     * A new helper is created on every call; the static field only keeps the newest.
     */
    public static H5WebViewUtils getInstance(Activity activity, FHWebView webView) {
        instance = new H5WebViewUtils(activity, webView);
        return instance;
    }

    private H5WebViewUtils(Activity activity, FHWebView webView) {
        this.webView = webView;
        this.activity = activity;
    }

    public void WebView(WebViewFragmentBean bean, WebViewFragmentBean.Cmd cmd) {
        String action = cmd.getAction();
        switch (action) {
            // setNaviBackActionJS and exitWebView both close the whole activity, not just the
            // page.
            case "setNaviBackActionJS":
                activity.finish();
                break;
            case "goBack":
                // Steps back through the web view's own history while it has any; on the first
                // page, or with no web view, the activity is closed instead.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();  // goBack()表示返回WebView的上一页面
                } else {
                    activity.finish();
                }
                break;
            case "setInterfaceOrientations":
                // Portrait is used when args are absent, unparsable, or lack a non-empty
                // orientations value.
                String orientations = "[portrait]";
                if (!TextUtils.isEmpty(bean.getArgs())) {
                    Map<String, Object> stringObjectMap = GsonTools.changeGsonToMaps(bean.getArgs());
                    if (stringObjectMap != null && stringObjectMap.get("orientations") != null && !TextUtils.isEmpty(stringObjectMap.get("orientations").toString())) {
                        // The value is matched by its toString form, so a list holding
                        // landscapeLeft prints as "[landscapeLeft]" and selects landscape. A bare
                        // string "landscapeLeft" has no brackets and falls through to portrait.
                        orientations = stringObjectMap.get("orientations").toString();
                    }
                }
                initWindowsMsg(orientations);
                break;
            case "exitWebView":
                activity.finish();
                break;
            case "setNavigationBar":
                setNavigationBar(bean);
                break;

            default:
                break;
        }
    }


    /**
     * The page's title and its bar style by name (navibarstyle: shownavibar, fullscreen or onlysafearea, as in a
     * page's URL), set on the page that shows this web view; answered with status 0, or 1001 / 1002 for no or an
     * unknown value.
     */
    private void setNavigationBar(WebViewFragmentBean bean) {
        FHCommonUtils answer = new FHCommonUtils(activity, webView);
        Map<String, Object> args = TextUtils.isEmpty(bean.getArgs()) ? null : GsonTools.changeGsonToMaps(bean.getArgs());
        Object title = args == null ? null : args.get("title");
        Object styleName = args == null ? null : args.get("navibarstyle");
        // Either parameter on its own is enough; only when both are missing is the reply 1001.
        if (title == null && styleName == null) {
            answer.getValueCallback(bean.getCallbackId(), 1, answer.errorInfo("1001", "缺少必要的title或navibarstyle参数。"), null);
            return;
        }
        FHNavigationStyleMenu style = null;
        if (styleName != null) {
            // FHUnKnowBarStyle is skipped, so its name can never be chosen. The loop has no break,
            // so if several styles share a name, the last one wins.
            for (FHNavigationStyleMenu each : FHNavigationStyleMenu.values()) {
                // The name is trimmed and lowercased with the root locale first, so " FullScreen "
                // is compared as "fullscreen".
                if (each != FHNavigationStyleMenu.FHUnKnowBarStyle && each.getNavStyle().equals(styleName.toString().trim().toLowerCase(Locale.ROOT))) {
                    style = each;
                }
            }
            if (style == null) {
                answer.getValueCallback(bean.getCallbackId(), 1, answer.errorInfo("1002", "请检查navibarstyle的值是否正确。"), null);
                return;
            }
        }
        // FragmentManager.findFragment throws if the view is not inside a fragment. The result is
        // also assumed to be an FHWebViewFragment.
        FHWebViewFragment page = FragmentManager.findFragment(webView);
        // Whichever of the title or the style was not sent is passed on as null.
        page.setNavigationBar(title == null ? null : title.toString(), style);
        answer.getValueCallback(bean.getCallbackId(), 0, null, null);
    }

    //设置屏幕方向
    private void initWindowsMsg(String msg) {
        // "[landscapeLeft]" maps to normal landscape and "[landscapeRight]" to reverse landscape;
        // every other string, including "[portrait]", locks portrait.
        switch (msg) {
            case "[landscapeLeft]":
                activity.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "[landscapeRight]":
                activity.setRequestedOrientation(SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case "[portrait]":
                activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
                break;
            default:
                activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }
}
