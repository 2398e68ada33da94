/*
 * Renders a card message sent by the doctor in the chat list. setViewData takes a
 * ChatHistoryBean.ChatDetailListBean as its first argument and shows or hides the send-time line
 * from the item's flag. It then fills a title and four label-and-value rows from the item's
 * content. Each row joins the label and value into one string and bolds only the value part with a
 * StyleSpan. The view fields it writes to are assigned by
 * ChatCardDoctorSendViewHolder_ViewBinding.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;

/**
 * 医生发送卡片
 */
public class ChatCardDoctorSendViewHolder extends BaseViewHolder {
    /**
     * Each field below is assigned from the item view by its matching id in
     * ChatCardDoctorSendViewHolder_ViewBinding, so the layout must contain all of these ids.
     */
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;

    public ChatCardDoctorSendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        // The caller must pass the message as the first vararg; when the item or its content is
        // null nothing below runs and the views keep what they last showed.
        ChatHistoryBean.ChatDetailListBean item = (ChatHistoryBean.ChatDetailListBean) objects[0];
        if (item != null) {
            ChatHistoryBean.ChatDetailListBean.ContentBean content = item.getContent();
            if (content != null) {
                if (item.isShowTimeText()) {
                    sendTimeTxt.setVisibility(View.VISIBLE);
                    sendTimeTxt.setText(formatTime(item.getChatTime()));
                } else {
                    sendTimeTxt.setVisibility(View.GONE);
                }
                // String.valueOf turns a null title into the text "null" instead of failing.
                tvTitle.setText(String.valueOf(content.getTitle()));

                String item0 = "时间：" + content.getTime();
                Spannable spannableString0 = new SpannableString(String.valueOf(item0));
                // The span starts at 3, the length of the label "时间：", so only the value is bold;
                // for a time value of "abc" the string has length 6 and indexes 3 to 6 are bolded.
                spannableString0.setSpan(new StyleSpan(Typeface.BOLD), 3, item0.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvItem0.setText(spannableString0);

                String item1 = "配验设备：" + content.getFitEquipment();
                Spannable spannableString1 = new SpannableString(String.valueOf(item1));
                // The other three labels are five characters long, so their bold span starts at 5
                // and runs to the end of the string.
                spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 5, item1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvItem1.setText(spannableString1);

                String item2 = "申请单号：" + content.getApplyOrderId();
                Spannable spannableString2 = new SpannableString(String.valueOf(item2));
                spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 5, item2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvItem2.setText(spannableString2);

                String item3 = "申请原因：" + content.getApplyReason();
                Spannable spannableString3 = new SpannableString(String.valueOf(item3));
                spannableString3.setSpan(new StyleSpan(Typeface.BOLD), 5, item3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvItem3.setText(spannableString3);
            }
        }
    }
}
