/*
 * Signs the user out by wiping local session state. This covers shared preferences, the cached H5
 * token, login cookies, real-name data, the instant-messaging session, push registration, call
 * registration and WebView cookies and caches. It then posts a reload event. clearCacheFolder
 * recursively deletes files older than a day threshold, and clearCache applies it to the app cache
 * directory.
 */
package com.velnovel.youyibang.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import cn.jpush.android.api.JPushInterface;

import com.dratezo.call.common.CallVideoManager;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.tencent.smtt.sdk.CacheManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.velnovel.youyibang.loginnew.LoginNewModel;
import com.velnovel.youyibang.wxapi.Constants;

import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class LoginUtils {
    /***
     * 登出账号，清理系统所有 状态（token信息，从服务器接口获取的数据等）
     */
    public static void logoutEvent(Context context) {
        // Everything is cleared first; the keys written below then exist again holding empty or
        // false values rather than being absent.
        SharePreferenceUtils.clear(context);
        //清理单例中存储的旧 token
        SPSingleton.get().putObject("h5_old_token", null);

        //清理LoginNewModel中的 cookie
        LoginNewModel.Companion.removeCookie(context);

        // Resets the shared code held in Constants so a later login starts without the previous
        // value.
        Constants.code = "";

        SharePreferenceUtils.putString(context, "HomePageRootDdata0", "");
        SharePreferenceUtils.putString(context, "HomePageRootDdata1", "");
        SharePreferenceUtils.putBool(context, "IsFullBasic", false);
        SharePreferenceUtils.putBool(context, "ISFIRSTOPEN", false);

        SharePreferenceUtils.clearCertificationInfo(context);//清除实名制基本信息

        //融云im相关
        SharePreferenceUtils.putString(context, "mIMTokenTAG", "");
        // Ends the instant-messaging session after its stored token was blanked above.
        RongIMClient.getInstance().logout();

        //注销极光推送
        JPushInterface.stopPush(context);

        //注销音视频通话
        CallVideoManager.get().unRegister();

        //清理webView 所有缓存
        clearWebViewCache(context);

        // typeReloadMainData is posted last, so subscribers see state that is already cleared. Web cache
        // cleanup may still be queued on the UI thread at this point.
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeReloadMainData));
    }

    /**
     * 清除各种 WebView 缓存
     */
    private static void clearWebViewCache(final Context context) {
        //清理Cookie和缓存
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reached only when the context is an Activity, posted to its UI thread. With
                    // any other Context, neither cookies nor web caches are cleared by this
                    // method. Cookies are cleared before the cache files and storage.
                    clearX5Cookie(context);
                    clearBaseWebViewCache(context);
                }
            });
        }
    }

    /**
     * 清除 webView 缓存
     */
    private static void clearBaseWebViewCache(Context context) {
        // A failure at any step skips all later steps, because the catch swallows the exception.
        try {
            File cacheFileBaseDir = CacheManager.getCacheFileBaseDir();
            if (cacheFileBaseDir != null && cacheFileBaseDir.exists() && cacheFileBaseDir.isDirectory()) {
                // Only direct children are deleted. A non-empty subdirectory is not removed, and
                // then deleting the base directory also fails, since File.delete removes only
                // empty directories.
                for (File file : cacheFileBaseDir.listFiles()) {
                    file.delete();
                }
                cacheFileBaseDir.delete();
            }
            //清理数据库缓存
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
            // With numDays 0 the cutoff is the current time, so practically every file in the app
            // cache directory is deleted.
            clearCache(context, 0);

            WebStorage.getInstance().deleteAllData();

            // A new BridgeWebView is created only so that clearCache(true) can be called, which
            // also removes disk cache files.
            BridgeWebView bridgeWebView = new BridgeWebView(context);
            //清理缓存
            bridgeWebView.clearCache(true);
        } catch (Exception e) {
        }
    }

    /**
     * 清除X5 Cookie
     */
    public static void clearX5Cookie(Context context) {
        // CookieSyncManager must be created before use. On API 21 and above flush persists the
        // removals; below that, sync does the same job.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeExpiredCookie();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().sync();
        }
    }

    /***
     * 清理缓存文件
     */
    static int clearCacheFolder(final File dir, final int numDays) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    // 删除相应天数之前的文件
                    if (child.lastModified() < new Date().getTime() - numDays * DateUtils.DAY_IN_MILLIS) {
                        // Directories are emptied recursively first and then reach this age check
                        // too. Their delete succeeds only if nothing newer stayed inside. Example:
                        // with numDays 7 the cutoff is now minus 604,800,000 ms.
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // The count includes deleted directories as well as files, and it covers only entries
        // removed before any exception stopped the loop.
        return deletedFiles;
    }

    /***
     * 清理缓存（全部）
     */
    public static void clearCache(final Context context, final int numDays) {
        // The count returned by clearCacheFolder is discarded.
        clearCacheFolder(context.getCacheDir(), numDays);
    }
}
