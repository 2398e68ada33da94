/*
 * Compresses an image file with Luban and reports start, success or failure to one stored
 * callback. newInstance lazily creates one shared object, so setPicCompressCallBack must be called
 * before getCompressPic, and a later setter call replaces the callback for every caller. If the
 * first result is still larger than compressLevel KB, that file goes through the same compression
 * once more.
 */
package com.velnovel.youyibang.utils.picCompressUtils;

import android.content.Context;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicCompressUtil {
    public static Context context;

    private static PicCompressUtil mInstance;

    private PicCompressCallBack picCompressCallBack;

    public static PicCompressUtil newInstance() {
        if (mInstance == null) {
            mInstance = new PicCompressUtil();
        }
        return mInstance;
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    public PicCompressUtil setPicCompressCallBack(PicCompressCallBack picCompressCallBack) {
        this.picCompressCallBack = picCompressCallBack;
        return this;
    }

    public void getCompressPic(final Context context, File filePic,final int compressLevel) {

        // ignoreBy tells Luban to leave files smaller than compressLevel KB uncompressed.
        Luban.with(context).load(filePic).ignoreBy(compressLevel).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                picCompressCallBack.onCompressStart();
            }

            @Override
            public void onSuccess(File file) {
                long length = file.length();
                // Integer division truncates, so a 102,399-byte file gives 99 KB and passes a
                // level of 99.
                long l = length / 1024;
                if (l<=compressLevel) {
                    picCompressCallBack.onCompressSucc(file);
                } else {
                    // The second pass reports success whatever its size, and its errors report
                    // failure.
                    reCompressFile(context,file, compressLevel);
                }
            }

            @Override
            public void onError(Throwable e) {
                picCompressCallBack.onCompressFailed();
            }
        }).launch();
    }

    private void reCompressFile(final Context context, File filePic,final int compressLevel) {
        Luban.with(context).load(filePic).ignoreBy(compressLevel).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                picCompressCallBack.onCompressSucc(file);
            }

            @Override
            public void onError(Throwable e) {
                picCompressCallBack.onCompressFailed();
            }
        }).launch();

    }
}
