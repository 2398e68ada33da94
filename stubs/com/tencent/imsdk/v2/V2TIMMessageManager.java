// Stand-in for Tencent IM SDK (native, not loadable on the JVM): one-to-one messages through a process-wide
// in-memory bus; a message sent to user B reaches the listeners that were added while B was logged in.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class V2TIMMessageManager {
    /** Each listener with the login it was added under. */
    private final Map<V2TIMAdvancedMsgListener, String> listeners = new LinkedHashMap<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.put(listener, V2TIMManager.getInstance().getLoginUser());
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        message.msgID = UUID.randomUUID().toString();
        message.userID = receiver;
        message.offlinePushInfo = offlinePushInfo;
        if (sender == null || TextUtils.isEmpty(receiver)) {
            int code = sender == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS;
            if (callback != null) {
                V2TIMManager.post(() -> callback.onError(code, sender == null ? "not logged in" : "invalid receiver"));
            }
        } else {
            V2TIMMessage received = new V2TIMMessage();
            received.msgID = message.msgID;
            received.userID = sender;
            received.elemType = message.elemType;
            received.customElem = message.customElem;
            received.textElem = message.textElem;
            if (callback != null) {
                V2TIMManager.post(() -> callback.onSuccess(message));
            }
            // Users not logged in get nothing: no offline store, no push.
            V2TIMManager.post(() -> {
                for (Map.Entry<V2TIMAdvancedMsgListener, String> e : new ArrayList<>(listeners.entrySet())) {
                    if (receiver.equals(e.getValue()) && listeners.containsKey(e.getKey())) {
                        e.getKey().onRecvNewMessage(received);
                    }
                }
            });
        }
        return message.msgID;
    }
}
