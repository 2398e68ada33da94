/*
 * Renders a received consultation-summary chat message. setViewData decodes the message's JSON
 * content into a ChatContent, then fills the illness, consult and suggestion texts, a joined
 * patient-info line, an optional signature image, and a sign title chosen from the logged-in
 * profile's profession type. The bound message is kept in a field that the avatar click listener
 * reads when tapped. That listener posts an EventBus event for the patient-data page unless the
 * chat is a group and the sender is not a common user. listToString is the joiner for the
 * patient-info line.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.beans.config.FHDoctorBaseInfo;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.config.AppDoctorInfoManager;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatConsultingSummaryReceiveViewHolder extends BaseViewHolder {

    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.view_divider)
    View viewDivider;
    @BindView(R2.id.tv_illness)
    TextView tvIllness;
    @BindView(R2.id.tv_illness1)
    TextView tvIllness1;
    @BindView(R2.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R2.id.chat_content)
    LinearLayout mChatContent;
    @BindView(R2.id.iv_doctor_sign)
    ImageView ivDoctorSign;
    @BindView(R2.id.ll_doctor_sgin)
    LinearLayout llDoctorSgin;
    @BindView(R2.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R2.id.ll_patient_info)
    LinearLayout llPatientInfo;
    @BindView(R2.id.ll_result)
    LinearLayout llResult;
    @BindView(R2.id.tv_sign_title)
    TextView tvSignTitle;

    Context context;
    private int type = 0;

    private ChatContent chatContent;
    /**
     * Latest bound message. The avatar click listener reads this field at click time, so a tap
     * always acts on the item most recently bound to this holder.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;

    public ChatConsultingSummaryReceiveViewHolder(View itemView) {
        super(itemView);
    }

    public ChatConsultingSummaryReceiveViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        this.context = context;
        // Callers must pass exactly three objects; any other count, or null, leaves every view
        // untouched. Only objects[0], the message item, is read below.
        if (objects == null || objects.length != 3) {
            return;
        }

        // A null avatar means the Butter Knife fields were never bound or were cleared by unbind,
        // so the method stops before dereferencing any view.
        if (avatarIv == null) {
            return;
        }

        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) objects[0];

        if (chatMessageItemBean != null) {

            // The content is a JSON string decoded by GsonTools. When decoding yields null the
            // method returns, so no view is updated and each keeps what an earlier bind set.
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);

            if (chatContent == null)
                return;

            if (chatMessageItemBean != null && chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }

            if (chatContent != null) {
                tvIllness.setText(chatContent.getSickReport());

                tvIllness1.setText(chatContent.getVirtularConsult());

                tvSuggest.setText(chatContent.getSuggestion());

                String name = chatContent.getPatientName();
                String age = chatContent.getPatientAge();
                String gender = chatContent.getPatientGender();
                // Parts are collected in the order name, gender, age, and each empty part is
                // skipped, so the joined line never has doubled separators.
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(name))
                    list.add(name);
                if (!TextUtils.isEmpty(gender)) {
                    // Gender is compared case-insensitively, so "MALE" or "Female" become 男 or 女,
                    // while any other non-empty value is shown as given.
                    if ("male".equals(gender.toLowerCase())) {
                        gender = "男";
                    } else if ("female".equals(gender.toLowerCase())) {
                        gender = "女";
                    }
                    list.add(gender);
                }
                // The 岁 suffix is appended only when the age lacks one, so "30" and "30岁" both
                // display as "30岁".
                if (!TextUtils.isEmpty(age) && age.contains("岁"))
                    list.add(age);
                else if (!TextUtils.isEmpty(age))
                    list.add(age + "岁");

                // Example: name X, gender "male" and age "30" join to "X ｜ 男 ｜ 30岁". With all
                // three empty, the whole row is hidden.
                if (list.size() > 0) {
                    String tvPatientInfoStr = listToString(list, " ｜ ");
                    tvPatientInfo.setText(tvPatientInfoStr);
                    llPatientInfo.setVisibility(View.VISIBLE);
                } else {
                    llPatientInfo.setVisibility(View.GONE);
                }

                // 医生签名
                String doctorSign = chatContent.getDoctorSign();
                Object signRes = doctorSign;
                // The signature string is handed to Glide as its model and is center-cropped with
                // 8-pixel rounded corners. The placeholder drawable shows while loading and on
                // error. An empty signature hides the whole signature row instead.
                if (!TextUtils.isEmpty(doctorSign)) {
                    Glide.with(context).load(TextUtils.isEmpty(doctorSign) ? R.mipmap.ic_place_retangle : signRes)
                            .transform(new CenterCrop(), new RoundedCorners(8))
                            .placeholder(R.mipmap.ic_place_retangle)
                            .error(R.mipmap.ic_place_retangle)
                            .placeholder(R.mipmap.ic_place_retangle)
                            .into(ivDoctorSign);
                    llDoctorSgin.setVisibility(View.VISIBLE);
                } else {
                    llDoctorSgin.setVisibility(View.GONE);
                }

                // The title follows the logged-in profile, not the message. Profession type 3 uses
                // 药师签名 and hides llResult, and every other type uses 医护签名 and shows it. With no
                // profile info, both views keep their previous state.
                FHDoctorBaseInfo fhDoctorBaseInfo = AppDoctorInfoManager.Companion.getManager().getDoctorBaseInfo();
                if (fhDoctorBaseInfo != null) {
                    if (fhDoctorBaseInfo.getProfessionType() == 3) {
                        tvSignTitle.setText("药师签名");
                        llResult.setVisibility(View.GONE);
                    } else {
                        tvSignTitle.setText("医护签名");
                        llResult.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The sender avatar and display name are filled only for GROUP channels. For other
            // channels the name is hidden and the avatar image is not reloaded here.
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
                    // In a group, taps on a sender whose role is not USER_COMMON are only tracked.
                    // All other taps post the jump-to-patient-data event and are tracked too.
                    if ("GROUP".equals(chatMessageItemBean.getChannelType())
                            && !"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * 字符串集合转换字符串
     */
    public static String listToString(List<String> list, String sepStr) {
        // Joins the items with sepStr between neighbours and none after the last, so ["a","b"]
        // gives "a ｜ b". A single item returns unchanged, and a null or empty list returns null
        // rather than an empty string.
        if (list != null && list.size() > 0) {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    result.append(list.get(i) + sepStr);
                } else {
                    result.append(list.get(i));
                }
            }
            return result.toString();
        } else {
            return null;
        }
    }
}
