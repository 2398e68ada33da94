/*
 * Turns a list of chat records into RecyclerView rows by choosing a layout and a view holder for
 * each record. getItemViewType maps each record's numeric chat type to one of the TYPE_ constants;
 * for text, picture and voice it also uses whether the current user sent the record.
 * onCreateViewHolder inflates the matching layout and builds its holder. onBindViewHolder hands
 * the record to the holder through BaseViewHolder.setViewData. The constructor derives
 * voice-bubble widths from the screen width and shares them with the voice holders through one
 * array, and subclasses can register a picture click listener that is passed to picture holders on
 * each bind.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatApplyPrescribingViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatCardDoctorSendViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatCardPatientSendViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatCommonCardSendViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatConsultingSummaryViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatDescribeViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatDocAdvicePrescViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatDrugInstructionsViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatElecPrescViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatMindReceiveViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatPicReceiveViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatPicSendViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatRealNameAuthReceiveViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatRealNameAuthSendViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatServicePackageSendViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatSysMsgViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatTYreatmentViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatTeachinfoViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatTextReceiveViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatTextSendViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatVoiceReceiveViewHolder;
import com.velnovel.youyibang.IMMudule.viewHolder.ChatVoiceSendViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天显示基础适配器，其它类型可以派生出来进行相应的展示和扩展
 */
public class ChatWindowBaseAdapter extends RecyclerView.Adapter {

    /**
     * After construction this is the caller's own list reference, not a copy. Changes the caller
     * makes show up here, and the caller must notify the adapter of them. The empty ArrayList
     * initializer is always replaced by the constructor argument.
     */
    protected List<ChatHistoryBean.ChatDetailListBean> timeGroupListBeans = new ArrayList<>();
    protected Context context;
    /**
     * These are the view-type ids returned by getItemViewType and used as case labels in
     * onCreateViewHolder, so their values must stay distinct. They are not the server chat type
     * numbers, though some coincide: chat type 33 gives TYPE_DESC 0, and chat type 54 gives
     * TYPE_UNUSUAL_TEXT 53.
     */
    protected final int TYPE_DESC = 0;//病情描述
    protected final int TYPE_TEXT_RECEIVED = 1;//收到文本
    protected final int TYPE_TEXT_SEND = 2;//发送文本
    protected final int TYPE_VOICE_SEND = 3;//发送语音
    protected final int TYPE_VOICE_RECEIVED = 4;//收到语音
    protected final int TYPE_MIND = 5;//思维导图
    protected final int TYPE_PIC_RECEIVED = 6;//收到图片
    protected final int TYPE_PIC_SEND = 7;//发送图片
    protected final int TYPE_DRUG_INSTRUC = 8;//用药须知
    protected final int TYPE_ELEC_PRESC = 9;//电子处方
    protected final int TYPE_FOLLOW_PLAN = 10;//随访计划
    protected final int TYPE_TEACH_INFO = 11;//门诊教育
    protected final int TYPE_DOC_ADVICE = 12;//医嘱
    protected final int TYPE_MED_SUGGEST = 13;//医疗建议
    protected final int TYPE_SYS_END_CONSULATION = 34;//系统问诊完成消息
    protected final int TYPE_SYS_CANCEL_CONSULATION = 15;//取消问诊
    protected final int TYPE_SYS_CONSULATION_CANCEL = 16;//用户取消问诊
    protected final int TYPE_APPLY_PRESCRIBING = 31;//开处方申请
    protected final int TYPE_CONSULATING_SUMMARY = 32;//问诊小结
    protected final int TYPE_REALNAME_AUTH_SEND = 37;//实名认证-发送
    protected final int TYPE_REALNAME_AUTH_RECEIVED = 38;//实名认证-收到
    protected final int TYPE_SERVICE_PACKAGE_SEND = 44;//开服务包提示
    protected final int TYPE_FIRST_SEE_DOCTOR_SEND = 50;//首诊线下就诊_医生端
    protected final int TYPE_FIRST_SEE_DOCTOR_RECEIVED = 51;//首诊线下就诊_患者端
    protected final int TYPE_REPORT_READ = 52;//报告查看提示
    protected final int TYPE_UNUSUAL_TEXT = 53;//异常文本展示
    protected final int TYPE_SEND_TREATMENT_TEXT = 55;//治疗处置
    protected final int TYPE_SEND_COMMON_CARD_RECOMMOENGOODS = 77;//发送我方开药方卡片
    protected final int TYPE_SEND_COMMON_CARD_HEARINGREFERRALCARD = 602;//会诊转诊报告单卡片
    protected final int TYPE_SEND_MEDICALREPORT = 601;//就诊报告单卡片
    protected final int TYPE_PATIENT_CARD = 605;//名片
    protected final int TYPE_DOCTOR_CARD = 606;//医生名片

    /**
     * dataList is stored as given and may be null, in which case getItemCount reports 0. The rest
     * of the constructor computes the voice-bubble width limits.
     */
    public ChatWindowBaseAdapter(Context mContext, List<ChatHistoryBean.ChatDetailListBean> dataList) {
        this.context = mContext;
        this.timeGroupListBeans = dataList;

        // 语音条的最大、最小宽度按屏幕宽度计算
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        // getMetrics fills outMetrics with the default display's size in pixels; only widthPixels
        // is used.
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // Voice bubbles span 20% to 40% of the screen width. On a 1080-pixel-wide screen this
        // gives a maximum of 432 and a minimum of 216, and the int casts drop any fraction.
        mMaxVoiceItemWidth = (int) (outMetrics.widthPixels * 0.4f);
        mMinVoiceItemWidth = (int) (outMetrics.widthPixels * 0.2f);

        // pixls is already allocated here even though it is declared below, because Java runs
        // field initializers before the constructor body. Index 0 holds the maximum and index 1
        // the minimum, and this one array instance is handed to every voice holder.
        pixls[0] = mMaxVoiceItemWidth;
        pixls[1] = mMinVoiceItemWidth;
    }

    int mMaxVoiceItemWidth;
    int mMinVoiceItemWidth;

    int[] pixls = new int[2];

    /**
     * This stays null until setOnPicMsgClickListener runs. Picture holders receive whatever value
     * it holds at the moment they are bound.
     */
    OnPicClickListener onPicClickListener;

    /**
     * The call only affects rows bound afterwards, because the listener is handed out in
     * onBindViewHolder. Rows already on screen keep the previous listener until they are rebound.
     */
    protected void setOnPicMsgClickListener(OnPicClickListener onPicMsgClickListener) {
        this.onPicClickListener = onPicMsgClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Every case inflates with attachToRoot false because RecyclerView attaches the item view
        // itself. Several view types deliberately share a layout or a holder class.
        switch (viewType) {
            // The three system-message types share one layout and one holder class. viewType is
            // passed along so the holder can tell them apart.
            case TYPE_SYS_END_CONSULATION://系统问诊完成消息
            case TYPE_SYS_CANCEL_CONSULATION://取消问诊
            case TYPE_SYS_CONSULATION_CANCEL://用户取消问诊
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_cusulation_end, parent, false);
                return new ChatSysMsgViewHolder(view, viewType);
            case TYPE_APPLY_PRESCRIBING://申请开处方
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_apply_prescribing, parent, false);
                return new ChatApplyPrescribingViewHolder(view);
            case TYPE_CONSULATING_SUMMARY://问诊小结
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_consulting_summary, parent, false);
                return new ChatConsultingSummaryViewHolder(view);
            case TYPE_REALNAME_AUTH_SEND://实名认证
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_realname_auth_send, parent, false);
                return new ChatRealNameAuthSendViewHolder(view);
            case TYPE_REALNAME_AUTH_RECEIVED://实名认证
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_realname_auth_receive, parent, false);
                return new ChatRealNameAuthReceiveViewHolder(view);
            case TYPE_SERVICE_PACKAGE_SEND://购买服务包
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_service_package_send, parent, false);
                return new ChatServicePackageSendViewHolder(view);
            case TYPE_SEND_TREATMENT_TEXT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_treatment, parent, false);
                return new ChatTYreatmentViewHolder(view);
            case TYPE_PATIENT_CARD://名片
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_patient_card, parent, false);
                return new ChatCardPatientSendViewHolder(view);
            case TYPE_DOCTOR_CARD://医生名片
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_doctor_card, parent, false);
                return new ChatCardDoctorSendViewHolder(view);
            // Types 77 and 602 share the common card layout and holder.
            case TYPE_SEND_COMMON_CARD_RECOMMOENGOODS:
            case TYPE_SEND_COMMON_CARD_HEARINGREFERRALCARD:
                //医生给出的会诊、转诊信息
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_common_card, parent, false);
                return new ChatCommonCardSendViewHolder(view);
            case TYPE_DESC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_receive_submit_text, parent, false);
                return new ChatDescribeViewHolder(view);
            case TYPE_TEXT_RECEIVED:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_receive_text, parent, false);
                return new ChatTextReceiveViewHolder(view);
            // Sent text, medical report and unusual text rows all use the sent-text layout and
            // ChatTextSendViewHolder.
            case TYPE_TEXT_SEND:
            case TYPE_SEND_MEDICALREPORT:
            case TYPE_UNUSUAL_TEXT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send_text, parent, false);
                return new ChatTextSendViewHolder(view);
            // Both voice holders get the shared width array built in the constructor.
            case TYPE_VOICE_SEND://发送语音
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send_voice, parent, false);
                return new ChatVoiceSendViewHolder(view, pixls);
            case TYPE_VOICE_RECEIVED://收到语音
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_receive_voice, parent, false);
                return new ChatVoiceReceiveViewHolder(view, pixls);
            case TYPE_MIND://思维导图
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_receive_mind, parent, false);
                return new ChatMindReceiveViewHolder(view);
            case TYPE_PIC_RECEIVED://收到图片
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_receive_image, parent, false);
                return new ChatPicReceiveViewHolder(view);
            case TYPE_PIC_SEND://发送图片
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send_image, parent, false);
                return new ChatPicSendViewHolder(view);
            case TYPE_DRUG_INSTRUC://用药须知
                // Drug instructions, electronic prescription and medical suggestion all inflate
                // item_chat_send_elec_prescription.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send_elec_prescription, parent, false);
                return new ChatDrugInstructionsViewHolder(view);
            case TYPE_ELEC_PRESC://电子处方
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send_elec_prescription, parent, false);
                return new ChatElecPrescViewHolder(view);
            case TYPE_TEACH_INFO://门诊教育
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send_teachinfo, parent, false);
                return new ChatTeachinfoViewHolder(view);
            case TYPE_MED_SUGGEST://医疗建议
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send_elec_prescription, parent, false);
                // Medical suggestion reuses ChatElecPrescViewHolder with the extra argument 1;
                // this is its only difference from TYPE_ELEC_PRESC here.
                return new ChatElecPrescViewHolder(view, 1);
            case TYPE_DOC_ADVICE://医嘱
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send_doc_advice_prescription, parent, false);
                return new ChatDocAdvicePrescViewHolder(view);
            case TYPE_FIRST_SEE_DOCTOR_SEND://首诊双方就诊
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_first_see_doctor_send, parent, false);
                return new ChatFirstSeeDoctorSendViewHolder(view);
            case TYPE_FIRST_SEE_DOCTOR_RECEIVED://首诊双方就诊
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_first_see_doctor_receive, parent, false);
                return new ChatFirstSeeDoctorReceiveViewHolder(view);
            case TYPE_REPORT_READ://报告已阅
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_report_read, parent, false);
                return new ChatReportReadViewHolder(view);
            default:
                return null;
        }
    }

    /**
     * The cast requires every holder built in onCreateViewHolder to be a BaseViewHolder.
     * setViewData receives the record at position together with the position itself.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((BaseViewHolder) holder).setViewData(context, timeGroupListBeans.get(position), position);

        // This replaces any click listener already on itemView, including one setViewData may have
        // set, because it runs afterwards. The new listener only reports the click to the Sensors
        // Data analytics helper.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Picture holders get the listener on every bind, so a recycled holder always carries the
        // current one. Holders of other types are left untouched.
        if (holder instanceof ChatPicSendViewHolder) {//发送图片类型
            ((ChatPicSendViewHolder) holder).setOnPicClickListener(onPicClickListener);
        } else if (holder instanceof ChatPicReceiveViewHolder) {//接收图片
            ((ChatPicReceiveViewHolder) holder).setOnPicClickListener(onPicClickListener);
        }
    }

    /**
     * A record's chatType selects the view type. For text (1), picture (2) and voice (4),
     * isCurrentSend picks the sent or received variant. Example: chatType 4 with isCurrentSend
     * true returns TYPE_VOICE_SEND (3), which onCreateViewHolder turns into a
     * ChatVoiceSendViewHolder holding the width array.
     */
    @Override
    public int getItemViewType(int position) {
        boolean currentUserSent;
        // A null record skips the switch entirely.
        if (timeGroupListBeans.get(position) != null) {
            int iChatType = timeGroupListBeans.get(position).getChatType();
            currentUserSent = timeGroupListBeans.get(position).isCurrentSend();
            switch (iChatType) {
                case 33://病情描述
                    return TYPE_DESC;
                case 1:
                    //如果是发送文本
                    if (currentUserSent) {
                        return TYPE_TEXT_SEND;
                    } else {
                        //如果不是发送文本
                        return TYPE_TEXT_RECEIVED;
                    }
                case 4://语音
                    if (currentUserSent) {
                        return TYPE_VOICE_SEND;
                    } else {
                        return TYPE_VOICE_RECEIVED;
                    }
                case 2:
                    //如果是发送图片
                    if (currentUserSent) {
                        return TYPE_PIC_SEND;
                    } else {//如果不是发送图片
                        return TYPE_PIC_RECEIVED;
                    }
                case 7://用药须知
                    return TYPE_DRUG_INSTRUC;
                case 5://电子处方
                    return TYPE_ELEC_PRESC;
                //门诊教育
                case 11:
                    return TYPE_TEACH_INFO;
                case 28:
                    return TYPE_MED_SUGGEST;
                case 26://医嘱
                    return TYPE_DOC_ADVICE;
                case 34:
                    return TYPE_SYS_END_CONSULATION;
                case 15://取消问诊
                    return TYPE_SYS_CANCEL_CONSULATION;
                case 16://用户取消问诊
                    return TYPE_SYS_CONSULATION_CANCEL;
                case 31://开处方提示申请
                    return TYPE_APPLY_PRESCRIBING;
                case 32://问诊小结
                    return TYPE_CONSULATING_SUMMARY;
                case 601://就诊报告单信息展示消息
                    return TYPE_SEND_MEDICALREPORT;
                case 54://异常文本展示
                    return TYPE_UNUSUAL_TEXT;
                case 77:
                    return TYPE_SEND_COMMON_CARD_RECOMMOENGOODS;
                case 44://购买服务包
                    return TYPE_SERVICE_PACKAGE_SEND;
                //实名认证-发送
                case 37:
                    return TYPE_REALNAME_AUTH_SEND;
                //实名认证-收到
                case 38:
                    return TYPE_REALNAME_AUTH_RECEIVED;
                case 602:
                    return TYPE_SEND_COMMON_CARD_HEARINGREFERRALCARD;
                case 605://名片
                    return TYPE_PATIENT_CARD;
                case 606://名片
                    return TYPE_DOCTOR_CARD;
                case 55://开治疗提示
                    return TYPE_SEND_TREATMENT_TEXT;
                case 8://思维导图
                    return TYPE_MIND;
                case 50://首诊线下就诊
                    //首诊线下就诊_医生端
                    return TYPE_FIRST_SEE_DOCTOR_SEND;
                case 51://首诊线下就诊
                    //首诊线下就诊_患者端
                    return TYPE_FIRST_SEE_DOCTOR_RECEIVED;
                case 52://报告已阅
                    return TYPE_REPORT_READ;
            }
        }
        // This is reached for null records and for chat types without a case.
        // RecyclerView.Adapter's default returns 0, the same value as TYPE_DESC, so such rows are
        // built with the description layout and holder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count is 0 when the constructor was given a null list.
        if (timeGroupListBeans != null) {
            return timeGroupListBeans.size();
        }
        return 0;
    }
}
