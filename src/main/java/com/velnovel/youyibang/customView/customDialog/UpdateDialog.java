/*
 * Shows an update prompt with the new version and its notes, and drives the APK download through
 * an AppDownloadManager so that one button acts as start, pause, resume, retry or install.
 * Progress, speed, network and status updates arrive as BaseEventBean events on the main thread
 * through EventBus. The manager's progress callback, set in init, posts percent events that come
 * back into updateProgress. A lost connection schedules a 10-second check on an executor, which
 * records an error report if the network is still down. The dialog registers in onCreate and
 * unregisters in onDetachedFromWindow, where it also shuts the executor down.
 */
package com.velnovel.youyibang.customView.customDialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.UpdateInfoBean;
import com.velnovel.youyibang.utils.AppDownloadErrorMessageInfoUtils;
import com.velnovel.youyibang.utils.AppDownloadManager;
import com.velnovel.youyibang.utils.AppUpdateUtil;
import com.milatro.jsbridge.utils.file.FileUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to its own close icon and confirm button through onClick.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
    UpdateInfoBean updateInfoBean;

    ImageView ivCloseUpdate;
    TextView tvBtnConfirmUpdate;
    TextView tvVersionName;
    TextView tvUpdateContent;
    TextView tvDownloadHint;

    //是否正常在显示下载进度
    private boolean isShowProgress = true;

    private ClickListenerInterface clickListenerInterface;
    private ScheduledExecutorService mScheduledExecutorService;//延迟检查网络状态
    /**
     * Set after a successful pause or resume click, so resetDownloadStatus ignores in-between
     * status events until the expected status arrives; SUCCESSFUL and FAILED always get through.
     */
    private int waitingStatusChange = -1;//是否等待进一步的进度改变  -1 未设置  2-下载中  4-暂停中
    /**
     * Counts speed events below 300 in a row; any faster event sets it back to 0.
     */
    private int times = 0;
    /**
     * Volatile because checkNetFinalStatus reads it on an executor thread while events write it on
     * the main thread.
     */
    private volatile boolean isConnected;//当前是否有网络
    private volatile boolean isDealChecking;//是否正在最终检查网络状态

    private Context context;
    //下载所使用
    private AppDownloadManager mDownloadManager;


    public interface ClickListenerInterface {

        void doConfirm();

    }

    /**
     * The pool is created here and made again in delayCheckNetStatus if onDetachedFromWindow has
     * already shut it down.
     */
    public UpdateDialog(Context context, UpdateInfoBean updateInfoBean) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.updateInfoBean = updateInfoBean;
        mScheduledExecutorService = Executors.newScheduledThreadPool(4);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key cannot close the dialog, so the close icon is the only way out, and that
        // icon is hidden for forced updates.
        setCancelable(false);
        init();
        // Paired with unregister in onDetachedFromWindow; EventBus throws if the same object
        // registers twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProgress(BaseEventBean baseEventBean) {
        // Progress is shown only while the dialog is visible and isShowProgress is true; a
        // successful pause sets it to false so that late progress events do not overwrite "暂停中".
        if (baseEventBean.getEventType() == EventTypeConstant.typeDownLoadProgress) {
            //下载进度
            if (isShowing() && tvBtnConfirmUpdate != null && isShowProgress) {
                // For example, curSize 512 of totalSize 2048 is posted as 25 and shown as "25%",
                // but only while the system download reports RUNNING.
                if ((int) baseEventBean.getEventDetail() < 100) {
                    //检查一下下载状态
                    if (mDownloadManager.getDownloadStatus() == DownloadManager.STATUS_RUNNING) {
                        tvBtnConfirmUpdate.setText((int) baseEventBean.getEventDetail() + "%");
                    }
                } else {
                    // At 100 the hint is hidden, and the install label appears only if the file on
                    // disk passes the MD5 check.
                    tvDownloadHint.setVisibility(View.GONE);
                    if (checkFileIsExist()) {
                        tvBtnConfirmUpdate.setText("立即安装");
                    }
                }
            }
        } else if (baseEventBean.getEventType() == EventTypeConstant.typeDownLoadSpeed) {
            //下载速度
            if ((float) baseEventBean.getEventDetail() < 300) {
                times++;
            } else {
                times = 0;
            }
            // Six slow events in a row take times to 6 and show the hint; the text depends on
            // whether the last network event reported a connection.
            if (times > 5) {
                tvDownloadHint.setVisibility(View.VISIBLE);
                if (isConnected) {
                    tvDownloadHint.setText("网络环境差，请耐心等待");
                } else {
                    tvDownloadHint.setVisibility(View.VISIBLE);
                    tvDownloadHint.setText("网络断开，请检查网络");
                }
            } else {
                tvDownloadHint.setVisibility(View.GONE);
            }
        } else if (baseEventBean.getEventType() == EventTypeConstant.typeNetwordState) {
            //检测网络状态改变
            if (baseEventBean != null) {
                Object[] netDetailArray = baseEventBean.getEventDetails();
                if (netDetailArray != null && netDetailArray.length > 0) {
                    // The first detail element is the connected flag, and it is kept for later
                    // checks in resetDownloadStatus, clickUpdateEvent and checkNetFinalStatus.
                    isConnected = (boolean) netDetailArray[0];
                    if ((boolean) netDetailArray[0]) {
                        //网络连接正常
                        tvDownloadHint.setText("");
                    } else {
                        //网络不通
                        tvDownloadHint.setVisibility(View.VISIBLE);
                        tvDownloadHint.setText("网络断开，请检查网络");
                        tvBtnConfirmUpdate.setText("暂停中");
                        // Starts the 10-second check instead of reporting at once, so a short drop
                        // that comes back in time leaves no error record.
                        delayCheckNetStatus();
                    }
                }
            }
        } else if (baseEventBean.getEventType() == EventTypeConstant.typeDownLoadStatus) {
            //下载状态修改
            resetDownloadStatus((int) baseEventBean.getEventDetail());
        }
    }

    //延迟检查网络环境
    private void delayCheckNetStatus() {
        // Repeated disconnect events during the wait schedule only one check; checkNetFinalStatus
        // clears the flag when it runs.
        if (!isDealChecking) {
            isDealChecking = true;
            if (mScheduledExecutorService.isShutdown()) {
                mScheduledExecutorService = Executors.newScheduledThreadPool(4);
            }
            mScheduledExecutorService.schedule(new Runnable() {
                @Override
                public void run() {
                   // Runs on a pool thread, not the main thread, so it touches only the volatile
                   // fields and the error-saving path.
                   checkNetFinalStatus();
                }
            }, 10, TimeUnit.SECONDS);
        }
    }

    //检查当前网络的状态
    private void checkNetFinalStatus() {
        // isConnected is updated by network events, so this reflects the latest known state.
        if (!isConnected) {
            // The true flag routes the report to SharedPreferences instead of the download error
            // store.
            saveDownloadErrorInfo("网络中断", true);
        }
        isDealChecking = false;
    }


    //初始化一系列参数
    private void init() {
        // Seeds the connection flag before any network event arrives, because resetDownloadStatus
        // reads it later in this method.
        isConnected = NetworkUtils.isConnected();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        setContentView(view);

        tvBtnConfirmUpdate = view.findViewById(R.id.btn_confirm_update);
        tvVersionName = view.findViewById(R.id.tv_version_name);
        tvUpdateContent = view.findViewById(R.id.tv_update_content);
        ivCloseUpdate = view.findViewById(R.id.iv_close_update);
        tvDownloadHint = view.findViewById(R.id.btn_download_hint);

        tvVersionName.setText("最新版本：V" + updateInfoBean.getUpgrade_version());
        tvUpdateContent.setText(updateInfoBean.getUpgrade_text());

        ivCloseUpdate.setOnClickListener(this);
        tvBtnConfirmUpdate.setOnClickListener(this);

        if (updateInfoBean.getIs_force() == 1) {
            ivCloseUpdate.setVisibility(View.GONE);
        }

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen gives 1080 × 0.72 = 777.6, cut to 777 pixels.
        lp.width = (int) (d.widthPixels * 0.72);
        dialogWindow.setAttributes(lp);

        //初始化下载管理器并恢复下载状态
        if (mDownloadManager == null) {
            // The context is cast to Activity here, so building the dialog from any other context
            // throws ClassCastException.
            mDownloadManager = new AppDownloadManager((Activity) context, updateInfoBean);
            mDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                @Override
                public void update(int curSize, int totalSize) {
                    if (totalSize > 0) {
                        // A zero or unknown total is skipped; for example, 3,000,000 of 12,000,000
                        // bytes gives 0.25 × 100, which is posted as 25.
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadProgress, (int) (curSize * 1.0F / totalSize * 100)));
                    }
                }
            });
        }
        if (mDownloadManager != null) {
            // Resuming and then reading the status lets a reopened dialog show the state of a
            // download that is already under way.
            mDownloadManager.resume();
        }
        if (mDownloadManager != null) {
            resetDownloadStatus(mDownloadManager.getDownloadStatus());
        }
        // Checked last, so a verified file's install label wins over whatever label the status
        // gave.
        if (checkFileIsExist()) {
            tvBtnConfirmUpdate.setText("立即安装");
        }
    }

    /*
     * 文件是否存在且MD5一致
     *
     * */
    public boolean checkFileIsExist() {
        try {
            String filename = "yyb_online_update_" + updateInfoBean.getUpgrade_version() + ".apk";
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
            String filenMd5 = FileUtils.getFileMD5(file);
            String fileAll = updateInfoBean.getApk_md5();
            if (file.exists() && !TextUtils.isEmpty(filenMd5) && !TextUtils.isEmpty(fileAll) && fileAll.toLowerCase().equals(filenMd5.toLowerCase())) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 根据当前下载状态，设置按钮的文字
     *
     * @param mDownLoadStatus 当前下载状态
     */
    private void resetDownloadStatus(int mDownLoadStatus) {
        // The hint shows the connection state whether or not the status gate below lets this event
        // through.
        if (!isConnected) {
            //没网络
            tvDownloadHint.setVisibility(View.VISIBLE);
            tvDownloadHint.setText("网络断开，请检查网络");
        } else {
            tvDownloadHint.setVisibility(View.GONE);
        }

        // For example, after a pause click waitingStatusChange is STATUS_PAUSED (4); a RUNNING (2)
        // event that arrives before the pause takes effect is ignored, and the PAUSED event passes
        // and resets the field to -1.
        if (mDownLoadStatus == DownloadManager.STATUS_SUCCESSFUL || mDownLoadStatus == DownloadManager.STATUS_FAILED || waitingStatusChange == -1 || waitingStatusChange == mDownLoadStatus) {
            waitingStatusChange = -1;
            if (mDownLoadStatus == DownloadManager.STATUS_RUNNING) {
                //下载状态
                tvBtnConfirmUpdate.setText("下载中");
            } else if (mDownLoadStatus == DownloadManager.STATUS_PAUSED) {
                //暂停状态
                tvBtnConfirmUpdate.setText("暂停中");
            } else if (mDownLoadStatus == DownloadManager.STATUS_FAILED) {
                //下载错误
                tvBtnConfirmUpdate.setText("下载失败，请重试");
                // The false flag sends the failure to the download error store, not to
                // SharedPreferences.
                saveDownloadErrorInfo("下载失败", false);
            } else if (mDownLoadStatus == DownloadManager.STATUS_PENDING) {
                //等待中
                tvBtnConfirmUpdate.setText("下载延迟");
            } else if (mDownLoadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                //下载成功
                if (checkFileIsExist()) {
                    tvBtnConfirmUpdate.setText("立即安装");
                }
            }
        }
    }

    /**
     * 保存下载失败消息信息
     *
     * @param reason          下载失败理由
     * @param isPauseForNetEr 是否因为网络中断暂停下载
     */
    private void saveDownloadErrorInfo(String reason, boolean isPauseForNetEr) {
        // The caller's reason and the manager's reason are joined with "_". For example, "下载失败"
        // and a manager reason R give "下载失败_R". An empty reason is replaced by the manager's
        // reason alone.
        String apkUrl = updateInfoBean != null ? updateInfoBean.getApk_url() : "";
        if (TextUtils.isEmpty(reason) && mDownloadManager != null && !TextUtils.isEmpty(mDownloadManager.getReason())) {
            reason = mDownloadManager.getReason();
        } else if (!TextUtils.isEmpty(reason) && mDownloadManager != null && !TextUtils.isEmpty(mDownloadManager.getReason())) {
            reason = reason + "_" + mDownloadManager.getReason();
        }

        if (isPauseForNetEr) {
            //保存到SharedPreferences中
            SharePreferenceUtils.putString(context, "hasNextHasNetReport", "1##" + apkUrl + "##" + reason);
        } else {
            //保存下载错误信息
            AppDownloadErrorMessageInfoUtils.getInstance().setAppDoenloadErrorInfo(context, apkUrl, reason, false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // By default a ScheduledThreadPoolExecutor still runs delayed tasks that were already
        // scheduled after shutdown, so a pending network check can still fire.
        mScheduledExecutorService.shutdown();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm_update:
                clickUpdateEvent();
                break;
            case R.id.iv_close_update:
                dismiss();
                // Sends a cancel event tagged with the version being offered.
                SendSensorsDataUtils.getInstance().sendEvent("cancelClick", "", "versionNumber", updateInfoBean.getUpgrade_version());

                break;
        }

        // Both buttons are tracked by Sensors auto-tracking, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //点击了立即升级按钮
    private void clickUpdateEvent() {
        // The checks run in order: a verified file installs; offline shows a toast; running or
        // pending pauses; paused resumes; failed retries; otherwise a new download starts. Every
        // branch up to and including retry returns before the upgrade-click event is sent.
        if (checkFileIsExist()) {
            //如果文件已下载，直接安装
            install();
            return;
        } else if (!isConnected) {
            ToastUtil.show(context, "网络断开，请检查网络");
            return;
        } else if (mDownloadManager != null && (mDownloadManager.getDownloadStatus() == DownloadManager.STATUS_RUNNING || mDownloadManager.getDownloadStatus() == DownloadManager.STATUS_PENDING)) {
            //下载中--点击暂停
            times = 0;
            boolean isPauseSuccess = mDownloadManager.pauseDownload("复星健康医生端");
            if (isPauseSuccess) {
                //暂停成功
                waitingStatusChange = DownloadManager.STATUS_PAUSED;
                // Hides progress so that events already queued cannot replace the paused label.
                isShowProgress = false;
                times = 0;
                tvDownloadHint.setVisibility(View.GONE);
                tvBtnConfirmUpdate.setText("暂停中");
            }
            return;
        } else if (mDownloadManager != null && mDownloadManager.getDownloadStatus() == DownloadManager.STATUS_PAUSED) {
            //点击继续下载
            boolean isResume = mDownloadManager.resumeDownload("复星健康医生端");
            if (isResume) {
                // Progress comes back, but the label changes only when a RUNNING status event
                // clears the gate in resetDownloadStatus.
                waitingStatusChange = DownloadManager.STATUS_RUNNING;
                isShowProgress = true;
                tvBtnConfirmUpdate.setText("下载中，请稍后");
            }
            return;
        } else if (mDownloadManager != null && mDownloadManager.getDownloadStatus() == DownloadManager.STATUS_FAILED) {
            //重新下载
            mDownloadManager.retryDownload();
            isShowProgress = true;
            tvBtnConfirmUpdate.setText("重新下载，请稍后");
            return;
        } else if (checkFileIsExist()) {
            //如果文件已下载，直接安装
            install();
        } else {
            //如果文件未下载，开始下载
            isShowProgress = true;
            tvBtnConfirmUpdate.setText("下载中，请稍后");
            // Passes this dialog and the shared manager, so the new download reports through the
            // listener set in init.
            AppUpdateUtil.getInstance().downLoadApk(context, this, mDownloadManager, updateInfoBean.getApk_url(),
                    updateInfoBean.getUpgrade_version(), updateInfoBean.getUpgrade_text(), true, false);

        }

        //升级点击量
        SendSensorsDataUtils.getInstance().sendEvent("upgradeClick", "", "versionNumber", updateInfoBean.getUpgrade_version(), "isEnforced", updateInfoBean.getIs_force());
    }


    //安装最新版本APP
    private void install() {
        // Opens the system installer for the same version-named file that checkFileIsExist
        // verifies. Any failure, including a missing file or a FileProvider error, shows a retry
        // toast.
        try {
            String filename = "yyb_online_update_" + updateInfoBean.getUpgrade_version() + ".apk";
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //安卓7.0 防止抛出 FileUriExposedException 异常
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // From API 24 a content URI is needed instead of a file URI, and this authority
                // must match a FileProvider declared in the manifest.
                Uri apkUri = FileProvider.getUriForFile(context, "com.velnovel.youyibang.fileprovider", file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }

            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show(context, "安装失败，请重试");
        }

    }

}
