/*
 * Declares the view, model, listener and presenter roles of the illness tag screen. The presenter
 * takes requests for common tags and keyword searches. The model reports results through the
 * listener, whose methods take whole response beans, while the view's methods take the unpacked
 * lists or an error message.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import com.velnovel.youyibang.beans.NormalIllnessTagList;
import com.velnovel.youyibang.beans.SearchIllTagBean;

import java.util.List;

public interface GroupIllnessTagContract {
    interface GroupIllnessTagView {
        void onGetNormalIllnessTagSucc(List<NormalIllnessTagList.IllnessListBean> illnessListBeans);

        void onGetNormalIllnessTagFailed(String errMsg);

        /**
         * isFirstPage tells the view whether to replace its results or append to them.
         */
        void onSearchIllnessTagSucc(List<SearchIllTagBean.DataListBean> dataListBeans, boolean isFirstPage);

        void onSearchIllnessTagFailed(String errMsg);
    }

    interface GroupIllnessTagModel {
        void toGetNormalIllnessTag(GroupIllnessTagListener groupIllnessTagListener);

        /**
         * offSet is a decimal string; the fragment sends "0" for a new keyword and, for later
         * pages, the number of results already loaded.
         */
        void toSearchIllnessTag(String illName, String offSet, GroupIllnessTagListener groupIllnessTagListener);

    }

    interface GroupIllnessTagListener {
        void onGetNormalIllnessTagSucc(NormalIllnessTagList normalIllnessTagList);

        void onGetNormalIllnessTagFailed(String errMsg);

        void onSearchIllnessTagSucc(SearchIllTagBean searchIllTagBean, boolean isFirstPage);

        void onSearchIllnessTagFailed(String errMsg);
    }

    interface GroupIllnessTagPresenter {
        void toGetNormalIllnessTag();

        void toSearchIllnessTag(String illName, String offSet);
    }
}
