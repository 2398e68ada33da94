/*
 * Declares the contract for a search screen over chats, patients and articles. The presenter takes
 * a start index and search terms and hands them to the model together with a listener. The model
 * answers through OnChatListSearchListener for chats and patients, or through
 * OnArticleListSearchListener for articles. The view's callbacks differ from the listener's: chat
 * results reach the view as the data list rather than the whole ChatListSearchBean, and its
 * failure callback carries no error text.
 */
package com.velnovel.youyibang.chatModule;

import com.dratezo.common.base.BasePresenter;
import com.velnovel.youyibang.beans.ChatListSearchBean;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;

import java.util.List;

/**
 * Contract of the search screens (chats, patients, articles): the view, its presenter, the model
 * and the listeners through which the model answers the presenter.
 */
public interface ChatConstract {

    interface ChatListSearchResultView {
        /**
         * start_idx travels with every success callback, so a result can be matched to the page
         * that was asked for.
         */
        void onGetChatSearchSucc(List<ChatListSearchBean.DataListBean> dataListBeans, String start_idx);

        void onGetPatientSearchSucc(PatientManagerBean patientManagerBean, String start_idx);

        void onGetArticleSearchSucc(List<MassArticleBean> massArticleBeans, String start_idx);

        /**
         * The view's only failure callback; it takes no message, and articles have no separate
         * failure callback on the view.
         */
        void onGetChatSearchFailed();
    }

    interface ChatListSearchFragmentPresenter extends BasePresenter {
        void toSearchChatList(String start_idx, String content, String search_type);

        void toSearchPatientList(String start_idx, String content, String search_type);

        /**
         * Unlike the chat and patient searches, this takes a type and a title rather than content
         * and a search type.
         */
        void toSearchArticleList(String start_idx, String type, String search_title);
    }

    interface ChatListSearchModel {
        void toSearchChatList(String start_idx, String content, String search_type, OnChatListSearchListener onChatListSearchListener);

        void toSearchPatientList(String start_idx, String content, String search_type, OnChatListSearchListener onChatListSearchListener);

        void toSearchArticleList(String start_idx, String type, String search_title, OnArticleListSearchListener onArticleListSearchListener);
    }

    /**
     * Serves both chat and patient searches; a failure from either arrives through
     * onGetChatSearchFailed.
     */
    interface OnChatListSearchListener {
        void onGetChatSearchSucc(ChatListSearchBean chatListSearchBean, String start_idx);

        void onGetPatientSearchSucc(PatientManagerBean patientManagerBean, String start_idx);

        void onGetChatSearchFailed(String errMsg);
    }

    interface OnArticleListSearchListener {
        void onGetArticleSearchSucc(List<MassArticleBean> massArticleBeans, String start_idx);

        void onGetArticleSearchFailed(String errMsg);
    }
}
