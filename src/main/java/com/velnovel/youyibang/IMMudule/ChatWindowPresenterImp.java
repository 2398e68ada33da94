/*
 * Presenter between the chat window view and ChatWindowModelImp: request methods forward to the
 * model with this object as the listener, and each listener callback passes its arguments
 * unchanged to the view. Because the presenter is its own listener, every network result reaches
 * the view through one of these relay methods. History and sending use the context stored at
 * construction, while the other requests use the context supplied with each call.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.Context;

import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.velnovel.youyibang.beans.im.HaveSentResultBean;

public class ChatWindowPresenterImp implements ChatWindowContract.ChatWindowPresenter, ChatWindowContract.OnChatWindowListener{
    private Context context;
    private ChatWindowContract.ChatWindowView chatWindowView;
    /**
     * Set to this presenter in the constructor and handed to every model call.
     */
    private ChatWindowContract.OnChatWindowListener onChatWindowListener;
    /**
     * Created here rather than passed in, so each presenter has its own model instance.
     */
    private ChatWindowContract.ChatWindowModel chatWindowModel;

    public ChatWindowPresenterImp(Context context,ChatWindowContract.ChatWindowView chatWindowView){
        this.context = context;
        this.chatWindowView = chatWindowView;
        onChatWindowListener = this;
        chatWindowModel = new ChatWindowModelImp();
    }


    @Override
    public void toGetChatHistory(int catalogId, int documentId, int pageNum, int pageSize, boolean clearHistory) {
        chatWindowModel.toGetChatHistory(context, catalogId, documentId, pageNum, pageSize, clearHistory, onChatWindowListener);
    }

    @Override
    public void toSendMsg(SendMsgBean sendMsgBean) {
        chatWindowModel.toSendMsg(context, sendMsgBean, onChatWindowListener);
    }

    /**
     * Uses the context given with this call, not the one stored in the field, and passes zxId on
     * as the consult order id.
     */
    @Override
    public void haveSentRp(Context context, String zxId) {
        chatWindowModel.haveSentRp(context, zxId, onChatWindowListener);
    }

    @Override
    public void consultFinish(Context context, String zxId) {
        chatWindowModel.consultFinish(context, zxId, onChatWindowListener);
    }

    @Override
    public void consultAccept(Context context, String consultOrderId) {
        chatWindowModel.consultAccept(context, consultOrderId, onChatWindowListener);
    }

    @Override
    public void consultRefuse(Context context, String consultOrderId) {
        chatWindowModel.consultRefuse(context, consultOrderId, onChatWindowListener);
    }

    /**
     * Relays keep argument order, so clearHistory and sendMsgBean reach the view exactly as the
     * request was made.
     */
    @Override
    public void onGetChatHistorySucc(ChatHistoryBean chatHistoryBean, boolean clearHistory) {
        chatWindowView.onGetChatHistorySucc(chatHistoryBean, clearHistory);
    }

    @Override
    public void onGetChatHistoryFailed(String errMsg) {
        chatWindowView.onGetChatHistoryFailed(errMsg);
    }

    @Override
    public void onSendMsgSucc(ChatHistoryBean.ChatVariableInfoBean msgSendResultBean, SendMsgBean sendMsgBean) {
        chatWindowView.onSendMsgSucc(msgSendResultBean, sendMsgBean);
    }

    @Override
    public void onSendMsgFailed(String errMsg, SendMsgBean sendMsgBean) {
        chatWindowView.onSendMsgFailed(errMsg, sendMsgBean);
    }

    @Override
    public void onhaveSentRpResultCallBack(boolean isSuccess, HaveSentResultBean haveSentResultBean, String errMsg) {
        chatWindowView.onhaveSentRpResultCallBack(isSuccess, haveSentResultBean, errMsg);
    }

    @Override
    public void onConsultFinishResultCallBack(boolean isSuccess, ChatHistoryBean.ChatVariableInfoBean localRefreshResultBean, String errMsg) {
        chatWindowView.onConsultFinishResultCallBack(isSuccess, localRefreshResultBean, errMsg);
    }

    @Override
    public void onConsultReceiptZxResultCallBack(boolean isSuccess, String type, ChatHistoryBean.ChatVariableInfoBean chatVariableInfo, String errMsg, int errorCode) {
        chatWindowView.onConsultReceiptZxResultCallBack(isSuccess, type, chatVariableInfo, errMsg, errorCode);
    }

    /**
     * Does nothing; the view stays referenced, so replies that arrive after this call are still
     * relayed to it.
     */
    @Override
    public void onDestroy() {

    }
}
