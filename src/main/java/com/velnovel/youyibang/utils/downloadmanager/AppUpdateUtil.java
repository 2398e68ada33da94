/*
 * Singleton with two entry points that start an update download through a given
 * AppDownloadManager. updateApp shows a progress dialog, installs a listener that turns byte
 * counts into a percentage, and downloads with an empty MD5 and auto-install on. downLoadApk
 * passes the caller's MD5 and flags straight through and returns quietly if the manager is null.
 * Both catch and log any exception rather than throw it.
 */
package com.velnovel.youyibang.utils.downloadmanager;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.velnovel.youyibang.views.AppUpdateProgressDialog;
import com.velnovel.youyibang.views.dialog.AppUpdateDialog;
import com.velnovel.youyibang.views.roundprogressbar.RxRoundProgressBar;

/**
 * 版本更新工具类
 */
public class AppUpdateUtil {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static AppUpdateUtil mInstance;

    // 下载进度控件
    private RxRoundProgressBar mProgressDownload;

    private TextView mTvprogress;


    private AppUpdateUtil() {

    }

    public static AppUpdateUtil getInstance() {
        if (mInstance == null) {
            synchronized (AppUpdateUtil.class) {
                if (mInstance == null) {
                    mInstance = new AppUpdateUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 更新App，自动安装
     * @param activity
     * @param appDownloadManager
     * @param apkUrl
     * @param version
     * @param updateMessage
     * @param ifForce
     */
    public void updateApp(Context activity, AppDownloadManager appDownloadManager, String apkUrl, String version, String updateMessage, final boolean ifForce) {
        try {
            AppUpdateProgressDialog appUpdateProgressDialog = new AppUpdateProgressDialog(activity);
            appUpdateProgressDialog.show();

            // Replaces any listener set earlier on this manager; the dialog closes itself once the
            // ratio reaches 100.
            appDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                @Override
                public void update(int byteRead, int totalBytes) {
                    if (totalBytes > 0) {
                        // Example: 512 of 2048 bytes gives 0.25 × 100 = 25; the cast truncates, so
                        // 100 is reached only when every byte has arrived.
                        int ratio = (int) (byteRead * 1.0f / totalBytes * 100);
                        appUpdateProgressDialog.updateProgress(ratio);
                        if (ratio == 100) {
                            appUpdateProgressDialog.dismiss();
                        }
                    }

                }
            });

            //下载apk，自动安装
            appDownloadManager.downloadApk(apkUrl, "示例医生端", version, updateMessage, "", ifForce, true);

        } catch (Exception e) {
            Log.e("AppUpdateUtil", "updateApp failed", e);
        }

    }


    /**
     * 下载APP
     *
     */
    public void downLoadApk(Context context,AppUpdateDialog updateDialog,AppDownloadManager appDownloadManager, String apkUrl, String version, String updateMessage, String md5, final boolean ifForce, boolean isAutoInstall) {
        // A null manager returns without a message; failures inside downloadApk are only logged.
        try{
        if (appDownloadManager == null) {
            return;
        }

        //下载 apk
        appDownloadManager.downloadApk(apkUrl, "示例医生端", version, updateMessage, md5, ifForce, isAutoInstall);

}catch (Exception e){ Log.e("AppUpdateUtil", "downLoadApk failed", e); }
       }
    }
