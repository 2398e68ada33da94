package com.dratezo.im.chat.fragment;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.adapter.ChatMessageAdapter;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.CmdModel;
import com.dratezo.im.chat.model.MessageDisplayModel;
import com.dratezo.im.chat.model.enums.CMDEnum;
import com.dratezo.im.chat.model.enums.ConsultMode;
import com.dratezo.im.chat.model.enums.ConsultType;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.liaoinstan.springview.widget.SpringView;
import java.util.List;

public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {
    @BindView(R2.id.tv_operate_hint)
    TextView tvOperateHint;

    @BindView(R2.id.iv_im_bottom_dialog_item0)
    ImageView imBottomDialogIvItem0;
    @BindView(R2.id.tv_im_bottom_dialog_item0)
    TextView imBottomDialogTvItem0;
    @BindView(R2.id.tv_im_bottom_dialog_item1)
    TextView imBottomDialogTvItem1;
    @BindView(R2.id.tv_im_bottom_dialog_item2)
    TextView imBottomDialogTvItem2;
    @BindView(R2.id.tv_im_bottom_dialog_item3)
    TextView imBottomDialogTvItem3;

    @BindView(R2.id.ll_chat_status)
    LinearLayout llChatStatus;
    @BindView(R2.id.tv_im_chat_status)
    TextView tvChatStatus;
    @BindView(R2.id.im_message_iv_status_info)
    ImageView ivStatusInfo;
    @BindView(R2.id.im_ll_to_treat)
    LinearLayout llToTreat;
    @BindView(R2.id.im_ll_to_treat1)
    LinearLayout llToTreat1;
    @BindView(R2.id.tv_to_treat)
    TextView tvToTreat;
    @BindView(R2.id.tv_to_treat1)
    TextView tvToTreat1;
    @BindView(R2.id.tv_exit_treat)
    TextView tvExitTreat;
    @BindView(R2.id.tv_exit_treat1)
    TextView tvExitTreat1;

    @BindView(R2.id.tv_im_followup)
    TextView tvFollowUp;
    @BindView(R2.id.layout_chat_bottom)
    RelativeLayout layoutChatBottom;


    private String chatType;
    private String diagnoseId;
    private ChatMessageAdapter chatMessageAdapter;
    private ChatOtherMessageBean lastChatOtherMessageBean;
    private List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageHistoryBeans;
    public boolean chatConsultEnd;
    private IMViewModel imViewModel;


    private FHHomeConsultBean.FHPatientsBean consultBean;

    /**
     * Switches the window to the closed state and marks the consult ended. A null order still
     * applies the closed look, with empty status text. Every view is null-checked because this can
     * run after the views are unbound.
     */
    private void resetClosedStatusLayout(FHHomeConsultBean.FHPatientsBean consultOrderResDTOBean) {
        chatConsultEnd = true;

        if (llChatStatus != null) {
            llChatStatus.setVisibility(View.VISIBLE);
            llChatStatus.setBackgroundColor(FHChatWindowFragment.this.getResources().getColor(com.dratezo.common.R.color.color_orange_FFECE6));

        }

        if (tvChatStatus != null) {
            if (consultOrderResDTOBean != null) {
                tvChatStatus.setText(consultOrderResDTOBean.getConsultStatusName());
            } else {
                tvChatStatus.setText(null);
            }
            tvChatStatus.setTextColor(FHChatWindowFragment.this.getResources().getColor(com.dratezo.common.R.color.color_orange_FF6232));
        }

        resetTimeHint(false);

        if (ivStatusInfo != null) {
            ivStatusInfo.setVisibility(View.GONE);
        }

        if (tvTimeTitle != null) {
            tvTimeTitle.setVisibility(View.GONE);
        }

        if (layoutChatBottom != null) {
            layoutChatBottom.setVisibility(View.GONE);
        }

        if (tvFollowUp != null) {
            // getMasterCode() is dereferenced without a check, so a non-null order with a null
            // master code throws here. Only that one master code hides the follow-up entry.
            if (consultOrderResDTOBean != null && consultOrderResDTOBean.getMasterCode().equals("00000028")) {
                tvFollowUp.setVisibility(View.GONE);
            } else {
                tvFollowUp.setVisibility(View.VISIBLE);
            }
        }

        if (llToTreat != null) {
            llToTreat.setVisibility(View.GONE);
        }
        if (llToTreat1 != null) {
            llToTreat1.setVisibility(View.GONE);
        }
        if (llVideoCall != null) {
            llVideoCall.setVisibility(View.GONE);
        }
    }

    @BindView(R2.id.ll_videocall)
    LinearLayout llVideoCall;

    /**
     * Switches the window to the in-consult state. A null order changes nothing. Several views
     * below are used without null checks, so they must already be bound.
     */
    private void resetRecevingStatusLayout(FHHomeConsultBean.FHPatientsBean consultOrderResDTOBean) {
        if (consultOrderResDTOBean != null) {

            // String.valueOf turns a null mode into "null", which falls through to the
            // text-and-image branch.
            String consultMode = String.valueOf(consultOrderResDTOBean.getConsultMode());
            if (consultMode.equals(ConsultMode.VIDEO.getType())) {
                imBottomDialogIvItem0.setBackgroundResource(R.drawable.ic_chat_is_videoicon);
                imBottomDialogTvItem0.setText("视频问诊");
                llVideoCall.setVisibility(View.VISIBLE);
                tvOperateHint.setText("发起视频");
            } else if (consultMode.equals(ConsultMode.TELEPHONE.getType())) {
                imBottomDialogIvItem0.setBackgroundResource(R.drawable.ic_chat_is_telicon);
                imBottomDialogTvItem0.setText("电话问诊");
                llVideoCall.setVisibility(View.VISIBLE);
                tvOperateHint.setText("拨通电话");
            } else {
                imBottomDialogIvItem0.setBackgroundResource(R.drawable.ic_chat_is_tuwenicon);
                imBottomDialogTvItem0.setText("图文问诊");
                llVideoCall.setVisibility(View.GONE);
            }

            if (layoutChatBottom != null) {
                layoutChatBottom.setVisibility(View.VISIBLE);
            }

            if (tvFollowUp != null) {
                tvFollowUp.setVisibility(View.GONE);
            }

            if (llToTreat != null) {
                llToTreat.setVisibility(View.GONE);
            }
            if (llToTreat1 != null) {
                llToTreat1.setVisibility(View.GONE);
            }

            if (llChatStatus != null) {
                llChatStatus.setVisibility(View.VISIBLE);
            }

            if (tvChatStatus != null) {
                tvChatStatus.setText(consultOrderResDTOBean.getConsultStatusName());
            }
            // Unlike the checks above, these two calls assume both status views are bound.
            llChatStatus.setBackgroundColor(FHChatWindowFragment.this.getResources().getColor(com.dratezo.common.R.color.color_D6E9FF));
            tvChatStatus.setTextColor(FHChatWindowFragment.this.getResources().getColor(com.dratezo.common.R.color.color_blue_2173F9));

            if (ivStatusInfo != null) {
                ivStatusInfo.setVisibility(View.VISIBLE);
            }

            // A booked consult only counts down while inside its booked slot; every other type
            // always counts from its consult start toward the planned end.
            if (ConsultType.getType(consultOrderResDTOBean.getConsultType()) == ConsultType.SUBSCRIBE_CONSULT) {
                long beginTime = consultOrderResDTOBean.getSubscribeBeginTimeValue();
                long endTime = consultOrderResDTOBean.getSubscribeEndTimeValue();
                long nowTime = System.currentTimeMillis();
                // The window test uses the device clock (System.currentTimeMillis), while the
                // countdown inside uses the server time; both bounds are inclusive. Outside the
                // window the time labels are hidden and no timer starts.
                if (beginTime <= nowTime && nowTime <= endTime) {
                    initCountTimer(consultOrderResDTOBean.getSubscribeBeginTimeValue(), consultOrderResDTOBean.getServerCurrentTime(), consultOrderResDTOBean.getSubscribeEndTimeValue());
                } else {
                    tvTimeValue.setVisibility(View.GONE);
                    tvTimeTitle.setVisibility(View.GONE);
                }
            } else {
                long consultSTime = consultOrderResDTOBean.getConsultStartTimeValue();
                long serverTime = consultOrderResDTOBean.getServerCurrentTime();
                long planEndTimeValue = consultOrderResDTOBean.getPlanEndTimeValue();
                initCountTimer(consultSTime, serverTime, planEndTimeValue);
            }
        }

    }

    @BindView(R2.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R2.id.tv_time_value)
    TextView tvTimeValue;

    @BindView(R2.id.ll_time_container)
    LinearLayout llTimerContainer;
    @BindView(R2.id.ll_pre_container)
    LinearLayout llPreContainer;


    /**
     * Switches the window to the waiting state for booked or not-yet-accepted consults. The bottom
     * input and follow-up entry are always hidden here.
     */
    private void resetWaitingStatusLayout(FHHomeConsultBean.FHPatientsBean consultOrderResDTOBean) {
        if (consultOrderResDTOBean != null) {
            String consultType = String.valueOf(consultOrderResDTOBean.getConsultType());
            String consultEndTime = String.valueOf(consultOrderResDTOBean.getSubscribeEndTime());
            String consultTitle = String.valueOf(consultOrderResDTOBean.getSubscribeNoticeInfo());
            String consultMode = String.valueOf(consultOrderResDTOBean.getConsultMode());
            String chatBtnStatus = String.valueOf(consultOrderResDTOBean.getSubscribeStatus());
            long subscribeStartTime = consultOrderResDTOBean.getSubscribeBeginTimeValue();
            long subscribeEndTime = consultOrderResDTOBean.getSubscribeEndTimeValue();
            long telConsultAutoStartConsultSecond = consultOrderResDTOBean.getTelConsultAutoStartConsultSecond();

            long serverCurrentTime = consultOrderResDTOBean.getServerCurrentTime();

            if (layoutChatBottom != null) {
                layoutChatBottom.setVisibility(View.GONE);
            }

            if (tvFollowUp != null) {
                tvFollowUp.setVisibility(View.GONE);
            }

            // The whole accept/withdraw area is skipped unless both treat layouts are bound, so
            // the transfer override below is skipped with it.
            if (llToTreat != null && llToTreat1 != null) {
                // The type is compared as a string here, while the receiving layout compares
                // ConsultType values.
                if (consultType.equals("SUBSCRIBE_CONSULT")) {
                    llToTreat.setVisibility(View.VISIBLE);
                    llToTreat1.setVisibility(View.GONE);
                    if (consultMode.equals(ConsultMode.VIDEO.getType())) {
                        imBottomDialogIvItem0.setBackgroundResource(R.drawable.ic_chat_is_videoicon);
                        imBottomDialogTvItem0.setText("视频问诊");
                        llVideoCall.setVisibility(View.VISIBLE);
                        tvOperateHint.setText("发起视频");
                    } else if (consultMode.equals(ConsultMode.TELEPHONE.getType())) {
                        imBottomDialogIvItem0.setBackgroundResource(R.drawable.ic_chat_is_telicon);
                        imBottomDialogTvItem0.setText("电话问诊");
                        llVideoCall.setVisibility(View.VISIBLE);
                        tvOperateHint.setText("拨通电话");
                    } else {
                        imBottomDialogIvItem0.setBackgroundResource(R.drawable.ic_chat_is_tuwenicon);
                        imBottomDialogTvItem0.setText("图文问诊");
                        llVideoCall.setVisibility(View.GONE);
                    }

                    // Only a SUCCESS booking status gets the countdown or accept/withdraw pair;
                    // any other status, including "null" from String.valueOf, gets the
                    // confirm/refuse booking pair.
                    if (chatBtnStatus.equals("SUCCESS")) {
                        // Lead time before the booked start: the booked begin minus the auto-start
                        // offset minus server "now", all on the server clock so device clock skew
                        // does not shift it. For example a begin of 1,000,000, an offset of
                        // 300,000 and a server time of 500,000 give 200,000 ms of countdown; zero
                        // or less skips the timer and shows the accept/withdraw buttons at once.
                        long contactDiff = subscribeStartTime - telConsultAutoStartConsultSecond - serverCurrentTime;
                        if (contactDiff > 0) {
                            llTimerContainer.setVisibility(View.VISIBLE);
                            llPreContainer.setVisibility(View.GONE);
                            // The extra 2000 ms makes the appointment countdown end a little after
                            // the computed moment rather than before it.
                            initAppointmentTimer(contactDiff + 2000);
                        } else {
                            tvToTreat.setText("接诊");
                            tvExitTreat.setText("退诊");
                            llTimerContainer.setVisibility(View.GONE);
                            llPreContainer.setVisibility(View.VISIBLE);
                            imBottomDialogTvItem3.setText(getResources().getString(R.string.im_video_message_new));
                            imBottomDialogTvItem1.setVisibility(View.GONE);
                        }
                    } else {
                        tvToTreat.setText("确认预约");
                        tvExitTreat.setText("拒绝预约");
                        llTimerContainer.setVisibility(View.GONE);
                        llPreContainer.setVisibility(View.VISIBLE);
                        imBottomDialogTvItem3.setText(getResources().getString(R.string.im_video_message_new));
                        imBottomDialogTvItem1.setVisibility(View.GONE);
                    }

                    imBottomDialogTvItem2.setText(String.valueOf(consultTitle));
                } else {
                    llToTreat.setVisibility(View.GONE);
                    llToTreat1.setVisibility(View.VISIBLE);
                    // This reads the last other-message bean, not the order passed in, and
                    // dereferences it without a null check. Position id 58 hides both withdraw
                    // buttons and uses the wait timer that takes no planned end.
                    if (lastChatOtherMessageBean.getConsultOrderResDTO().getDoctorPositionalId() == 58) {
                        tvExitTreat.setVisibility(View.GONE);
                        tvExitTreat1.setVisibility(View.GONE);
                        initWaitTimer2(consultOrderResDTOBean.getCreatedOrderTime(), consultOrderResDTOBean.getServerCurrentTime());
                    } else {
                        initWaitTimer(consultOrderResDTOBean.getCreatedOrderTime(), consultOrderResDTOBean.getServerCurrentTime(), consultOrderResDTOBean.getPlanEndTimeValue());
                    }
                }
                // A group transfer overrides whatever the branches above set: the withdraw buttons
                // are hidden and both accept buttons read as a transfer confirmation. This only
                // runs when both treat layouts are bound.
                if ("GROUP_TRANSFER".equals(consultOrderResDTOBean.getTransferType())) {
                    tvExitTreat.setVisibility(View.GONE);
                    tvExitTreat1.setVisibility(View.GONE);
                    tvToTreat.setText("确认转诊");
                    tvToTreat1.setText("确认转诊");
                }
            }
        }
    }

    private CountDownTimer mCountDownTimer, mWaitDownTimer;

    private CountDownTimer initWaitTimer1, initWaitTimer2, appointmentTimer;

    /**
     * Cancels and clears every countdown so none keeps ticking into views that have been torn
     * down. It is safe to call repeatedly because each timer is null-checked.
     */
    private void closeTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (mWaitDownTimer != null) {
            mWaitDownTimer.cancel();
            mWaitDownTimer = null;
        }

        if (initWaitTimer1 != null) {
            initWaitTimer1.cancel();
            initWaitTimer1 = null;
        }

        if (initWaitTimer2 != null) {
            initWaitTimer2.cancel();
            initWaitTimer2 = null;
        }

        if (appointmentTimer != null) {
            appointmentTimer.cancel();
            appointmentTimer = null;
        }
    }

    /**
     * Copies the current consult's ids into BaseLocalstr, a global shared store. Nothing changes
     * unless the last other-message bean and its order are both present.
     */
    private void resetOtherData() {
        if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getConsultOrderResDTO() != null) {
            String diagnoseId = lastChatOtherMessageBean.getConsultOrderResDTO().getDiagnoseId();
            String patientId = lastChatOtherMessageBean.getConsultOrderResDTO().getPatientId();
            String doctorId = lastChatOtherMessageBean.getConsultOrderResDTO().getDoctorId();
            BaseLocalstr.consultId = diagnoseId;
            BaseLocalstr.patientId = patientId;
            BaseLocalstr.doctorId = doctorId;
        }
    }

    /**
     * Drops the per-message timer and redraws the whole list so the expired state shows.
     */
    private void timeOutMessageEvent(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        chatMessageItemBean.setTimer(null);
        if (chatMessageAdapter != null) {
            chatMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Accepts an incoming custom message only when it belongs to the open chat, matched by group
     * id for GROUP chats and by diagnose id otherwise, and is not already in the list by msgUid.
     * An empty local id rejects every message.
     */
    private void pareCustomMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        boolean isExist = true;
        if (consultBean != null) {
            if ("GROUP".equals(chatType)) {
                // chatMessageItemBean is dereferenced here before the null check further down, so
                // a null message throws first.
                if (TextUtils.isEmpty(consultBean.getGroupId()) || !consultBean.getGroupId().equals(chatMessageItemBean.getGroupId())) {
                    isExist = false;
                }
            } else {
                if (TextUtils.isEmpty(consultBean.getDiagnoseId()) || !consultBean.getDiagnoseId().equals(chatMessageItemBean.getDiagnoseId())) {
                    isExist = false;
                }
            }
        } else {
            isExist = false;
        }
        if (chatMessageItemBean != null && consultBean != null && isExist && !checkIsExistMessage(chatMessageItemBean)) {
            if ("GROUP".equals(chatType)) {
                resetGroupUserInfo(chatMessageItemBean);
            }
            initTempMessage(false, chatMessageItemBean);
        }
    }

    /**
     * Duplicate check by msgUid with a linear scan. Entries with an empty msgUid never match, so
     * messages without a uid can be added repeatedly.
     */
    private boolean checkIsExistMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        if (chatMessageHistoryBeans != null && chatMessageHistoryBeans.size() > 0) {
            for (int i = 0; i < chatMessageHistoryBeans.size(); i++) {
                ChatMessageHistoryBean.ChatMessageItemBean listBean = chatMessageHistoryBeans.get(i);
                if (listBean != null && chatMessageItemBean != null &&
                        !TextUtils.isEmpty(listBean.getMsgUid()) && listBean.getMsgUid().equals(chatMessageItemBean.getMsgUid())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Dispatches server commands. The begun, ended and refresh commands all just reload the
     * consult detail and let that result redraw the state. A null model is ignored.
     */
    private void parseCmdMessage(CmdModel model) {
        if (model != null) {
            CMDEnum cmdEnum = model.getName();
            Object data = model.getData();
            // A null command name makes the enum switch throw.
            switch (cmdEnum) {
                case MESSAGE_DISPLAY:
                    parseMessageDisplay(data);
                    break;
                case SUBSCRIBE_TIME_HAS_BEGUN:
                case PUSH_CONSULTATION_HAS_ENDED:
                case CONSULT_CURRENT_REFRESH:
                    queryConsultDetail();
                    break;
                case MESSAGE_STATUS_CHANGE:
                    parseMessageStatusChange(data);
                    break;
                case GROUP_CONSULT_ORDER_CHANGE:
                    parseGroupConsultOrderChange(data);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * The payload is ignored; the group detail is always requeried using diagnoseId as the group
     * id.
     */
    private void parseGroupConsultOrderChange(Object data) {
        if (imViewModel != null) {
            imViewModel.queryGroupDetailWithChatBtnByGroupId(diagnoseId);
        }
    }

    /**
     * Updates the status of the first message whose msgUid matches, and only for the open
     * diagnose. Payloads that are not MessageDisplayModel are dropped.
     */
    private void parseMessageStatusChange(Object data) {
        MessageDisplayModel messageDisplayModel = null;
        if (data != null) {
            if (data instanceof MessageDisplayModel) {
                messageDisplayModel = (MessageDisplayModel) data;
            }
        }
        if (messageDisplayModel != null && consultBean != null && !TextUtils.isEmpty(consultBean.getDiagnoseId()) && consultBean.getDiagnoseId().equals(messageDisplayModel.getDiagnoseId())) {
            String messageUID = messageDisplayModel.getMsgUID();
            if (chatMessageHistoryBeans != null && chatMessageHistoryBeans.size() > 0) {
                for (int i = 0; i < chatMessageHistoryBeans.size(); i++) {
                    ChatMessageHistoryBean.ChatMessageItemBean listBean = chatMessageHistoryBeans.get(i);
                    if (!TextUtils.isEmpty(listBean.getMsgUid()) && listBean.getMsgUid().equals(messageUID)) {
                        listBean.setMessageStatus(messageDisplayModel.getMsgStatus());
                        if (chatMessageAdapter != null) {
                            chatMessageAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }

        }
    }

}
