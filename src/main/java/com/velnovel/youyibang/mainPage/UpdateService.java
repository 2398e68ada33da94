/*
 * Downloads an update APK and hands it to the system installer, showing progress in a
 * notification. A start intent carries an UpdateInfoBean under "updateParam", and downLoadApk
 * either installs a cached file whose MD5 matches or starts one background download. The
 * downloader's callbacks post DownLoadProgressBean events over EventBus, and onDownProgress
 * handles them on the main thread. The service registers with EventBus in onCreate and unregisters
 * in onDestroy. isDownloading, builder, manager, notifyId and preProgress are shared by the
 * download start, the callbacks and the event handler.
 */
package com.velnovel.youyibang.mainPage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.utils.DownloadUtil;
import com.milatro.jsbridge.utils.file.FileUtils;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.beans.UpdateInfoBean;
import com.velnovel.youyibang.utils.Logs;

import java.io.File;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更新APP service
 */
public class UpdateService extends Service {
    /**
     * Serves both as the folder for the cached-file check and as the download target, so the two
     * always look in the same place.
     */
    private final String apkPath = App.appDir + "update/";
    private UpdateInfoBean updateParam;
    /**
     * Set when a download starts and cleared by the success or the failure callback; while it is
     * set, a start command for an uncached APK does nothing.
     */
    boolean isDownloading;

    NotificationCompat.Builder builder;
    NotificationManager manager;
    int notifyId;
    int preProgress;

    final String TAG = "更新";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, and then no download is
        // started.
        if (intent != null) {
            updateParam = (UpdateInfoBean) intent.getSerializableExtra("updateParam");

            if (updateParam != null) {
                // A missing or empty URL leaves nothing to fetch, so the command only falls
                // through to the base return.
                if (updateParam.getApk_url() != null && updateParam.getApk_url().length() > 0) {
                    downLoadApk(updateParam.getApk_url());
                }
            }
        }

        // Returns the restart mode of the base Service class.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void downLoadApk(final String downApkUrl) {

        // The cached file name is built from the upgrade version, so the same name is reused by
        // the downloader in startDownload and a finished earlier download can be found here.
        File file = new File(apkPath + "yyb" + updateParam.getUpgrade_version() + ".apk");//本地是否存在已下载的新版本APK
        // A file that exists but whose MD5 differs from apk_md5, such as a partial one, falls to
        // the branch below and is downloaded again under the same name.
        if (file.exists() && FileUtils.getFileMD5(file).equals(updateParam.getApk_md5())) {//已经存在，直接安装
            install(file);
        } else if(!isDownloading){
            isDownloading = true;

            // Starts at 0 so that the first progress event of this download, even a value of 1, is
            // larger and gets shown.
            preProgress = 0;
            // Sets manager, builder and notifyId before the worker thread below reads them.
            NotificationCB(getApplicationContext());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The 0% notification is posted from the worker thread just before the
                    // download call.
                    manager.notify(notifyId, builder.build());
                    startDownload();
                }
            }).start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownProgress(DownLoadProgressBean downLoadProgressBean){
        switch (downLoadProgressBean.getType()) {
            case 1://下载中
                // Progress events are only shown when the value goes up, which skips repeats and
                // out-of-order values; preProgress is reset to 0 when a new download starts.
                if(preProgress < downLoadProgressBean.getProgress()) {
                    preProgress = downLoadProgressBean.getProgress();
                    builder.setProgress(100,preProgress, false);
                    manager.notify(notifyId, builder.build());
                }
                break;
            case 2://下载成功
                manager.cancel(notifyId);
                File file = downLoadProgressBean.getFile();
                // The file is installed only when its MD5 matches apk_md5; on a mismatch the
                // notification is already cancelled and nothing else happens.
                if (FileUtils.getFileMD5(file).equals(updateParam.getApk_md5())) {
                    install(file);
                }
                break;
            case 3://下载失败
                // Clears the progress bar but reuses notifyId, so the failure text replaces the
                // progress notification instead of adding one.
                builder.setProgress(0, 0, false).setContentText("下载失败");
                manager.notify(notifyId, builder.build());
                break;
        }
    }

    /**
     * type is 1 while downloading, 2 on success with the file set, and 3 on failure; type 3 shows
     * a failure notification in onDownProgress.
     */
    class DownLoadProgressBean {
        private int type;
        private File file;
        private int progress;

        public DownLoadProgressBean(int type, File file, int progress) {
            this.type = type;
            this.file = file;
            this.progress = progress;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

    private void startDownload() {
        DownloadUtil.get().download(updateParam.getApk_url(), apkPath, "yyb" + updateParam.getUpgrade_version() + ".apk", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                isDownloading = false;
                // Callbacks only post events, and the main-thread subscriber onDownProgress
                // changes the notification.
                EventBus.getDefault().post(new DownLoadProgressBean(2, file,100));
            }

            @Override
            public void onDownloading(int progress) {
                // Progress goes out twice: as a BaseEventBean of type typeDownLoadProgress for
                // other subscribers, and as a DownLoadProgressBean for this service.
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadProgress, progress));
                EventBus.getDefault().post(new DownLoadProgressBean(1,null,progress));
            }

            @Override
            public void onDownloadFailed(Exception e) {
                isDownloading = false;
                EventBus.getDefault().post(new DownLoadProgressBean(3,null,0));
            }
        });
    }

    /**
     * 设置顶部通知栏样式
     *
     */
    void NotificationCB(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "update";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist from Android O on; IMPORTANCE_LOW shows the notification
            // without sound.
            manager.createNotificationChannel(new NotificationChannel(channelId, TAG, NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(context, channelId);
        builder.setProgress(100, 0, false)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(false)
                .setContentText("下载中...")
                .setContentText("复星健康医生端")//通知栏显示文字内容
                .build();
        // Each call picks a new random id, so a new download gets a notification separate from one
        // left by an earlier failure.
        notifyId = Math.abs(UUID.randomUUID().hashCode());
    }

    /**
     * 安装
     *
     * @param file
     */
    private void install(File file) {
        //安装的时候传递给系统一个apk文件的路径和所需安装的apk类型，就会调用android系统自带的安装器进行安装了。
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Needed because the installer activity is started from a service context rather than an
        // activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= 24) {//如果版本大于等于 N
            Logs.w(TAG, "版本大于 N ，开始使用 fileProvider 进行安装");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "com.velnovel.youyibang.fileprovider", file), "application/vnd.android.package-archive");
        } else {
            Logs.w(TAG, "正常进行安装");
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(i);
    }

}
