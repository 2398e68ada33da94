/*
 * Shows a full-screen, non-cancelable dialog that offers an app update, then downloads, verifies
 * and installs the APK. A click either installs a file that has already been verified or starts a
 * download through AppUpdateUtil with the shared AppDownloadManager. That manager's progress
 * callback is posted on EventBus and comes back to updateProgress, which rewrites the button text.
 * The same subscriber also handles speed, network-state and download-status events, and a
 * disconnection schedules a ten-second recheck that records the interruption if it lasts. show
 * must run for events to arrive, because it registers with EventBus and revives the executor that
 * dismiss shuts down.
 */
package com.velnovel.youyibang.views.dialog;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.milatro.jsbridge.utils.file.FileUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.mainPage.bean.VersionData;
import com.velnovel.youyibang.utils.AppDownloadErrorMessageInfoUtils;
import com.velnovel.youyibang.utils.downloadmanager.AppDownloadManager;
import com.velnovel.youyibang.utils.downloadmanager.AppUpdateUtil;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppUpdateDialog extends DalbevioBaseDialog {
    private final VersionData mBean;
    private final Activity mActivity;
    private boolean isShowProgress = true;//是否展示应用升级进度条
    private ClickListener mListener;
    private AppDownloadManager mDownloadManager;//应用下载的工具类
    /**
     * Created with the dialog, shut down in dismiss and replaced in show. A shut-down executor
     * rejects new schedules, so the delayed network check depends on that order.
     */
    private ScheduledExecutorService mScheduledExecutorService = Executors.newScheduledThreadPool(4);//定时器的线程池

    private int waitingStatusChange = -1;
    private TextView tvBtnConfirmUpdate;//弹框确认按钮
    private int times;//连续收到小于300的数值的次数
    private boolean isDealChecking;//标识本地是否在处理检测，设置延迟时候检测网络的情况

    private boolean isConnected;//是否联网

    public AppUpdateDialog(Context context, VersionData bean, int priority) {
        super(context, R.style.AlertDialogStyle);

        // The context must be an Activity, or this cast throws. The Activity is later used for
        // inflating the layout, resolving file paths and starting the installer.
        this.mActivity = (Activity) context;
        this.mBean = bean;

        // Snapshot of connectivity at construction. From then on it changes only through
        // typeNetwordState events in updateProgress.
        isConnected = NetworkUtils.isConnected();

        initView();
    }

    public VersionData getmBean() {
        return mBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Runs on the main thread and dispatches on the event type. Each payload is cast to the type
     * its sender posts: an int percent, a float speed, a boolean connection state or an int
     * DownloadManager status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProgress(BaseEventBean baseEventBean) {
        if (baseEventBean.getEventType() == EventTypeConstant.typeDownLoadProgress) {//下载进度
            if (isShowing() && tvBtnConfirmUpdate != null && isShowProgress) {
                if ((int) baseEventBean.getEventDetail() < 100) {
                    // The percent is written only while the manager reports STATUS_RUNNING. A late
                    // event therefore cannot overwrite the failure text set by
                    // resetDownloadStatus.
                    if (mDownloadManager.getDownloadStatus() == DownloadManager.STATUS_RUNNING) {
                        tvBtnConfirmUpdate.setText((int) baseEventBean.getEventDetail() + "%");
                    }
                } else {//下载成功，判断文件是否真实存在
                    // Reaching 100 percent is not trusted alone. The file is rechecked for
                    // existence, a successful status and a matching MD5 before the install text is
                    // shown.
                    if (checkFileIsExist()) {
                        tvBtnConfirmUpdate.setText("立即安装");
                    } else {
                        tvBtnConfirmUpdate.setText("下载失败，请重试");
                    }

                }
            }
        } else if (baseEventBean.getEventType() == EventTypeConstant.typeDownLoadSpeed) {
            // A reading below 300 extends the run of slow readings in times, and any faster
            // reading resets the run to zero.
            if ((float) baseEventBean.getEventDetail() < 300.0f) {
                times += 1;
            } else {
                times = 0;
            }
        } else if (baseEventBean.getEventType() == EventTypeConstant.typeNetwordState) {//网络变化时的广播接收到的内容
            boolean isConnected = (boolean) baseEventBean.getEventDetail();
            this.isConnected = isConnected;
            // Only a disconnection starts the delayed check. A later reconnection just sets
            // isConnected back to true, so the check then finds the network up and reports
            // nothing.
            if (!isConnected) {
                delayCheckNetStatus();
            }
        } else if (baseEventBean.getEventType() == EventTypeConstant.typeDownLoadStatus) {//重置按钮点击状态
            int installStatus = (int) baseEventBean.getEventDetail();
            resetDownloadStatus(installStatus);
        }
    }

    /**
     * 延迟 10 秒检测当前网络状态，若为断网则判断是网络断网，进行断网的处理
     */
    private void delayCheckNetStatus() {
        //防止重复检测
        if (isDealChecking) {
            return;
        }
        // Set before scheduling and cleared only in checkNetFinalStatus. Repeated disconnect
        // events within the ten seconds therefore schedule a single check.
        isDealChecking = true;
        //延迟10s判断当前是否联网
        mScheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                // The executor's thread has no looper to toast on: the check runs on the main thread.
                mActivity.runOnUiThread(AppUpdateDialog.this::checkNetFinalStatus);
            }
        }, 10, TimeUnit.SECONDS);
    }

    /**
     * 判断最终的网络状态
     * 然后做断网的操作
     */
    private void checkNetFinalStatus() {
        // isConnected is read ten seconds after the disconnect, so a reconnect event in between
        // cancels the toast and the saved error report.
        if (!isConnected) {
            ToastHelper.show("网络断开，请检查网络");
            saveDownloadErrorInfo("网络中断", true);
        }
        // Cleared whether or not the network came back, so the next disconnection can schedule a
        // fresh check.
        isDealChecking = false;
    }

    private void initView() {
        configSize();
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.pop_app_update_tip, null);
        TextView tvUpdateVersion = rootView.findViewById(R.id.tv_update_version);
        TextView tvUpdateDesc = rootView.findViewById(R.id.tv_update_desc);
        tvBtnConfirmUpdate = rootView.findViewById(R.id.tv_update);
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        // For updateType 1 the close icon is hidden. Together with setCancelable(false), nothing
        // in this dialog dismisses it for that type, and clickUpdateEvent also keeps it open.
        ivClose.setVisibility(mBean.getUpdateType() == 1 ? View.GONE : View.VISIBLE);
        ivClose.setOnClickListener(v -> {
            dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvUpdateVersion.setText("最新版本：" + mBean.getVersionCode());
        tvUpdateDesc.setText(mBean.getVersionDesc());
        tvBtnConfirmUpdate.setOnClickListener(v -> {
            if (mBean != null) {
                // The bean is handed to the manager on every click, before clickUpdateEvent
                // decides whether to install or to download.
                mDownloadManager.setUpdateInfoBean(mBean);
                clickUpdateEvent();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setContentView(rootView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Always true here, because initView runs from the constructor while the field is still
        // null. The confirm listener reads the field only when clicked, after this block has set
        // it.
        if (mDownloadManager == null) {
            mDownloadManager = new AppDownloadManager(mActivity, mBean);
            mDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                @Override
                public void update(int downloadSoFar, int totalBytes) {
                    // Skipping an unknown or zero total avoids dividing by zero. For example, 512
                    // of 2048 bytes gives (512 / 2048) * 100 = 25, posted as 25.
                    if (totalBytes > 0) {
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadProgress, (int) ((downloadSoFar * 1.0f / totalBytes) * 100)));
                    }
                }
            });
        }
        // A verified APK left over from an earlier session makes the button install at once.
        if (checkFileIsExist()) {
            tvBtnConfirmUpdate.setText("立即安装");
        }
    }

    /**
     * 判断下载的文件是否存在、下载是否完成,以及判断md5 是否一致
     */
    public boolean checkFileIsExist() {
        try {
            String fileName = "dratezo_doctor_online_update_" + mBean.getVersionCode() + ".apk";

            File file = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            int downloadStatus = mDownloadManager.getDownloadStatus();
            // The && order stops early, so the MD5 is hashed only for a file that exists and whose
            // download is marked successful. Any exception during the check gives false.
            if (file.exists() && downloadStatus == DownloadManager.STATUS_SUCCESSFUL && FileUtils.getFileMD5(file).equals(mBean.getMd5())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 更新点击的情况
     */
    private void clickUpdateEvent() {
        if (checkFileIsExist()) {
            install();
        } else {
            // With no verified file and no connection, the click only shows a toast and leaves the
            // button enabled.
            if (!isConnected) {
                ToastHelper.show("网络断开，请检查网络");
                return;
            }

            isShowProgress = true;
            tvBtnConfirmUpdate.setText("下载中，请稍后");
            //下载中按钮不可点击
            tvBtnConfirmUpdate.setEnabled(false);
            AppUpdateUtil.getInstance().downLoadApk(mActivity, this, mDownloadManager, mBean.getVersionPath(), mBean.getVersionCode(), mBean.getVersionDesc(), mBean.getMd5(), true, true);
            if (mBean.getUpdateType() != 1) {//非强制更新，点击后直接关闭弹框
                ToastHelper.show("后台下载中，请稍后");
                // dismiss unregisters from EventBus, so a background download no longer updates
                // this dialog unless show is called again.
                dismiss();
            }
        }
    }

    /**
     * 重置下载状态，如果要点击下载则放开按钮的点击权限
     */
    private void resetDownloadStatus(int status) {
        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                if (tvBtnConfirmUpdate != null) {
                    tvBtnConfirmUpdate.setEnabled(true);
                }
                break;
            case DownloadManager.STATUS_FAILED:
                ToastHelper.show("下载失败，重新下载");
                if (tvBtnConfirmUpdate != null) {
                    tvBtnConfirmUpdate.setText("下载失败，重新下载");
                    tvBtnConfirmUpdate.setEnabled(true);
                }
                break;
        }
    }

    private void saveDownloadErrorInfo(String errorDownloadMsg, boolean isNextHasNetReport) {
        String versionPath = "";
        if (mBean != null) {
            versionPath = mBean.getVersionPath();
        }
        // Merges the caller's message with the manager's reason. An empty message takes the
        // reason, and two non-empty ones join as message_reason, so "网络中断" with reason R becomes
        // "网络中断_R". Without a reason the message is kept as it is.
        if (TextUtils.isEmpty(errorDownloadMsg) && mDownloadManager != null && !TextUtils.isEmpty(mDownloadManager.getReason())) {
            errorDownloadMsg = mDownloadManager.getReason();
        } else if (!TextUtils.isEmpty(errorDownloadMsg) && mDownloadManager != null && !TextUtils.isEmpty(mDownloadManager.getReason())) {
            errorDownloadMsg = errorDownloadMsg + "_" + mDownloadManager.getReason();
        }
        if (isNextHasNetReport) {
            //保存信息，等下次调用接口时，传给服务端
            SharePreferenceUtils.put(App.getInstance(), "hasNextHasNetReport", "1" + "##" + versionPath + "##" + errorDownloadMsg);
        } else {
            // The false path hands the error to AppDownloadErrorMessageInfoUtils right away
            // instead of storing it for a later request.
            AppDownloadErrorMessageInfoUtils.getInstance().setAppDoenloadErrorInfo(mActivity, versionPath, errorDownloadMsg, false);
        }
    }

    /**
     * 配置Dialog的宽高
     */
    private void configSize() {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // MATCH_PARENT in both directions makes the window fill the screen, so the layout
            // draws its own centered card.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public interface ClickListener {
        void onUpdateClick();
    }

    /**
     * 安装下载好的apk
     */
    private void install() {
        try {
            // This must build the same name and folder as checkFileIsExist, or install would open
            // a different file from the one that was verified.
            String fileName = "dratezo_doctor_online_update_" + mBean.getVersionCode() + ".apk";
            File file = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(mActivity, "com.velnovel.youyibang.fileprovider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            mActivity.startActivity(intent);
        } catch (Exception e) {
        }

    }

    @Override
    public void show() {
        super.show();
        // A previous dismiss shuts the executor down, so a fresh pool is created before any new
        // delayed check can be scheduled.
        if (mScheduledExecutorService.isShutdown()) {
            mScheduledExecutorService = Executors.newScheduledThreadPool(4);
        }
        // EventBus throws if the same subscriber registers twice, so repeated show calls check
        // first. dismiss uses the same check before unregistering.
        if (!EventBus.getDefault().isRegistered(AppUpdateDialog.this)) {
            EventBus.getDefault().register(AppUpdateDialog.this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mScheduledExecutorService.shutdown();
        if (EventBus.getDefault().isRegistered(AppUpdateDialog.this)) {
            EventBus.getDefault().unregister(AppUpdateDialog.this);
        }

    }

    public void setListener(ClickListener mListener) {
        this.mListener = mListener;
    }
}
