/*
 * Receives image compression events: its start, the compressed file on success, or a failure.
 */
package com.velnovel.youyibang.utils.picCompressUtils;

import java.io.File;

public interface PicCompressCallBack {
    /**
     * 压缩开始
     */
    void onCompressStart();

    /**
     * 压缩成功
     */
    void onCompressSucc(File compressicon);

    /**
     * 压缩失败
     */
    void onCompressFailed();
}
