/*
 * Sends quick-reply requests through the IMHttpRequestUtils singleton and turns each outcome into
 * a QuickReplyListener call. A transport error is reported with a fixed message. A response whose
 * isSuccess() is false is reported with the server's own message. A successful list or delete
 * response triggers the matching success callback.
 */
package com.dratezo.im.fragment.fhquick.listener;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.im.fragment.fhquick.model.FHQuickReplyListBean;
import com.dratezo.im.net.IMHttpRequestUtils;

import java.util.List;

import okhttp3.Call;

public class FHQuickReplyModelImp implements FHChatWindowContract.QuickReplayModel {

  @Override
  public void toGetQuickReplyList(String type, String parm, final FHChatWindowContract.QuickReplyListener quickReplyListener) {
    IMHttpRequestUtils.getInstance().toGetQuickReplyList(null, type, parm, new BaseCallback<String>() {

      @Override
      public void onError(Call call, Exception e, int id) {
        // The message does not depend on the exception, so the caller cannot tell one transport
        // failure from another.
        quickReplyListener.onGetQuickReplyListFailed("网络错误");
      }

      @Override
      public void onResponse(BaseResponseBean response, int id) {
        if (response.isSuccess()) {

          // Turns the response payload into a list of ListBean items before handing it on.
          List<FHQuickReplyListBean.ListBean> listBeans = response.jsonStringToList(FHQuickReplyListBean.ListBean.class);
          quickReplyListener.onGetQuickReplyListSucc(listBeans);
        } else {
          quickReplyListener.onGetQuickReplyListFailed(response.getMsg());
        }
      }
    });

  }

  @Override
  public void toDeleteQuickReplyItem(String type, final int item, final FHChatWindowContract.QuickReplyListener quickReplyListener) {

    // Only type goes into the request. item is kept in the callback and echoed back on success, so
    // passing 2 leads to onGetQuickReplyDeleteSucc(2) and the caller knows which row to remove.
    IMHttpRequestUtils.getInstance().toDeleteQuickReplyItem(null, type, new BaseCallback<String>() {

      @Override
      public void onError(Call call, Exception e, int id) {
        quickReplyListener.onGetQuickReplyDeleteFailed("网络错误");
      }

      @Override
      public void onResponse(BaseResponseBean<String> response, int id) {
        if (response.isSuccess()) {
          quickReplyListener.onGetQuickReplyDeleteSucc(item);
        } else {
          quickReplyListener.onGetQuickReplyDeleteFailed(response.getMsg());
        }
      }
    });
  }

  @Override
  public void toSaveQuickReplyItem(String type, String parm, final FHChatWindowContract.QuickReplyListener quickReplyListener) {

    IMHttpRequestUtils.getInstance().toSaveQuickReplyItem(null, type, parm, new BaseCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
      }

      @Override
      public void onResponse(Object response, int id) {
      }
    });
  }

}
