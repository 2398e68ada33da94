/*
 * Renders a chat card for a report-interpretation message from the other party: avatar, report
 * title, patient name, report date and an optional timestamp. When there is no portrait URL, the
 * avatar falls back to a placeholder chosen by the patient's sex. Tapping the card opens the
 * report URL in a web view and logs an analytics event. Tapping the avatar opens the patient
 * detail screen for Localstr.Sick_Openid. The card listener is set once, in the constructor; the
 * avatar listener is attached again on every bind, and both rely on the context and bean stored by
 * setViewData.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

public class ChatReportReadViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.display_name_tv)
    TextView displayNameTv;

    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    Context context;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_submit_content)
    LinearLayout llSubmitContent;

    private ChatWindowPatientImgAdapter adapter;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;


    public ChatReportReadViewHolder(View itemView) {
        super(itemView);
        // Set once because onClick reads the current bean from the field at click time, so a
        // rebound row needs no new listener.
        llSubmitContent.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... objects) {
        this.context = context;
        // A null objects[0] skips the content block below, leaving avatar, texts and time as they
        // were; only the avatar listener is replaced.
        this.timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) objects[0];
        this.context = context;
        if (timeGroupListBean != null) {
            String anotherUserPortrait = timeGroupListBean.getAnotherUserPortrait();
            ChatHistoryBean.ChatDetailListBean.ContentBean content = timeGroupListBean.getContent();

            // Avatar order: the portrait URL first. Otherwise the content's sex picks a
            // placeholder: "男" (male) gives the man icon, "女" (female) the woman icon, and any
            // other value, including null, the unknown icon. With no content at all, the unknown
            // icon is used.
            if (!TextUtils.isEmpty(anotherUserPortrait)) {
                MyImageLoader.loadCircleImg(anotherUserPortrait,avatarIv);
            } else {
                if (content != null) {
                    String sex = content.getSex();
                    // The constant comes first so a null sex yields false instead of throwing.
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

            // A null content leaves title, name and date showing their previous text.
            if (content != null) {
                tvTitle.setText(content.getReportName());
                tvName.setText(content.getName());
                tvDate.setText(content.getReportDate());
            }

            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }

        }

        // A new listener is made on each bind and replaces the one from the previous bind.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //聊天中点击头像跳转到患者详情界面
                if (!Localstr.Sick_Openid.equals("")) {
                    Intent intent = new Intent(context, PatientinfoDetailActivity.class);
                    intent.putExtra("userOpenId", Localstr.Sick_Openid);
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }

    @Override
    public void onClick(View view) {
        // A null bean, a null content or an empty report URL skips both the analytics event and
        // the web view; the tracking call below still runs.
        if (timeGroupListBean != null) {
            if (timeGroupListBean.getContent() != null){
                if (!TextUtils.isEmpty(timeGroupListBean.getContent().getReportUrl())) {
                    // Logs a msgCardClick event with the page name "IM聊天页" (IM chat page) and the
                    // card type "患者报告解读" (patient report interpretation).
                    SendSensorsDataUtils.getInstance().sendEvent("msgCardClick","IM聊天页","cardType","患者报告解读");
                    JumpUtils.showWebViewDetail(context, "", timeGroupListBean.getContent().getReportUrl(), 5, null, false);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
