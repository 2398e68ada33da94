/*
 * Downloads an app update APK with the system DownloadManager into the app's external Downloads
 * directory, then installs it after checking its MD5. The version, MD5 and request id are saved in
 * shared preferences, so a new instance built in the constructor can reattach to a download that
 * is still running. Progress flows from a DownloadChangeObserver registered on the downloads
 * content URI to a DownloadHandler. The handler posts EventBus events and, on success, calls
 * install(). install() rebuilds the same versioned file name that downloadApk used, so both depend
 * on the `version` field staying unchanged between the two calls.
 */
package com.velnovel.youyibang.utils.downloadmanager;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.milatro.jsbridge.utils.file.FileUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.mainPage.bean.VersionData;
import com.velnovel.youyibang.utils.LoginUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AppDownloadManager {

    public static final String TAG = "AppDownloadManager";

    private String apkUrl;
    private String title;
    private String md5;
    private String desc;
    private String version;
    private DownloadChangeObserver mDownLoadChangeObserver;
    /**
     * Id returned by DownloadManager.enqueue, also stored under "Download_Req_Id"; -1 is the value
     * read back when nothing has been stored, and the constructor and clearCurrentTask treat it as
     * "no request".
     */
    private long mReqId;
    /**
     * Only delayFailedHint uses this pool, to run the failure dialog after a delay.
     */
    private ScheduledExecutorService mScheduledExecutorService = Executors.newScheduledThreadPool(4);
    private boolean mIsMust;
    private DownloadManager mDownloadManager;
    private WeakReference<Activity> weakReference;
    private OnUpdateListener mUpdateListener;
    private String downloadAppName;
    /**
     * Bytes-so-far seen by the previous updateView call; the difference to the current value gives
     * the speed figure.
     */
    private long lastDownloadBytes;
    private boolean isDealFailed; // 用于判断是否继续下载
    /**
     * Last COLUMN_REASON read by checkDownloadState, kept as a decimal string for getReason().
     */
    private String reason;
    private boolean isAutoInstall;//是否自动安装
    private VersionData updateInfoBean;

    /**
     * The activity must be non-null here because it is dereferenced at once to get the
     * DownloadManager service and the content resolver.
     */
    public AppDownloadManager(Activity activity, VersionData updateInfoBean) {
        weakReference = new WeakReference<>(activity);
        mDownloadManager = (DownloadManager) weakReference.get().getSystemService(Context.DOWNLOAD_SERVICE);
        this.updateInfoBean = updateInfoBean;

        // Restores the version and MD5 of the last queued download so install() can find and
        // verify the file without a new downloadApk call.
        version = (String) SharePreferenceUtils.get(App.getInstance(), "Download_version", "");
        md5 = (String) SharePreferenceUtils.get(App.getInstance(), "Download_md5", "");

        // A stored id means an earlier instance queued a download; a fresh observer and handler
        // are attached to it so progress and completion are still reported.
        mReqId = (long) SharePreferenceUtils.get(App.getInstance(), "Download_Req_Id", -1L);
        if (mReqId != -1) {
            DownloadHandler handler = new DownloadHandler(this);
            mDownLoadChangeObserver = new DownloadChangeObserver(handler, mDownloadManager, mReqId);
            weakReference.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, mDownLoadChangeObserver);
        }
    }

    public DownloadManager getmDownloadManager() {
        return mDownloadManager;
    }

    public void setUpdateListener(OnUpdateListener listener) {
        mUpdateListener = listener;
    }

    /**
     * Each call replaces any earlier download: it detaches the old observer, removes the old
     * request, deletes any file with the same name, queues a new request and attaches a new
     * observer bound to the new id.
     */
    public void downloadApk(String apkUrl, String title, String version, String desc, String md5, boolean ifForce, boolean isAutoInstall) {
        this.apkUrl = apkUrl;
        this.title = title;
        this.desc = desc;
        this.version = version;
        this.md5 = md5;
        this.mIsMust = ifForce;
        this.isAutoInstall = isAutoInstall;
        // For version "3.2.0" the file is the fixed prefix followed by "3.2.0.apk"; install()
        // builds exactly this name again.
        downloadAppName = "dratezo_doctor_online_update_" + version + ".apk";
        mIsMust = ifForce;
        // The old observer is bound to the old request id, so it is removed before a new one
        // replaces the field; otherwise it would stay registered and keep firing.
        if (mDownLoadChangeObserver != null) unregisterContentObserver();
        // Saved before enqueueing so that a later instance, built through the constructor,
        // verifies against the values of this download.
        SharePreferenceUtils.put(App.getInstance(), "Download_version", version);
        SharePreferenceUtils.put(App.getInstance(), "Download_md5", md5);
        // At this point mReqId still holds the previous request's id, so it is that earlier task
        // that gets removed.
        clearCurrentTask();
        // Deletes a leftover file from an earlier attempt so that the file install() later checks
        // is the one this request writes.
        File file = new File(weakReference.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloadAppName);
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setDescription(desc);
        // Keeps the system notification visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(weakReference.get(), Environment.DIRECTORY_DOWNLOADS, downloadAppName);
        request.setMimeType("application/vnd.android.package-archive");
        mReqId = mDownloadManager.enqueue(request);
        // Persisted so the constructor can reattach after the manager is recreated.
        SharePreferenceUtils.put(App.getInstance(), "Download_Req_Id", mReqId);
        DownloadHandler handler = new DownloadHandler(this);
        mDownLoadChangeObserver = new DownloadChangeObserver(handler, mDownloadManager, mReqId);
        // The observer listens to the whole downloads URI, including descendants, and filters to
        // its own request id when it queries.
        weakReference.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, mDownLoadChangeObserver);
    }

    /**
     * Same sequence as the string overload; when updateInfoBean is null the url, title,
     * description, version and MD5 from the previous call are reused.
     */
    public void downloadApk(VersionData updateInfoBean, boolean ifForce, boolean isAutoInstall) {
        if (updateInfoBean != null) {
            this.apkUrl = updateInfoBean.getVersionPath();
            this.title = "示例医生端";
            this.desc = updateInfoBean.getVersionDesc();
            this.version = updateInfoBean.getVersionCode();
            this.md5 = updateInfoBean.getMd5();
        }
        this.mIsMust = ifForce;
        this.isAutoInstall = isAutoInstall;
        // Uses the version just taken from updateInfoBean, or the one kept from before, so
        // install() finds the same name.
        downloadAppName = "dratezo_doctor_online_update_" + version + ".apk";
        if (mDownLoadChangeObserver != null) unregisterContentObserver();
        SharePreferenceUtils.put(App.getInstance(), "Download_version", version);
        SharePreferenceUtils.put(App.getInstance(), "Download_md5", md5);
        clearCurrentTask();
        File file = new File(weakReference.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downloadAppName);
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setDescription(desc);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(weakReference.get(), Environment.DIRECTORY_DOWNLOADS, downloadAppName);
        request.setMimeType("application/vnd.android.package-archive");
        mReqId = mDownloadManager.enqueue(request);
        SharePreferenceUtils.put(App.getInstance(), "Download_Req_Id", mReqId);
        DownloadHandler handler = new DownloadHandler(this);
        mDownLoadChangeObserver = new DownloadChangeObserver(handler, mDownloadManager, mReqId);
        weakReference.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, mDownLoadChangeObserver);
    }

    /**
     * Nothing happens if the activity is gone; any exception, such as a FileProvider failure, is
     * logged and shown as a toast.
     */
    public void install() {
        try {
            if (weakReference == null || weakReference.get() == null) {
                return;
            }
            String fileName = "dratezo_doctor_online_update_" + version + ".apk";
            File file = new File(weakReference.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (file.exists()) {
                // The computed digest must equal the MD5 stored for this download; if it does not,
                // the install is refused with a toast.
                String newFileMd5 = FileUtils.getFileMD5(file);
                //md5 校验失败
                if (!newFileMd5.equals(md5)) {
                    ToastHelper.show("安装包校验不通过，请重试");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(weakReference.get(), "com.velnovel.youyibang.fileprovider", file);
                    //Granting Temporary Permissions to a URI
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                // Starts the system package installer; the user still has to confirm it.
                weakReference.get().startActivity(intent);
            } else {
                ToastHelper.show("安装包异常，请重试");
            }
        } catch (Exception e) {
            Log.e(TAG, "install failed", e);
            ToastHelper.show("安装包异常，请重试");
        }
    }

    /**
     * Errors from cancel or downloadApk are caught and shown as a toast instead of being thrown to
     * the caller.
     */
    public void retryDownload() {
        try {
            // Removes the current request first; downloadApk then removes by id again and queues a
            // new request.
            cancel();
            // Prefers the VersionData fields; otherwise falls back to the url fields when a url is
            // present; with neither, nothing is queued.
            if (updateInfoBean != null) {
                downloadApk(updateInfoBean, mIsMust, isAutoInstall);
            } else if (!TextUtils.isEmpty(apkUrl)) {
                downloadApk(apkUrl, title, version, desc, md5, mIsMust, isAutoInstall);
            }
        } catch (Exception e) {
            Log.e(TAG, "retry download failed", e);
            ToastHelper.show("下载异常，请重试");
        }
    }

    public void cancel() {
        // DownloadManager.remove cancels the request and deletes its file and row.
        if (mDownloadManager != null && mReqId != 0) {
            mDownloadManager.remove(mReqId);
        }
    }

    /**
     * With the activity already collected, the observer stays registered and nothing is removed.
     */
    public void unregisterContentObserver() {
        if (weakReference.get() != null)
            weakReference.get().getContentResolver().unregisterContentObserver(mDownLoadChangeObserver);
    }

    /**
     * Called from updateView with bytes downloaded so far and total size; the total can be zero or
     * negative before it is known, so listeners should check it before dividing.
     */
    public interface OnUpdateListener {
        void update(int currentByte, int totalByte);
    }

    public interface AndroidOInstallPermissionListener {
        void permissionSuccess();
        void permissionFail();
    }

    /**
     * 清除之前的下载任务
     */
    public void clearCurrentTask() {
        try {
            // Exceptions are swallowed so that a failed removal does not stop downloadApk from
            // queuing the new request.
            if (mDownloadManager != null && mReqId != -1) {
                mDownloadManager.remove(mReqId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-registers the existing observer after onPause; it needs a prior downloadApk call or a
     * stored request id, or the observer is null.
     */
    public void resume() {
        weakReference.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, mDownLoadChangeObserver);
    }

    /**
     * Pairs with resume(); the null check covers only the reference, not the activity it holds.
     */
    public void onPause() {
        if (weakReference != null) {
            weakReference.get().getContentResolver().unregisterContentObserver(mDownLoadChangeObserver);
        }
    }

    /**
     * 继续下载
     */
    public boolean resumeDownload(String title) {

        boolean downloadSuccess = true;
        ContentValues valuesUpdate = new ContentValues();
        // Writes the download provider's "control" column directly; 0 lets the download run and 1
        // pauses it.
        valuesUpdate.put("control", 0);
        int rowsUpdated = 0;
        try {
            // Rows are matched by title, not by request id, so every download with this title is
            // affected.
            rowsUpdated = weakReference.get().getContentResolver().update(Uri.parse("content://downloads/my_downloads"), valuesUpdate, "title=?", new String[]{title});
        } catch (Exception e) {
            rowsUpdated = 0;
            downloadSuccess = false;
            Log.e(TAG, "Failed to update control for downloading video");
        }
        // Success means at least one row changed; zero rows, or an exception, gives false.
        if (rowsUpdated > 0) {
            downloadSuccess = true;
        } else {
            downloadSuccess = false;
        }

        return downloadSuccess;
    }

    /**
     * 暂停下载
     */
    public boolean pauseDownload(String title) {

        boolean pauseSuccess = true;
        // control 1 表示暂停，0 表示开始下载
        ContentValues valuesUpdate = new ContentValues();
        valuesUpdate.put("control", 1);
        int rowsUpdated = 0;
        try {
            // Same update as resumeDownload, also matched by title.
            rowsUpdated = weakReference.get().getContentResolver().update(Uri.parse("content://downloads/my_downloads"), valuesUpdate, "title=?", new String[]{title});
        } catch (Exception e) {
            rowsUpdated = 0;
            pauseSuccess = false;
            Log.e(TAG, "Failed to update control for downloading video");
        }
        if (rowsUpdated > 0) {
            pauseSuccess = true;
        } else {
            pauseSuccess = false;
        }
        return pauseSuccess;

    }

    /**
     * Returns a DownloadManager.STATUS_* value for the current request, or 0 when no row exists.
     */
    public int getDownloadStatus() {
        int status = 0;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mReqId);
        Cursor cursor = null;
        try {
            cursor = mDownloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return status;
    }

    /**
     * Refreshes the state events first, then reads the byte counts and reports them to EventBus,
     * the listener and the log.
     */
    private void updateView() {
        // 检查下载状态，并进行相应的处理
        checkDownloadState();
        //获取下载进度、状态、文件大小等信息
        int[] bytesAndStatus = new int[]{0, 0, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mReqId);
        Cursor cursor = null;
        try {
            cursor = mDownloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                //已经下载文件大小
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //下载文件的总大小
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                //下载状态
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // The speed is the byte delta since the previous call, not per second: previous
                // 2048 and now 3072 gives 1024 bytes, which is 1.00 KB.
                float speedKb = bytes2kb(bytesAndStatus[0] - lastDownloadBytes);
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadSpeed, speedKb));
                lastDownloadBytes = bytesAndStatus[0];
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (mUpdateListener != null) {
            mUpdateListener.update(bytesAndStatus[0], bytesAndStatus[1]);
        }
        Log.i(TAG, "下载进度：" + bytesAndStatus[0] + "/" + bytesAndStatus[1]);
    }

    /**
     * Divides by 1024 and keeps two decimals, rounding away from zero: 1000 bytes is 0.9765625,
     * posted as 0.98; 1536 is 1.50.
     */
    public static float bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024);
        return filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
    }

    /**
     * 检查下载状态，并进行相应的处理
     */
    private void checkDownloadState() {
        // Returns early when there is no service; otherwise the first row of the query is read
        // once.
        if (mDownloadManager == null) {
            return;
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mReqId);
        Cursor c = mDownloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // The reason code is stored as text, so a code of 1006 becomes "1006".
            this.reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON)) + "";
            // The raw status is always posted, whatever it is, before the success case adds a
            // progress of 100.
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadStatus, status));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDownLoadProgress, 100));
                    c.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    c.close();
                    break;
            }
        }
        c.close();

    }

    /**
     * 延迟提示下载失败
     */
    private void delayFailedHint() {

        // Queues hintDownloadFailed to run ten seconds later on the executor thread, unless the
        // failure was already handled.
        if (!isDealFailed) {
            mScheduledExecutorService.schedule(new Runnable() {
                @Override
                public void run() {
                    hintDownloadFailed();
                }
            }, 10L, TimeUnit.SECONDS);
        }
    }

    private void hintDownloadFailed() {
        Activity activity = null;
        // The dialog is shown on the most recently added activity in App.activities, not on the
        // activity this manager holds.
        if (App.activities != null && App.activities.size() > 0) {
            activity = App.activities.get(App.activities.size() - 1);
        }

        if (activity != null) {
            final Activity finalActivity = activity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is read again on the UI thread because it may have changed during
                    // the ten-second wait.
                    if (!isDealFailed) {
                        // The dialog offers a retry, which calls retryDownload, or an exit, which
                        // logs the user out.
                        ShowCommonDialogUtil.showCommonDialog_two(finalActivity, "下载异常，请重试", "重新下载", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 重新下载
                                retryDownload();
                            }
                        }, "退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //退出登录
                                LoginUtils.logoutEvent(finalActivity);
                            }
                        }, false, 0.75F, false);
                    }
                }
            });
        }
    }

    /**
     * 查询下载任务的状态
     *
     * @param context           上下文
     * @param downloadRequestId 下载任务的请求ID
     * @return 下载任务对应的文件，如果下载未完成则返回null
     */
    public File queryDownloadedApk(Context context, long downloadRequestId) {
        // Looks up a request by id only when it has status STATUS_SUCCESSFUL and returns the file
        // behind its local URI; it returns null for id -1, an unfinished or missing task, or an
        // empty URI.
        File targetApkFile = null;
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadRequestId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadRequestId);
            // Both filters apply, so a task that is still running produces no row at all.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloadManager.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public VersionData getUpdateInfoBean() {
        return updateInfoBean;
    }

    public void setUpdateInfoBean(VersionData updateInfoBean) {
        this.updateInfoBean = updateInfoBean;
    }
}
