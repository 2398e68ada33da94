/*
 * Handles the App service of the H5 bridge: APP switches on the command's action, gathers network,
 * app or window data or starts another screen. It answers the page through the inherited
 * getValueCallback with the request's callbackId, using code 0 for a result and 1 with a message
 * for an error. navigateTo does its navigation in the Callback it hands to getValueCallback, while
 * openAppSetting and a successful openSystemBrowser send no reply. Each getInstance call builds a
 * fresh handler whose activity and webView are kept by FHCommonUtils.
 */
package com.milatro.jsbridge.h5.item.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.milatro.jsbridge.h5.H5Utils;
import com.milatro.jsbridge.h5.WebViewFragmentBean;
import com.milatro.jsbridge.h5.item.FHCommonCallBack;
import com.milatro.jsbridge.h5.item.app.getappinfo.GetAppInfoCallback;
import com.milatro.jsbridge.h5.item.app.getnetworkreachability.GetNetworkReachabilityCallBack;
import com.milatro.jsbridge.h5.item.app.getwindowinfo.GetWindowInfoCallBack;
import com.milatro.jsbridge.h5.item.app.navigateto.AppNavigateToBean;
import com.milatro.jsbridge.h5.item.app.navigateto.AppNavigateToCallback;
import com.milatro.jsbridge.h5.item.app.opensystembrowser.OpenSystemBrowser;
import com.milatro.jsbridge.h5.item.common.FHCommonUtils;
import com.milatro.jsbridge.ui.activity.FHFileDisplayActivity;
import com.milatro.jsbridge.ui.activity.FHWebViewActivity;
import com.milatro.jsbridge.utils.DensityUtil;
import com.milatro.jsbridge.utils.file.Utils;
import com.milatro.jsbridge.utils.gson.GsonTools;
import com.milatro.jsbridge.views.FHWebView;
import com.milatro.jsbridge.webview.WebTools;
import com.gyf.immersionbar.ImmersionBar;

/**
 * APP的指令
 */
public class H5AppUtils extends FHCommonUtils {


    private static H5AppUtils instance;
    public WebViewFragmentBean webViewFragmentBean;

    public static H5AppUtils getInstance(Activity activity, FHWebView webView) {
        instance = new H5AppUtils(activity, webView);
        return instance;
    }

    private H5AppUtils(Activity activity, FHWebView webView) {
        super(activity, webView);
    }


    public void APP(WebViewFragmentBean webViewFragmentBean, WebViewFragmentBean.Cmd cmd) {
        // The request is kept in a public field before dispatch, so it stays readable after APP
        // returns until this object handles another request.
        this.webViewFragmentBean = webViewFragmentBean;
        // 判断其内部 action 字段
        // getNetworkReachability ,getAppInfo,getWindowInfo
        // navigateTo
        switch (cmd.getAction()) {
            case "getNetworkReachability":
                // 获取网络连接状态
                GetNetworkReachabilityCallBack getNetworkReachabilityCallBack = new GetNetworkReachabilityCallBack();
                // The status is whatever H5Utils.getNetworkType reports for the activity, and the
                // empty Callback means nothing follows the reply.
                getNetworkReachabilityCallBack.setStatus(H5Utils.getNetworkType(activity));
                getValueCallback(webViewFragmentBean.getCallbackId(),0,getNetworkReachabilityCallBack, new FHCommonCallBack.Callback() {
                    @Override
                    public void H5CallBack(String beanString) {

                    }
                });
                break;
            case "getAppInfo":
                // 获取app的信息
                GetAppInfoCallback getAppInfoCallback = new GetAppInfoCallback();
                // Every field of this reply is a fixed literal, not read from the device or the
                // build, so the page receives the same values on every device.
                getAppInfoCallback.setAppType("101");
                getAppInfoCallback.setDeviceId("A7B8186F-DEEA-48D8-B23F-C989A257B99A");
                getAppInfoCallback.setDeviceType("Android");
                getAppInfoCallback.setRoleType("USER");
                getAppInfoCallback.setScheme("fosunuser");
                getAppInfoCallback.setUserType("PERSON");
                getAppInfoCallback.setVersion("2.9.4");
                getValueCallback(webViewFragmentBean.getCallbackId(), 0, getAppInfoCallback, new FHCommonCallBack.Callback() {
                    @Override
                    public void H5CallBack(String beanString) {

                    }
                });
                break;
            case "getWindowInfo":
                // 获取当前窗口状态的数据
                int naviBarHeight = DensityUtil.dp2px(48);// 标题栏的高度
                int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);// 状态栏高度
                int getScreenHeight = Utils.getScreenHeight(activity);// 整个屏幕的高度
                int getScreenWidth = Utils.getScreenWidth(activity);// 整个屏幕的宽度
                GetWindowInfoCallBack getWindowInfoCallBack = new GetWindowInfoCallBack();
                getWindowInfoCallBack.setNaviBarHeight(DensityUtil.px2dip(activity, naviBarHeight));
                getWindowInfoCallBack.setScreenHeight(DensityUtil.px2dip(activity, getScreenHeight));
                getWindowInfoCallBack.setScreenWidth(DensityUtil.px2dip(activity, getScreenWidth));
                getWindowInfoCallBack.setStatusBarHeight(DensityUtil.px2dip(activity, statusBarHeight));
                getWindowInfoCallBack.setDensity(DensityUtil.density(activity));
                // The safe area insets are always zero on this path, whatever the device's cutouts
                // or system bars.
                GetWindowInfoCallBack.SafeAreaDTO safeAreaDTO = new GetWindowInfoCallBack.SafeAreaDTO();
                safeAreaDTO.setBottom(0);
                safeAreaDTO.setLeft(0);
                safeAreaDTO.setRight(0);
                safeAreaDTO.setTop(0);
                getWindowInfoCallBack.setSafeArea(safeAreaDTO);
                getValueCallback(webViewFragmentBean.getCallbackId(), 0, getWindowInfoCallBack,null);
                break;
            case "navigateTo":
                // 打开新的界面
                AppNavigateToCallback appNavigateToCallback = new AppNavigateToCallback();
                appNavigateToCallback.setResult("success");
                getValueCallback(webViewFragmentBean.getCallbackId(), 0, appNavigateToCallback, new FHCommonCallBack.Callback() {
                    @Override
                    public void H5CallBack(String beanString) {
                        // The args are parsed only inside the Callback, so navigation runs when
                        // getValueCallback invokes it, and a null bean opens nothing.
                        AppNavigateToBean appNavigateToBean = GsonTools.changeGsonToBean(webViewFragmentBean.getArgs(), AppNavigateToBean.class);
                        // 判断要打开那个窗口
                        if (appNavigateToBean != null) {
                            if (!TextUtils.isEmpty(appNavigateToBean.getUrl())) {
                                String url = appNavigateToBean.getUrl();
                                // Order matters: a URL that canOpenFile accepts goes to the file
                                // viewer even if it ends in .apk, and only other URLs reach the
                                // suffix check.
                                if (WebTools.Companion.get().canOpenFile(url)) {
                                    // 可预览的文件
                                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                                        FHFileDisplayActivity.Companion.startActivity(activity, url, null, 1);
                                    }
                                } else if (url.toLowerCase().endsWith(".apk")) {
                                    // 安装包交给系统处理
                                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                                        // The suffix test lowercases the URL first, so a link
                                        // ending in Setup.APK, for example, also goes to the
                                        // system as an ACTION_VIEW intent.
                                        Intent apkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        apkIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                        apkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        activity.startActivity(apkIntent);
                                    }
                                } else {
                                    // Any other URL opens in FHWebViewActivity, without the
                                    // activity-state check used by the two branches above.
                                    FHWebViewActivity.Companion.startActivity(activity, appNavigateToBean.getUrl(), "", 1, false);
                                }
                            } else if (!TextUtils.isEmpty(appNavigateToBean.getScheme())) {
                                // 传递过来的是scheme的数据
                            }

                        }
                    }
                });
                break;
            case "openAppSetting":
                // 打开配置
                Intent intent=new Intent(Settings.ACTION_SETTINGS);
                // Opens the system settings screen with no try block and no reply, unlike
                // openSystemBrowser below.
                activity.startActivity(intent);
                break;
            case "openSystemBrowser":
                OpenSystemBrowser openSystemBrowser = GsonTools.changeGsonToBean(webViewFragmentBean.getArgs(), OpenSystemBrowser.class);
                // A null bean or an empty url skips the intent and answers code 1 with a parameter
                // error message.
                if (openSystemBrowser != null && !TextUtils.isEmpty(openSystemBrowser.getUrl())) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(openSystemBrowser.getUrl()));
                    browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Only a missing handler activity is caught and reported as code 1; a
                    // successful start sends no reply at all.
                    try {
                        activity.startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        getValueCallback(webViewFragmentBean.getCallbackId(), 1, "无法打开外部链接", null);
                    }
                } else {
                    getValueCallback(webViewFragmentBean.getCallbackId(), 1,
                            "外部链接参数错误", new FHCommonCallBack.Callback() {
                                @Override
                                public void H5CallBack(String beanString) {

                                }
                            });

                }

                break;
            // Unknown actions end here silently, so the page's callbackId is never answered.
            default:
                break;
        }
    }


}
