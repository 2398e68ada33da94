package com.dratezo.im.chat.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.CustomPopWindow;
import com.dratezo.common.utils.JsonParser;
import com.dratezo.common.utils.MyImageLoader;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.Utils;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.im.R;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.FHChatHistoryBean;
import com.dratezo.im.chat.viewModel.ChatMainViewModel;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.chat.viewModel.IM_PAGE_STATUS;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat window for one consultation; the "GROUP" chat type switches title, history paging and read
 * receipts to their group variants.
 */
public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    @BindView(R.id.iv_toolbar_more)
    ImageView ivToolbarMore;
    Unbinder unbinder;
    @BindView(R.id.tv_item0_video)
    TextView tvItem0Video;
    @BindView(R.id.iv_item0_video)
    ImageView ivItem0Video;
    @BindView(R.id.im_bottom_dialog_tv_item1)
    TextView imBottomDialogTvItem1;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_1)
    TextView ivToolbar1;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;

    private ChatOtherMessageBean lastChatOtherMessageBean;
    private CountDownTimer initWaitTimer1;;

    private CountDownTimer mCountDownTimer;
    private CountDownTimer mWaitDownTimer;
    private String diagnoseId;
    private FHHomeConsultBean.FHPatientsBean consultBean;
    private String chatType;

    /**
     * Each call cancels the previous timer, so only one overdue ticker runs at a time. The timer
     * lasts Integer.MAX_VALUE ms (about 24.8 days) and stops on its own only then.
     */
    public void initWaitTimer1(long consultTime, long serverCurrentTime) {
        if (initWaitTimer1 != null) {
            initWaitTimer1.cancel();
            initWaitTimer1 = null;
        }
        if (initWaitTimer1 == null) {
            initWaitTimer1 = new CountDownTimer(Integer.MAX_VALUE, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // This compares the device clock, not the server clock, against consultTime
                    // and serverCurrentTime, which are both fixed when the timer is created.
                    long currentTime = System.currentTimeMillis();
                    if (consultTime > currentTime) {
                        imBottomDialogTvItem1.setVisibility(View.GONE);
                    } else if (currentTime > consultTime && currentTime < serverCurrentTime) {
                        // Whole minutes past consultTime. For example, 150000 ms past gives 2
                        // minutes.
                        int diff = (int) (currentTime - consultTime) / 1000 / 60;
                        String time = "预约已超时" + diff + "分钟";
                        imBottomDialogTvItem1.setText(String.valueOf(time));
                    } else {
                        imBottomDialogTvItem1.setText("当前时间已过预约结束时间");
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    /**
     * Counts elapsed consultation time until planEndTime. When planEndTime is already before
     * serverCurrentTime, no timer is started and the label keeps its old text.
     */
    public void initWaitTimer(long consultTime, long serverCurrentTime, long planEndTime) {
        if (mWaitDownTimer != null) {
            mWaitDownTimer.cancel();
            mWaitDownTimer = null;
        }
        if (mWaitDownTimer == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(planEndTime);

            long diff = calendar.getTimeInMillis() - serverCurrentTime;
            if (diff < 0) {
                return;
            }
            // 毫秒补齐
            long finalDiff = diff + 2000;
            // Time already used, measured on the server clock. The ticks add the local time passed
            // since start on top of it.
            long useTime = serverCurrentTime - consultTime;
            mWaitDownTimer = new CountDownTimer(finalDiff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 每秒刷新一次
                    String waitTime = computeWaitTimeCounter(useTime + (finalDiff - millisUntilFinished));

                    // A tick can arrive after the view has been unbound, so the label is checked
                    // for null first.
                    if (tvWaitTime != null) {
                        tvWaitTime.setText(waitTime);
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the server is asked again for the chat button state
                    // of this consultation.
                    if (imViewModel != null && consultBean != null) {
                        // IM距离结束时间为0的时候刷新按钮状态请求
                        imViewModel.queryConsultWithChatBtnByDiagnoseId(consultBean.getDiagnoseId());
                    }
                    mCountDownTimer = null;
                }
            };
            mWaitDownTimer.start();

        }
    }
    private CountDownTimer initWaitTimer2;

    /**
     * Open-ended elapsed counter with no planned end. It starts from the server-side used time and
     * is capped only by the Integer.MAX_VALUE duration.
     */
    public void initWaitTimer2(long consultTime, long serverCurrentTime) {
        if (initWaitTimer2 != null) {
            initWaitTimer2.cancel();
            initWaitTimer2 = null;
        }
        if (initWaitTimer2 == null) {
            long useTime = serverCurrentTime - consultTime;
            initWaitTimer2 = new CountDownTimer(Integer.MAX_VALUE, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // 已用时长加上计时器已走过的时间
                    String waitTime = computeWaitTimeCounter(useTime + (Integer.MAX_VALUE - millisUntilFinished));
                    if (tvWaitTime != null) {
                        tvWaitTime.setText(waitTime);
                    }
                }

                @Override
                public void onFinish() {
                    initWaitTimer2 = null;
                }
            }.start();

        }
    }

    /**
     * 更新头标题
     */
    private void resetNavTitle() {
        // If there is no consult order, the title is set to an empty string.
        String title = "";
        if (lastChatOtherMessageBean != null && (lastChatOtherMessageBean.getConsultOrderResDTO()) != null) {

            FHHomeConsultBean.FHPatientsBean consultOrderBean = lastChatOtherMessageBean.getConsultOrderResDTO();
            if (consultOrderBean != null) {
                if ("GROUP".equals(chatType)) {
                    String groupName = consultOrderBean.getGroupName();
                    // Group names longer than 9 characters are cut. A 12-character name shows its
                    // first 9 characters followed by "...".
                    if (!TextUtils.isEmpty(groupName) && groupName.length() > 9) {
                        groupName = groupName.substring(0, 9)+"...";
                    }
                    int groupNum = 0;
                    if (consultOrderBean.getGroupMemberList() != null) {
                        groupNum = consultOrderBean.getGroupMemberList().size();
                    }
                    // The member count is appended only when it is greater than zero, giving a
                    // title like "name(5)".
                    title = groupName + (groupNum > 0 ? "(" + groupNum + ")" : "");
                } else {
                    String sickName = consultOrderBean.getPatientName();
                    String sickSex = consultOrderBean.getPatientGender();
                    if (!TextUtils.isEmpty(sickSex)) {
                        // Only male and female, in any letter case, are mapped to 男 and 女. Any
                        // other value is shown as it is.
                        if ("male".equals(sickSex.toLowerCase())) {
                            sickSex = "男";
                        } else if ("female".equals(sickSex.toLowerCase())) {
                            sickSex = "女";
                        }
                    }
                    String sickAge = consultOrderBean.getPatientAge();
                    title = initNavTitle(sickName, sickSex, sickAge);
                }
            }

            if (consultBean != null) {

                MyImageLoader.loadCircleImg(consultBean.getPatientAge(), ivItem0Video);
                tvItem0Video.setText(String.valueOf(consultBean.getPatientName()));
            }
            tvView.setVisibility(View.VISIBLE);
        }

        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        }

    }
    /**
     * 初始化导航内容数据
     */
    private String initNavTitle(String sickName, String sickSex, String sickAge) {
        String mSickName = sickName;
        String mSickSex = sickSex;
        String mSickAge = sickAge;
        String nameTitle = "";
        if (TextUtils.isEmpty(mSickName)) {
            mSickName = "";
        }
        if (!TextUtils.isEmpty(mSickName) && !TextUtils.isEmpty(mSickSex)) {
            nameTitle = mSickName + " " + mSickSex;
        } else if (!TextUtils.isEmpty(mSickName) || TextUtils.isEmpty(mSickSex)) {
            nameTitle = mSickName;
        } else {
            nameTitle = mSickSex;
        }
        if (!TextUtils.isEmpty(nameTitle) && !TextUtils.isEmpty(mSickAge)) {
            // When there is nothing to show before the age, the age appears alone and without a
            // leading space.
            nameTitle = nameTitle + " " + getHandleAge(mSickAge);
        } else if (TextUtils.isEmpty(nameTitle) && !TextUtils.isEmpty(mSickAge)) {
            nameTitle = getHandleAge(mSickAge);
        }
        return nameTitle;
    }

    /**
     * Appends 岁 unless the text already contains it. "30" becomes "30岁" and "30岁" stays unchanged.
     * Empty or null input is returned as it is.
     */
    private String getHandleAge(String sickAge) {
        if (!TextUtils.isEmpty(sickAge) && !sickAge.contains("岁")) {
            sickAge = sickAge + "岁";
        }
        return sickAge;
    }

    private IMViewModel imViewModel;
    private final ChatMainViewModel chatMainViewModel;
    private void sendRealNameAuthMessage(String sendMessage) {
        System.currentTimeMillis();
    }
    /**
     * 结束问诊
     */
    private void endConsultionRequest() {
        if (null != imViewModel && null != consultBean) {
            imViewModel.closeConsultOrder(consultBean.getDiagnoseId());
        }
    }


    private int pageNum;
    @Override
    public void onRefresh() {
        // The page number is incremented before the request, so the first pull-to-refresh asks for
        // page 1.
        pageNum++;
        if (imViewModel != null) {
            if ("GROUP".equals(chatType)) {
                imViewModel.getQueryGroupImPageByGroupId(pageNum, consultBean);
            } else {
                // Finished single consultations page their history by diagnosis id. Ongoing ones
                // use the list query.
                if (isConsultFinish()) {
                    imViewModel.queryImPageByDiagnoseId(pageNum, consultBean);
                } else {
                    imViewModel.queryImPageList(pageNum, consultBean);
                }
            }
        }
        // 刷新聊天头部计时状态
        if (consultBean != null) {
            // Each refresh also restarts the header status timer with the current consult status.
            chatMainViewModel.startIMStatusTimer(diagnoseId, consultBean.getConsultStatus());
        }
    }

    @Override
    public void onLoadmore() {

    }

    private String mEngineType = "cloud";
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private SpeechRecognizer mIat;
    /**
     * 语音识别参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        String lag = "zh_cn";
        mIat.setParameter("language", lag);// 设置语言

        mIat.setParameter("accent", "mandarin");

        // 设置语音前端点: 静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "2000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "2000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");

        // 设置音频保存格式和路径
        mIat.setParameter("audio_format", "wav");
        // The last recording is written to the same file each time and replaces the previous one.
        String path = Utils.getStoragePath() + "/msc/iat.wav";
        mIat.setParameter("asr_audio_path", path);
    }

    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        // sn stays null when the result is not valid JSON. LinkedHashMap accepts that null as a
        // key.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Segments are keyed by sn, so a repeated sn replaces its earlier text. LinkedHashMap
        // keeps the segments in arrival order.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // The whole accumulated result is appended to the text already in the input box, and the
        // cursor is then moved to the end.
        etChatInput.setText(etChatInput.getText().toString() + resultBuffer.toString());
        etChatInput.setSelection(etChatInput.length());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound here before any listener below touches them.
        unbinder = ButterKnife.bind(this, view);
        ivToolbar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mUserId = SharePreferenceUtils.getString(getActivity(), BaseLocalstr.mUserID, "");
                String patientId = "";
                String ownerId = "";
                if (consultBean != null && !TextUtils.isEmpty(consultBean.getPatientId())) {
                    patientId = consultBean.getPatientId();
                }
                if (consultBean != null && !TextUtils.isEmpty(consultBean.getOwnerId())) {
                    ownerId = consultBean.getOwnerId();
                }
                //20	002	003	01	复星健康医生端APP_IM详情页_顶部_病历本_点击
                sendSensorsData("click", "track_id", "20_002_003_001_01", "track_name", "复星健康医生端APP_IM详情页_顶部_病历本_点击", "doctor_id", mUserId, "patient_id", BaseLocalstr.Sick_Openid,"consult_order_id", BaseLocalstr.Sick_Ownerid);
                // The medical record page is built from the stored user id and the BaseLocalstr
                // patient and owner values, not from patientId and ownerId above.
                BaseJumpUtils.showWebViewDetail(getActivity(), "", AppStaticConfig.getCurrentConfig().getDiseaseBookUrl() + "?patientId=" + BaseLocalstr.Sick_Openid + "&doctorId=" + mUserId + "&ownerId=" + BaseLocalstr.Sick_Ownerid, 5);
            }
        });
        return view;
    }
    private void showPopuMore(int type) {
        // The popup is raised by offX so that it overlaps the toolbar button by 20dp.
        int offX = (int) getResources().getDimension(R.dimen.dp20);
        final View contentView = View.inflate(getActivity(), R.layout.im_fragment_chat_popup, null);
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(ivToolbarMore, 0, -offX);
        LinearLayout ll_itme0 = (LinearLayout) contentView.findViewById(R.id.ll_itme0);
        LinearLayout ll_medical_records = (LinearLayout) contentView.findViewById(R.id.ll_medical_records);
        LinearLayout ll_gruop_chat = (LinearLayout) contentView.findViewById(R.id.ll_gruop_chat);
        // The group member entry is shown only for type 0.
        if (type == 0) {
            ll_gruop_chat.setVisibility(View.VISIBLE);
        } else {
            ll_gruop_chat.setVisibility(View.GONE);
        }
        ll_itme0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dissmiss();
                BaseJumpUtils.showWebViewDetail(_mActivity, "", BaseNetConstant.getComplaintsRecommendations(), 5, null, false);
            }
        });
        ll_medical_records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dissmiss();
                String mUserId = SharePreferenceUtils.getString(getActivity(), BaseLocalstr.mUserID, "");
                BaseJumpUtils.showWebViewDetail(getActivity(),"",AppStaticConfig.getCurrentConfig().getDiseaseBookUrl()+"?patientId="+BaseLocalstr.Sick_Openid+"&doctorId="+mUserId+"&ownerId="+BaseLocalstr.Sick_Ownerid,5);
                sendSensorsData("click", "track_id", "20_002_003_001_01", "track_name", "复星健康医生端APP_IM详情页_顶部_病历本_点击", "doctor_id", mUserId, "patient_id", BaseLocalstr.Sick_Openid,"consult_order_id", BaseLocalstr.Sick_Ownerid);
            }
        });
        ll_gruop_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dissmiss();
                // The group member page opens only when the consult order carries a non-empty URL.
                // Otherwise the tap only closes the popup.
                if (lastChatOtherMessageBean != null && (lastChatOtherMessageBean.getConsultOrderResDTO()) != null
                        && !TextUtils.isEmpty(lastChatOtherMessageBean.getConsultOrderResDTO().getDoctorGroupMemberListUrl())) {
                    BaseJumpUtils.showWebViewDetail(_mActivity, "", lastChatOtherMessageBean.getConsultOrderResDTO().getDoctorGroupMemberListUrl(), 1, null, false);

                }
            }
        });

    }
    // 发送已读消息请求
    private void sendReadLastIMMessageRequest(Boolean isEnter) {
        if ("GROUP".equals(chatType)) {
            String mUserId = SharePreferenceUtils.getString(getActivity(), BaseLocalstr.mUserID, "");
            IM_PAGE_STATUS status;
            if (isEnter) {
                status = IM_PAGE_STATUS.ENTER_IM_PAGE;
            } else {
                status = IM_PAGE_STATUS.EXIT_IM_PAGE;
            }
            // The returned LiveData is observed with this fragment as owner, so the request result
            // is tied to the fragment lifecycle.
            chatMainViewModel.sendNotifyGroupIMMsgReadStatusRequest(diagnoseId, mUserId, status).observe(this, aBoolean -> {
            });
        } else {
            // Single-chat receipts need a diagnosis id and are skipped without one.
            if (diagnoseId == null) return;
            IM_PAGE_STATUS status;
            if (isEnter) {
                status = IM_PAGE_STATUS.ENTER_IM_PAGE;
            } else {
                status = IM_PAGE_STATUS.EXIT_IM_PAGE;
            }
            chatMainViewModel.sendNotifyIMMsgReadStatusRequest(diagnoseId, status).observe(this, aBoolean -> {
            });
        }
    }

    private void checkIsShowDiagnosis() {

    }

    private void getOutTime() {

    }


    private void goToAddDiagnosis() {

    }

    private void showDiagnosisDetailPopupWindow() {

    }

    private void initStopMsgType(List<FHChatHistoryBean.ChatDetailListBean> timeGroupListBeansTemp, int stopMsgType, long chatTime) {
    }

    private void serverpackSend(String serverPackId) {
    }

    private void resetMsgUnread() {
    }
}
