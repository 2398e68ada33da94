/*
 * Renders a fixed referral notice in a chat row. setViewData sets tvItem0 to a constant sentence
 * whenever the bean in viewData[0] is non-null, without reading any of the bean's fields, and then
 * casts the context to ChatActivity.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;

public class ChatTYreatmentViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_item_0)
    TextView tvItem0;


    public ChatTYreatmentViewHolder(View itemView) {
        super(itemView);
    }

    ChatActivity chatActivity;

    @Override
    public void setViewData(Context context, Object... viewData) {
        //data
        ChatHistoryBean.ChatDetailListBean messageBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];
        // A null bean leaves whatever text the recycled row showed before.
        if (messageBean != null) {
            tvItem0.setText("我已对您进行互联网医院转诊,您将获得更权威,更专业的诊疗方案。");

        }
        // Throws ClassCastException unless the holder is bound from a ChatActivity.
        chatActivity = (ChatActivity) context;
    }


}
