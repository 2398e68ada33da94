/*
 * Shows a received message card carrying a patient's real-name details: title, name, age and sex,
 * along with avatar, sender name and timestamp. setViewData reads the message item from args[0]
 * and the patient record from args[2]. It fills the avatar from the patient record or a gender
 * placeholder, and in group chats replaces it with the sender's own avatar. Tapping the avatar
 * posts an event to open the patient data page, except for group messages whose sender's role is
 * not USER_COMMON.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class ChatRealNameAuthReceiveViewHolder extends BaseViewHolder {
    Context context;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    /**
     * Defaults to 0 and is set only by the two-argument constructor.
     */
    private int type = 0;
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    @BindView(R2.id.ll_submit_content)
    LinearLayout llSubmitContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    /**
     * Parsed from the item's JSON content on each bind. It supplies the text shown in the card.
     */
    private ChatContent chatContent;

    public ChatRealNameAuthReceiveViewHolder(View itemView) {
        super(itemView);
    }

    public ChatRealNameAuthReceiveViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... args) {
        this.context = context;
        // Any argument count other than three returns before any view is changed, so callers must
        // always pass three values.
        if (args == null || args.length != 3) {
            return;
        }
        // A null avatarIv means the views were not bound, so nothing is drawn.
        if (avatarIv == null) {
            return;
        }
        chatMessageItemBean = ((ChatMessageHistoryBean.ChatMessageItemBean) args[0]);
        if (chatMessageItemBean == null) {
            return;
        }

        chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }

        if (args.length == 3) {
            // args[2] may be null, in which case the avatar falls back to the unknown-gender icon.
            FHHomeConsultBean.FHPatientsBean patientInfo = (FHHomeConsultBean.FHPatientsBean) args[2];
            if (patientInfo != null) {
                String avatar = Utils.getRemoteUrl(patientInfo.getPatientAvatar());
                // The emptiness test uses the raw avatar value, not the converted URL. For
                // example, an empty avatar skips loading and goes to the gender placeholder.
                if (!TextUtils.isEmpty(patientInfo.getPatientAvatar())) {
                    MyImageLoader.loadCircleImg(avatar, avatarIv);
                } else {
                    String sex = patientInfo.getPatientGender();
                    // "男" (male) loads the man icon and "女" (female) the woman icon. Anything
                    // else, including null, loads the unknown icon.
                    if ("男".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                }
            } else {
                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
            }
        }

        if (chatMessageItemBean != null && chatMessageItemBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }

        if (chatContent != null) {
            String patientInfo = chatContent.getTitle();
            String name = chatContent.getName();
            String age = chatContent.getAge();
            String sex = chatContent.getSex();
            // Appends the "岁" (years) unit when it is absent. For example, "30" becomes "30岁",
            // while "30岁" and empty values stay unchanged.
            if (!TextUtils.isEmpty(age) && !age.contains("岁")) {
                age = age + "岁";
            }
            tvPatientInfo.setText(patientInfo);
            tvName.setText(name);
            tvAge.setText(age);
            tvSex.setText(sex);
        }

        // In group chats the sender's avatar overwrites whatever the patient branch loaded above,
        // and the sender's name is shown.
        if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
            MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
            displayNameTv.setVisibility(View.VISIBLE);
            displayNameTv.setText(chatMessageItemBean.getUserShowContent());
        } else {
            displayNameTv.setVisibility(View.GONE);
        }

        // A new listener is set on every bind. It reads chatMessageItemBean when clicked, so it
        // always uses the most recently bound item.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted for any non-group message, or for a group message whose
                // sender's role is USER_COMMON. For example, a group message from another role
                // posts nothing but is still tracked.
                if (!"GROUP".equals(chatMessageItemBean.getChannelType()) || "USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
