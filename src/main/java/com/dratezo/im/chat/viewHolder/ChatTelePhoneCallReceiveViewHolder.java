/*
 * Renders an incoming phone-call chat row: setViewData takes a three-item payload, parses the
 * message item's JSON content into a ChatContent, and fills the avatar, the doctor-facing call
 * text, an optional timestamp and, in group channels, the sender name. The avatar comes from the
 * patient bean at index 2 when it has an avatar value; otherwise a local icon is picked by gender.
 * In group channels the sender's own avatar is loaded afterwards and replaces it. Each click
 * handler reports the tap to Sensors analytics, and the avatar handler may also post a
 * patient-data event on EventBus.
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
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class ChatTelePhoneCallReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {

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
    private ChatContent chatContent;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    int clickY;
    /**
     * Set on every setViewData call. getTargetFragment casts it to BaseActivity, so it must be
     * set, and be a BaseActivity, before that lookup.
     */
    Context context;

    public ChatTelePhoneCallReceiveViewHolder(View itemView) {
        super(itemView);
        // The whole row uses this holder as its click listener, whose onClick only reports the tap
        // to analytics.
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... viewData) {
        this.context = context;
        // The payload must hold exactly three items: [0] is the message item and [2] the patient
        // bean, while [1] is not read here. A null array, any other count or an unbound avatar
        // view returns at once, so a recycled row keeps the contents it had.
        if (viewData == null || viewData.length != 3 || avatarIv == null) {
            return;
        }


        ChatMessageHistoryBean.ChatMessageItemBean chatmessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        // Stored before the null check, so the avatar listener always reads the item bound last.
        this.chatMessageItemBean = chatmessageItemBean;
        if (chatmessageItemBean == null) {
            return;
        }

        // The message body is JSON. If it does not map to a ChatContent, the row is left as it
        // was.
        chatContent = GsonTools.changeGsonToBean(chatmessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }
        if(viewData.length==3){
            FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) viewData[2];
            if(patientsBean!=null){
                // The URL is resolved first but used only when the raw avatar value is non-empty.
                // An empty or null value falls through to an icon chosen by gender.
                String avatarUrl = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                if(!TextUtils.isEmpty(patientsBean.getPatientAvatar())){
                    MyImageLoader.loadCircleImg(avatarUrl,avatarIv);
                }else {
                    String sex = patientsBean.getPatientGender();
                    // Gender is matched against two fixed literals. Any other value, null
                    // included, gets the unknown-profile icon.
                    if ("男".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                }
            }else {
                // With no patient bean, the unknown-profile icon is shown.
                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
            }
        }
        this.msgContent.setText(chatContent.getDoctorShowContent());
        // The item decides whether this row shows a time header. formatMillTime is inherited from
        // BaseViewHolder.
        if (chatmessageItemBean.isShowTimeText()) {
            this.sendTimeTxt.setVisibility(View.VISIBLE);
            this.sendTimeTxt.setText(formatMillTime(chatmessageItemBean.getMsgTimestampValue()));
        } else {
            this.sendTimeTxt.setVisibility(View.GONE);
        }
        // This runs after the patient avatar above, so in a GROUP channel the sender's avatar wins
        // and the sender name is shown. Other channel types hide the name.
        if ("GROUP".equals(chatmessageItemBean.getChannelType())) {
            MyImageLoader.loadCircleImg(chatmessageItemBean.getUserAvatar(), this.avatarIv);
            this.displayNameTv.setVisibility(View.VISIBLE);
            this.displayNameTv.setText(chatmessageItemBean.getUserShowContent());
        } else {
            this.displayNameTv.setVisibility(View.GONE);
        }

        // A new listener is set on each bind. It reads the chatMessageItemBean field at click
        // time, not a captured copy.
        this.avatarIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // In group chats only common users open the member event
                if ("GROUP".equals(chatMessageItemBean.getChannelType()) && !"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                } else {
                    // The event carries only its type and no message data.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Taps on the call text only report to analytics.
        msgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * Finds the fragment in the activity's main container and returns it only when it is an
     * FHChatWindowFragment, otherwise null. It depends on context having been set by setViewData.
     */
    public FHChatWindowFragment getTargetFragment() {
        Fragment fragment = ((BaseActivity) context).getSupportFragmentManager().findFragmentById(R.id.main_activity_container);
        if (fragment instanceof FHChatWindowFragment) {
            return (FHChatWindowFragment) fragment;
        } else {
            return null;
        }
    }

    /**
     * Row-level handler registered in the constructor.
     */
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
