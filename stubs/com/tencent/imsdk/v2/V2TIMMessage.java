// Stand-in for Tencent IM SDK (native, not loadable on the JVM): a one-to-one message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    String msgID;
    /** The other party of the conversation: the receiver on the sending side, the sender on the receiving side. */
    String userID;
    int elemType;
    V2TIMCustomElem customElem;
    V2TIMTextElem textElem;
    V2TIMOfflinePushInfo offlinePushInfo;

    public String getUserID() {
        return userID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
