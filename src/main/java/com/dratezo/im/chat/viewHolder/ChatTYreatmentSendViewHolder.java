/*
 * Shows a fixed referral message in a sent-message row whenever setViewData receives a non-null
 * ChatDetailListBean first; none of the bean's fields are read. It also keeps the context as an
 * FHChatActivity, so a host of any other type throws ClassCastException.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.im.R2;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.model.FHChatHistoryBean;

public class ChatTYreatmentSendViewHolder extends BaseViewHolder {
    @BindView(R2.id.tv_item0)
    TextView tvItem0;


    FHChatActivity chatActivity;

    public ChatTYreatmentSendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        FHChatHistoryBean.ChatDetailListBean chatDetailListBean = (FHChatHistoryBean.ChatDetailListBean) viewData[0];
        if (chatDetailListBean != null) {
            String item0Str = "我已对您进行互联网医院转诊,您将获得更权威,更专业的诊疗方案。";
            tvItem0.setText(item0Str);
        }

        chatActivity = (FHChatActivity) context;
    }


}
