// Stand-in for Tencent IM SDK (native, not loadable on the JVM): receiver of new messages.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
