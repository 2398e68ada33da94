/*
 * Renders a received chat row for a mind message: the other user's portrait or a fallback icon,
 * the mind name and an optional send time. Tapping the message box opens a MindDialog for the row
 * and, when home data is loaded, sends an analytics event. Tapping the avatar opens the patient
 * detail screen for the id held in Localstr.Sick_Openid. setViewData stores the context and bean
 * and installs the avatar listener, so it must run before either tap.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.customView.MindDialog;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMindReceiveViewHolder extends BaseViewHolder {
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R.id.iv_redpacket)
    ImageView ivRedpacket;
    @BindView(R.id.tv_mind_name)
    TextView tvMindName;
    @BindView(R.id.ib_fail_resend)
    ImageButton ibFailResend;
    @BindView(R.id.rl_mind_content)
    RelativeLayout rlMindContent;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    /**
     * Captured on each bind and used to build the MindDialog and start the patient detail screen.
     */
    Context context;

    /**
     * Holds the bean from the last bind; the dialog and the analytics event both read it.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public ChatMindReceiveViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(final Context context, Object... objectData) {
        this.context = context;
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) objectData[0];
        if (timeGroupListBean != null) {
            // Avatar choice works in order: a non-empty portrait URL wins, otherwise the content's
            // sex picks a bundled icon, and a row with neither gets icon_pm_profile_unknow.
            String imgUrl = timeGroupListBean.getAnotherUserPortrait();
            ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
            if (!TextUtils.isEmpty(imgUrl)) {
                MyImageLoader.loadCircleImg(imgUrl, avatarIv);
            } else if (contentBean != null) {
                String patientSex = contentBean.getSex();
                // For example, sex "男" loads icon_pm_profile_man and "女" loads
                // icon_pm_profile_woman, while null or any other value loads
                // icon_pm_profile_unknow. Calling equals on the literal keeps a null sex from
                // throwing.
                if ("男".equals(patientSex)) {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                } else if ("女".equals(patientSex)) {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                } else {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            } else {
                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
            }
            if (contentBean != null) {
                tvMindName.setText(contentBean.getHeartName());
            }
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
        }
        // The listener is replaced on every bind and is set even when the bean is null. The id
        // comes from the shared Localstr.Sick_Openid rather than this row's bean, so every row's
        // avatar opens the same patient.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Localstr.Sick_Openid.equals("")) {
                    Intent intent = new Intent(context, PatientinfoDetailActivity.class);
                    intent.putExtra("userOpenId", Localstr.Sick_Openid);
                    context.startActivity(intent);
                }
                // Runs after the navigation check, so taps with an empty id are still reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @OnClick({R.id.rl_mind_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mind_content:
                // The dialog opens before the analytics check, so it shows even when home data is
                // absent.
                new MindDialog(context, timeGroupListBean).show();
                // The event is sent only when HomeFragment.homePageRoot is set and the row has
                // content. The doctor name comes from that home data and the amount from
                // getHeartPrice.
                if (HomeFragment.homePageRoot != null && timeGroupListBean.getContent() != null) {
                    // A NumberFormatException while building or sending the event is printed and
                    // skipped, and the dialog already shown stays open.
                    try {
                        SendSensorsDataUtils.getInstance().sendEvent("redPacketClick", "IM聊天页",
                                "doctorName", HomeFragment.homePageRoot.getDoctor().getName(),
                                "moneyNumber", timeGroupListBean.getContent().getHeartPrice());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
