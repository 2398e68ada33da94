/*
 * Binds one received "guardian filled" chat message. It chooses the avatar and toggles the
 * timestamp the same way the first-visit receive holder does. It then fills a card with the title,
 * guardian name and guardian card number parsed from the message's JSON content. In group chats
 * the sender's avatar and name replace the patient avatar, and tapping the avatar posts the
 * jump-to-patient-data event, except for group members whose role is not USER_COMMON.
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

public class ChatGuarderFillReceiveViewHolder extends BaseViewHolder {

    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.ll_submit_content)
    LinearLayout llSubmitContent;

    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;
    /**
     * Set only through the two-argument constructor; it stays 0 when the one-argument constructor
     * is used.
     */
    private int type = 0;

    Context context;

    public ChatGuarderFillReceiveViewHolder(View itemView) {
        super(itemView);
    }

    public ChatGuarderFillReceiveViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        this.context = context;
        // Requires exactly three arguments: index 0 is the message item and index 2 the patient
        // bean, while index 1 is not read. Any other shape leaves the views as the previous bind
        // left them.
        if (objects != null && objects.length == 3) {
            // avatarIv is null before the binding fills the fields and after unbind clears them;
            // then nothing is drawn.
            if (avatarIv == null) {
                return;
            }
            chatMessageItemBean = ((ChatMessageHistoryBean.ChatMessageItemBean) objects[0]);
            if (chatMessageItemBean != null) {
                // If the JSON content parses to null the bind stops, so the card, timestamp and
                // listener keep their previous values.
                chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
                if (chatContent == null) {
                    return;
                }
                if (objects.length == 3) {
                    FHHomeConsultBean.FHPatientsBean myReqPatientsBean = (FHHomeConsultBean.FHPatientsBean) objects[2];
                    if (myReqPatientsBean != null) {
                        // Built up front, but used only when the raw avatar value is non-empty.
                        String imgUrl = Utils.getRemoteUrl(myReqPatientsBean.getPatientAvatar());
                        if (!TextUtils.isEmpty(myReqPatientsBean.getPatientAvatar())) {
                            MyImageLoader.loadCircleImg(imgUrl, avatarIv);
                        } else {
                            // Gender fallback: "男" selects the man icon, "女" the woman icon, and
                            // anything else, including null, the unknown icon.
                            String name = myReqPatientsBean.getPatientGender();
                            if ("男".equals(name)) {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                            } else if ("女".equals(name)) {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                            } else {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                            }
                        }
                    } else {
                        // With no patient bean the unknown icon is used.
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                }
                if (chatMessageItemBean == null) {

                } else {
                    if (chatMessageItemBean.isShowTimeText()) {
                        sendTimeTxt.setVisibility(View.VISIBLE);
                        sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
                    } else {
                        sendTimeTxt.setVisibility(View.GONE);
                    }
                }

                if (chatContent != null) {
                    String title = chatContent.getTitle();
                    String name = chatContent.getGuarderName();
                    String guarderCardNo = chatContent.getGuarderCardNo();
                    // The three card rows come straight from the parsed content; null values are
                    // passed to setText as they are.
                    tvPatientInfo.setText(title);
                    tvName.setText(name);
                    tvCardNo.setText(guarderCardNo);
                }

                // In group channels the sender's avatar URL is loaded as given, overriding the
                // patient avatar chosen above, and the name row shows the sender.
                if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                    MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
                    displayNameTv.setVisibility(View.VISIBLE);
                    displayNameTv.setText(chatMessageItemBean.getUserShowContent());
                } else {
                    displayNameTv.setVisibility(View.GONE);
                }

                // Replaces any listener from an earlier bind, so the click always reads the item
                // from the latest bind.
                avatarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In a group channel only USER_COMMON members trigger the jump event; in
                        // any other channel every tap posts it, and the analytics call runs either
                        // way.
                        if ("GROUP".equals(chatMessageItemBean.getChannelType()) && (!"USER_COMMON".equals(chatMessageItemBean.getMemberRole()))) {

                        } else{
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
