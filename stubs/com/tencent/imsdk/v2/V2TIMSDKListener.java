// Stand-in for Tencent IM SDK (native, not loadable on the JVM): SDK events; the local bus never kicks or expires a login.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
