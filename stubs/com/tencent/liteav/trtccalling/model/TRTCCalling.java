// Stand-in for Tencent's TUICalling module (not served): the call's signalling, an invitation sent to each callee
// through the IM stand-in, with the room the call will use; the callees' apps answer with av_call signals of that room.
package com.tencent.liteav.trtccalling.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

public class TRTCCalling {
    private static TRTCCalling instance;

    /** How long a call rings: a callee who has not answered by then gets NoResp. */
    static final long RING_MILLIS = 30_000;

    private int roomId;
    private V2TIMAdvancedMsgListener signals;
    private Handler main;
    private Runnable ringOut;

    public interface Result {
        void onResult(boolean ok, String message);
    }

    /** A callee's answer: Accept, Reject, LineBusy, Hangup (after Accept) as her app signals it, or NoResp when the call rang out. */
    public interface Answer {
        void onAnswer(String userID, String action);
    }

    private TRTCCalling() {
    }

    public static synchronized TRTCCalling sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCalling();
        }
        return instance;
    }

    /** The room of the last call started, 0 before any. */
    public int getRoomId() {
        return roomId;
    }

    /**
     * Invites every callee to a new room; the result is "CallError" if no invitation could be sent. The callees' answers
     * reach answer until the call is over: refused, busy, hung up, or rung out.
     */
    public void call(String[] userIDs, boolean video, String callerName, Result result, Answer answer) {
        roomId = 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        int[] pending = {userIDs == null ? 0 : userIDs.length};
        boolean[] sent = {false};
        if (pending[0] == 0) {
            result.onResult(false, "CallError");
            return;
        }
        listen(userIDs, answer);
        for (String userID : userIDs) {
            byte[] data;
            try {
                data = new JSONObject().put("businessID", "av_call").put("action", "Call").put("roomID", roomId)
                        .put("callType", video ? "video" : "audio").put("caller", callerName).toString()
                        .getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                data = new byte[0];
            }
            V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data);
            V2TIMManager.getMessageManager().sendMessage(message, userID, null, 0, true, null,
                    new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onError(int code, String desc) {
                            done();
                        }

                        @Override
                        public void onSuccess(V2TIMMessage m) {
                            sent[0] = true;
                            done();
                        }

                        private void done() {
                            if (--pending[0] == 0) {
                                if (!sent[0]) {
                                    stopListening();
                                }
                                result.onResult(sent[0], sent[0] ? "" : "CallError");
                            }
                        }
                    });
        }
    }

    /** Hears the callees' av_call signals of this call's room (under the caller's login), and rings out unanswered after RING_MILLIS. */
    private void listen(String[] userIDs, Answer answer) {
        stopListening();
        int room = roomId;
        boolean[] accepted = {false};
        signals = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                JSONObject signal;
                try {
                    signal = new JSONObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
                } catch (JSONException | RuntimeException e) {
                    return;
                }
                String action = signal.optString("action");
                if (!"av_call".equals(signal.optString("businessID")) || signal.optInt("roomID") != room
                        || !Arrays.asList(userIDs).contains(msg.getUserID())
                        || !Arrays.asList(accepted[0] ? new String[]{"Hangup"} : new String[]{"Accept", "Reject", "LineBusy"}).contains(action)) {
                    return;
                }
                if ("Accept".equals(action)) {
                    accepted[0] = true;
                    main.removeCallbacks(ringOut);
                } else {
                    stopListening();
                }
                answer.onAnswer(msg.getUserID(), action);
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(signals);
        main = new Handler(Looper.getMainLooper());
        ringOut = () -> {
            stopListening();
            answer.onAnswer(userIDs[0], "NoResp");
        };
        main.postDelayed(ringOut, RING_MILLIS);
    }

    private void stopListening() {
        if (signals != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(signals);
            signals = null;
        }
        if (ringOut != null) {
            main.removeCallbacks(ringOut);
            ringOut = null;
        }
    }
}
