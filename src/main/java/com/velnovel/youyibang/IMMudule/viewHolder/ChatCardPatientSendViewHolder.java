/*
 * Renders a card message sent by the patient. setViewData shows the other user's portrait, or a
 * default avatar chosen from the patient's sex, and toggles the send-time line. It fills the title
 * and four label-and-value rows with the value bolded, and attaches a click handler to the first
 * row. Tapping that row opens a web view on the card's jump URL with the message id appended. The
 * view fields are assigned by ChatCardPatientSendViewHolder_ViewBinding, and each click handler
 * captures the beans of the bind that created it.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

public class ChatCardPatientSendViewHolder extends BaseViewHolder {

    /**
     * All fields below are set by id in ChatCardPatientSendViewHolder_ViewBinding; llItem0 is the
     * tap target that opens the card's link.
     */
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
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
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;

    public ChatCardPatientSendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        // The message must come as the first vararg; a null message leaves every view as it was.
        ChatHistoryBean.ChatDetailListBean timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) objects[0];
        if (timeGroupListBean != null) {
            String imgUrl = timeGroupListBean.getAnotherUserPortrait();
            final ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
            // A non-empty portrait URL wins; only without one does the sex in the content choose
            // among the bundled man, woman and unknown icons.
            if (!TextUtils.isEmpty(imgUrl)) {
                MyImageLoader.loadCircleImg(imgUrl, avatarIv);
            } else {
                if (contentBean != null) {
                    String sex = contentBean.getSex();
                    // Only the exact strings "男" and "女" pick a gendered icon. Any other value,
                    // including null, falls to the unknown icon, as does missing content.
                    if ("男".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                } else {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }

            // Without content the title, rows and click listener are not touched, so they keep
            // whatever an earlier bind set on this holder.
            if (contentBean != null) {
                tvTitle.setText(String.valueOf(contentBean.getTitle()));

                String item0 = "时间：" + contentBean.getTime();
                Spannable spannableString0 = new SpannableString(String.valueOf(item0));
                // Index 3 is the length of "时间：", so only the value after the label is bold; the
                // other three labels are five characters long, hence index 5 below.
                spannableString0.setSpan(new StyleSpan(Typeface.BOLD), 3, item0.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvItem0.setText(spannableString0);

                String item1 = "配验设备：" + contentBean.getFitEquipment();
                Spannable spannableString1 = new SpannableString(String.valueOf(item1));
                spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 5, item1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvItem1.setText(spannableString1);

                String item2 = "申请单号：" + contentBean.getApplyOrderId();
                Spannable spannableString2 = new SpannableString(String.valueOf(item2));
                spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 5, item2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvItem2.setText(spannableString2);

                String item3 = "申请原因：" + contentBean.getApplyReason();
                Spannable spannableString3 = new SpannableString(String.valueOf(item3));
                spannableString3.setSpan(new StyleSpan(Typeface.BOLD), 5, item3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvItem3.setText(spannableString3);

                // Each bind with content replaces the previous listener, so the captured beans
                // belong to the latest bound message that had content.
                llItem0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is added as a query parameter: a jump URL "J" and detail id 42
                        // give "J?chatDetailId=42".
                        String jumpUrlWithParam = contentBean.getJumpUrl()+"?chatDetailId="+timeGroupListBean.getChatDetailId();
                        JumpUtils.showWebViewDetail(context,"",jumpUrlWithParam,5,null,false);
                        // The analytics click tracking runs after the web view call.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
