/*
 * Runs three paged searches through the shared HTTP helper and reports each outcome to a listener
 * supplied per call. Each request parses the response into a bean or list and hands it over with
 * the caller's start_idx, so the caller can tell which page arrived. Network errors and parse
 * exceptions both become the same failure callback with a fixed message. Chat and patient searches
 * report through OnChatListSearchListener, and article search through OnArticleListSearchListener.
 */
package com.velnovel.youyibang.chatModule.chatListSearch;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.beans.ChatListSearchBean;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.chatModule.ChatConstract;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.List;

import okhttp3.Call;

public class ChatListSearchModelImp implements ChatConstract.ChatListSearchModel {

    @Override
    public void toSearchChatList(String start_idx, String content, String search_type, ChatConstract.OnChatListSearchListener onChatListSearchListener) {
        // The first argument is null in all three requests.
        HttpRequestUtils.getInstance().toSearchPatient(null, start_idx, content, search_type, new BaseCallback<ChatListSearchBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onChatListSearchListener.onGetChatSearchFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<ChatListSearchBean> response, int id) {
                // An exception from parsing, or one thrown by the listener's success handler,
                // falls into the catch and is reported as a failure.
                try {
                    ChatListSearchBean chatListSearchBean = response.getDataParse(ChatListSearchBean.class);

                    onChatListSearchListener.onGetChatSearchSucc(chatListSearchBean, start_idx);
                } catch (Exception e) {
                    onChatListSearchListener.onGetChatSearchFailed("网络错误");
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void toSearchPatientList(String start_idx, String content, String search_type,
                                    ChatConstract.OnChatListSearchListener onChatListSearchListener) {
        // The page size is fixed at "20", and start_idx is passed through unchanged.
        HttpRequestUtils.getInstance().getPatitentPageShow(null, "", content,
                start_idx, "20", new BaseCallback<PatientManagerBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onChatListSearchListener.onGetChatSearchFailed("网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<PatientManagerBean> response, int id) {
                        try {
                            PatientManagerBean patientManagerBean = response.getDataParse(PatientManagerBean.class);
                            // A failed patient search reports through onGetChatSearchFailed, the
                            // same callback a failed chat search uses.
                            onChatListSearchListener.onGetPatientSearchSucc(patientManagerBean, start_idx);
                        } catch (Exception e) {
                            onChatListSearchListener.onGetChatSearchFailed("网络错误");
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void toSearchArticleList(String start_idx, String type, String search_title, ChatConstract.OnArticleListSearchListener onChatListSearchListener) {
        // start_idx is parsed before the request and outside any try, so a non-numeric value
        // throws NumberFormatException to the caller rather than reaching
        // onGetArticleSearchFailed.
        HttpRequestUtils.getInstance().findDevelopingTeachingArticle(null,
                "", search_title, Integer.parseInt(start_idx), 20, new BaseCallback<MassArticleBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onChatListSearchListener.onGetArticleSearchFailed("网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<MassArticleBean> response, int id) {
                        try {
                            // The article data is read as a JSON list, not as a single bean as in
                            // the other two searches.
                            List<MassArticleBean> bannerBeans = response.jsonStringToList(MassArticleBean.class);
                            onChatListSearchListener.onGetArticleSearchSucc(bannerBeans, start_idx);
                        } catch (Exception e) {
                            onChatListSearchListener.onGetArticleSearchFailed("网络错误");
                            e.printStackTrace();
                        }
                    }
                });
    }

}
