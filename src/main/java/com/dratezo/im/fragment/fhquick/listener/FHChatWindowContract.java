/*
 * Groups the interfaces of the quick-reply screen into view, presenter, model and model-result
 * listener. A presenter takes requests, passes them to a model together with a QuickReplyListener,
 * and relays the results it receives to a QuickReplyView. The listener's save-success callback
 * carries a position, while the view's does not.
 */
package com.dratezo.im.fragment.fhquick.listener;

import com.dratezo.common.base.BasePresenter;
import com.dratezo.im.fragment.fhquick.model.FHQuickReplyListBean;

import java.util.List;

public class FHChatWindowContract {

  public interface QuickReplyView {
    /**
     * @param quickReplyListBean 获取列表成功
     */
    void onGetQuickReplyListSucc(List<FHQuickReplyListBean.ListBean> quickReplyListBean);

    /**
     * @param errMsg 获取列表失败
     */
    void onGetQuckReplyListFailed(String errMsg);

    /**
     * @param position 删除成功
     */
    void onGetQuickReplyDeleteSucc(int position);

    /**
     * @param errMsg 删除失败
     */
    void onGetQuickReplyDeleteFailed(String errMsg);

    /**
     * 保存成功
     */
    void onGetQuickReplySaveSucc();

    /**
     * 保存失败
     *
     * @param errMsg
     */
    void onGetQuickReplySaveFailed(String errMsg);
  }

  public interface QuickReplayPresenter extends BasePresenter {
    /**
     * Both strings are passed on unchanged to the matching model method.
     */
    void toGetQuickReplayList(String type, String parm);

    /**
     * item is the row index that comes back in the delete-success callback.
     */
    void toDeleteQuickReplyItem(String type, int item);

    void toSaveQuickReplyItem(String type, String parm);
  }

  public interface QuickReplayModel {
    void toGetQuickReplyList(String type, String parm, QuickReplyListener listener);

    void toDeleteQuickReplyItem(String type, int item, QuickReplyListener listener);

    void toSaveQuickReplyItem(String type, String parm, QuickReplyListener listener);
  }

  /**
   * Callbacks the model calls when a request finishes. The success and failure pairs mirror
   * QuickReplyView.
   */
  public interface QuickReplyListener {

    /**
     * @param quickReplyListBean 获取列表成功
     */
    void onGetQuickReplyListSucc(List<FHQuickReplyListBean.ListBean> quickReplyListBean);

    /**
     * @param errMsg 获取列表失败
     */
    void onGetQuickReplyListFailed(String errMsg);

    /**
     * @param position 删除成功
     */
    void onGetQuickReplyDeleteSucc(int position);

    /**
     * @param errMsg 删除失败
     */
    void onGetQuickReplyDeleteFailed(String errMsg);

    /**
     * 保存成功
     */
    void onGetQuickReplySaveSucc(int position);

    /**
     * 保存失败
     *
     * @param errMsg
     */
    void onGetQuickReplySaveFailed(String errMsg);
  }

}
