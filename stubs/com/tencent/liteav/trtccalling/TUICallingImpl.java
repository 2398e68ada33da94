// Stand-in for Tencent's TUICalling module (not served): starts a call by inviting the users over the IM stand-in
// (TRTCCalling) and passes on what the callee's app does as call events (CallConnect, CallRefuse, LineBusy, NoResp, Hangup),
// with onCallEnd when the call is over; shows no call screen of its own.
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.liteav.trtccalling.model.TRTCCalling;

public class TUICallingImpl implements TUICalling {
    private static TUICallingImpl instance;

    private final Context context;
    private TUICallingListener listener;
    private boolean floatWindow;
    private String nickname;
    private String avatar;

    public interface CallingManagerListener {
        void onEvent(String key, Bundle bundle);
    }

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    private TUICallingImpl(Context context) {
        this.context = context;
    }

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new TUICallingImpl(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Unlike the real component, this reports success at once and makes no server call: the
     * nickname only travels inside later invitations, and the avatar is stored but never sent.
     */
    public void setUserNickname(String nickname, ActionCallback callback) {
        this.nickname = nickname;
        if (callback != null) {
            callback.onCallback(0, "");
        }
    }

    public void setUserAvatar(String avatar, ActionCallback callback) {
        this.avatar = avatar;
        if (callback != null) {
            callback.onCallback(0, "");
        }
    }

    @Override
    public void enableFloatWindow(boolean enable) {
        // Only stores the flag; no floating window ever appears, as it would in the real
        // component.
        floatWindow = enable;
    }

    @Override
    public void setCallingListener(TUICallingListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(String[] userIDs, Type type) {
        long[] connectedAt = {0};
        TRTCCalling.sharedInstance(context).call(userIDs, type == Type.VIDEO, nickname, (ok, message) -> {
            if (listener == null) {
                return;
            }
            if (ok) {
                // tuiCallingView is always null here, where the real component passes its call
                // view.
                listener.onCallStart(userIDs, type, Role.CALL, null);
            } else {
                listener.onCallEvent(Event.CALL_FAILED, type, Role.CALL, message);
                listener.onCallEnd(userIDs, type, Role.CALL, 0);
            }
        }, (userID, action) -> {
            if (listener == null) {
                return;
            }
            if ("Accept".equals(action)) {
                connectedAt[0] = SystemClock.elapsedRealtime();
                listener.onCallEvent(Event.CALL_SUCCEED, type, Role.CALL, "CallConnect");
            } else if ("Hangup".equals(action)) {
                listener.onCallEvent(Event.CALL_END, type, Role.CALL, "Hangup");
                listener.onCallEnd(userIDs, type, Role.CALL, (SystemClock.elapsedRealtime() - connectedAt[0]) / 1000);
            } else {   // Reject, LineBusy, NoResp
                listener.onCallEvent(Event.CALL_FAILED, type, Role.CALL, "Reject".equals(action) ? "CallRefuse" : action);
                listener.onCallEnd(userIDs, type, Role.CALL, 0);
            }
        });
    }
}
