/*
 * Shows a patient-sent application card in a chat list. It parses the message's JSON content into
 * a ChatContent, then fills the avatar, an optional send time, the title and four labelled rows,
 * and sets two click handlers. setViewData needs the view fields injected first by the matching
 * _ViewBinding constructor, and it returns early if they are cleared or the data is malformed. The
 * card click builds a URL from the parsed content and opens it in a web view; the avatar click
 * posts an EventBus event for the patient data page.
 */
package com.dratezo.im.chat.viewHolder;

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
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class IMChatCardPatientSendViewHolder extends BaseViewHolder {
    @BindView(4088)
    CircleImageView avatarIv;
    @BindView(4221)
    TextView displayNameTv;
    @BindView(5054)
    TextView sendTimeTxt;
    public ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    public Context context;
    @BindView(5382)
    TextView tvTitle;
    @BindView(5315)
    TextView tvItem0;
    @BindView(5317)
    TextView tvItem1;
    @BindView(5319)
    TextView tvItem2;
    @BindView(5321)
    TextView tvItem3;
    @BindView(4539)
    LinearLayout llItem0;

    /**
     * Holds the content bound last; the card click listener reads this field when it is clicked,
     * not when it is bound.
     */
    private ChatContent chatContent;

    public IMChatCardPatientSendViewHolder(View view) {
        super(view);

    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        this.context = context;
        // Exactly three items are required: the message, an item not read here, and the patient
        // bean. Any other count leaves the views untouched.
        if (viewData == null || viewData.length != 3) {
            return;
        }
        // A null avatar field means the views were never bound or were cleared by unbind, so
        // nothing can be set.
        if (avatarIv == null) {
            return;
        }
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        if (chatMessageItemBean == null) {
            return;
        }
        // If parsing the content string yields null, the holder returns before any view is
        // changed.
        chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }

        if (viewData.length == 3) {
            // The third item must be a FHPatientsBean or the cast throws; a null bean selects the
            // unknown-profile icon.
            FHHomeConsultBean.FHPatientsBean fhPatientsBean = (FHHomeConsultBean.FHPatientsBean) viewData[2];
            if (fhPatientsBean != null) {
                String remoteUrl = Utils.getRemoteUrl(fhPatientsBean.getPatientAvatar());
                // A non-empty avatar path is loaded from its remote URL. Otherwise the gender text
                // picks one of three bundled icons, and any unmatched value gets the unknown icon.
                if (!TextUtils.isEmpty(fhPatientsBean.getPatientAvatar())) {
                    MyImageLoader.loadCircleImg(remoteUrl, avatarIv);
                } else {
                    String patientGender = fhPatientsBean.getPatientGender();
                    if ("男".equals(patientGender)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(patientGender)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);

                    } else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                }
            } else {
                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
            }
        }

        if (chatMessageItemBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            // The formatter uses the device's default time zone and locale and shows the time to
            // the minute.
            String time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(chatMessageItemBean.getMsgTimestampValue());
            sendTimeTxt.setText(time);
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }

        if (chatContent != null) {
            tvTitle.setText(String.valueOf(chatContent.getTitle()));
            String time = "时间：" + chatContent.getTime();
            SpannableString message = new SpannableString(String.valueOf(time));
            // Bold starts after the three-character label, so only the value is bold. For example,
            // a time of 09:30 gives a string of length 8, with indices 3 to 8 bold. A null value
            // is concatenated as the text null.
            message.setSpan(new StyleSpan(Typeface.BOLD), 3, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvItem0.setText(message);


            String equipment = "配验设备：" + chatContent.getFitEquipment();
            SpannableString messageEquipment = new SpannableString(String.valueOf(equipment));
            // The other labels are five characters long, hence offset 5 here and in the two rows
            // below.
            messageEquipment.setSpan(new StyleSpan(Typeface.BOLD), 5, equipment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvItem1.setText(messageEquipment);


            String orderId = "申请单号：" + chatContent.getApplyOrderId();
            SpannableString messageOrderId = new SpannableString(String.valueOf(orderId));
            messageOrderId.setSpan(new StyleSpan(Typeface.BOLD), 5, orderId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvItem2.setText(messageOrderId);


            String applyReason = "申请原因：" + chatContent.getApplyReason();
            SpannableString messageApplyReason = new SpannableString(String.valueOf(applyReason));
            messageApplyReason.setSpan(new StyleSpan(Typeface.BOLD), 5, applyReason.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvItem3.setText(messageApplyReason);
            //点击跳转
            llItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String url;
                    // The content's own diagnoseId is used when it is non-empty; otherwise the one
                    // in extra is used, or an empty value when extra is null. For example, jump
                    // URL /apply with applyId 12 and no diagnose id gives
                    // /apply?applyId=12&diagnoseId=.
                    if (chatContent.getDiagnoseId() != null && !TextUtils.isEmpty(chatContent.getDiagnoseId())) {
                        url = chatContent.getJumpUrl() + "?applyId=" + chatContent.getApplyId() + "&diagnoseId=" + chatContent.getDiagnoseId();
                    } else {
                        url = chatContent.getJumpUrl() + "?applyId=" + chatContent.getApplyId() + "&diagnoseId=" + (chatContent.getExtra() != null ? chatContent.getExtra().getDiagnoseId() : "");
                    }

                    BaseJumpUtils.showWebViewDetail(context, "", url, 5, null, false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // In a group channel the sender's avatar is requested after the patient avatar above,
            // so it replaces it, and the sender's name is shown; elsewhere the name row is hidden.
            if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
                displayNameTv.setVisibility(View.VISIBLE);
                displayNameTv.setText(chatMessageItemBean.getUserShowContent());
            } else {
                displayNameTv.setVisibility(View.GONE);
            }
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The patient-data event is posted for non-group chats, or in a group only
                    // when the sender's role is USER_COMMON; the click is tracked either way.
                    if (!"GROUP".equals(chatMessageItemBean.getChannelType()) || "USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
