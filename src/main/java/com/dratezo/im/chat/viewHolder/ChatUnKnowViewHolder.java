/*
 * Row holder that draws its layout as inflated: setViewData keeps only the context, ignores the
 * data, and changes no view.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.view.View;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;

public class ChatUnKnowViewHolder extends BaseViewHolder {


    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;
    Context context;


    public ChatUnKnowViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context1, Object... data) {
        context = context1;
    }

}
