/*
 * Renders a consultation summary message in the chat. setViewData stores the context and message,
 * loads the current user's portrait and toggles the send-time line. It then fills the illness,
 * consult and suggestion texts, a patient line built from name, sex and age, and a doctor
 * signature image whose block shows only when a signature URL exists. It ends by casting the
 * context to ChatActivity, so the holder must be bound with that activity as its context.
 * ButterKnife routes clicks on the content area and the empty view to onViewClicked.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dratezo.common.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.YYBUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊小结
 */
public class ChatConsultingSummaryViewHolder extends BaseViewHolder {

    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.chat_content)
    LinearLayout chatContent;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_illness)
    TextView tvIllness;
    @BindView(R.id.tv_illness1)
    TextView tvIllness1;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.ll_doctor_sgin)
    LinearLayout llDoctorSgin;
    @BindView(R.id.iv_doctor_sign)
    ImageView ivDoctorSign;
    @BindView(R.id.tv_chat_stop_ex_msg)
    TextView tvChatStopExMsg;
    /**
     * 绑定数据
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    private RequestOptions requestOptionsRetangle;
    ChatActivity chatActivity;
    Context context;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.ll_patient_info)
    LinearLayout llPatientInfo;

    private int type = 0;

    public ChatConsultingSummaryViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This constructor also stores a type value in the type field; the one-argument form leaves it
     * at 0.
     */
    public ChatConsultingSummaryViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        this.context = context;

        // The message must be the first vararg; it is kept in a field so it stays with the holder
        // after the bind.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) objects[0];
        String imgPath = timeGroupListBean.getCurrentUserPortrait();
        MyImageLoader.loadCircleImg(imgPath, avatarIv);
        if (timeGroupListBean != null && timeGroupListBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
        } else {
            sendTimeTxt.setVisibility(View.GONE);
        }
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
        // Without content, the summary texts, patient line and signature block keep whatever an
        // earlier bind set.
        if (contentBean != null) {
            tvIllness.setText(contentBean.getSickReport());
            tvIllness1.setText(contentBean.getVirtularConsult());
            tvSuggest.setText(contentBean.getConclusionSuggestion());
            //病人信息和医生签名
            String name = contentBean.getName();
            String age = contentBean.getAge();
            String sex = contentBean.getSex();
            // Only non-empty parts enter the list, in the order name, sex, age, so a missing part
            // leaves no empty slot between separators.
            List<String> patientInfoList = new ArrayList<>();
            if (!TextUtils.isEmpty(name)) {
                patientInfoList.add(name);
            }
            if (!TextUtils.isEmpty(sex)) {
                patientInfoList.add(sex);
            }
            // Age gets the unit "岁" unless it already contains it: "30" becomes "30岁", while "30岁"
            // stays unchanged.
            if (!TextUtils.isEmpty(age) && age.contains("岁")) {
                patientInfoList.add(age);
            } else if (!TextUtils.isEmpty(age)) {
                patientInfoList.add(age + "岁");
            }
            String patientInfo = "";
            // With name "A", sex "男" and age "30", the list holds three parts that are passed to
            // YYBUtils.listToString with " ｜ " as the separator; with no parts the whole patient
            // row is hidden.
            if (patientInfoList.size() > 0) {
                patientInfo = YYBUtils.listToString(patientInfoList, " ｜ ");
                tvPatientInfo.setText(patientInfo);
                llPatientInfo.setVisibility(View.VISIBLE);
            } else {
                llPatientInfo.setVisibility(View.GONE);
            }
            String doctorSign = contentBean.getDoctorSign();
            if (!TextUtils.isEmpty(doctorSign)) {
                // The signature is cropped to fill the view and given corners of radius 8, and the
                // bundled rectangle image shows while loading and on error.
                Glide.with(context).load(TextUtils.isEmpty(doctorSign) ? R.mipmap.ic_place_retangle : doctorSign)
                        .transform(new CenterCrop(), new RoundedCorners(8))
                        .placeholder(R.mipmap.ic_place_retangle)
                        .error(R.mipmap.ic_place_retangle)
                        .placeholder(R.mipmap.ic_place_retangle)
                        .into(ivDoctorSign);
                llDoctorSgin.setVisibility(View.VISIBLE);
            } else {
                llDoctorSgin.setVisibility(View.GONE);
            }
        }


        // This cast throws ClassCastException if the holder is bound with any context that is not
        // a ChatActivity.
        chatActivity = (ChatActivity) this.context;
    }


    /**
     * The id of the clicked view decides which case runs: one for the content area and one for the
     * empty view.
     */
    @OnClick({R.id.chat_content, R.id.view_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_content:

                break;
            case R.id.view_empty:

                break;
        }
    }

}
