/*
 * Receives status messages from DownloadChangeObserver and turns them into EventBus events for the
 * UI. RUNNING posts the percent from arg1. SUCCESSFUL posts the status and a progress of 100,
 * stops observing, then calls install() one second later. FAILED removes the request, stops
 * observing and posts the status. PAUSED and PENDING messages fall through with no action.
 */
package com.velnovel.youyibang.utils.downloadmanager;

import android.app.DownloadManager;
import android.os.Handler;
import android.os.Message;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载监听
 */
public class DownloadHandler extends Handler {

    AppDownloadManager appDownloadManager;

    public DownloadHandler(AppDownloadManager appDownloadManager) {
        this.appDownloadManager = appDownloadManager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {

            case DownloadManager.STATUS_RUNNING:
                if (appDownloadManager == null) {
                    return;
                }

                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadProgress, msg.arg1));

                break;

            case DownloadManager.STATUS_SUCCESSFUL:

                // The status event is posted before the null check, so subscribers hear of success
                // even when no manager is attached.
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadStatus, msg.what));

                if (appDownloadManager == null) {
                    return;
                }
                // Unregistering first stops further provider changes from reaching the observer
                // before the install starts.
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadProgress, 100));
                //取消下载监听
                appDownloadManager.unregisterContentObserver();
                // 自动安装
                if (appDownloadManager != null)
                    this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            appDownloadManager.install();
                        }
                    }, 1000);
                break;

            case DownloadManager.STATUS_FAILED:

                //清除下载队列数据
                if (appDownloadManager == null)
                    return;
                // Removing the failed request deletes its partial file and row, so the next
                // downloadApk starts clean.
                appDownloadManager.clearCurrentTask();
                //取消下载监听
                appDownloadManager.unregisterContentObserver();

                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadStatus, msg.what));

                break;
        }
    }

}
