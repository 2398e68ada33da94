/*
 * Fills one patient row of the consultation list from an FHPatientsBean: avatar or gender
 * placeholder, unread dot, name, gender and age, last message and time, and badges for consult
 * mode, service pack, signing, referral, mini program source and the side tag. setListData stores
 * the bean and the countdown in shared fields. The attach listener, the tick handler and the click
 * handler all read those fields. When the bean carries appointment notice text, a CountDownTimer
 * ticks every two seconds and restyles the notice as the start time nears; detaching the row
 * cancels it and reattaching starts a fresh one. A click either opens the video consultation
 * screen or posts a jump event carrying the bean.
 */
package com.dratezo.im.consultroom.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.DateUtil;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.enums.ConsultMode;
import com.dratezo.im.chat.model.enums.ConsultType;
import com.dratezo.im.consultroom.activity.FHVideoConsultationActivity;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * The annotated view fields below are filled by FHHomeUseConsultChatItemViewHolder_ViewBinding,
 * and the holder itself is the click listener for the whole row.
 */
public class FHHomeUseConsultChatItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R2.id.tv_unread_count)
    View tvUnreadCount;
    @BindView(R2.id.fl_head)
    FrameLayout flHead;
    @BindView(R2.id.tv_chat_name)
    TextView tvChatName;
    @BindView(R2.id.iv_headImg)
    CircleImageView ivHeadImg;
    @BindView(R2.id.tv_chat_sex_age)
    TextView tvChatSexAge;
    @BindView(R2.id.tv_chat_last_time)
    TextView tvChatLastTime;
    @BindView(R2.id.tv_chat_tag)
    TextView tvChatTag;
    @BindView(R2.id.tv_chat_last_content)
    TextView tvChatLastContent;
    @BindView(R2.id.rl_item_chat_list)
    RelativeLayout rlItemChatList;
    @BindView(R2.id.view_bottom_line)
    View view_bottom_line;
    @BindView(R2.id.tv_image_text)
    TextView tvImageText;
    @BindView(R2.id.tv_video)
    TextView tvVideo;
    @BindView(R2.id.tv_service_package_mark)
    TextView tvServicePackageMark;
    @BindView(R2.id.tv_make_tag_mark)
    TextView tvMakeTagMark;
    @BindView(R2.id.tv_mini_program)
    TextView tv_mini_program;
    @BindView(R2.id.tv_referral)
    TextView tvReferral;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.tv_follow_up)
    TextView tvFollowUp;

    /**
     * Bean last passed to setListData, possibly null; the attach listener, the notice text on each
     * tick and the click handler all read it later.
     */
    FHHomeConsultBean.FHPatientsBean consultsBean;
    /**
     * Only one countdown is live per holder, because every path that starts a timer cancels the
     * previous one first.
     */
    private CountDownTimer countDownTimer;

    /**
     * Host activity cast from the constructor's Context, so a Context that is not an Activity
     * fails here with a ClassCastException.
     */
    Activity context;

    public FHHomeUseConsultChatItemViewHolder(Context tempContext) {
        super(View.inflate(tempContext, R.layout.im_item_chat_list_new_fh, null));
        context = new WeakReference<Activity>((Activity) tempContext).get();
        // The whole row is clickable, and onClick decides where the click leads.
        itemView.setOnClickListener(this);
        // A row that leaves and re-enters the window loses its timer on detach and gets a new one
        // on attach for the same bean, as long as that bean still has notice text.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (consultsBean != null && !TextUtils.isEmpty(consultsBean.getSubscribeNoticeInfo())) {
                    initCountDownTimer(consultsBean);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });
    }

    /**
     * Does nothing; rows are filled through setListData instead.
     */
    @Override
    public void setViewData(Context context, Object... viewData) {
    }

    public void setListData(FHHomeConsultBean.FHPatientsBean consultsBean) {
        this.consultsBean = consultsBean;
        // Stops the previous bean's countdown so its ticks cannot overwrite the notice of the
        // newly bound patient.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (consultsBean != null) {
            String remoteUrl = Utils.getRemoteUrl(consultsBean.getPatientAvatar());
            // Without an avatar, the placeholder is chosen by an exact lower-case gender match, so
            // "MALE" gets the unknown icon here while the age line below still shows 男.
            if (TextUtils.isEmpty(consultsBean.getPatientAvatar())) {
                String patientGender = consultsBean.getPatientGender();
                if ("male".equals(patientGender)) {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(ivHeadImg);
                } else if ("female".equals(patientGender)) {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(ivHeadImg);
                } else {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(ivHeadImg);

                }
            } else {
                MyImageLoader.loadCircleImg(remoteUrl, ivHeadImg);
            }
            // The dot shows only for the exact flag "UNREAD"; null or any other value hides it.
            if (consultsBean.getDoctorReadFlag() != null && consultsBean.getDoctorReadFlag().equals("UNREAD")) {
                tvUnreadCount.setVisibility(View.VISIBLE);
            } else {
                tvUnreadCount.setVisibility(View.GONE);
            }
            tvChatName.setText(consultsBean.getPatientName());
            // Lower-cases before matching, so "MALE" becomes 男. Any other non-empty value is shown
            // as is, and a null gender or age is shown as blank.
            String patientGender = consultsBean.getPatientGender();
            if (!TextUtils.isEmpty(patientGender)) {
                if ("male".equals(patientGender.toLowerCase())) {
                    patientGender = "男";
                } else if ("female".equals(patientGender.toLowerCase())) {
                    patientGender = "女";
                }
            }
            String patientAge = consultsBean.getPatientAge();
            tvChatSexAge.setText((patientGender == null ? "" : patientGender) + " " + (patientAge == null ? "" : patientAge));
            // With no activity the last-message color is left as the reused row had it.
            if (context != null) {
                if (consultsBean.isColor()) {
                    tvChatLastContent.setTextColor(context.getResources().getColor(R.color.color_last_msg));
                } else {
                    tvChatLastContent.setTextColor(context.getResources().getColor(R.color.toolbarBgSubColor));
                }
            }
            tvServicePackageMark.setVisibility(consultsBean.isBuyServicePack() ? View.VISIBLE : View.GONE);
            tvMakeTagMark.setVisibility(consultsBean.isSigned() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(consultsBean.getLastConsultDetailContent())) {
                tvChatLastContent.setText(consultsBean.getLastConsultDetailContent());
                tvChatLastContent.setVisibility(View.VISIBLE);
            } else {
                tvChatLastContent.setVisibility(View.GONE);
            }
            tvChatLastTime.setText(DateUtil.getTimestampString(consultsBean.getLastConsultDetailDate()));
            // An empty mode hides the three mode badges.
            if (!TextUtils.isEmpty(consultsBean.getConsultMode())) {
                ConsultMode consultEnum = ConsultMode.getType(consultsBean.getConsultMode());
                String consultType = consultsBean.getConsultType();
                // Each handled mode sets all three badges, so nothing from a reused row survives;
                // TELEPHONE and UN_KNOWN hide them all.
                switch (consultEnum) {
                    case IMAGE_TEXT:
                        tvImageText.setVisibility(View.VISIBLE);
                        tvVideo.setVisibility(View.GONE);
                        tvFollowUp.setVisibility(View.GONE);
                        break;
                    case VIDEO:
                        tvImageText.setVisibility(View.GONE);
                        tvVideo.setVisibility(View.VISIBLE);
                        tvFollowUp.setVisibility(View.GONE);
                        break;
                    case FOLLOW_UP:
                        tvImageText.setVisibility(View.GONE);
                        tvVideo.setVisibility(View.GONE);
                        tvFollowUp.setVisibility(View.VISIBLE);
                        break;
                    case TELEPHONE:
                    case UN_KNOWN:
                        tvImageText.setVisibility(View.GONE);
                        tvVideo.setVisibility(View.GONE);
                        tvFollowUp.setVisibility(View.GONE);
                        break;
                }
            } else {
                tvImageText.setVisibility(View.GONE);
                tvVideo.setVisibility(View.GONE);
                tvFollowUp.setVisibility(View.GONE);
            }
            // A FOLLOW_UP consult type wins over the mode, so VIDEO mode with FOLLOW_UP type ends
            // with only the follow-up badge showing.
            if (!TextUtils.isEmpty(consultsBean.getConsultType()) && "FOLLOW_UP".equals(consultsBean.getConsultType())) {
                tvImageText.setVisibility(View.GONE);
                tvVideo.setVisibility(View.GONE);
                tvFollowUp.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(consultsBean.getOffsideDisplayIcon())) {
                tvChatTag.setText(consultsBean.getOffsideDisplayIcon());
                tvChatTag.setVisibility(View.VISIBLE);
            } else {
                tvChatTag.setVisibility(View.GONE);
            }

            int isReferral=consultsBean.getIsReferral();//是否为转诊医生端标识
            int doctorType=consultsBean.getDoctorType();//是否为转诊医生端类型
            // Both values must match, so isReferral 1 with doctorType 3 hides the badge; the
            // consult type switch at the end can still change this.
            if(isReferral==1&&doctorType==4){
                tvReferral.setVisibility(View.VISIBLE);
            }else{
                tvReferral.setVisibility(View.GONE);
            }
            String consultSource=consultsBean.getConsultSource();//是否来自小程序标识
            // Only an exact, case-sensitive match of the source shows the mini program badge, and
            // a null or empty source hides it.
            if(!TextUtils.isEmpty(consultSource)){
                boolean isminiProgram = consultSource.equals("ec00049");
                if (isminiProgram) {
                    tv_mini_program.setVisibility(View.VISIBLE);
                }else {
                    tv_mini_program.setVisibility(View.GONE);
                }

            }else {
                tv_mini_program.setVisibility(View.GONE);
            }

            // When notice info exists but the color is empty or unrecognised, the text and style
            // are not updated here, and the previous row's content stays until the countdown's first tick.
            if (TextUtils.isEmpty(consultsBean.getSubscribeNoticeInfo())) {
                tvOrder.setVisibility(View.GONE);
            } else {
                tvOrder.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(consultsBean.getSubscribeBackGroundColor()) &&
                        !consultsBean.getSubscribeBackGroundColor().equals("")) {
                    if (consultsBean.getSubscribeBackGroundColor().equals("ORANGE橙色")) {
                        tvOrder.setBackgroundResource(R.drawable.im_view_consult_bg_ffece6);
                        tvOrder.setTextColor(context.getResources().getColor(R.color.color_F14631));
                    } else if (consultsBean.getSubscribeBackGroundColor().equals("WHITE白色")) {
                        tvOrder.setBackgroundResource(R.drawable.im_view_consult_bg_f7faff);
                        tvOrder.setTextColor(context.getResources().getColor(R.color.black));
                    }
                    // The notice text is set only inside the color check, indented with a tab and
                    // two spaces.
                    tvOrder.setText(String.valueOf("\t  " + consultsBean.getSubscribeNoticeInfo()));
                }
                // Started even when the color is missing, so the first tick restyles the notice
                // from the time left.
                initCountDownTimer(consultsBean);
            }
            // Runs last so it overrides the referral badge set above: TRANSFER_CONSULT shows it,
            // UN_KNOWN hides it, and any other type keeps the earlier value.
            if (!TextUtils.isEmpty(consultsBean.getConsultType())) {
                ConsultType consultEnum = ConsultType.getType(consultsBean.getConsultType());
                switch (consultEnum) {
                    case UN_KNOWN:
                        tvReferral.setVisibility(View.GONE);
                        break;
                    case TRANSFER_CONSULT:
                        tvReferral.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Replaces any running countdown with a new one driven by the given bean's start time.
     */
    private void initCountDownTimer(FHHomeConsultBean.FHPatientsBean consultsBean) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer == null) {
            // Integer.MAX_VALUE ms is about 24.8 days, so the timer in practice runs until
            // cancelled, ticking every 2000 ms; onFinish does nothing.
            countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 2000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Milliseconds left until the appointment start, which is zero or negative
                    // once it has begun.
                    UpdateTheAppointmentTime(consultsBean.getSubscribeBeginTimeValue() - System.currentTimeMillis());
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        }
    }

    /**
     * The time left falls into one of three bands. Above 300000 ms (5 minutes), the notice uses
     * the white style with the bean's text. From 1 to 300000 ms it uses the orange style with
     * whole minutes left. At zero or less it shows the orange "started" text and stops the timer.
     */
    private void UpdateTheAppointmentTime(long overTime) {
        if (overTime > 0 && overTime > 5 * 60 * 1000) {
            tvOrder.setBackgroundResource(R.drawable.im_view_consult_bg_f7faff);
            tvOrder.setTextColor(context.getResources().getColor(R.color.black));
            tvOrder.setText(String.valueOf("\t  " + consultsBean.getSubscribeNoticeInfo()));
        } else if (overTime <= 0) {
            tvOrder.setBackgroundResource(R.drawable.im_view_consult_bg_ffece6);
            tvOrder.setTextColor(context.getResources().getColor(R.color.color_F14631));
            tvOrder.setText("\t  预约时间已开始");
            // The started text never changes again, so further ticks are not needed.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else if (overTime > 0 && overTime <= 5 * 60 * 1000) {
            //显示 预约还有X分钟就要开始了，请注意准时发起服务
            int time = (int) (overTime / 1000 / 60);
            tvOrder.setBackgroundResource(R.drawable.im_view_consult_bg_ffece6);
            tvOrder.setTextColor(context.getResources().getColor(R.color.color_F14631));
            tvOrder.setText(String.valueOf("\t  预约还有" + time + "分钟就要开始了，请注意准时发起服务"));
        }
    }


    /**
     * Only VIDEO mode with reserve type "1" or "3" opens the video consultation screen directly.
     * Everything else, including a null bean, goes to the chat page through an EventBus event.
     */
    @Override
    public void onClick(View v) {
        if (context != null && consultsBean != null
                && ConsultMode.VIDEO.getType().equals(consultsBean.getConsultMode())
                && ("1".equals(consultsBean.getReserveType()) || "3".equals(consultsBean.getReserveType()))) {
            Intent intent = new Intent(context, FHVideoConsultationActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("consultOrderId", consultsBean.getDiagnoseId());
            context.startActivity(intent);
            // The row hands off to the video screen, so its countdown stops until the row is bound
            // or reattached again.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else {
            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPage, consultsBean));
        }

        // Every click is reported to the analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
