/*
 * Sits between the search view and ChatListSearchModelImp. Each search request goes to the model
 * with this object as the listener, and each model callback is reshaped for the view. Chat results
 * are unwrapped to their data list and patient results pass through whole. Every failure reaches
 * the view's single failure method, and the message is dropped.
 */
package com.velnovel.youyibang.chatModule.chatListSearch;

import android.content.Context;

import com.velnovel.youyibang.beans.ChatListSearchBean;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.chatModule.ChatConstract;

import java.util.List;

public class ChatListSearchPreseneterImp implements ChatConstract.ChatListSearchFragmentPresenter,
        ChatConstract.OnChatListSearchListener, ChatConstract.OnArticleListSearchListener {
    private Context context;
    private ChatConstract.ChatListSearchResultView chatListSearchResultView;
    private ChatConstract.ChatListSearchModel chatListSearchModel;

    public ChatListSearchPreseneterImp(Context context,
                                       ChatConstract.ChatListSearchResultView chatListSearchResultView) {
        this.context = context;
        this.chatListSearchResultView = chatListSearchResultView;
        // The model is created here rather than passed in, so each presenter owns its own
        // instance.
        chatListSearchModel = new ChatListSearchModelImp();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void toSearchChatList(String start_idx, String content, String search_type) {
        chatListSearchModel.toSearchChatList(start_idx, content, search_type, this);
    }

    @Override
    public void toSearchPatientList(String start_idx, String content, String search_type) {
        chatListSearchModel.toSearchPatientList(start_idx, content, search_type, this);
    }

    @Override
    public void toSearchArticleList(String start_idx, String type, String search_title) {
        chatListSearchModel.toSearchArticleList(start_idx, type, search_title, this);
    }

    @Override
    public void onGetChatSearchSucc(ChatListSearchBean chatListSearchBean, String start_idx) {
        // Only the data list reaches the view. If the bean is null, this call throws inside the
        // model's try block, and the view gets the failure callback instead.
        chatListSearchResultView.onGetChatSearchSucc(chatListSearchBean.getData_list(), start_idx);
    }

    @Override
    public void onGetChatSearchFailed(String errMsg) {
        chatListSearchResultView.onGetChatSearchFailed();
    }

    @Override
    public void onGetPatientSearchSucc(PatientManagerBean chatListRootBean, String start_idx) {
        chatListSearchResultView.onGetPatientSearchSucc(chatListRootBean, start_idx);
    }

    @Override
    public void onGetArticleSearchFailed(String errMsg) {
        // Article failures use the view's chat failure method, so all three searches end in the
        // same failure path.
        chatListSearchResultView.onGetChatSearchFailed();
    }

    @Override
    public void onGetArticleSearchSucc(List<MassArticleBean> massArticleBeans, String start_idx) {
        chatListSearchResultView.onGetArticleSearchSucc(massArticleBeans, start_idx);
    }
}
