// Stand-in for Tencent IM SDK (native, not loadable on the JVM): result of sending a message.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {
    void onProgress(int progress);

    void onError(int code, String desc);

    void onSuccess(T t);
}
