package com.velnovel.youyibang.IMMudule;

import android.content.Context;

import com.velnovel.youyibang.beans.ChatHistoryBean;

import java.util.List;

/**
 * The chat window's list adapter: the base adapter's rows over the fragment's message list.
 */
public class ChatWindowAdapter extends ChatWindowBaseAdapter {

    public ChatWindowAdapter(Context context, List<ChatHistoryBean.ChatDetailListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public void setOnPicMsgClickListener(OnPicClickListener onPicMsgClickListener) {
        super.setOnPicMsgClickListener(onPicMsgClickListener);
    }
}
