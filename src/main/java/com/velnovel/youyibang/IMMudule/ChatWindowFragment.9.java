package com.velnovel.youyibang.IMMudule;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.dratezo.common.VideoConsultation.tencent.TaskCallBack;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.utils.ManifestUtils;
import com.dratezo.common.utils.ToastUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.velnovel.youyibang.beans.im.HaveSentResultBean;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import java.util.Calendar;

public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView,  SpringView.OnFreshListener {

    @BindView(R.id.springView)
    SpringView springView;

    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;

    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;              // 会话计时

    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.ll_chat_video0)
    LinearLayout llChatVideo0;

    @BindView(R.id.iv_item0_video)
    ImageView ivItem0Video;

    @BindView(R.id.tv_item0_video)
    TextView tvItem0Video;

    @BindView(R.id.tv_view)
    TextView tvView;

    @BindView(R.id.tv_item1_video)
    TextView tvItem1Video;

    @BindView(R.id.tv_item2_video)
    TextView tvItem2Video;

    ChatWindowAdapter chatWindowAdapter;
    ChatWindowContract.ChatWindowPresenter chatWindowPresenter;

    private ChatHistoryBean chatHistoryBean;
    private ChatHistoryBean firstChatHistoryBean;

    private int catalogId = 0;             // 会话分类
    private int documentId = 0;
    private int pageNum = 0;               // 获取历史数据加载的是第几页
    private int pageSize = 20;             // 一页加载多少条数据
    private CountDownTimer mCountDownTimer;
    private CountDownTimer mWaitDownTimer;

    private ChatHistoryBean.ChatVariableInfoBean.ButtonsBean consultConclusionButtonBean; // 书写小结按钮


    /**
     * 全局计时
     */
    public void initCountTimer(final long diffTime, final long doctorSendMsgTime, final int consultMaxTime) {
        // Any running timer is cancelled first, so calling this again replaces the countdown
        // rather than running two at once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (mCountDownTimer == null) {
            Calendar calendar = Calendar.getInstance();
            // Times arrive in seconds and are multiplied by 1000 for Calendar. The end time is
            // diffTime plus consultMaxTime seconds. Example: diffTime 1000, consultMaxTime 600
            // gives an end of 1,600,000 ms.
            calendar.setTimeInMillis(diffTime * 1000);           // 医生上次发送消息时间 + 此次时间范围（单位秒） = 倒计时结束时间

            calendar.add(Calendar.SECOND, consultMaxTime);
            // Time left is that end minus doctorSendMsgTime in ms. With doctorSendMsgTime 1300 the
            // result is 300,000 ms, which is five minutes.
            long finalDiff = calendar.getTimeInMillis() - doctorSendMsgTime * 1000;

            // Zero or negative time left means the window has already closed. Both time views are
            // hidden and no timer is started.
            if (finalDiff <= 0) {
                tvTimeValue.setVisibility(View.GONE);
                tvTimeTitle.setVisibility(View.GONE);

                return;
            } else {
                tvTimeValue.setVisibility(View.VISIBLE);
                tvTimeTitle.setVisibility(View.VISIBLE);
            }

            // The timer runs 2000 ms longer than the time left. onFinish, and the history refresh
            // it starts, therefore fire a little after the computed end.
            mCountDownTimer = new CountDownTimer(finalDiff + 2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String timeCounter = computeTimeCounter(millisUntilFinished);
                    // The callback can arrive after the views are unbound, hence the null checks.
                    if (tvTimeValue != null)
                        tvTimeValue.setText(timeCounter);
                }

                @Override
                public void onFinish() {
                    if (tvTimeValue != null && tvTimeTitle != null) {
                        tvTimeTitle.setVisibility(View.GONE);
                        tvTimeValue.setVisibility(View.GONE);
                    }

                    // When the countdown ends, history is reloaded with the refresh flag set to
                    // true. The server state then decides the next layout, since this fragment
                    // does not work it out itself.
                    chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, true);

                    // The field is cleared so a later call treats the timer as absent.
                    mCountDownTimer = null;
                }
            }.start();
        }
    }

    public void initWaitTimer(long time, long doctorSendMsgTime, int consultMaxTime) {
        if (mWaitDownTimer != null) {
            mWaitDownTimer.cancel();
            mWaitDownTimer = null;
        }

        if (mWaitDownTimer == null) {
            Calendar calendar = Calendar.getInstance();
            // The names are swapped against the parameters. time is the start point, and
            // doctorSendMsgTime is the reference "now". Both are in seconds.
            long userSendMsgTime = doctorSendMsgTime * 1000;
            long doctorSendMsgTime1 = time * 1000;
            calendar.setTimeInMillis(doctorSendMsgTime1);

            calendar.add(Calendar.SECOND, consultMaxTime);
            // This is the wait left in ms, measured from the reference time to the start time plus
            // consultMaxTime. A zero value still starts the timer, because only a negative value
            // returns.
            long finalDiff = calendar.getTimeInMillis() - userSendMsgTime;

            if (finalDiff < 0)
                return;

            // The 2000 ms padding is added here, before finalDiff1 is captured. That keeps the
            // elapsed sum in onTick consistent with the padded total.
            finalDiff = finalDiff + 2000;

            // This is the time already passed before the timer starts. For example, with a start
            // of 1000 s and a reference of 1060 s, it is 60,000 ms.
            long useTime = userSendMsgTime - doctorSendMsgTime1;


            long finalDiff1 = finalDiff;
            mWaitDownTimer = new CountDownTimer(finalDiff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // The text shows time elapsed, not time left. It is the wait that already
                    // passed plus the time run since start, so with useTime 60,000 and 5,000 ms
                    // ticked it shows 65,000 ms.
                    String timeCounter = computeWaitTimeCounter(useTime + (finalDiff1 - millisUntilFinished));
                    if (tvWaitTime != null)
                        tvWaitTime.setText(timeCounter);
                }

                @Override
                public void onFinish() {

                    // When the wait window ends, history is reloaded with the refresh flag, the
                    // same as in the global timer.
                    chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, true);

                    mWaitDownTimer = null;
                }
            }.start();
        }
    }

    @Override
    public void onGetChatHistoryFailed(String errMsg) {
        showToast(errMsg);

        if (springView != null) {
            // The pull-to-refresh indicator is stopped on failure as well, so it does not keep
            // spinning.
            springView.onFinishFreshAndLoadDelay();
        }
    }

    /**
     * 验证真实开处方
     *
     * @param sickInfoForEpBean
     */
    private void showCheckDialog(ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoForEpBean, TaskCallBack taskCallBack) {

        if (sickInfoForEpBean != null) {
            boolean isOverAge = sickInfoForEpBean.isOverAge();
            boolean isSeeDoctor = sickInfoForEpBean.getIsSeeDoctor() == 1;
            boolean isRealNameAuth = sickInfoForEpBean.getIsRealNameAuth() == 1;
            if (!isSeeDoctor) {

                ShowCommonDialogUtil.showCommonDialog_confirm1(getActivity(), "互联网诊疗规定",
                        "1.医生为首诊患者仅提供咨询服务，不可开具处方",
                        "2.线上进行开处方等诊疗行为，需了解患者病情资料及诊断，并确认为复诊",
                        "点击向患者发送确认消息，待患者确认为复诊后，可开具处方",
                        "确认患者是否为复诊", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The callback receives false before the confirmation message goes
                                // out. sendFirstSeeDoctor reports false again, so the callback
                                // sees false twice.
                                if (taskCallBack != null) taskCallBack.callback(false);
                                sendFirstSeeDoctor(taskCallBack);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
            } else if (!isOverAge) {
                ShowCommonDialogUtil.showCommonDialog_confirm(getActivity(), "互联网诊疗管理规定", "当前患者年龄未满6岁，不可开具处方", "关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (taskCallBack != null) taskCallBack.callback(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (!isRealNameAuth) {
                ShowCommonDialogUtil.showCommonDialog_TwoButton_Ex(getActivity(), "互联网诊疗规定", "处方需患者进行实名认证，是否提醒患者进行实名认证？", "提醒认证",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                sendRealNameAuthRequest(taskCallBack);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ShowCommonDialogUtil.currentDialog != null) ShowCommonDialogUtil.currentDialog.dismiss();

                                if (taskCallBack != null) taskCallBack.callback(false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, true, .75f, false);
            } else {
                if (taskCallBack != null) taskCallBack.callback(true);
            }
        } else {
            // With no patient info, the request is refused and a toast is shown.
            if (taskCallBack != null) taskCallBack.callback(false);
            ToastUtil.show(getActivity(), "患者信息缺失");
        }
    }

    /**
     * 首诊确定
     */
    private void sendFirstSeeDoctor(final TaskCallBack taskCallBack) {
        if (ShowCommonDialogUtil.currentDialog != null) {
            ShowCommonDialogUtil.currentDialog.dismiss();
        }


        // Sending the confirmation does not allow a prescription yet, so the caller always gets
        // false here.
        if (taskCallBack != null) {
            taskCallBack.callback(false);
        }

        // Type 50 goes out as a message asking the patient to confirm the follow-up visit.
        sendMsg(50, "首诊确认", "互联网诊疗规定，线上进行开处方等诊疗行为，需了解患者病情资料及诊断，并确认为复诊，请点击确认");
    }

    /**
     * 发实名认证消息
     */
    private void sendRealNameAuthRequest(final TaskCallBack taskCallBack) {

        if (ShowCommonDialogUtil.currentDialog != null)
            ShowCommonDialogUtil.currentDialog.dismiss();

        if (taskCallBack != null)
            taskCallBack.callback(false);

        // Type 37 goes out as a message reminding the patient to complete real-name
        // authentication.
        sendMsg(37, "实名认证", "根据互联网诊疗规定，医生为您开具处方时，需要实名认证。");
    }


    private void sendRealNameAuthMessage(String sendMessage) {
        System.currentTimeMillis();
    }


    /**
     * 设置导航栏名称
     */
    private void resetNavTitle() {

        String patientName = "";
        if (chatHistoryBean != null && chatHistoryBean.getChatOtherInfo() != null && chatHistoryBean.getChatOtherInfo().getSickInfo() != null) {
            ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean = chatHistoryBean.getChatOtherInfo().getSickInfo();
            String sickName = sickInfoBean.getName();
            String sickSex = sickInfoBean.getSex();
            // Age always has the suffix appended, so it is never empty. The title therefore always
            // ends with the age part.
            String sickAge = sickInfoBean.getAge() + "岁";

            // The title is built as name, sex and age joined by single spaces. Empty parts are
            // skipped without leaving extra spaces.
            String titleS = sickName;
            if (TextUtils.isEmpty(titleS)) titleS = "";
            if (!TextUtils.isEmpty(titleS) && !TextUtils.isEmpty(sickSex))
                titleS += " " + sickSex;
            else if (TextUtils.isEmpty(titleS) && !TextUtils.isEmpty(sickSex))
                titleS = sickSex;

            if (!TextUtils.isEmpty(titleS) && !TextUtils.isEmpty(sickAge))
                titleS += " " + sickAge;
            else if (TextUtils.isEmpty(titleS) && !TextUtils.isEmpty(sickAge))
                titleS = sickAge;
            patientName = titleS;

            // The video row is shown only for consultType 2. This line assumes getChatVariableInfo
            // and getConsultInfo are not null.
            if(chatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultType()==2){
                if (llChatVideo0 != null) {
                    llChatVideo0.setVisibility(View.VISIBLE);
                }
            }else{
                if (llChatVideo0 != null) {
                    llChatVideo0.setVisibility(View.GONE);
                }
            }

            if (ivItem0Video != null) {
                MyImageLoader.loadCircleImg(chatHistoryBean.getChatVariableInfo().getConsultInfo().getUserAvatar(), ivItem0Video);
            }

            if (tvItem0Video != null) {
                tvItem0Video.setText(String.valueOf(chatHistoryBean.getChatVariableInfo().getConsultInfo().getUserName()));
            }

            if(tvView!=null){
                tvView.setVisibility(View.VISIBLE);
            }

            if(tvItem1Video!=null)
            tvItem1Video.setText(String.valueOf(chatHistoryBean.getChatVariableInfo().getConsultInfo().getVideoStatusDesc()));

            int videoStatus = chatHistoryBean.getChatVariableInfo().getConsultInfo().getVideoStatus();
            if(tvItem2Video!=null){

                // Only status 0 and status 1 set the button text. Any other value keeps the
                // previous text.
                switch (videoStatus){
                    case 0:

                        tvItem2Video.setText("前往接诊");
                        break;
                    case 1:

                        tvItem2Video.setText("查看");
                        break;
                }


            }

        }

        // The title is always set, and becomes empty when there is no patient info.
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(patientName);
        }


    }

    @Override
    public void onSendMsgSucc(ChatHistoryBean.ChatVariableInfoBean msgSendResultBean, SendMsgBean sendMsgBean) {

        if (sendMsgBean != null) {

            // Status 0 marks the message as sent, and status 2 in onSendMsgFailed marks it as
            // failed.
            resetSendMsgStatus(sendMsgBean, 0);

            chatWindowAdapter.notifyDataSetChanged();

            // The chat layout is rebuilt only when the consult status from the send result differs
            // from the current one.
            if (chatHistoryBean != null && chatHistoryBean.getChatVariableInfo() != null && msgSendResultBean != null && chatHistoryBean.getChatVariableInfo().getConsultStatus() != (msgSendResultBean.getConsultStatus())) {

                resetChatLayout(msgSendResultBean);
            }
        }


    }

    @Override
    public void onSendMsgFailed(String errMsg, SendMsgBean sendMsgBean) {
        if (sendMsgBean != null) {

            resetSendMsgStatus(sendMsgBean, 2);

            chatWindowAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onhaveSentRpResultCallBack(boolean success, HaveSentResultBean haveSentResultBean, String errMsg) {
        if (success) {
            // When isHaveSentRp is true, the dialog also offers a direct end. Otherwise the only
            // option is to write the summary.
            if (haveSentResultBean.isHaveSentRp()) {
                ShowCommonDialogUtil.showCommonDialog_TwoButton(_mActivity, "提示", "给患者开处方或发咨询小结后可结束咨询", "直接结束咨询", view -> {
                    endConsultionRequest();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }, "写咨询小结", view -> {
                    hideAllBottomExpand();
                    if (consultConclusionButtonBean != null && !TextUtils.isEmpty(consultConclusionButtonBean.getBtnJumpUrl())) {
                        jumpConsultConclusion(consultConclusionButtonBean.getBtnJumpUrl());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }, true, 0.75f);
            } else {
                ShowCommonDialogUtil.showCommonDialog_confirm(_mActivity, "提示", "给患者开处方或发咨询小结后可结束咨询", "写咨询小结", view -> {
                    hideAllBottomExpand();
                    if (consultConclusionButtonBean != null && !TextUtils.isEmpty(consultConclusionButtonBean.getBtnJumpUrl())) {
                        jumpConsultConclusion(consultConclusionButtonBean.getBtnJumpUrl());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        } else {
            showToast(errMsg);
        }
    }

    /**
     * 请求结束咨询
     */
    private void endConsultionRequest() {
        // The order id comes from firstChatHistoryBean, not chatHistoryBean. If anything in the
        // chain is null, no request is sent.
        if (firstChatHistoryBean != null && firstChatHistoryBean.getChatVariableInfo() != null && firstChatHistoryBean.getChatVariableInfo().getConsultInfo() != null) {
            String consultOrderNum = firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultOrderId() + "";
            chatWindowPresenter.consultFinish(_mActivity, consultOrderNum);
        }
    }

    /**
     * 跳转进行书写小结
     *
     * @param url
     */
    private void jumpConsultConclusion(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The version is added with "&", which assumes the URL already has a query string.
            JumpUtils.showWebViewDetail(_mActivity, "", url + "&version=" + ManifestUtils.getVersionName(App.getAppContext()), 5, null, false);
        }
    }



}
