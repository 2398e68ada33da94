/*
 * Watches the downloads provider for one request id and turns each change into a Handler message
 * carrying the DownloadManager status. A RUNNING message carries the percent done in arg1, while
 * PAUSED, PENDING, SUCCESSFUL and FAILED are sent as empty messages. The isEnd flag makes sure
 * SUCCESSFUL or FAILED is sent only once, even when the provider keeps reporting changes after the
 * download ends. The handler is also passed to super, so onChange runs on that handler's thread.
 */
package com.velnovel.youyibang.utils.downloadmanager;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class DownloadChangeObserver extends ContentObserver {

    private final String TAG = getClass().getCanonicalName();
    private final Handler handler;
    private final DownloadManager downloadManager;
    private final DownloadManager.Query query;
    /**
     * Once a final status has been sent, this stays true for the life of the observer, which is
     * why a new download needs a new observer.
     */
    private boolean isEnd = false;  //true 下载成功或下载失败，false 下载暂停或下载中

    public DownloadChangeObserver(final Handler handler, final DownloadManager downloadManager, long reqId) {
        super(handler);
        this.handler = handler;
        this.downloadManager = downloadManager;
        // The query is fixed to this id at construction; changes to other downloads still call
        // onChange but only ever read this row.
        this.query = new DownloadManager.Query().setFilterById(reqId);
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        queryDownloadStatus();
    }

    private void queryDownloadStatus() {
        try (final Cursor cursor = downloadManager.query(query)) {
            if (cursor == null) {
                return;
            }
            // A fresh cursor starts before the first row, so moveToNext reads the first row; a
            // removed request yields no row and no message.
            if (!cursor.moveToNext()) {
                return;
            }
            final int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            final long total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            final long current = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int percent = 0;
            if (total != 0) {
                //计算下载百分比
                percent = (int) (current * 100L / total);
            }
            Log.d(TAG, String.valueOf(percent));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    handler.sendEmptyMessage(DownloadManager.STATUS_PAUSED);
                    Log.d(TAG, "STATUS_PAUSED");
                    break;
                case DownloadManager.STATUS_PENDING:
                    handler.sendEmptyMessage(DownloadManager.STATUS_PENDING);
                    Log.d(TAG, "STATUS_PENDING");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Message message = Message.obtain();
                    message.what = DownloadManager.STATUS_RUNNING;
                    message.arg1 = percent;
                    handler.sendMessage(message);
                    Log.d(TAG, "STATUS_RUNNING");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //下载完成
                    if (!isEnd) {
                        handler.sendEmptyMessage(DownloadManager.STATUS_SUCCESSFUL);
                        Log.d(TAG, "STATUS_SUCCESSFUL");
                    }
                    isEnd = true;
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (!isEnd) {
                        handler.sendEmptyMessage(DownloadManager.STATUS_FAILED);
                        Log.d(TAG, "STATUS_FAILED");
                    }
                    isEnd = true;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
