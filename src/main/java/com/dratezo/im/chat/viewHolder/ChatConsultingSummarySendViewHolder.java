/*
 * Renders a sent consultation-summary chat message together with its delivery state. setViewData
 * decodes the message's JSON content into a ChatContent and fills the summary views. A master code
 * of "00000028", taken from either the message or the content's extra, switches the layout to
 * allergy, family and other-illness history, and hides the sick report and the patient-info row.
 * The message's send status then drives a Lottie sending animation and a resend icon. Tapping the
 * resend icon opens a confirmation dialog, and confirming posts a resend event over EventBus that
 * carries the bound message.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.beans.config.FHDoctorBaseInfo;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ChatConsultingSummarySendViewHolder extends BaseViewHolder {
    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.view_divider)
    View viewDivider;
    @BindView(R2.id.tv_illness)
    TextView tvIllness;
    @BindView(R2.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R2.id.msg_fl)
    FrameLayout msgFl;
    @BindView(R2.id.iv_doctor_sign)
    ImageView ivDoctorSign;
    @BindView(R2.id.ll_doctor_sgin)
    LinearLayout llDoctorSgin;
    @BindView(R2.id.ll_patient_info)
    LinearLayout llPatientInfo;
    @BindView(R2.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R2.id.chat_content)
    LinearLayout mChatContent;
    @BindView(R2.id.tv_illness_title)
    TextView tvIllness_title;
    @BindView(R2.id.tv_illness1)
    TextView tvIllness1;
    @BindView(R2.id.tv_illness1_title)
    TextView tvIllness1_title;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    @BindView(R2.id.tv_history_allergic_title)
    TextView tvHistoryAllergicTitle;
    @BindView(R2.id.tv_history_allergic)
    TextView tvHistoryAllergic;
    @BindView(R2.id.tv_family_history_title)
    TextView tvFamilyHistoryTitle;
    @BindView(R2.id.tv_family_history)
    TextView tvFamilyHistory;
    @BindView(R2.id.tv_has_other_illness_title)
    TextView tvHasOtherIllnessTitle;
    @BindView(R2.id.tv_has_other_illness)
    TextView tvHasOtherIllness;
    @BindView(R2.id.ll_result)
    LinearLayout llResult;
    @BindView(R2.id.tv_sign_title)
    TextView tvSignTitle;



    /**
     * Saved on every bind and used both by Glide and by the resend dialog in onViewClicked.
     */
    Context context;
    private int type = 0;

    private ChatContent chatContent;
    /**
     * Latest bound message. onViewClicked posts this object in the resend event, so a click
     * resends the item this holder currently shows.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;

    public ChatConsultingSummarySendViewHolder(View itemView) {
        super(itemView);
    }

    public ChatConsultingSummarySendViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        this.context = context;
        // Exactly three arguments are required, and only objects[0] is read. Any other count, or
        // null, updates nothing.
        if (objects == null || objects.length != 3) {
            return;
        }

        // A null avatar means the views are not bound or were unbound, so nothing is touched.
        if (avatarIv == null) {
            return;
        }

        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) objects[0];

        if (chatMessageItemBean != null) {

            // Undecodable content returns before any view changes, which leaves the holder's
            // previous state visible, including its send-status views.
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

                Log.d("ceshi3333332", GsonTools.createGsonString(chatContent));
                // && binds tighter than ||, so this is true when the message's own master code
                // equals "00000028". It is also true when the content carries an extra whose
                // master code equals it. Either source alone is enough.
                if (chatMessageItemBean.getMasterCode() != null && Objects.equals(chatMessageItemBean.getMasterCode(), "00000028") || chatContent.getExtra() != null && chatContent.getExtra().getMasterCode() != null && chatContent.getExtra().getMasterCode().equals("00000028")){
                    // Both branches set every toggled view explicitly, because a holder can be
                    // rebound to a message that took the other branch.
                    tvHistoryAllergicTitle.setVisibility(View.VISIBLE);
                    tvHistoryAllergic.setText(chatContent.getHistoryAllergic());
                    tvHistoryAllergic.setVisibility(View.VISIBLE);
                    tvFamilyHistoryTitle.setVisibility(View.VISIBLE);
                    tvFamilyHistory.setText(chatContent.getFamilyHistory());
                    tvFamilyHistory.setVisibility(View.VISIBLE);
                    tvHasOtherIllnessTitle.setVisibility(View.VISIBLE);
                    tvHasOtherIllness.setText(chatContent.getHasOtherIllness());
                    tvHasOtherIllness.setVisibility(View.VISIBLE);

                    tvIllness.setVisibility(View.GONE);
                    tvIllness_title.setVisibility(View.GONE);
                }else {
                    tvHistoryAllergicTitle.setVisibility(View.GONE);
                    tvHistoryAllergic.setVisibility(View.GONE);
                    tvFamilyHistoryTitle.setVisibility(View.GONE);
                    tvFamilyHistory.setVisibility(View.GONE);
                    tvHasOtherIllnessTitle.setVisibility(View.GONE);
                    tvHasOtherIllness.setVisibility(View.GONE);

                    tvIllness.setVisibility(View.VISIBLE);
                    tvIllness_title.setVisibility(View.VISIBLE);
                }

                // The virtularConsult title and text are shown together, and only when the text is
                // non-empty.
                String virtularConsult = chatContent.getVirtularConsult();
                if (TextUtils.isEmpty(virtularConsult)) {
                    tvIllness1.setVisibility(View.GONE);
                    tvIllness1_title.setVisibility(View.GONE);
                } else {
                    tvIllness1_title.setVisibility(View.VISIBLE);
                    tvIllness1.setVisibility(View.VISIBLE);
                    tvIllness1.setText(virtularConsult);
                }

                tvSuggest.setText(chatContent.getSuggestion());


                // The patient line is built as in the receive holder. Gender maps male/female to
                // 男/女 case-insensitively, and 岁 is appended to the age unless present. For
                // example, name X, "FEMALE" and "25" give "X ｜ 女 ｜ 25岁".
                String name = chatContent.getPatientName();
                String age = chatContent.getPatientAge();
                String gender = chatContent.getPatientGender();
                List<String> list = new ArrayList<>();
                if(!TextUtils.isEmpty(name)){
                    list.add(name);
                }
                if(!TextUtils.isEmpty(gender)){
                    if("male".equals(gender.toLowerCase())){
                        gender = "男";
                    }else if("female".equals(gender.toLowerCase())){
                        gender = "女";
                    }
                    list.add(gender);
                }
                if(!TextUtils.isEmpty(age) && age.contains("岁")){
                    list.add(age);
                }else if(!TextUtils.isEmpty(age)){
                    list.add(age+"岁");
                }

                if (list.size() > 0) {
                    String tvPatientInfoStr = listToString(list, " ｜ ");
                    tvPatientInfo.setText(tvPatientInfoStr);

                    // This repeats the master-code test above. For that code the row stays hidden
                    // even though its text was just filled, since the history fields take its
                    // place.
                    if (chatMessageItemBean.getMasterCode() != null && Objects.equals(chatMessageItemBean.getMasterCode(), "00000028") || chatContent.getExtra() != null && chatContent.getExtra().getMasterCode() != null && chatContent.getExtra().getMasterCode().equals("00000028")){
                        llPatientInfo.setVisibility(View.GONE);
                    }else {
                        llPatientInfo.setVisibility(View.VISIBLE);
                    }

                } else {
                    llPatientInfo.setVisibility(View.GONE);
                }

                // 医生签名
                String doctorSign = chatContent.getDoctorSign();
                Object signRes = doctorSign;
                // A non-empty signature string loads through Glide with center crop and 8-pixel
                // corners, falling back to the placeholder drawable while loading or on failure.
                // An empty one hides the signature row.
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

                // Profession type 3 on the logged-in profile selects 药师签名 and hides llResult, and
                // any other type selects 医护签名 and shows it. Missing profile info leaves both
                // unchanged.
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

            // Status values other than 0, 1 and 2 match no case and leave the animation and the
            // resend icon as they were.
            int sendStatus = chatMessageItemBean.getSendStatus();
            switch (sendStatus) {
                // Status 0: the animation is stopped, rewound to frame 0 and hidden, and the
                // resend icon is hidden.
                case 0:
                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.GONE);
                    break;
                // Status 1: the animation is shown and replayed from frame 0, while the resend
                // icon stays hidden.
                case 1:
                    animationView.setVisibility(View.VISIBLE);
                    animationView.setFrame(0);
                    animationView.playAnimation();
                    ivResend.setVisibility(View.GONE);
                    break;
                // Status 2: the animation is reset and hidden as for 0, but the resend icon is
                // shown, so a tap can reach onViewClicked.
                case 2:
                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 字符串集合转换字符串
     */
    public static String listToString(List<String> list, String sepStr) {
        // Puts sepStr only between neighbours, so ["a","b","c"] gives "a ｜ b ｜ c". A null or empty
        // list returns null, not an empty string.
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

    /**
     * Butter Knife routes taps on both ids here. The annotation uses R2 ids, while the body
     * compares against runtime R ids.
     */
    @OnClick({R2.id.iv_resend, R2.id.chat_content})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_resend) {
            // The confirmation dialog has 重发 and 取消 buttons. Only the confirm listener acts: it
            // posts typeResendMsg with the bound message over EventBus and tracks the click.
            // Cancel passes no listener.
            BaseShowCommonDialogUtil.showCommonDialog1(context,
                    "重发该消息?", "重发", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "取消", null, false, 0.75f);
        } else if (view.getId() == R.id.chat_content) {
        }
    }
}
