/*
 * Callback carrying one yes-or-no result named isGranted.
 */
package com.velnovel.youyibang.VideoConsultation.tencent;

/**
 * 任务回调接口
 */
public interface TaskCallBack {

    void callback(boolean isGranted);

}
