/*
 * Entry point for sending and receiving chat messages. sendMessage adds a traceId to the caller's
 * map and has SendMessageUtils build a placeholder item that is marked as sending and has a
 * 30-second timeout. It hands that item to the caller. For image and voice it then uploads the
 * local file and writes the returned file name into the item's content. Only after that does
 * SendMessageUtils send the message. resendMessage runs the same flow on an existing item. On
 * items, sendStatus 1 means sending and 2 means failed; uploadSucMark 1 means the upload failed
 * and 2 means it finished.
 */
package com.dratezo.im.chat.utils;

import android.text.TextUtils;

import com.dratezo.common.net.BaseCifCallBack;
import com.dratezo.common.net.BaseDto;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.CmdModel;
import com.dratezo.im.chat.model.FileInfoModel;
import com.dratezo.im.chat.model.enums.MessageEnum;
import com.dratezo.im.constant.IMNetConstant;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import io.rong.imlib.model.Message;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

public class MessageUtils {
    private static MessageUtils mInstance;

    public static MessageUtils getInstance() {
        if (mInstance == null) {
            synchronized (MessageUtils.class) {
                if (mInstance == null) {
                    mInstance = new MessageUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 统一的消息发送入口
     *
     * @param chatType 消息类型
     * @param callBack 回调
     * @param params   参数，第一个参数必须是Map，map中的key为字段名，value为字段值；
     *                 如果是文本消息，第二个参数为要发送的文本内容
     **/
    public void sendMessage(MessageEnum chatType, SendCallBack callBack, Object... params) {
        // A null params array does nothing, and no callback is fired.
        if (params != null) {
            //为每一条消息添加一个唯一id
            if (params.length >= 1) {
                // params[0] must be a Map that accepts put, because the caller's own map is
                // changed in place.
                Map<String, Object> paramsMap = (Map<String, Object>) params[0];
                // The traceId ends up inside the item's serialized extra. A later resendMessage
                // reuses that content, so a resend keeps the original traceId.
                paramsMap.put("traceId", UUID.randomUUID().toString());
            }
            //产生临时消息，消息状态为发送中
            ChatMessageHistoryBean.ChatMessageItemBean tempChatMessageItem = SendMessageUtils.getInstance().sendTempMessage(chatType, callBack, params);

            if (callBack != null) {
                // The placeholder reaches the caller before any network work, so it can be shown
                // at once.
                callBack.sendTempMessage(tempChatMessageItem);
            }

            //先上传图片，语音等文件
            if (checkIsUploadFile(chatType)) {
                uploadFile(new UploadCallBack() {
                    @Override
                    public void uploadResult(boolean result, FileInfoModel fileInfoModel) {
                        if (result && fileInfoModel != null) {
                            // The content JSON is parsed to a map, given the URL under the key
                            // sendRongMessage reads (imageUri for images, remoteUrl for voice),
                            // and serialized again.
                            Map<String, Object> paramsMap = GsonTools.changeGsonToMaps(tempChatMessageItem.getContent());
                            String url = fileInfoModel.getFileName();
                            if (MessageEnum.IMG_MSG.getType().equals(tempChatMessageItem.getContentType())) {
                                paramsMap.put("imageUri", url);
                            } else if (MessageEnum.VOICE_MSG.getType().equals(tempChatMessageItem.getContentType())) {
                                paramsMap.put("remoteUrl", url);
                            }
                            tempChatMessageItem.setContent(GsonTools.createGsonString(paramsMap));
                            // A mark of 2 tells resendMessage that this item needs no second
                            // upload.
                            tempChatMessageItem.setUploadSucMark(2);
                            //发送IM消息
                            SendMessageUtils.getInstance().sendRongMessage(tempChatMessageItem, callBack);
                        } else {
                            // An upload failure marks the item failed and sets the mark to 1, so a
                            // resend will upload again. Cancelling the timer stops a later timeout
                            // callback for an item already reported as failed.
                            tempChatMessageItem.setSendStatus(2);
                            tempChatMessageItem.setUploadSucMark(1);

                            if (tempChatMessageItem.getTimer() != null) {
                                tempChatMessageItem.getTimer().cancel();
                                tempChatMessageItem.setTimer(null);
                            }

                            if (callBack != null) {
                                callBack.rongSendCallBack(tempChatMessageItem);
                            }
                        }
                    }
                }, params);
            } else {
                //发送IM消息
                SendMessageUtils.getInstance().sendRongMessage(tempChatMessageItem, callBack);
            }
        }
    }

    /**
     * Puts an existing item back into the sending state with a new timeout and reports that
     * through rongSendCallBack. It uploads again only when the mark is 1; every other item goes
     * straight to sendRongMessage.
     */
    public void resendMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItem, SendCallBack callBack) {
        if (chatMessageItem != null) {
            chatMessageItem.setSendStatus(1);

            chatMessageItem.setTimer(SendMessageUtils.getInstance().initCountTimer(chatMessageItem, callBack));

            if (callBack != null) {
                callBack.rongSendCallBack(chatMessageItem);
            }

            if (chatMessageItem.getUploadSucMark() == 1) {
                // uploadFile takes the path from index 1, so the stored local URL is passed as the
                // second argument.
                uploadFile(new UploadCallBack() {
                    @Override
                    public void uploadResult(boolean result, FileInfoModel fileInfoModel) {
                        if (result && fileInfoModel != null) {
                            Map<String, Object> paramsMap = GsonTools.changeGsonToMaps(chatMessageItem.getContent());
                            String url = fileInfoModel.getFileName();
                            if (MessageEnum.IMG_MSG.getType().equals(chatMessageItem.getContentType())) {
                                paramsMap.put("imageUri", url);
                            } else if (MessageEnum.VOICE_MSG.getType().equals(chatMessageItem.getContentType())) {
                                paramsMap.put("remoteUrl", url);
                            }
                            chatMessageItem.setContent(GsonTools.createGsonString(paramsMap));
                            chatMessageItem.setUploadSucMark(2);
                            //发送IM消息
                            SendMessageUtils.getInstance().sendRongMessage(chatMessageItem, callBack);
                        } else {
                            chatMessageItem.setSendStatus(2);
                            chatMessageItem.setUploadSucMark(1);

                            if (chatMessageItem.getTimer() != null) {
                                chatMessageItem.getTimer().cancel();
                                chatMessageItem.setTimer(null);
                            }

                            if (callBack != null) {
                                callBack.rongSendCallBack(chatMessageItem);
                            }
                        }
                    }
                }, "temp", chatMessageItem.getLocalUrl());
            } else {
                //发送IM消息
                SendMessageUtils.getInstance().sendRongMessage(chatMessageItem, callBack);
            }
        }
    }

    /**
     * Only images and voice carry a file. There is no default case, so every other type returns
     * false.
     */
    private boolean checkIsUploadFile(MessageEnum chatType) {
        boolean isNeed = false;
        switch (chatType) {
            case IMG_MSG:
            case VOICE_MSG:
                isNeed = true;
                break;
        }
        return isNeed;
    }

    /**
     * 统一的消息接收入口
     *
     * @param message         接收到的消息
     * @param receiveCallBack 回调
     */
    public void receiveMessage(Message message, MessageUtils.ReceiveCallBack receiveCallBack) {
        // A null message is ignored. Otherwise the object name selects the MessageEnum used to
        // route the message.
        if (message != null) {
            String objectName = message.getObjectName();
            MessageEnum typeEnum = MessageEnum.getType(objectName);
            ReceiveMessageUtils.getInstance().receiveMessage(typeEnum, message, receiveCallBack);
        }
    }

    /**
     * 上传文件
     *
     * @param callBack 回调
     * @param params   params[1]上传的文件路径
     */
    public void uploadFile(MessageUtils.UploadCallBack callBack, Object... params) {
        // Every failure reports uploadResult(false, null): fewer than two params, an empty path, a
        // missing file, a network error or an unsuccessful response. Only a successful response
        // reports true, and the parsed model may still be null, which callers check.
        if (params != null && params.length >= 2) {
            // A non-String value at index 1 throws ClassCastException here instead of reporting a
            // failure.
            String filePath = (String) params[1];
            if (!TextUtils.isEmpty(filePath)) {
                //待上传的文件
                File f = new File(filePath);
                if (!f.exists()) {
                    if (callBack != null) {
                        callBack.uploadResult(false, null);
                    }
                    return;
                }

                // The file is posted as a multipart field named file, using its own file name.
                OkHttpUtils.post().
                        url(IMNetConstant.INSTANCE.getCommonUploadFile())
                        .addFile("file", f.getName(), f).
                        build().
                        execute(new BaseCifCallBack<FileInfoModel>() {

                            @Override
                            public void onError(Call call, Exception e, int flag) {
                                if (callBack != null) {
                                    callBack.uploadResult(false, null);
                                }
                            }

                            @Override
                            public void onResponse(BaseDto<FileInfoModel> baseDto, int cmdHash) {
                                // An upload counts as successful only when the response object
                                // exists and reports success.
                                if (baseDto != null && baseDto.isSuccess()) {
                                    if (callBack != null) {
                                        FileInfoModel fileInfoModel = baseDto.getResultParse(FileInfoModel.class);
                                        callBack.uploadResult(true, fileInfoModel);
                                    }
                                } else {
                                    if (callBack != null) {
                                        callBack.uploadResult(false, null);
                                    }
                                }
                            }
                        });
            } else {
                if (callBack != null) {
                    callBack.uploadResult(false, null);
                }
            }
        } else {
            if (callBack != null) {
                callBack.uploadResult(false, null);
            }
        }
    }

    public interface ReceiveCallBack {
        void customReceiveMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessage);

        void cmdReceiveMessage(CmdModel cmdModel);
    }

    /**
     * sendTempMessage receives the new placeholder. rongSendCallBack receives the item after
     * sending, failure or the start of a resend. tiemOutMessage receives it when its 30-second
     * timer runs out.
     */
    public interface SendCallBack {
        void rongSendCallBack(ChatMessageHistoryBean.ChatMessageItemBean tempChatMessageItem);

        void sendTempMessage(ChatMessageHistoryBean.ChatMessageItemBean tempChatMessageItem);

        void tiemOutMessage(ChatMessageHistoryBean.ChatMessageItemBean tempChatMessageItem);
    }

    public interface UploadCallBack {
        void uploadResult(boolean result, FileInfoModel fileInfoModel);
    }
}
