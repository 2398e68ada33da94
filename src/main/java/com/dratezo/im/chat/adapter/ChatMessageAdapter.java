/*
 * Turns a list of chat message records into RecyclerView rows and picks one of many row layouts
 * for each record. getItemViewType reads a record's content type through MessageEnum and checks
 * whether its sender type is "DOC", then maps that pair to an integer view type.
 * onCreateViewHolder maps that integer to a layout resource and a holder class. onBindViewHolder
 * passes the record, its position, the context and the current consult bean to the holder. Voice
 * bubble width bounds come from the screen width once, in the constructor; the consult bean and
 * the picture-click listener are only read at bind time, so they reach rows bound after they are
 * set.
 */
package com.dratezo.im.chat.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.im.R;
import com.dratezo.im.chat.listener.OnPicClickListener;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.enums.MessageEnum;
import com.dratezo.im.chat.viewHolder.ChatCommonCardReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatCommonCardSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatConsultingSummaryReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatConsultingSummarySendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatDescribeReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatDescribeSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatDocAdvicePrescSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatDrugApplicationReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatDrugInstructionsSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatElecPrescSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatFirstSeeDoctorReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatFirstSeeDoctorSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatGuarderFillReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatGuarderFillSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatLightnPrescribeConfirmResultReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatLightnPrescribeConfirmStatusReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatLightnPrescribeSummarySendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatMindReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatPicReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatPicSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatRealNameAuthReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatRealNameAuthSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatReportReadReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatServicePackageSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatSysMsgViewHolder;
import com.dratezo.im.chat.viewHolder.ChatTYreatmentSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatTeachinfoSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatTelePhoneCallReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatTelePhoneCallSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatTextReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatTextSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatUnKnowViewHolder;
import com.dratezo.im.chat.viewHolder.ChatVideoCallReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatVideoCallSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatVideoReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatVideoSendViewHolder;
import com.dratezo.im.chat.viewHolder.ChatVoiceReceiveViewHolder;
import com.dratezo.im.chat.viewHolder.ChatVoiceSendViewHolder;
import com.dratezo.im.chat.viewHolder.IMChatCardDoctorSendViewHolder;
import com.dratezo.im.chat.viewHolder.IMChatCardPatientSendViewHolder;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The adapter is declared with the raw RecyclerView.Adapter type, so holders are handled as
 * RecyclerView.ViewHolder and cast to BaseViewHolder when bound. Every holder that
 * onCreateViewHolder returns must therefore extend BaseViewHolder, or binding it throws a
 * ClassCastException.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter {
    /**
     * The list is the one passed to the constructor, kept by reference, and is read by position in
     * getItemViewType and onBindViewHolder. A change to it shows on screen only after the usual
     * RecyclerView notify calls made by the owner. A null list makes getItemCount report zero, so
     * no rows are requested.
     */
    private List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageItems;
    /**
     * Holds null until setConsultBean is called, and every bind passes whatever value is held at
     * that moment to the holder, so holders must accept a null bean.
     */
    private FHHomeConsultBean.FHPatientsBean consultBean;
    /**
     * Used twice: once in initWM to reach the window service, and on every bind as the context
     * handed to setViewData.
     */
    private Context context;
    /**
     * A two-element array in the order {maximum, minimum} voice item width in pixels. It is built
     * once and the same array instance is handed to every voice holder, both sent and received.
     */
    int[] pixls;
    /**
     * The minimum is 20% and the maximum 40% of the screen width, both truncated to int; initWM
     * sets them both.
     */
    int mMinVoiceItemWidth;
    int mMaxVoiceItemWidth;
    /**
     * Stays null until setOnPicMsgClickListener is called, and picture holders receive its current
     * value on each bind.
     */
    OnPicClickListener onPicClickListener;

    /**
     * The constructor has to run initWM before any holder is created, because the voice holders
     * receive pixls, which would still be null without it.
     */
    public ChatMessageAdapter(Context context, List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageItems) {
        this.context = context;
        this.chatMessageItems = chatMessageItems;
        initWM();
    }

    /**
     * Reads the display metrics of the default display of the window service obtained from the
     * context. With a 1080-pixel-wide screen, the maximum becomes (int)(1080 * 0.4f) = 432 and the
     * minimum (int)(1080 * 0.2f) = 216, so pixls is {432, 216}.
     */
    private void initWM() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        mMaxVoiceItemWidth = (int) (displayMetrics.widthPixels * 0.4f);
        mMinVoiceItemWidth = (int) (displayMetrics.widthPixels * 0.2f);
        // The maximum goes first in this array, so the voice holders receive {max, min} in that
        // order.
        pixls = new int[]{mMaxVoiceItemWidth, mMinVoiceItemWidth};
    }

    /**
     * Every view-type id below is a final int field set from a constant, which makes it a constant
     * expression that the switch statements can use as a case label. All ids must stay distinct,
     * or both switches would refuse to compile. This value, -1, is also the literal returned by
     * the default branch of getItemViewType, so any content type the switch does not list ends up
     * with the unknown-message row.
     */
    protected final int TYPE_UNKNOW_MGS = -1;
    /**
     * 患者主诉
     */
    protected final int TYPE_DESC = 14;
    /**
     * 接收文本消息
     */
    protected final int TYPE_TEXT_RECEIVED = 1;
    /**
     * 发送文本消息
     */
    protected final int TYPE_TEXT_SEND = 2;
    /**
     * 发送语音
     */
    protected final int TYPE_VOICE_SEND = 3;
    /**
     * 接收语音
     */
    protected final int TYPE_VOICE_RECEIVED = 4;

    /**
     * 待会诊
     */
    protected final int TYPE_MIND = 5;
    /**
     * 接收图片
     */
    protected final int TYPE_PIC_RECEIVED = 6;
    /**
     * 发送图片
     */
    protected final int TYPE_PIC_SEND = 7;
    /**
     * 发送用药说明
     */
    protected final int TYPE_DRUG_INSTRUC = 8;
    /**
     * 发送电子处方单
     */
    protected final int TYPE_ELEC_PRESC = 9;
    /**
     * 发送复诊计划表
     */
    protected final int TYPE_FOLLOW_PLAN = 10;
    /**
     * 教育信息
     */
    protected final int TYPE_TEACH_INFO = 11;
    /**
     * 医嘱单
     */
    protected final int TYPE_DOC_ADVICE = 12;
    /**
     * 用药建议
     */
    protected final int TYPE_MED_SUGGEST = 13;
    /**
     * 结束问诊
     */
    protected final int TYPE_SYS_END_CONSULATION = 34;
    /**
     * 取消问诊
     */
    protected final int TYPE_SYS_CANCEL_CONSULATION = 15;
    /**
     * 问诊取消
     */
    protected final int TYPE_SYS_CONSULATION_CANCEL = 16;
    /**
     * 申请开药
     */
    protected final int TYPE_APPLY_PRESCRIBING = 31;
    /**
     * 问诊小结
     */
    protected final int TYPE_CONSULATING_SUMMARY = 32;
    /**
     * 实名认证
     */
    protected final int TYPE_REALNAME_AUTH_SEND = 37;
    /**
     * 实名认证
     */
    protected final int TYPE_REALNAME_AUTH_RECEIVED = 38;
    /**
     * 服务包
     */
    protected final int TYPE_SERVICE_PACKAGE_SEND = 44;
    /**
     * 转诊申请
     */
    protected final int TYPE_FIRST_SEE_DOCTOR_SEND = 50;
    /**
     * 转诊申请通过
     */
    protected final int TYPE_FIRST_SEE_DOCTOR_RECEIVED = 51;
    /**
     * 报告解读
     */
    protected final int TYPE_REPORT_READ = 52;
    /**
     * 异常文本
     */
    protected final int TYPE_UNUSUAL_TEXT = 53;

    /**
     * 治疗方案
     */
    protected final int TYPE_SEND_TREATMENT_TEXT = 55;
    /*推荐商品*/
    protected final int TYPE_SEND_COMMON_CARD_RECOMMOENGOODS = 77;

    /*康复转介单*/
    protected final int TYPE_SEND_COMMON_CARD_HEARINGREFERRALCARD = 602;

    /**
     * Has no layout of its own: onCreateViewHolder draws it with the same sent-text layout and
     * holder as TYPE_TEXT_SEND.
     */
    protected final int TYPE_SEND_MEDICALREPORT = 601;
    /**
     * 发送视频聊天
     */
    protected final int TYPE_VIDEO_SEND = 56;

    /**
     * 接收视频聊天
     */
    protected final int TYPE_VIDEO_RECEIVED = 57;

    /**
     * 送方和患者接受闪电处方-支付信息
     */
    protected final int TYPE_RECEIVE_LIGHTN_PRESCRIBE_CONFIRM_STATUS = 58;
    /**
     * 送方和患者接受闪电处方-开单结果
     */
    protected final int TYPE_RECEIVE_LIGHTN_PRESCRIBE_CONFIRM_RESULT = 59;

    /**
     * 医生方查看闪电处方申请，自己填写并发送
     */
    protected final int TYPE_SEND_LIGHTN_PRESCRIBE_SUMMARY = 60;
    /**
     * 发送自定义消息
     */
    protected final int TYPE_SEND_COMMON_CARD = 80;
    /**
     * 接收自定义消息
     */
    protected final int TYPE_RECEIVE_COMMON_CARD = 81;

    /**
     * 系統提示
     */
    protected final int TYPE_COMMON_SYSTEM_HINT = 82;
    /**
     * 发送通用自定义消息确认卡片
     */
    protected final int TYPE_SEND_COMMON_CONFIRM = 83;
    /**
     * 接收通用自定义消息确认卡片
     */
    protected final int TYPE_RECEIVE_COMMON_CONFIRM = 84;
    /**
     * 发送视频电话
     */
    protected final int TYPE_SEND_VIDEO_CALL = 85;
    /**
     * 接收视频电话
     */
    protected final int TYPE_RECEIVE_VIDEO_CALL = 86;
    /**
     * 监护人发送
     */
    protected final int TYPE_GUARDER_FILL_SEND = 87;
    /**
     * 邀请 代填
     */
    protected final int TYPE_GUARDER_FILL_RECEIVED = 88;
    /**
     * 医生发送病人资料卡片
     */
    protected final int TYPE_PATIENT_CARD = 89;
    /**
     * 医生发送跨院建议
     */
    protected final int TYPE_DOCTOR_CARD = 90;

    /**
     * 接收问诊小结
     */
    protected final int TYPE_CONSULATING_SUMMARY_RECEIVE = 91;

    /**
     * 发送患者主诉
     */
    protected final int TYPE_DESC_SEND = 92;
    /**
     * 发送电话
     */
    protected final int TYPE_SEND_TELEPHONE_CALL = 93;
    /**
     * 接收电话
     */
    protected final int TYPE_RECEIVE_TELEPHONE_CALL = 94;

    /**
     * Only stores the bean and triggers no rebind, so rows already on screen keep the bean they
     * were bound with until the owner notifies the adapter.
     */
    public void setConsultBean(FHHomeConsultBean.FHPatientsBean consultBean) {
        this.consultBean = consultBean;
    }

    /**
     * Each case inflates a layout into parent without attaching it, because RecyclerView attaches
     * the view itself, and wraps it in the matching holder. Several view types share one layout or
     * one holder class, so a change to a shared layout affects every view type that uses it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = null;
        switch (viewType) {
            case TYPE_TEXT_RECEIVED:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_receive_text, parent, false);
                return new ChatTextReceiveViewHolder(rootView);
            case TYPE_DESC:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_receive_submit_text, parent, false);
                return new ChatDescribeReceiveViewHolder(rootView);
            case TYPE_TEXT_SEND:
            // Three view types fall through to one plain sent-text row, so unusual text and the
            // medical-report type look the same as ordinary sent text.
            case TYPE_UNUSUAL_TEXT:
            case TYPE_SEND_MEDICALREPORT:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_text, parent, false);
                return new ChatTextSendViewHolder(rootView);
            case TYPE_VOICE_SEND:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_voice, parent, false);
                // The voice holders get the shared {max, min} width array so that they can size
                // the bubble within 20%–40% of the screen width.
                return new ChatVoiceSendViewHolder(rootView, pixls);
            case TYPE_VOICE_RECEIVED:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_receive_voice, parent, false);
                return new ChatVoiceReceiveViewHolder(rootView, pixls);

            case TYPE_MIND:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_receive_mind, parent, false);
                return new ChatMindReceiveViewHolder(rootView);
            case TYPE_PIC_RECEIVED:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_receive_image, parent, false);
                return new ChatPicReceiveViewHolder(rootView);
            case TYPE_PIC_SEND:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_image, parent, false);
                return new ChatPicSendViewHolder(rootView);
            // The drug-instruction, electronic-prescription and medication-suggestion types all
            // reuse the same prescription layout, but with different holders or holder arguments.
            case TYPE_DRUG_INSTRUC:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_elec_prescription, parent, false);
                return new ChatDrugInstructionsSendViewHolder(rootView);
            case TYPE_ELEC_PRESC:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_elec_prescription, parent, false);
                return new ChatElecPrescSendViewHolder(rootView);
            case TYPE_FOLLOW_PLAN:

                break;
            case TYPE_TEACH_INFO:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_teachinfo, parent, false);
                return new ChatTeachinfoSendViewHolder(rootView);
            case TYPE_DOC_ADVICE:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_doc_advice_prescription, parent, false);
                return new ChatDocAdvicePrescSendViewHolder(rootView);
            case TYPE_MED_SUGGEST:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_elec_prescription, parent, false);
                // Same holder class as TYPE_ELEC_PRESC on the same layout, built with an extra int
                // argument of 1; the holder decides what that argument changes.
                return new ChatElecPrescSendViewHolder(rootView, 1);
            // Three system event types share the consultation-end layout and one holder. The
            // holder receives viewType so that it can tell them apart; TYPE_COMMON_SYSTEM_HINT
            // reuses the same pair further down.
            case TYPE_SYS_END_CONSULATION:
            case TYPE_SYS_CANCEL_CONSULATION://问诊已取消
            case TYPE_SYS_CONSULATION_CANCEL://患者已取消问诊
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_cusulation_end, parent, false);
                return new ChatSysMsgViewHolder(rootView, viewType);
            case TYPE_SERVICE_PACKAGE_SEND:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_service_package_send, parent, false);
                return new ChatServicePackageSendViewHolder(rootView);
            case TYPE_APPLY_PRESCRIBING:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_apply_prescribing, parent, false);
                return new ChatDrugApplicationReceiveViewHolder(rootView);
            case TYPE_CONSULATING_SUMMARY:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_consulting_summary, parent, false);
                return new ChatConsultingSummarySendViewHolder(rootView);
            case TYPE_REALNAME_AUTH_SEND:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_realname_auth_send, parent, false);
                return new ChatRealNameAuthSendViewHolder(rootView);
            case TYPE_REALNAME_AUTH_RECEIVED:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_realname_auth_receive, parent, false);
                return new ChatRealNameAuthReceiveViewHolder(rootView);
            case TYPE_FIRST_SEE_DOCTOR_SEND:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_first_see_doctor_send, parent, false);
                return new ChatFirstSeeDoctorSendViewHolder(rootView);
            case TYPE_FIRST_SEE_DOCTOR_RECEIVED:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_first_see_doctor_receive, parent, false);
                return new ChatFirstSeeDoctorReceiveViewHolder(rootView);
            case TYPE_REPORT_READ:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_report_read, parent, false);
                return new ChatReportReadReceiveViewHolder(rootView);
            case TYPE_SEND_TREATMENT_TEXT:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_treatment, parent, false);
                return new ChatTYreatmentSendViewHolder(rootView);
            // Recommended goods, hearing referral and the generic TYPE_SEND_COMMON_CARD all use
            // the same sent common-card layout and holder.
            case TYPE_SEND_COMMON_CARD_RECOMMOENGOODS:
            case TYPE_SEND_COMMON_CARD_HEARINGREFERRALCARD:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_common_card, parent, false);
                return new ChatCommonCardSendViewHolder(rootView);

            case TYPE_VIDEO_SEND:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_video, parent, false);
                return new ChatVideoSendViewHolder(rootView);
            case TYPE_VIDEO_RECEIVED:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_receive_video, parent, false);
                return new ChatVideoReceiveViewHolder(rootView);

            case TYPE_RECEIVE_LIGHTN_PRESCRIBE_CONFIRM_STATUS:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_lightn_prescribe_confirm_status_receive, parent, false);
                return new ChatLightnPrescribeConfirmStatusReceiveViewHolder(rootView);
            case TYPE_RECEIVE_LIGHTN_PRESCRIBE_CONFIRM_RESULT:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_lightn_prescribe_confirm_result_receive, parent, false);
                return new ChatLightnPrescribeConfirmResultReceiveViewHolder(rootView);

            case TYPE_SEND_LIGHTN_PRESCRIBE_SUMMARY:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_lightn_prescribe_summary_send, parent, false);
                return new ChatLightnPrescribeSummarySendViewHolder(rootView);
            case TYPE_SEND_COMMON_CARD:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_common_card, parent, false);
                return new ChatCommonCardSendViewHolder(rootView);

            // Draws a system hint with the consultation-end layout and the same holder as the
            // system event types above, passing viewType so the holder can tell 82 apart from 34,
            // 15 and 16.
            case TYPE_COMMON_SYSTEM_HINT:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_cusulation_end, parent, false);
                return new ChatSysMsgViewHolder(rootView, viewType);
            case TYPE_RECEIVE_COMMON_CARD:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_receive_common_card, parent, false);
                return new ChatCommonCardReceiveViewHolder(rootView);
            // The confirm-card types reuse the first-see-doctor layouts and holders, in the sent
            // version here and the received version for TYPE_RECEIVE_COMMON_CONFIRM.
            case TYPE_SEND_COMMON_CONFIRM:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_first_see_doctor_send, parent, false);
                return new ChatFirstSeeDoctorSendViewHolder(rootView);


            case TYPE_SEND_VIDEO_CALL:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_callvideo, parent, false);
                return new ChatVideoCallSendViewHolder(rootView);
            case TYPE_RECEIVE_VIDEO_CALL:
                // A received video call is drawn with the plain received-text layout, but uses its
                // own holder class.
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_receive_text, parent, false);
                return new ChatVideoCallReceiveViewHolder(rootView);

            case TYPE_RECEIVE_COMMON_CONFIRM:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_first_see_doctor_receive, parent, false);
                return new ChatFirstSeeDoctorReceiveViewHolder(rootView);
            // The sent guardian-fill card inflates the real-name-auth sent layout, yet is bound
            // through its own holder.
            case TYPE_GUARDER_FILL_SEND:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_realname_auth_send, parent, false);
                return new ChatGuarderFillSendViewHolder(rootView);
            case TYPE_GUARDER_FILL_RECEIVED:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_guarder_fill_receive, parent, false);
                return new ChatGuarderFillReceiveViewHolder(rootView);

            case TYPE_PATIENT_CARD:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_patient_card, parent, false);
                return new IMChatCardPatientSendViewHolder(rootView);
            case TYPE_DOCTOR_CARD:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_doctor_card, parent, false);
                return new IMChatCardDoctorSendViewHolder(rootView);

            case TYPE_CONSULATING_SUMMARY_RECEIVE:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_consulting_summary_receive, parent, false);
                return new ChatConsultingSummaryReceiveViewHolder(rootView);

            case TYPE_DESC_SEND:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_desc_send, parent, false);
                return new ChatDescribeSendViewHolder(rootView);
            case TYPE_SEND_TELEPHONE_CALL:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_send_calltelephone, parent, false);
                return new ChatTelePhoneCallSendViewHolder(rootView);
            case TYPE_RECEIVE_TELEPHONE_CALL:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_receive_calltelephone, parent, false);
                return new ChatTelePhoneCallReceiveViewHolder(rootView);
            // This branch is what both a null list entry and any unlisted content type reach,
            // since getItemViewType returns -1 for them.
            case TYPE_UNKNOW_MGS:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_unkown_msg, parent, false);
                return new ChatUnKnowViewHolder(rootView);
        }
        return null;
    }


    /**
     * Binding runs in a fixed order: holder data first, then the item click handler, then the
     * picture listener. setOnClickListener replaces any listener already on itemView, so a click
     * listener that setViewData puts on the root view itself is overwritten here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).setViewData(context, chatMessageItems.get(position), position, consultBean);
        // Each click on a row's root view is reported to the Sensors Data auto-track helper; the
        // row itself does nothing else on click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only the two picture holder classes receive the listener. The current field value is
        // passed on every bind, so a recycled picture row picks up a listener set later, and a
        // null field passes null.
        if ((holder instanceof ChatPicSendViewHolder)) {
            ((ChatPicSendViewHolder) holder).setOnPicClickListener(onPicClickListener);
        } else if ((holder instanceof ChatPicReceiveViewHolder)) {
            ((ChatPicReceiveViewHolder) holder).setOnPicClickListener(onPicClickListener);
        }
    }

    /**
     * The result must be a value that onCreateViewHolder handles. Example: a TXT_MSG record whose
     * sender type is "DOC" gives TYPE_TEXT_SEND (2) and the sent-text row; the same record with
     * any other sender type gives TYPE_TEXT_RECEIVED (1).
     */
    @Override
    public int getItemViewType(int position) {
        if (chatMessageItems.get(position) != null) {
            ChatMessageHistoryBean.ChatMessageItemBean chatContentBean = chatMessageItems.get(position);
            String messageTyep = chatContentBean.getContentType();
            // Calling equals on the literal means a null sender type simply counts as received.
            // The match is exact and case-sensitive, so "doc" would also count as received.
            boolean isSend = "DOC".equals(chatContentBean.getMsgSendFromType());
            // Some content types map to a single view type whatever the sender, such as
            // prescribing applications, real-name auth, service packages, guardian fill, health
            // reports, system hints and the SD_ and REMOTE_MATCH_ types. For these, isSend has no
            // effect.
            switch (MessageEnum.getType(messageTyep)) {
                case TXT_MSG:
                    return isSend ? TYPE_TEXT_SEND : TYPE_TEXT_RECEIVED;
                case IMG_MSG:
                    return isSend ? TYPE_PIC_SEND : TYPE_PIC_RECEIVED;
                case VOICE_MSG:
                    return isSend ? TYPE_VOICE_SEND : TYPE_VOICE_RECEIVED;
                case VIDEO_MSG:
                    return isSend ? TYPE_VIDEO_SEND : TYPE_VIDEO_RECEIVED;
                case DRUGS_APPLICATION_MSG://主动申请处方
                    return TYPE_APPLY_PRESCRIBING;
                case CONSULT_SUMMARY_MSG://问诊小结
                    return isSend ? TYPE_CONSULATING_SUMMARY : TYPE_CONSULATING_SUMMARY_RECEIVE;

                case CHIEFCOM_PLAINT_MSG:
                    return isSend ? TYPE_DESC_SEND : TYPE_DESC;
                //实名认证申请消息
                case REAL_NAME_AUTHENTICATION_MSG:
                    // Real-name authentication requests always use the sent-side row and its pass
                    // message always the received-side row, decided by content type alone.
                    return TYPE_REALNAME_AUTH_SEND;
                //实名认证成功消息
                case REAL_NAME_AUTHENTICATION_PASS_MSG:
                    return TYPE_REALNAME_AUTH_RECEIVED;
                //服务包消息
                case SERVICE_PACKAGE_MSG:
                    return TYPE_SERVICE_PACKAGE_SEND;
                //代填申请
                case GUARDER_FILL_REQUEST_MSG:
                    return TYPE_GUARDER_FILL_SEND;
                //代填申请成功
                case GUARDER_FILL_PASS_MSG:
                    return TYPE_GUARDER_FILL_RECEIVED;
                //报告解读
                case HEALTH_REPORT_MSG:
                    return TYPE_REPORT_READ;
                case CUSTOM_CARD_PUB_MSG:
                    return isSend ? TYPE_SEND_COMMON_CARD : TYPE_RECEIVE_COMMON_CARD;
                //系统提示
                case CUSTOM_HINT_ALL_MSG:
                    return TYPE_COMMON_SYSTEM_HINT;
                case CUSTOM_CONFIRM_MSG:
                    return isSend ? TYPE_SEND_COMMON_CONFIRM : TYPE_RECEIVE_COMMON_CONFIRM;
                case CUSTOM_VIDEO_CALL_MSG:
                    return isSend ? TYPE_SEND_VIDEO_CALL : TYPE_RECEIVE_VIDEO_CALL;
                case CUSTOM_TELEPHONE_CALL_MSG:
                    return isSend ? TYPE_SEND_TELEPHONE_CALL : TYPE_RECEIVE_TELEPHONE_CALL;
                case SD_Visit_Confirm_Req_MSG:
                    return TYPE_RECEIVE_LIGHTN_PRESCRIBE_CONFIRM_STATUS;
                case SD_Visit_Confirm_Pass:
                    return TYPE_RECEIVE_LIGHTN_PRESCRIBE_CONFIRM_RESULT;
                case SD_Medication_Suggest:
                    return TYPE_SEND_LIGHTN_PRESCRIBE_SUMMARY;
                case REMOTE_MATCH_APPLY:
                    return TYPE_PATIENT_CARD;
                case REMOTE_MATCH_SUGGESTION:
                    return TYPE_DOCTOR_CARD;
                default:
                    // The literal -1 equals TYPE_UNKNOW_MGS, so enum values not listed above get
                    // the unknown-message layout.
                    return -1;

            }
        }
        // A null entry in the list skips the switch and is shown with the unknown-message type.
        return TYPE_UNKNOW_MGS;
    }

    /**
     * Null-safe on the list, so an adapter built with a null list shows no rows instead of
     * failing.
     */
    @Override
    public int getItemCount() {
        return chatMessageItems != null ? chatMessageItems.size() : 0;
    }

    /**
     * Only stores the listener, so picture rows already bound keep the listener they had until
     * they are bound again.
     */
    public void setOnPicMsgClickListener(OnPicClickListener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }

}
