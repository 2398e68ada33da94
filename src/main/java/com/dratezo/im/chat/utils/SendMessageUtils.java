/*
 * Builds and sends chat messages for MessageUtils. sendTempMessage turns the varargs into a local
 * ChatMessageItemBean. Its content is a JSON string of type-specific fields, with the extra map
 * stored inside as a nested JSON string. Sender, receiver, diagnosis id and channel come from that
 * map and the stored user id, and a 30-second timeout is started. sendRongMessage later parses the
 * content back, picks the custom message class by content type, sends it to the item's toId and
 * reports the result through SendCallBack. resendRongMessage does the same for text, image and
 * voice.
 */
package com.dratezo.im.chat.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.chat.message.FHCustomBaseMessage;
import com.dratezo.im.chat.message.FHCustomCommonConfirmMessage;
import com.dratezo.im.chat.message.FHCustomImageMessage;
import com.dratezo.im.chat.message.FHCustomRealNameAuthRequestMessage;
import com.dratezo.im.chat.message.FHCustomTxtMessage;
import com.dratezo.im.chat.message.FHCustomVoiceMessage;
import com.dratezo.im.chat.model.ChatMessageHistoryBean.ChatMessageItemBean;
import com.dratezo.im.chat.model.enums.MessageEnum;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class SendMessageUtils {
    private static SendMessageUtils mInstance;

    public static SendMessageUtils getInstance() {
        if (mInstance == null) {
            synchronized (SendMessageUtils.class) {
                if (mInstance == null) {
                    mInstance = new SendMessageUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Expected params by type: text [map, text]; confirm [map, subType, unused, confirmContent];
     * image [map, localPath]; voice [map, localPath, seconds]; real-name [map, title, content].
     * Missing entries or wrong types throw. Other types keep only the extra.
     */
    public ChatMessageItemBean sendTempMessage(MessageEnum chatType, MessageUtils.SendCallBack callBack, Object... params) {
        ChatMessageItemBean tempChatMessageItem = new ChatMessageItemBean();
        Map<String, Object> contentMap = new HashMap<>();
        Map<String, Object> extra = (Map<String, Object>) params[0];
        switch (chatType) {
            case TXT_MSG:
                contentMap.put("content", (String) params[1]);
                break;
            case CUSTOM_CONFIRM_MSG:
                contentMap.put("subType", (String) params[1]);
                contentMap.put("confirmContent", (String) params[3]);
                break;
            case IMG_MSG:
                tempChatMessageItem.setLocalUrl((String) params[1]);
                break;
            case VOICE_MSG:
                String voicePath = (String) params[1];
                // The unboxing cast needs an Integer. A Long here would throw ClassCastException.
                int voiceSecond = (int) params[2];
                tempChatMessageItem.setLocalUrl(voicePath);
                contentMap.put("duration",  voiceSecond);
                break;
            case REAL_NAME_AUTHENTICATION_MSG:
                String title = (String) params[1];
                String content = (String) params[2];
                contentMap.put("title", title);
                contentMap.put("content", content);
                break;
            default:
                break;
        }
        // The extra is stored as a string rather than a map, so after the JSON round trip
        // sendRongMessage can cast it straight back to String.
        contentMap.put("extra", GsonTools.createGsonString(extra));
        tempChatMessageItem.setContent(GsonTools.createGsonString(contentMap));
        tempChatMessageItem.setContentType(chatType.getType());

        // diagnoseId, targetId and channel must be Strings if present, or the casts throw.
        // targetId becomes the receiver, and channel later chooses group or private.
        tempChatMessageItem.setDiagnoseId((String) extra.get("diagnoseId"));
        // The sender is the user id saved in shared preferences, or an empty string if none is
        // saved.
        tempChatMessageItem.setFromId(SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mRongUserID, ""));
        tempChatMessageItem.setToId((String) extra.get("targetId"));
        tempChatMessageItem.setMsgTimestampValue(System.currentTimeMillis());
        tempChatMessageItem.setSendStatus(1);
        tempChatMessageItem.setMsgSendFromType("DOC");
        tempChatMessageItem.setChannelType((String) extra.get("channel"));

        tempChatMessageItem.setTimer(initCountTimer(tempChatMessageItem, callBack));
        return tempChatMessageItem;
    }

    /**
     * Runs for 30000 ms with 1000 ms ticks, which do nothing, and is started before it is
     * returned. When it finishes it marks the item failed and calls tiemOutMessage, but only if a
     * callback exists. With no callback the status is left unchanged.
     */
    public CountDownTimer initCountTimer(final ChatMessageItemBean chatMessageItem, final MessageUtils.SendCallBack callBack) {
        CountDownTimer timer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    chatMessageItem.setSendStatus(2);
                    callBack.tiemOutMessage(chatMessageItem);
                }
            }
        };
        timer.start();

        return timer;
    }

    public void sendRongMessage(ChatMessageItemBean tempChatMessageItem, MessageUtils.SendCallBack callBack) {
        if (tempChatMessageItem != null) {
            // The message type comes from the item's stored contentType string, not from the
            // caller.
            MessageEnum typeEnum = MessageEnum.getType(tempChatMessageItem.getContentType());
            Map<String, Object> paramsMap = GsonTools.changeGsonToMaps(tempChatMessageItem.getContent());

            FHCustomBaseMessage customBaseMessage = null;
            // extra is kept in the content as the JSON string it was built as, and the message
            // carries that string (receivers read it as a map: IMUtils.checkIsMatchCurrentIM).
            String extraStr = (String) paramsMap.get("extra");
            switch (typeEnum) {
                case TXT_MSG:
                    customBaseMessage = FHCustomTxtMessage.obtain((String) paramsMap.get("content"), extraStr);
                    break;
                case CUSTOM_CONFIRM_MSG:
                    customBaseMessage = FHCustomCommonConfirmMessage.obtain((String) paramsMap.get("subType"), (String) paramsMap.get("confirmContent"), "", extraStr);
                    break;
                case IMG_MSG:
                    customBaseMessage = FHCustomImageMessage.obtain((String) paramsMap.get("imageUri"), extraStr);
                    break;
                case VOICE_MSG:
                    // The duration comes back from the JSON parse as some number, for example
                    // 12.0. It is turned to text, parsed as a double and truncated to the int 12.
                    customBaseMessage = FHCustomVoiceMessage.obtain((String) paramsMap.get("remoteUrl"), (int) Double.valueOf(String.valueOf(paramsMap.get("duration"))).doubleValue(), extraStr);
                    break;
                case REAL_NAME_AUTHENTICATION_MSG:
                    customBaseMessage = FHCustomRealNameAuthRequestMessage.obtain((String) paramsMap.get("title"), (String) paramsMap.get("content"), extraStr);
                    break;
                default:
                    break;
            }

            // Any type without a case above is marked failed and reported without being sent.
            if(customBaseMessage == null){
                if (tempChatMessageItem != null) {
                    tempChatMessageItem.setSendStatus(2);
                }

                if (callBack != null) {
                    callBack.rongSendCallBack(tempChatMessageItem);
                }
                return ;
            }

            Conversation.ConversationType conversationType;
            // Only the exact string GROUP selects a group conversation. Null or any other value
            // sends privately.
            if("GROUP".equals(tempChatMessageItem.getChannelType())){
                conversationType = Conversation.ConversationType.GROUP;
            }else{
                conversationType = Conversation.ConversationType.PRIVATE;
            }

            Message message = Message.obtain(tempChatMessageItem.getToId(), conversationType, customBaseMessage);
            // The message is sent with no push content or push data.
            IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    // Records the id the IM SDK assigned to the sent message.
                    if (tempChatMessageItem != null && message != null) {
                        tempChatMessageItem.setMsgUid(message.getUId());
                    }

                    if (callBack != null) {
                        callBack.rongSendCallBack(tempChatMessageItem);
                    }
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    // Any exception thrown on this error path is caught and ignored, which also
                    // skips the remaining steps.
                    try {

                        if (tempChatMessageItem != null) {
                            tempChatMessageItem.setSendStatus(2);

                            if (tempChatMessageItem.getTimer() != null) {
                                tempChatMessageItem.getTimer().cancel();
                            }
                        }

                        ToastHelper.show("由于网络不稳定消息发送失败（" + errorCode.code + "）");

                        //埋点
                        String errorMsg = errorCode.msg + "-" + errorCode.code;
                        // Logs an analytics event whose value is the SDK error message and code
                        // joined by a hyphen.
                        SendSensorsDataUtils.getInstance().sendVideoEvent("发送IM消息", errorMsg);

                        if (callBack != null) {
                            callBack.rongSendCallBack(tempChatMessageItem);
                        }
                    } catch (Exception e) {
                        //ignore
                    }
                }
            });
        }
    }

    /**
     * The type comes from the caller rather than the item. Only text, image and voice are built;
     * every other type is marked failed and reported.
     */
    public void resendRongMessage(MessageEnum typeEnum, final ChatMessageItemBean tempChatMessageItem, MessageUtils.SendCallBack callBack, Object... params) {
        Map<String, Object> paramsMap = GsonTools.changeGsonToMaps(tempChatMessageItem.getContent());

        Message message;
        FHCustomBaseMessage customBaseMessage = null;
        String extraStr = (String) paramsMap.get("extra");
        switch (typeEnum) {
            case TXT_MSG:
                customBaseMessage = FHCustomTxtMessage.obtain((String) paramsMap.get("content"), extraStr);
                break;
            case IMG_MSG:
                customBaseMessage = FHCustomImageMessage.obtain((String) paramsMap.get("imageUri"), extraStr);
                break;
            case VOICE_MSG:
                customBaseMessage = FHCustomVoiceMessage.obtain((String)paramsMap.get("remoteUrl"), (int)Double.valueOf(String.valueOf(paramsMap.get("duration"))).doubleValue(), extraStr);
                break;
        }
        if(customBaseMessage == null){
            if (tempChatMessageItem != null) {
                tempChatMessageItem.setSendStatus(2);
            }

            if (callBack != null) {
                callBack.rongSendCallBack(tempChatMessageItem);
            }
            return ;
        }

        // This path always sends as a private conversation, whatever the item's channel type is.
        message = Message.obtain(tempChatMessageItem.getToId(), Conversation.ConversationType.PRIVATE, customBaseMessage);
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                if (tempChatMessageItem != null && message != null) {
                    tempChatMessageItem.setMsgUid(message.getUId());
                }

                if (callBack != null) {
                    callBack.rongSendCallBack(tempChatMessageItem);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (tempChatMessageItem != null) {
                    tempChatMessageItem.setSendStatus(2);
                    try {
                        if (tempChatMessageItem.getTimer() != null) {
                            tempChatMessageItem.getTimer().cancel();
                        }
                    } catch (Exception e) {
                        //ignore
                    }
                }
                // The error code is added in brackets only when the SDK supplied a non-empty
                // message.
                ToastHelper.show("IM发送失败：" + errorCode.msg + (TextUtils.isEmpty(errorCode.msg) ? "" : ("(" + errorCode.code + ")")));

                if (callBack != null) {
                    callBack.rongSendCallBack(tempChatMessageItem);
                }
            }
        });
    }
}
