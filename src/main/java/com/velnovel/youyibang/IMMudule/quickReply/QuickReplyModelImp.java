/*
 * Wraps the three quick-reply network requests of HttpRequestUtils and turns each callback into a
 * call on the given QuickReplyListener. The list request parses a successful response into
 * ListBean items. The delete request hands the caller's list position back on success, so the view
 * knows which row to remove. Both requests report a fixed network error text on transport failure
 * and the server's message when the response is not successful. The save request sends the id and
 * content.
 */
package com.velnovel.youyibang.IMMudule.quickReply;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.IMMudule.ChatWindowContract;
import com.velnovel.youyibang.beans.QuickReplyListBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.List;

import okhttp3.Call;

public class QuickReplyModelImp implements ChatWindowContract.QuickReplayModel {

    /**
     * 获取快捷回复列表属性
     *
     * @param pageIndex         页码
     * @param pageCount         页数
     * @param quickReplyListener 回复列表回调监听
     */
    @Override
    public void toGetQuickReplyList(String pageIndex, String pageCount, ChatWindowContract.QuickReplyListener quickReplyListener) {
        HttpRequestUtils.getInstance().toGetQuickReplyList(null, pageIndex, pageCount, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // onError covers transport failures, and the fixed text takes the place of the
                // exception's own message.
                quickReplyListener.onGetQuickReplyListFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                // A response that arrives but is not marked successful is passed on with the
                // server's message.
                if (response.isSuccess()) {
                    // The response payload is read as a list of ListBean items, which goes to the
                    // listener unchanged.
                    List<QuickReplyListBean.ListBean> list = response.jsonStringToList(QuickReplyListBean.ListBean.class);
                    quickReplyListener.onGetQuickReplyListSucc(list);
                } else {
                    quickReplyListener.onGetQuickReplyListFailed(response.getMsg());
                }
            }
        });
    }

    /**
     * 删除快捷回复某项
     *
     * @param id
     * @param quickReplyListener
     */
    @Override
    public void toDeleteQuickReplyItem(String id, final int position, ChatWindowContract.QuickReplyListener quickReplyListener) {
        // The position is not sent to the server. The callback captures it and returns it on
        // success.
        HttpRequestUtils.getInstance().toDeleteQuickReplyItem(null, id, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                quickReplyListener.onGetQuickReplyDeleteFailed("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.isSuccess()) {
                    quickReplyListener.onGetQuickReplyDeleteSucc(position);
                } else {
                    quickReplyListener.onGetQuickReplyDeleteFailed(response.getMsg());
                }
            }
        });

    }

    /**
     * 更新保存某项快捷回复
     *
     * @param id
     * @param content
     * @param quickReplyListener
     */
    @Override
    public void toSaveQuickReplyItem(String id, String content, ChatWindowContract.QuickReplyListener quickReplyListener) {
        HttpRequestUtils.getInstance().toSaveQuickReplyItem(null, id, content, new BaseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Object response, int id) {

            }
        });
    }
}
