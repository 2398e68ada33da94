/*
 * Callback interface that reports with one boolean whether an asynchronous task succeeded.
 */
package com.dratezo.common.VideoConsultation.tencent;

public interface TaskCallBack {
    void callback(boolean isSucc);
}
