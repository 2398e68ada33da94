/*
 * Renders a system notice row with a main line and a secondary line. setViewData takes the bean
 * from viewData[0]. When the bean, its content and the bound text view all exist, it copies the
 * content's consult-change title and description into the two lines. resetLayoutData instead
 * writes fixed texts chosen by type, and sets the secondary line's visibility. That type comes
 * only from the two-argument constructor and defaults to 0.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;

/**
 * 咨询延长、咨询取消、取消咨询
 */

public class ChatSysMsgViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;


    public ChatSysMsgViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 0 matches no case in resetLayoutData.
     */
    private int type = 0;

    public ChatSysMsgViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    Context context;

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;

        //data
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];
        if (timeGroupListBean != null && timeGroupListBean.getContent() != null) {
            // If the views were never bound, the row is left untouched. tvChatStopExMsg is not
            // checked separately because it is bound alongside tvChatStopMsg.
            if (tvChatStopMsg != null){
                ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
                tvChatStopMsg.setText(contentBean.getConsultChange());
                tvChatStopExMsg.setText(contentBean.getConsultChangeDesc());
            }
        }



    }

    private void resetLayoutData() {

        // The same guard as setViewData: no text is written until the views are bound.
        if (tvChatStopMsg == null) return;
        // Any type other than 14, 15 or 16, including the default 0, leaves both lines as they
        // are.
        switch (type){
            case 14:{//14咨询提醒消息
                String message = "咨询已结束";
                tvChatStopMsg.setText(message);
                // Only type 14 shows the secondary line, which then holds two numbered tips
                // separated by a newline.
                tvChatStopExMsg.setVisibility(View.VISIBLE);
                message = "1.如您想再次联系患者，可在对话框中输入文字，发送后即可发起随访\n2.发起随访后，在充分了解患者病情基础上，可对复诊患者发起用药指导";
                tvChatStopExMsg.setText(message);


                break;
            }
            case 15:{//医生取消消息

                String message = "您已取消咨询";
                tvChatStopMsg.setText(message);
                // Types 15 and 16 hide the secondary line so that only the one-line notice shows.
                tvChatStopExMsg.setVisibility(View.GONE);
                break;
            }
            case 16:{//患者取消消息

                String message = "咨询已取消";
                tvChatStopMsg.setText(message);
                tvChatStopExMsg.setVisibility(View.GONE);

                break;
            }
        }
    }

}
