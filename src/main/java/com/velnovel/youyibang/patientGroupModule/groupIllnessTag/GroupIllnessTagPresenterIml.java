/*
 * Sits between the view and the model: it forwards view requests to a model it creates itself and
 * registers itself as that model's listener, so results come back here. On success it unwraps the
 * list inside each response bean before handing it to the view. On failure it passes the message
 * through unchanged.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import android.content.Context;

import com.velnovel.youyibang.beans.NormalIllnessTagList;
import com.velnovel.youyibang.beans.SearchIllTagBean;

public class GroupIllnessTagPresenterIml implements GroupIllnessTagContract.GroupIllnessTagPresenter, GroupIllnessTagContract.GroupIllnessTagListener {

    private GroupIllnessTagContract.GroupIllnessTagModel groupIllnessTagModel;

    private GroupIllnessTagContract.GroupIllnessTagView groupIllnessTagView;

    private Context context;

    public GroupIllnessTagPresenterIml(GroupIllnessTagContract.GroupIllnessTagView groupIllnessTagView, Context context) {
        this.groupIllnessTagView = groupIllnessTagView;
        this.context = context;
        // The model is built here rather than passed in, so each presenter owns its own model
        // instance.
        this.groupIllnessTagModel = new GroupIllnessTagModelImp();
    }

    @Override
    public void toSearchIllnessTag(String content, String start_idx) {
        // Passing this makes the presenter the callback target; start_idx goes through untouched,
        // and the model works out the first-page flag from it.
        groupIllnessTagModel.toSearchIllnessTag(content, start_idx, this);
    }

    @Override
    public void toGetNormalIllnessTag() {
        groupIllnessTagModel.toGetNormalIllnessTag(this);
    }

    @Override
    public void onGetNormalIllnessTagSucc(NormalIllnessTagList normalIllnessTagList) {
        groupIllnessTagView.onGetNormalIllnessTagSucc(normalIllnessTagList.getIllness_list());
    }

    @Override
    public void onGetNormalIllnessTagFailed(String errMsg) {
        groupIllnessTagView.onGetNormalIllnessTagFailed(errMsg);
    }

    @Override
    public void onSearchIllnessTagSucc(SearchIllTagBean searchIllTagBean, boolean isFirstPage) {
        // Only the bean's data list reaches the view, together with the first-page flag computed
        // by the model.
        groupIllnessTagView.onSearchIllnessTagSucc(searchIllTagBean.getData_list(), isFirstPage);
    }

    @Override
    public void onSearchIllnessTagFailed(String errMsg) {
        groupIllnessTagView.onSearchIllnessTagFailed(errMsg);
    }
}
