// Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk, native, not loadable on the JVM): result of an action.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
