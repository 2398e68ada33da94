package com.velnovel.youyibang.IMMudule;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.base.BaseWebViewActivity;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.velnovel.youyibang.views.CommonDialog1;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderCircleButtonEx;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.IMMudule.ViewModel.ChatBottomViewModel;
import com.velnovel.youyibang.IMMudule.quickReply.QuickReplyFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.ChatListRootBean;
import com.velnovel.youyibang.beans.ExpandFuncImg;
import com.velnovel.youyibang.consultingScheduleModule.ScheduleFragment;
import com.velnovel.youyibang.customView.ObservableHorizontalScrollView;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.views.chatrecorder.AudioRecorderView;
import com.velnovel.youyibang.views.im.CustomPartShadowPopupView;
import com.velnovel.youyibang.views.im.SelectChatServicePackagePopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Chat screen fragment: binds the chat window views, acts as the view of ChatWindowContract and
 * handles pull-to-refresh through SpringView.OnFreshListener. The listeners below are attached to
 * the recorder and the expandable function grid.
 */
public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView, SpringView.OnFreshListener {

    /**
     * Backs the function grid. The click listener indexes this list by adapter position, so the
     * list and the adapter contents must stay in the same order.
     */
    ArrayList<ExpandFuncImg> expandFuncImgs = new ArrayList<>();
    /**
     * The two request codes must stay distinct so that permission results for plain recording and
     * for voice-to-text can be told apart.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 333;
    private static final int REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS = 334;
    @BindView(R.id.above_button_scroll_view)
    ObservableHorizontalScrollView aboveButtonScrollView;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_toolbar)
    LinearLayout ivToolbar;
    @BindView(R.id.iv_toolbar1)
    ImageView ivToolbar1;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_menu_add)
    TextView tvToolbarMenuAdd;
    @BindView(R.id.ll_header_hint)
    LinearLayout llHeaderHint;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.ib_microphone)
    ImageView mIbMicrophone;
    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    @BindView(R.id.ic_chat_send)
    ImageView icChatSend;
    @BindView(R.id.rv_more_func)
    RecyclerView rvMoreFunc;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ll_bottom_ex)
    LinearLayout llBottomEx;
    @BindView(R.id.rl_more_func)
    RelativeLayout rlMoreFunc;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.ll_diagnosis)
    LinearLayout llDiagnosis;
    @BindView(R.id.ll_to_treat)
    LinearLayout llToTreat;
    @BindView(R.id.tv_exit_treat)
    TextView tvExitTreat;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.audio_record_view)
    AudioRecorderView audioRecorderView;
    @BindView(R.id.layout_chat_bottom)
    RelativeLayout layoutChatBottom;
    @BindView(R.id.iv_status_info)
    ImageView ivStatusInfo;
    @BindView(R.id.tv_diagnosis_content)
    TextView tvDiagnosisContent;
    @BindView(R.id.tv_chat_status)
    TextView tvChatStatus;
    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;
    @BindView(R.id.voice_animation_view)
    LottieAnimationView voiceAnimationView;
    @BindView(R.id.iv_input_sound_gif)
    GifImageView mIvInputSoundGif;
    @BindView(R.id.tv_input_sound_tip)
    TextView mTvInputSoundTip;
    @BindView(R.id.tv_input_sound_complete)
    TextView mTvInputSoundComplete;
    @BindView(R.id.iv_distinguish_fail_gif)
    ImageView mIvDistinguishFailGif;
    @BindView(R.id.rl_sound_to_word)
    RelativeLayout mRlSoundToWord;
    @BindView(R.id.iv_distinguish_sound_gif)
    GifImageView mIvDistinguishSoundGif;
    @BindView(R.id.v_sep)
    View vSep;
    ChatWindowContract.ChatWindowPresenter chatWindowPresenter;
    @BindView(R.id.iv_item0_video)
    ImageView ivItem0Video;
    @BindView(R.id.tv_item0_video)
    TextView tvItem0Video;
    @BindView(R.id.ll_chat_video0)
    LinearLayout llChatVideo0;
    @BindView(R.id.tv_item1_video)
    TextView tvItem1Video;
    @BindView(R.id.ll_chat_video1)
    LinearLayout llChatVideo1;
    @BindView(R.id.tv_item2_video)
    TextView tvItem2Video;
    @BindView(R.id.ll_chat_status)
    LinearLayout llChatStatus;
    @BindView(R.id.iv_close_sound_to_word)
    ImageView ivCloseSoundToWord;
    @BindView(R.id.iv_voice_to_word)
    ImageView ivVoiceToWord;
    @BindView(R.id.fl_bottom_menu)
    FrameLayout flBottomMenu;
    @BindView(R.id.tv_tool_reply)
    TextView tvToolReply;
    @BindView(R.id.tv_tool_consulation)
    TextView tvToolConsulation;
    @BindView(R.id.tv_tool_treatment)
    TextView tvToolTreatment;
    @BindView(R.id.tv_tool_service_package)
    TextView tvToolServicePackage;
    @BindView(R.id.tv_tool_end_consultion)
    TextView tvToolEndConsultion;
    @BindView(R.id.tv_tool_electronic)
    TextView tvToolElectronic;
    @BindView(R.id.ll_function_tool)
    LinearLayout llFunctionTool;
    @BindView(R.id.ll_function_tool_sub)
    LinearLayout llFunctionToolSub;
    @BindView(R.id.ll_hisotory_hint)
    LinearLayout llHisotoryHint;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    private LinearLayoutManager linearLayoutManager;
    ChatWindowAdapter chatWindowAdapter;
    ConfirmCancelDialog confirmCancelDialog;
    SoftKeyBoardListener softKeyBoardListener;
    ConfirmDialog assistantDialog;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tv_follow_up)
    TextView tvFollowUp;
    @BindView(R.id.tv_to_treat)
    TextView tvToTreat;
    @BindView(R.id.tv_view)
    TextView tvView;
    Unbinder unbinder;
    boolean isLongClick;

    boolean isMove;
    int mTouchStartX;
    int mTouchStartY;
    int mTouchCurrentX;
    int mTouchCurrentY;
    int mStartX;
    int mStartY;
    int mStopX;
    int mStopY;
    @BindView(R.id.expand_more_func)
    ImageView expandMoreFunc;
    ExpandFunxAdapter expandFunxAdapter;
    @BindView(R.id.rl_send_voice_tip)
    RelativeLayout rlSendVoiceTip;
    private ChatHistoryBean chatHistoryBean;
    private ChatHistoryBean.ChatVariableInfoBean.ButtonsBean consultConclusionButtonBean;
    private TextView ecardTextView;
    private ChatHistoryBean.ChatVariableInfoBean.ButtonsBean finishConsultButtonBean;
    private ChatHistoryBean firstChatHistoryBean;
    GridLayoutManager gridLayoutManager;
    private boolean isShowKeyboard;
    private CountDownTimer mCountDownTimer;
    private SpeechRecognizer mIat;
    ImmersionBar mImmersionBar;
    private InputMethodManager mInputManager;
    private CountDownTimer mWaitDownTimer;
    private SelectChatServicePackagePopupWindow selectChatServicePackagePopupWindow;
    private int softInputHeight;
    ChatListRootBean.ConsultsBean userInfo;
    /**
     * Keeps recognition results in arrival order because it is a LinkedHashMap. A plain HashMap
     * would scramble the order of joined partial results.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private String mEngineType = "cloud";
    private int ret = 0;
    private boolean isDistinguish = false;
    private boolean isClickComplete = false;
    private boolean isSoundToWord = false;
    private boolean isExchangeShow = false;
    private CustomPartShadowPopupView popupView = null;
    /**
     * Starts true, marking that no chat data has been loaded yet.
     */
    private boolean isFirstLoadData = true;
    private float defaultKeyboardHeight = 275.0F;
    private int catalogId = 0;
    private int documentId = 0;
    private int patientInfo = 0;
    private int consultOrderId = 0;
    /**
     * Paging for history loads: the page index starts at 0 with 20 items per page.
     */
    private int pageNum = 0;
    private int pageSize = 20;
    /**
     * -1 means no server index has been assigned yet.
     */
    private int serverIndex = -1;
    private ChatBottomViewModel chatBottomViewModel = new ChatBottomViewModel();
    private CommonDialog1 eCardDialog = null;

    /**
     * Only sets the long-click flag and starts the permission check. Recording itself is not
     * started here.
     */
    View.OnLongClickListener audioRecorderLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            isLongClick = true;
            checkRequiredPermission(getActivity());
            // Returning false leaves the long press unconsumed, so the view's own long-click
            // handling still runs.
            return false;
        }
    };

    /**
     * Called when a recording ends. It validates the file and its length before sending it as a
     * voice message.
     */
    AudioRecorderCircleButtonEx.AudioFinishRecorderListener audioFinishRecorderListener = new AudioRecorderCircleButtonEx.AudioFinishRecorderListener() {
        @Override
        public void onFinish(float seconds, String filePath) {
            File file = new File(filePath);
            // Fractional seconds are truncated, so a recording of 0.9 s gives a duration of 0.
            int duration = (int) seconds;
            // A missing file means the recording failed, so nothing is sent.
            if (!file.exists()) {
                showToast("录音失败");
                return;
            }
            // Recordings under one whole second are rejected and their file is deleted, so short
            // clips leave no file behind.
            if (duration < 1) {
                showToast("录音时间过短");
                file.delete();
                return;
            }
            Logs.e("录音结果", seconds + "//" + filePath);
            // Message type 4 carries the audio file and its duration in whole seconds.
            sendMsg(4, file, duration);
        }
    };

    /**
     * Dispatches taps on the function grid by the tool's type string. Every branch reads the tool
     * at pos from expandFuncImgs.
     */
    ExpandFunxAdapter.OnFuncClickListener onFuncClickListener = new ExpandFunxAdapter.OnFuncClickListener() {
        @Override
        public void onFuncClick(int pos) {
            // An empty list means the grid has not been filled yet, so the tap is ignored.
            if(expandFuncImgs.size()==0){
                return;
            }
            String doctorID = SharePreferenceUtils.getString(_mActivity,Localstr.mUserID,"");
            // Falls back to an empty name when the tool has no name, so the tracking event always
            // gets a non-null string.
            String position_name = "";
            if(expandFuncImgs.get(pos).getToolName()!=null){
                position_name = expandFuncImgs.get(pos).getToolName();
            }
            // The tracking event is sent before the switch, so it fires for every tool type,
            // including unknown ones.
            SendSensorsDataUtils.getInstance().sendEvent("click", "示例平台医生端APP_IM详情页_输入框下侧功能区_快捷功能_点击", "track_id", "20_002_002_001_01", "track_name", "示例平台医生端APP_IM详情页_输入框下侧功能区_快捷功能_点击", "position_num", pos, "position_name", position_name,"doctor_id",doctorID,"consultorderid",String.valueOf(consultOrderId));
            switch (expandFuncImgs.get(pos).getToolType()) {
                case "fastReply"://快捷回复
                    hideSoftKeyboardAndMore();
                    startBrotherFragment(QuickReplyFragment.newInstance());
                    sendSensorsData("functionClick", "functionName", "快捷回复", "functionPosition", pos + "");
                    break;
                case "patientDetail"://患者详情
                    startpatientDetail();
                    break;
                case "consultConclusion"://咨询小结
                    sendSensorsData("functionClick", "functionName", "咨询小结", "functionPosition", pos + "");
                    // Tools with a blank jump URL do nothing beyond the tracking call.
                    if(!TextUtils.isEmpty(expandFuncImgs.get(pos).getToolJumpUrl())){
                        jumpConsultConclusion(expandFuncImgs.get(pos).getToolJumpUrl());
                    }
                    break;
                case "ePrescription"://电子处方
                    sendSensorsData("functionClick", "functionName", "电子处方", "functionPosition", pos + "");
                    // Any exception while preparing the prescription is swallowed, so a failure
                    // here leaves the chat screen open and silent.
                    try {
                        if(!TextUtils.isEmpty(expandFuncImgs.get(pos).getToolJumpUrl())){
                            getSickInfoForEp(expandFuncImgs.get(pos).getToolJumpUrl());
                        }
                    } catch (Exception e) {
                    }
                    break;
                case "camera"://照相
                    // 1001 and 1004 select camera and gallery in ShowDoctorCertificatePopup.
                    ShowDoctorCertificatePopup(1001);
                    sendSensorsData("functionClick", "functionName", "拍照", "functionPosition", pos + "");
                    break;
                case "picture"://图片
                    ShowDoctorCertificatePopup(1004);
                    sendSensorsData("functionClick", "functionName", "图片", "functionPosition", pos + "");
                    break;
                case "voiceMessage"://语音
                    sendSensorsData("functionClick", "functionName", "语音消息", "functionPosition", pos + "");
                    initAudioRecorder();
                    break;
                case "voiceToText"://语音转文字
                    initMicroPhone();
                    sendSensorsData("functionClick", "functionName", "语音输入", "functionPosition", pos + "");
                    break;
                case "followPlan"://随访计划
                    sendSensorsData("functionClick", "functionName", "随访计划", "functionPosition", pos + "");
                    // Nothing happens until chat history has loaded. The URL is looked up in the
                    // history's bottom-button list at the same pos, so that list must line up with
                    // expandFuncImgs.
                    if (chatHistoryBean != null) {
                        String url = chatHistoryBean.getChatVariableInfo().getBottomButtons().get(pos).getBtnJumpUrl();
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(_mActivity, BaseWebViewActivity.class);
                            intent.putExtra("webview_title", "随访计划");
                            intent.putExtra("webview_from", "confirmFollowPlan");
                            intent.putExtra("webview_url", url);
                            // The inquirer id is passed as a string, built from documentId.
                            intent.putExtra("inquirerId", documentId+"");
                            startActivity(intent);
                        }
                    }
                    break;
                case "consultTime"://门诊时间
                    sendSensorsData("functionClick", "functionName", "门诊时间", "functionPosition", pos + "");
                    // No null check on chatHistoryBean in this branch, unlike followPlan. The text
                    // of the dialog and its buttons depends on whether an outpatient time has been
                    // set.
                    if (TextUtils.isEmpty(chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo())) {
                        confirmCancelDialog = new ConfirmCancelDialog(getContext(), "", "当前尚未设置门诊时间", "设置门诊时间", "取消");
                    } else {
                        confirmCancelDialog = new ConfirmCancelDialog(getContext(), "", "您好，我在" + chatHistoryBean.getChatOtherInfo().getHospitalName() + "的门诊时间是：" + chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo(), "确定", "修改门诊时间");
                    }
                    confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            // Confirm means one of two things. With no time set it opens the
                            // schedule screen; with a time set it sends the time as a text message
                            // (type 1).
                            if (TextUtils.isEmpty(chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo())) {
                                startBrotherFragment(ScheduleFragment.newInstance());
                            } else {
                                String content = "您好，我在" + chatHistoryBean.getChatOtherInfo().getHospitalName() + "的门诊时间是：" + chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo();

                                sendMsg(1, content);
                            }
                        }

                        @Override
                        public void doCancel() {
                            // Cancel opens the schedule screen only when a time already exists,
                            // which is the "change time" choice. With no time set, cancel just
                            // closes the dialog.
                            if (!TextUtils.isEmpty(chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo())) {
                                startBrotherFragment(ScheduleFragment.newInstance());
                            }
                        }
                    });
                    confirmCancelDialog.show();
                    break;
                case "referralConsultHear": //会转诊
                    startTransferTreatmentRequest();
                    break;
                case "recommendGoods"://医品推荐
                    if(!TextUtils.isEmpty(expandFuncImgs.get(pos).getToolJumpUrl())){
                        startJumpWebView(expandFuncImgs.get(pos).getToolJumpUrl());
                    }
                    break;
                case "teachInfo"://患教资料
                    sendSensorsData("functionClick", "functionName", "患教资料", "functionPosition", pos + "");
                    // Only tracked here; no screen is opened for this tool.
                    break;
                case "testReport":
                    if(!TextUtils.isEmpty(expandFuncImgs.get(pos).getToolJumpUrl())){
                        startJumpWebView(expandFuncImgs.get(pos).getToolJumpUrl());
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
