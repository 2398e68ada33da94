/*
 * Declares the MVP interfaces for the chat window and its quick-reply list. The view calls a
 * presenter method, and the presenter calls the matching model method with a listener. The model
 * reports each result through that listener, whose methods mirror the view's, so the presenter can
 * forward every callback. The presenter's history and send methods take no Context while the
 * model's do, so a presenter implementation must hold its own Context to forward them.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.Context;

import com.dratezo.common.base.BasePresenter;
import com.velnovel.youyibang.base.BaseModel;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.QuickReplyListBean;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.velnovel.youyibang.beans.im.HaveSentResultBean;

import java.util.List;

/**
 * 对话框的输入输出
 */
public interface ChatWindowContract {

    //P向M传递数据使用这个接口
    interface OnChatWindowListener {
        void onGetChatHistorySucc(ChatHistoryBean data, boolean setSeleted);

        void onGetChatHistoryFailed(String errMsg);

        /**
         * Both send success and send failure return the SendMsgBean that was sent, so the receiver
         * can tell which outgoing message the result belongs to.
         */
        void onSendMsgSucc(ChatHistoryBean.ChatVariableInfoBean data, SendMsgBean sendMsgBean);

        void onSendMsgFailed(String failedMsg, SendMsgBean sendMsgBean);

        /**
         * 完善信息回调
         */

        void onhaveSentRpResultCallBack(boolean isSuccess, HaveSentResultBean sentRpBean, String errorMsg);

        void onConsultFinishResultCallBack(boolean isSuccess, ChatHistoryBean.ChatVariableInfoBean chatVariableInfoBean, String msg);

        void onConsultReceiptZxResultCallBack(boolean isSuccess, String patientName, ChatHistoryBean.ChatVariableInfoBean chatVariableInfoBean, String msg, int orderState);
    }

    //P向V传递消息使用这个接口
    interface ChatWindowView {
        void onGetChatHistorySucc(ChatHistoryBean data, boolean setSelected);

        void onGetChatHistoryFailed(String errMsg);

        void onSendMsgSucc(ChatHistoryBean.ChatVariableInfoBean data, SendMsgBean sendMsgBean);

        void onSendMsgFailed(String failedMsg, SendMsgBean sendMsgBean);

        /**
         * 完善信息回调
         */

        void onhaveSentRpResultCallBack(boolean isSuccess, HaveSentResultBean sentRpBean, String errorMsg);

        void onConsultFinishResultCallBack(boolean isSuccess, ChatHistoryBean.ChatVariableInfoBean chatVariableInfoBean, String msg);

        void onConsultReceiptZxResultCallBack(boolean isSuccess, String patientName, ChatHistoryBean.ChatVariableInfoBean chatVariableInfoBean, String msg, int orderState);
    }

    //P调用M，获取接口数据
    interface ChatWindowModel extends BaseModel {
        /**
         * These model methods return nothing; every outcome reaches the caller only through the
         * listener argument.
         */
        void toGetChatHistory(Context context, int doctorSysNo, int readCount, int GetType, int ConsultNo, boolean isPageOne, OnChatWindowListener listener);

        void toSendMsg(Context context, SendMsgBean sendMsgBean, OnChatWindowListener listener);

        /**
         * 完善信息M层
         */

        void haveSentRp(Context context, String consultId, OnChatWindowListener onChatWindowListener);

        /**
         * 结束问诊M层
         */

        void consultFinish(Context context, String consultId, OnChatWindowListener onChatWindowListener);

        void consultRefuse(Context context, String consultId, OnChatWindowListener onChatWindowListener);

        void consultAccept(Context context, String consultId, OnChatWindowListener onChatWindowListener);
    }

    //V调用P，获取接口数据
    interface ChatWindowPresenter extends BasePresenter {
        void toGetChatHistory(int doctorSysNo, int readCount, int GetType, int ConsultNo, boolean isPageOne);

        void toSendMsg(SendMsgBean sendMsgBean);

        /**
         * 完善信息P层
         */

        void haveSentRp(Context context, String consultId);

        /**
         * 结束问诊P层
         */

        void consultFinish(Context context, String consultId);

        void consultRefuse(Context context, String consultId);

        void consultAccept(Context context, String consultId);
    }

    //快捷回复接口

    interface QuickReplyView {

        /**
         * The view receives the list of ListBean items as delivered through
         * QuickReplyListener.onGetQuickReplyListSucc.
         */
        void onGetQuickReplyListSucc(List<QuickReplyListBean.ListBean> quickReplyListBeans);

        void onGetQuckReplyListFailed(String errMsg);

        void onGetQuickReplySaveSucc();

        void onGetQuickReplySaveFailed(String errMsg);

        void onGetQuickReplyDeleteSucc(int position);

        void onGetQuickReplyDeleteFailed(String errMsg);
    }

    interface QuickReplayPresenter extends BasePresenter {

        /**
         * Unlike the model methods below, these presenter methods take no listener, so the
         * presenter must supply its own QuickReplyListener when calling the model.
         */
        void toGetQuickReplayList(String doctorId, String type);

        void toSaveQuickReplyItem(String doctorId, String Content);

        void toDeleteQuickReplyItem(String doctorId, int SysNoId);
    }

    /**
     * Unlike ChatWindowModel, this interface neither extends BaseModel nor takes a Context.
     */
    interface QuickReplayModel {
        void toGetQuickReplyList(String doctorId, String type, QuickReplyListener quickReplyListener);

        void toSaveQuickReplyItem(String doctorId, String Content, QuickReplyListener quickReplyListener);

        void toDeleteQuickReplyItem(String doctorId, int SysNoId, QuickReplyListener quickReplyListener);
    }

    interface QuickReplyListener {

        void onGetQuickReplyListSucc(List<QuickReplyListBean.ListBean> quickReplyListBeanList);

        void onGetQuickReplyListFailed(String errMsg);

        /**
         * Save success carries an int ret from the model, but
         * QuickReplyView.onGetQuickReplySaveSucc takes no argument. The presenter therefore
         * decides what ret means before notifying the view.
         */
        void onGetQuickReplySaveSucc(int ret);

        void onGetQuickReplySaveFailed(String errMsg);

        /**
         * The model's delete request takes only doctorId and SysNoId, so the position reported
         * here is not one of its inputs.
         */
        void onGetQuickReplyDeleteSucc(int position);

        void onGetQuickReplyDeleteFailed(String errMsg);
    }
}
