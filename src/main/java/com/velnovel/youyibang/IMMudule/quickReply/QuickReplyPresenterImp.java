/*
 * Sits between the quick-reply view and QuickReplyModelImp. Requests from the view are forwarded
 * to the model with this presenter as the listener. List and delete results come back through the
 * listener methods and are passed on to the view. The presenter creates its own model in the
 * constructor.
 */
package com.velnovel.youyibang.IMMudule.quickReply;

import android.content.Context;

import com.velnovel.youyibang.IMMudule.ChatWindowContract;
import com.velnovel.youyibang.beans.QuickReplyListBean;

import java.util.List;

public class QuickReplyPresenterImp implements ChatWindowContract.QuickReplayPresenter, ChatWindowContract.QuickReplyListener {

    private ChatWindowContract.QuickReplayModel quickReplayModel;
    private ChatWindowContract.QuickReplyView quickReplyView;
    private Context context;

    public QuickReplyPresenterImp(Context context, ChatWindowContract.QuickReplyView quickReplyView) {
        this.context = context;
        this.quickReplyView = quickReplyView;
        quickReplayModel = new QuickReplyModelImp();
    }

    @Override
    public void toGetQuickReplayList(String pageIndex, String pageCount) {
        // Passing this makes the presenter's own listener methods receive the model's results.
        quickReplayModel.toGetQuickReplyList(pageIndex, pageCount, this);
    }

    @Override
    public void toDeleteQuickReplyItem(String id, int position) {
        quickReplayModel.toDeleteQuickReplyItem(id, position, this);
    }

    @Override
    public void toSaveQuickReplyItem(String id, String content) {
        quickReplayModel.toSaveQuickReplyItem(id, content, this);

    }

    @Override
    public void onGetQuickReplyListSucc(List<QuickReplyListBean.ListBean> quickReplyListBean) {
        // The parsed list goes to the view as is, with no paging or merging done here.
        quickReplyView.onGetQuickReplyListSucc(quickReplyListBean);
    }

    @Override
    public void onGetQuickReplyListFailed(String errMsg) {
        quickReplyView.onGetQuckReplyListFailed(errMsg);
    }

    @Override
    public void onGetQuickReplyDeleteSucc(int position) {
        // This is the same position that was given to toDeleteQuickReplyItem, returned unchanged.
        quickReplyView.onGetQuickReplyDeleteSucc(position);
    }

    @Override
    public void onGetQuickReplyDeleteFailed(String errMsg) {

    }

    @Override
    public void onGetQuickReplySaveSucc(int position) {

    }

    @Override
    public void onGetQuickReplySaveFailed(String errMsg) {

    }

    @Override
    public void onDestroy() {

    }
}
