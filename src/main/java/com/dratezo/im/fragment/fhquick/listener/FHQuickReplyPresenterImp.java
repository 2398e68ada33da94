/*
 * Presenter for quick replies that sits between a QuickReplyView and an FHQuickReplyModelImp. Each
 * request method passes itself to the model as the result listener, so model outcomes come back
 * into this class's QuickReplyListener methods. The list success, list failure and delete success
 * results are relayed to the view.
 */
package com.dratezo.im.fragment.fhquick.listener;

import android.content.Context;

import com.dratezo.im.fragment.fhquick.model.FHQuickReplyListBean;

import java.util.List;

public class FHQuickReplyPresenterImp implements FHChatWindowContract.QuickReplayPresenter, FHChatWindowContract.QuickReplyListener {

  private Context context;
  private FHChatWindowContract.QuickReplyView quickReplyView;
  private FHChatWindowContract.QuickReplayModel quickReplayModel;

  public FHQuickReplyPresenterImp(Context context, FHChatWindowContract.QuickReplyView quickReplyView) {
    this.context = context;
    this.quickReplyView = quickReplyView;
    // The model is built here, so every presenter owns its own FHQuickReplyModelImp.
    quickReplayModel = new FHQuickReplyModelImp();
  }

  @Override
  public void toGetQuickReplayList(String type, String parm) {
    // Passing this as the listener routes the outcome to onGetQuickReplyListSucc or
    // onGetQuickReplyListFailed below.
    quickReplayModel.toGetQuickReplyList(type, parm, this);
  }

  @Override
  public void toDeleteQuickReplyItem(String type, int item) {
    quickReplayModel.toDeleteQuickReplyItem(type, item, this);
  }

  @Override
  public void toSaveQuickReplyItem(String type, String parm) {
    quickReplayModel.toSaveQuickReplyItem(type, parm, this);
  }

  @Override
  public void onDestroy() {
  }

  @Override
  public void onGetQuickReplyListSucc(List<FHQuickReplyListBean.ListBean> quickReplyListBean) {
    quickReplyView.onGetQuickReplyListSucc(quickReplyListBean);
  }

  @Override
  public void onGetQuickReplyListFailed(String errMsg) {
    // The listener method is relayed to the view method with the differently spelled name.
    quickReplyView.onGetQuckReplyListFailed(errMsg);
  }

  @Override
  public void onGetQuickReplyDeleteSucc(int position) {
    // position is the item given to toDeleteQuickReplyItem, returned unchanged by the model.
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
}
