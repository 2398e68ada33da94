package com.dratezo.common.utils;

import java.io.File;

/**
 * Downloads a URL into dir/fileName through DownloadUtil, telling the listener the progress (0-100),
 * the file, or the failure on the main thread.
 */
public class DalbevioDownloadUtil {

    private static DalbevioDownloadUtil instance;

    public static synchronized DalbevioDownloadUtil get() {
        if (instance == null) {
            instance = new DalbevioDownloadUtil();
        }
        return instance;
    }

    public void download(String url, String dir, String fileName, OnDalbevioDownloadListener listener) {
        DownloadUtil.get().download(url, dir, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                listener.onDownloadSuccess(file);
            }

            @Override
            public void onDownloading(int progress) {
                listener.onDownloading(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                listener.onDownloadFailed(e);
            }
        });
    }

    public interface OnDalbevioDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
