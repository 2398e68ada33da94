/*
 * Model layer of the chat window: each method sends one network request and turns the reply into a
 * call on the OnChatWindowListener passed in, so results come back asynchronously. History,
 * read-receipt, finish, accept and refuse requests go through the HttpRequestUtils singleton,
 * while sending a message builds its own multipart form post with OkHttpUtils. The callbacks share
 * one shape: a transport error reports a fixed message, a successful response is parsed into its
 * bean with getDataParse, and a server rejection passes on the response's own message. The class
 * keeps no state, so requests can overlap and each reply goes only to the listener given with its
 * request.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.Context;
import android.text.TextUtils;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.dratezo.model_network.okhttputils.builder.PostFormBuilder;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.velnovel.youyibang.beans.im.HaveSentResultBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;

import okhttp3.Call;

public class ChatWindowModelImp implements ChatWindowContract.ChatWindowModel{


    /**
     * Fetches one page of chat history; clearHistory is never sent to the server but is carried
     * unchanged into onGetChatHistorySucc, so the receiver knows which kind of load this page
     * answers.
     */
    @Override
    public void toGetChatHistory(Context context, int catalogId, int documentId, int pageNum, int pageSize, final boolean clearHistory, final ChatWindowContract.OnChatWindowListener onChatWindowListener) {
        HttpRequestUtils.getInstance().toQueryZxChatInfo(context, catalogId, documentId, pageNum, pageSize, new BaseCallback<ChatHistoryBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onChatWindowListener.onGetChatHistoryFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<ChatHistoryBean> response, int id) {
                // A null response returns here without calling the listener, so neither success
                // nor failure is reported for it.
                if (response == null) {
                    return;
                }

                // isSuccess picks the branch; on rejection the server's message is handed on
                // instead of the fixed text used by onError.
                if (response.isSuccess()) {
                    ChatHistoryBean chatHistoryBean = response.getDataParse(ChatHistoryBean.class);
                    onChatWindowListener.onGetChatHistorySucc(chatHistoryBean, clearHistory);
                } else {
                    onChatWindowListener.onGetChatHistoryFailed(response.getMsg());
                }
            }
        });
    }

    /**
     * Posts the message as a form; each getter value becomes its string form by concatenation with
     * an empty string, so a value of 12 is sent as "12".
     */
    @Override
    public void toSendMsg(Context context, final SendMsgBean sendMsgBean, final ChatWindowContract.OnChatWindowListener onChatWindowListener) {
        PostFormBuilder builder = OkHttpUtils.post();

        // The request is only configured here and sent at build().execute below, so every
        // parameter and the optional file must be added before that call.
        builder.url(NetConstant.sendConsultImMsg)
                .addParams("catalogId", sendMsgBean.getCatalogId() + "")
                .addParams("documentId", sendMsgBean.getDocumentId() + "")
                .addParams("chatType", sendMsgBean.getChatType() + "")
                .addParams("duration", sendMsgBean.getDuration() + "")
                .addParams("content", !TextUtils.isEmpty(sendMsgBean.getContent()) ? sendMsgBean.getContent() : "")
                .addParams("fromType", "0");
        // Only a message that carries a file adds a multipart part named file, named after the
        // file itself; text messages send the form fields alone.
        if (sendMsgBean.getFile() != null) {
            builder.addFile("file", sendMsgBean.getFile().getName(), sendMsgBean.getFile());
        }

        // The reply is parsed into a ChatVariableInfoBean, and every branch passes the original
        // sendMsgBean back so the listener can match the outcome to the message that was sent.
        builder.build().execute(new BaseCallback<ChatHistoryBean.ChatVariableInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onChatWindowListener.onSendMsgFailed("请求异常", sendMsgBean);
            }

            @Override
            public void onResponse(BaseResponseBean<ChatHistoryBean.ChatVariableInfoBean> response, int id) {
                // Here a null response is reported as a failure with its own message, so the
                // sender always hears back about this message.
                if (response == null) {
                    onChatWindowListener.onSendMsgFailed("网络异常", sendMsgBean);
                    return;
                }

                if (response.isSuccess()) {
                    ChatHistoryBean.ChatVariableInfoBean msgSendResultBean = response.getDataParse(ChatHistoryBean.ChatVariableInfoBean.class);
                    onChatWindowListener.onSendMsgSucc(msgSendResultBean, sendMsgBean);
                } else {
                    onChatWindowListener.onSendMsgFailed(response.getMsg(), sendMsgBean);
                }
            }
        });

    }

    /**
     * Sends consultOrderId through HttpRequestUtils.haveSentRp; the listener gets a success flag,
     * the parsed HaveSentResultBean only on success, and an error message only on failure.
     */
    @Override
    public void haveSentRp(Context context, String consultOrderId, final ChatWindowContract.OnChatWindowListener onChatWindowListener) {
        HttpRequestUtils.getInstance().haveSentRp(context, consultOrderId, new BaseCallback<HaveSentResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onChatWindowListener.onhaveSentRpResultCallBack(false, null, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<HaveSentResultBean> response, int id) {
                if (response == null) {
                    return;
                }

                if (response.isSuccess()) {
                    HaveSentResultBean haveSentResultBean = response.getDataParse(HaveSentResultBean.class);
                    onChatWindowListener.onhaveSentRpResultCallBack(true, haveSentResultBean, null);
                } else {
                    onChatWindowListener.onhaveSentRpResultCallBack(false, null, response.getMsg());
                }
            }
        });
    }

    /**
     * Ends the consultation for consultOrderId; on success the parsed ChatVariableInfoBean is
     * passed on, otherwise the bean is null and an error message explains why.
     */
    @Override
    public void consultFinish(Context context, String consultOrderId, final ChatWindowContract.OnChatWindowListener onChatWindowListener) {
        HttpRequestUtils.getInstance().consultFinish(context, consultOrderId, new BaseCallback<ChatHistoryBean.ChatVariableInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onChatWindowListener.onConsultFinishResultCallBack(false, null, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<ChatHistoryBean.ChatVariableInfoBean> response, int id) {
                if (response == null) {
                    return;
                }

                if (response.isSuccess()) {
                    ChatHistoryBean.ChatVariableInfoBean localRefreshResultBean = response.getDataParse(ChatHistoryBean.ChatVariableInfoBean.class);
                    onChatWindowListener.onConsultFinishResultCallBack(true, localRefreshResultBean, null);
                } else {
                    onChatWindowListener.onConsultFinishResultCallBack(false, null, response.getMsg());
                }
            }
        });
    }

    /**
     * The string "1" tags every outcome of this request so the shared
     * onConsultReceiptZxResultCallBack can tell it apart from consultRefuse, which uses "2".
     */
    @Override
    public void consultAccept(Context context, String consultOrderId, final ChatWindowContract.OnChatWindowListener onChatWindowListener) {
        HttpRequestUtils.getInstance().consultAccept(context, consultOrderId, new BaseCallback<ChatHistoryBean.ChatVariableInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error reports code 0, the same value sent on success; only a server
                // rejection forwards response.getCode().
                onChatWindowListener.onConsultReceiptZxResultCallBack(false, "1", null, "网络错误",0);
            }

            @Override
            public void onResponse(BaseResponseBean<ChatHistoryBean.ChatVariableInfoBean> response, int id) {
                if (response == null) {
                    return;
                }

                if (response.isSuccess()) {
                    ChatHistoryBean.ChatVariableInfoBean chatVariableInfo = response.getDataParse(ChatHistoryBean.ChatVariableInfoBean.class);
                    onChatWindowListener.onConsultReceiptZxResultCallBack(true, "1", chatVariableInfo, null, 0);
                } else {
                    onChatWindowListener.onConsultReceiptZxResultCallBack(false, "1", null, response.getMsg(),response.getCode());
                }
            }
        });
    }

    /**
     * Mirrors consultAccept with the tag "2"; the bean, message and code follow the same rules.
     */
    @Override
    public void consultRefuse(Context context, String consultOrderId, final ChatWindowContract.OnChatWindowListener onChatWindowListener) {
        HttpRequestUtils.getInstance().consultRefuse(context, consultOrderId, new BaseCallback<ChatHistoryBean.ChatVariableInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onChatWindowListener.onConsultReceiptZxResultCallBack(false, "2", null, "网络错误",0);
            }

            @Override
            public void onResponse(BaseResponseBean<ChatHistoryBean.ChatVariableInfoBean> response, int id) {
                if (response == null) {
                    return;
                }

                if (response.isSuccess()) {
                    ChatHistoryBean.ChatVariableInfoBean chatVariableInfo = response.getDataParse(ChatHistoryBean.ChatVariableInfoBean.class);
                    onChatWindowListener.onConsultReceiptZxResultCallBack(true, "2", chatVariableInfo, null, 0);
                } else {
                    onChatWindowListener.onConsultReceiptZxResultCallBack(false, "2", null, response.getMsg(),response.getCode());
                }
            }
        });
    }

}
