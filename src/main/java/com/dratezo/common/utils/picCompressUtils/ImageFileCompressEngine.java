/*
 * Compresses picked pictures with Luban and reports each result to PictureSelector under the
 * source URI's string, with a null compressed path when that picture fails.
 */
package com.dratezo.common.utils.picCompressUtils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * PictureSelector's compress step done with Luban: each picked picture is answered with its compressed file, or with none when compressing fails.
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : source) {
            // File URIs and scheme-less URIs go to Luban as filesystem paths; other schemes, such
            // as content URIs, go as their URI string.
            paths.add("file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : uri.toString());
        }
        // Files under 100 KB are left uncompressed by Luban's ignoreBy threshold.
        Luban.with(context).load(paths).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(int index, File file) {
                if (call != null) {
                    // Luban's index is a position in paths, which matches source because paths was
                    // built in the same order.
                    call.onCallback(source.get(index).toString(), file.getAbsolutePath());
                }
            }

            @Override
            public void onError(int index, Throwable e) {
                if (call != null) {
                    call.onCallback(source.get(index).toString(), null);
                }
            }
        }).launch();
    }
}
