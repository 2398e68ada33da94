/*
 * Shows a doctor-sent card message in a chat list. setViewData takes the message from the first of
 * exactly three arguments, parses its JSON content, and fills a title plus four label-value lines.
 * On each line the Chinese label keeps normal weight, and the value after it is set in bold with a
 * StyleSpan that starts at the label's length. The send time appears only when the message asks
 * for it, formatted with year, month, day, hour and minute.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;

import java.text.SimpleDateFormat;

public class IMChatCardDoctorSendViewHolder extends BaseViewHolder {
    public ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    public Context context;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_item0)
    TextView tvItem0;
    @BindView(R2.id.tv_item1)
    TextView tvItem1;
    @BindView(R2.id.tv_item2)
    TextView tvItem2;
    @BindView(R2.id.tv_item3)
    TextView tvItem3;
    private ChatContent contentBean;

    public IMChatCardDoctorSendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        this.context = context;

        // Any argument count other than three leaves the views unchanged, even though only
        // objects[0] is read.
        if (objects == null || objects.length != 3) {
            return;
        }
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) objects[0];

        if (chatMessageItemBean == null) {
            return;
        }

        // A null parse result stops binding before any text is set.
        contentBean = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (contentBean == null) {
            return;
        }

        // 聊天界面消息发送时间
        if (chatMessageItemBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            // A new formatter is created on each bind with the default locale and time zone. The
            // pattern inserts Chinese year, month and day characters between the numbers.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String time = sdf.format(chatMessageItemBean.getMsgTimestampValue());
            sendTimeTxt.setText(time);
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }

        // String.valueOf shows the text "null" when the title is missing.
        tvTitle.setText(String.valueOf(contentBean.getTitle()));
        String timeText = "时间：" + contentBean.getTime();
        SpannableString spannableString0 = new SpannableString(String.valueOf(timeText));
        StyleSpan styleSpan0 = new StyleSpan(Typeface.BOLD);
        // The time label is three characters long, so the span starts at 3. For a time of 10:30
        // the text is 8 characters, and indices 3 to 8 turn bold. A null time still produces the
        // text "null", bolded.
        spannableString0.setSpan(styleSpan0, 3, timeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvItem0.setText(spannableString0);

        String equipmentText = "配验设备：" + contentBean.getFitEquipment();
        SpannableString spannableString1 = new SpannableString(String.valueOf(equipmentText));
        StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
        // The labels here and on the next two lines are five characters long, so the bold span
        // runs from index 5 to the end.
        spannableString1.setSpan(styleSpan1, 5, equipmentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvItem1.setText(spannableString1);

        String applyOrderIdText = "申请单号：" + contentBean.getApplyOrderId();
        SpannableString spannableString2 = new SpannableString(String.valueOf(applyOrderIdText));
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString2.setSpan(styleSpan2, 5, applyOrderIdText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvItem2.setText(spannableString2);

        String applyReasonText = "申请原因：" + contentBean.getApplyReason();
        SpannableString spannableString3 = new SpannableString(String.valueOf(applyReasonText));
        StyleSpan styleSpan3 = new StyleSpan(Typeface.BOLD);
        spannableString3.setSpan(styleSpan3, 5, applyReasonText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvItem3.setText(spannableString3);

    }
}
