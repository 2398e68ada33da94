// Stand-in for Tencent's TUICalling module (not served): the call's signalling, an invitation sent to each callee
// through the IM stand-in, with the room the call will use.
package com.tencent.liteav.trtccalling.model;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Random;

public class TRTCCalling {
    private static TRTCCalling instance;

    private int roomId;

    public interface Result {
        void onResult(boolean ok, String message);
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

    /** Invites every callee to a new room; the result is "CallError" if no invitation could be sent. */
    public void call(String[] userIDs, boolean video, String callerName, Result result) {
        roomId = 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        int[] pending = {userIDs == null ? 0 : userIDs.length};
        boolean[] sent = {false};
        if (pending[0] == 0) {
            result.onResult(false, "CallError");
            return;
        }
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
                                result.onResult(sent[0], sent[0] ? "" : "CallError");
                            }
                        }
                    });
        }
    }
}
