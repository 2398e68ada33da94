/*
 * Shows a received video-call message: the patient avatar, the doctor-facing text from the parsed
 * content, an optional timestamp, and in group channels the sender's avatar and name. setViewData
 * expects three data items, the message item first and a patient bean last. Tapping the text
 * starts a video consult for the message's diagnose id unless the chat window fragment in the
 * activity's main container reports the consult has ended. Tapping the avatar posts an event
 * asking for the patient data page, and taps elsewhere on the row are only reported to analytics.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.fragment.FHChatWindowFragment;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.utils.ChatEventUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 接诊视频发起（公共显示）
 */
public class ChatVideoCallReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {


    /**
     * Filled in by the generated ChatVideoCallReceiveViewHolder_ViewBinding, which needs package
     * access to these fields.
     */
    @BindView(R2.id.view_empty)
    View viewEmpty;

    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.msg_content)
    TextView msgContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;
    Context context;
    int clickY;


    public ChatVideoCallReceiveViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(Context context1, Object... data) {
        context = context1;
        // Any data length other than three returns before views change, leaving the previous
        // item's display; data[1] is not read.
        if (data == null || data.length != 3) {
            return;
        }
        if (avatarIv == null) {
            return;
        }
        // data[0] must be a ChatMessageHistoryBean.ChatMessageItemBean and data[2] an
        // FHPatientsBean or null, otherwise the casts throw.
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) data[0];
        if (chatMessageItemBean != null) {
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(),ChatContent.class);
            // A null parse result returns with the previous text and listeners still attached.
            if (chatContent == null) {
                return;
            }
            if (data.length == 3) {
                // Without a patient bean, or with an empty avatar path and a gender other than 男
                // or 女, the unknown-profile icon is used; a non-empty path is loaded from the URL
                // built by Utils.getRemoteUrl.
                FHHomeConsultBean.FHPatientsBean dataBean = (FHHomeConsultBean.FHPatientsBean)data[2];
                //设置头像
                if (dataBean != null) {
                    String fullHead = Utils.getRemoteUrl(dataBean.getPatientAvatar());
                    if (!TextUtils.isEmpty(dataBean.getPatientAvatar())) {
                        MyImageLoader.loadCircleImg(fullHead, avatarIv);
                    } else {
                        String sex = dataBean.getPatientGender();
                        if ("男".equals(sex)) {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                        } else if ("女".equals(sex)) {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                        } else {
                            Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                        }
                    }
                }else{
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }
            msgContent.setText(chatContent.getDoctorShowContent());
            if (chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
            // In GROUP channels the sender's avatar replaces the patient avatar loaded above and
            // the sender's name is shown; other channel types hide the name.
            if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
                displayNameTv.setVisibility(View.VISIBLE);
                displayNameTv.setText(chatMessageItemBean.getUserShowContent());
            } else {
                displayNameTv.setVisibility(View.GONE);
            }
            // In a GROUP channel only senders with role USER_COMMON open the patient page, and
            // other roles just record the tap; outside groups every tap posts the event.
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                        if (!"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // consultEnd stays false when no chat window fragment is found, so the consult still
            // starts; context must be a SupportActivity for the call.
            msgContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FHChatWindowFragment fragment = getTargetFragment();
                    boolean consultEnd = false;
                    if (fragment != null) {
                        consultEnd = fragment.chatConsultEnd;
                    }
                    if (chatMessageItemBean != null && !consultEnd) {
                        ChatEventUtils.getInstance().startvideoConsult((SupportActivity) context, chatMessageItemBean.getDiagnoseId());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Casts the context to BaseActivity and returns the fragment in main_activity_container when
     * it is an FHChatWindowFragment, otherwise null.
     */
    public FHChatWindowFragment getTargetFragment() {
        Fragment fragment = ((BaseActivity) context).getSupportFragmentManager().findFragmentById(R.id.main_activity_container);
        if (fragment instanceof FHChatWindowFragment) {
            return (FHChatWindowFragment) fragment;
        }
        return null;
    }

    /**
     * Row-level taps only reach analytics tracking.
     */
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
