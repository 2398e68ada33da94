/*
 * Drives the doctor-side chat screen for one consultation. It loads paged chat history through the
 * ChatWindowContract presenter and appends live IM messages that arrive as EventBus events. It
 * also sends text, image, voice and card messages, each shown at once as a local bubble that
 * msgTime later marks sent or failed. The bottom area swaps among the soft keyboard, a tool grid,
 * a hold-to-record panel and a speech-to-text panel, all sized to the last known keyboard height
 * while llContent's height is locked. The first loaded page sets the header status, two countdown
 * timers, the accept/refuse bar and the tool rows. Shared state lives in timeGroupListBeans,
 * picListBeans and static fields on Localstr, which are set on load and cleared in onDestroyView.
 */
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
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderView;
import com.velnovel.youyibang.views.im.CustomPartShadowPopupView;
import com.velnovel.youyibang.views.im.SelectChatServicePackagePopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import pl.droidsonroids.gif.GifImageView;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import com.dratezo.common.views.chatrecorder.MediaManager;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.previewlibrary.GPreviewBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.dratezo.common.beans.PicMsgInfo;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.velnovel.youyibang.beans.QuickReplyListBean;
import io.rong.imlib.model.Message;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.app.Activity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.zxing.QRCodeUtil;
import com.velnovel.youyibang.views.face.utils.BrightnessUtils;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import okhttp3.Call;
import android.util.Log;
import com.dratezo.common.VideoConsultation.tencent.TaskCallBack;
import com.dratezo.common.utils.DeviceUtils;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressCallBack;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressUtil;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.velnovel.youyibang.beans.chat.ConsultOrderDetailBean;
import com.velnovel.youyibang.homeModule.PatientPrescription.PatientPrescriptionCheckActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import java.util.Arrays;
import android.view.Gravity;
import butterknife.OnClick;
import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.beans.im.ServerpackInfoBean;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.dratezo.common.utils.ManifestUtils;
import com.velnovel.youyibang.beans.im.HaveSentResultBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import java.util.Calendar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import com.dratezo.common.utils.CustomPopWindow;
import com.dratezo.common.utils.JsonParser;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.net.NetConstant;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the view side of ChatWindowContract and the pull-to-refresh listener. initView runs
 * first and binds the list, listeners and recognizer. initData then creates the presenter and
 * starts the first refresh, so every presenter callback below arrives after both have run.
 */
public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView, SpringView.OnFreshListener {

    /**
     * Tools shown in the more-functions grid, in server order. initExpandFuncList rebuilds this
     * list in place, and the grid adapter is given this same list, so a pos from onFuncClick
     * indexes it directly.
     */
    ArrayList<ExpandFuncImg> expandFuncImgs = new ArrayList<>();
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
    /**
     * Created in initData. History loads, sends, resends, accept/refuse and finish requests all go
     * through it, and their results come back on the ChatWindowView callbacks further down.
     */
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
    /**
     * Set by the recorder button's long click. checkRequiredPermission prepares audio only while
     * this is true, so audio is never armed by the permission check alone.
     */
    boolean isLongClick;

    boolean isMove;
    int mTouchStartX;
    int mTouchStartY;
    int mTouchCurrentX;
    int mTouchCurrentY;
    /**
     * Raw screen coordinates from springView's touch listener. The start pair is taken on
     * ACTION_DOWN and the stop pair on every MOVE and UP. A difference of 2 px or more on either
     * axis collapses the bottom area.
     */
    int mStartX;
    int mStartY;
    int mStopX;
    int mStopY;
    @BindView(R.id.expand_more_func)
    ImageView expandMoreFunc;
    ExpandFunxAdapter expandFunxAdapter;
    @BindView(R.id.rl_send_voice_tip)
    RelativeLayout rlSendVoiceTip;
    /**
     * Result of the most recent onGetChatHistorySucc call. Every load replaces it, including
     * older-history pages. The tool handlers read out-time info, epFlag and bottom buttons from
     * it.
     */
    private ChatHistoryBean chatHistoryBean;
    /**
     * Holds whichever above-input button was last tapped in bottomMenuClickListener. The summary
     * shortcut, both end-consult dialogs and jumpConsultTreatment read their jump URL from this
     * bean. They do nothing until some button has been tapped and the bean has a URL.
     */
    private ChatHistoryBean.ChatVariableInfoBean.ButtonsBean consultConclusionButtonBean;
    /**
     * The TextView created for the ePatientIdCard button in resetFuncToolBar. The horizontal
     * scroll listener tests its on-screen visibility to send a one-time exposure event.
     */
    private TextView ecardTextView;
    private ChatHistoryBean.ChatVariableInfoBean.ButtonsBean finishConsultButtonBean;
    /**
     * Page from the first load after creation or after a reload. It stays fixed while older pages
     * replace chatHistoryBean. The consult order id, sick info, status and consult message used by
     * accept, refuse, finish and the prescription checks all come from here.
     */
    private ChatHistoryBean firstChatHistoryBean;
    GridLayoutManager gridLayoutManager;
    /**
     * Becomes true when a keyboard show reaches resetKeyboardShow and false on keyBoardHide.
     * isSoftInputShown reads it to decide whether llContent's height must be locked during a panel
     * swap.
     */
    private boolean isShowKeyboard;
    /**
     * Consultation countdown that drives tvTimeValue. initCountTimer starts it. It is cancelled
     * and nulled on status 6, on error 3001, in clearCacheData, and by itself when it finishes.
     */
    private CountDownTimer mCountDownTimer;
    private SpeechRecognizer mIat;
    ImmersionBar mImmersionBar;
    private InputMethodManager mInputManager;
    /**
     * Counter for a consultation that is still waiting to be accepted; it fills tvWaitTime.
     * initWaitTimer starts it. It is cancelled on refuse, after any accept/refuse result, and in
     * clearCacheData.
     */
    private CountDownTimer mWaitDownTimer;
    private SelectChatServicePackagePopupWindow selectChatServicePackagePopupWindow;
    /**
     * Keyboard height in px from the last keyboard show in this fragment instance. It stays 0
     * until the keyboard has appeared once. showBottomLayout then falls back to the
     * SoftInputHeight preference or the default.
     */
    private int softInputHeight;
    /**
     * Works only as a marker. Null means resetNavTitle still has to run for the current data, and
     * a reload sets it back to null.
     */
    ChatListRootBean.ConsultsBean userInfo;
    /**
     * Dictation fragments keyed by the sn field of each result, kept in insertion order. onResult
     * clears the map after each result, so printResult only ever appends the newest fragment to
     * the input.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private String mEngineType = "cloud";
    private int ret = 0;
    /**
     * True from end of speech until the last result of that utterance arrives. If the user has not
     * tapped '说完了' by then, onResult starts listening again, which gives continuous dictation.
     */
    private boolean isDistinguish = false;
    /**
     * Set by a tap on '说完了' in initInputSoundComplete. The next last result then closes the speech
     * panel and returns to the keyboard instead of restarting listening.
     */
    private boolean isClickComplete = false;
    /**
     * Whether the speech-to-text panel is treated as open. permissionGranteEvent flips it after
     * opening or closing the panel. Every other panel path resets it to false.
     */
    private boolean isSoundToWord = false;
    private boolean isExchangeShow = false;
    private CustomPartShadowPopupView popupView = null;
    /**
     * True until checkShowFirstDataLoadEvent has handled a page. A reload sets it back to true, so
     * the header, accept bar and timers are rebuilt from the new first page.
     */
    private boolean isFirstLoadData = true;
    /**
     * Fallback panel height in dp, converted with DeviceUtils.dip2px. It is used only when no
     * keyboard height has been measured or stored.
     */
    private float defaultKeyboardHeight = 275.0F;
    /**
     * catalogId, documentId, patientInfo and consultOrderId are read from the arguments in
     * initData. catalogId filters incoming IM messages, and together with documentId it keys every
     * history, send and unread request.
     */
    private int catalogId = 0;
    private int documentId = 0;
    private int patientInfo = 0;
    private int consultOrderId = 0;
    /**
     * Zero before the first load. onRefresh increments it before each request. Reload paths set it
     * to 1, so the next pull asks for page 2.
     */
    private int pageNum = 0;
    /**
     * Messages per history page. A first page of exactly this many items shows the older-history
     * hint.
     */
    private int pageSize = 20;
    /**
     * Passed to the service-package popup as its selected position; it stays -1 in this class.
     */
    private int serverIndex = -1;
    /**
     * Source of the patient e-card data, observed in getPatientECard and refreshPatientECard.
     */
    private ChatBottomViewModel chatBottomViewModel = new ChatBottomViewModel();
    /**
     * The e-card dialog returned by ShowPatientECardDialog. refreshPatientECard updates its views
     * only while it is showing.
     */
    private CommonDialog1 eCardDialog = null;

    /**
     * Marks that a long click happened and then runs the permission check that arms the recorder.
     * Returning false reports the long click as not consumed.
     */
    View.OnLongClickListener audioRecorderLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            isLongClick = true;
            checkRequiredPermission(getActivity());
            return false;
        }
    };

    /**
     * Receives a finished recording. The seconds value is truncated to int, so 0.9 s becomes 0: it
     * is rejected as too short and the file is deleted. A 1.7 s recording is sent as a type 4
     * voice message with duration 1. A missing file only shows a toast.
     */
    AudioRecorderCircleButtonEx.AudioFinishRecorderListener audioFinishRecorderListener = new AudioRecorderCircleButtonEx.AudioFinishRecorderListener() {
        @Override
        public void onFinish(float seconds, String filePath) {
            File file = new File(filePath);
            int duration = (int) seconds;
            if (!file.exists()) {
                showToast("录音失败");
                return;
            }
            if (duration < 1) {
                showToast("录音时间过短");
                file.delete();
                return;
            }
            Logs.e("录音结果", seconds + "//" + filePath);
            sendMsg(4, file, duration);
        }
    };

    /**
     * Handles taps in the more-functions grid. pos indexes expandFuncImgs. Every tap first logs an
     * analytics event with the position, tool name, doctor id and consult order id. It then
     * dispatches on the tool type string, which comes from type_array through initExpandFuncList.
     */
    ExpandFunxAdapter.OnFuncClickListener onFuncClickListener = new ExpandFunxAdapter.OnFuncClickListener() {
        @Override
        public void onFuncClick(int pos) {
            // The grid can receive a tap before initExpandFuncList has filled the list. An empty
            // list returns here, before any get(pos).
            if(expandFuncImgs.size()==0){
                return;
            }
            String doctorID = SharePreferenceUtils.getString(_mActivity,Localstr.mUserID,"");
            String position_name = "";
            if(expandFuncImgs.get(pos).getToolName()!=null){
                position_name = expandFuncImgs.get(pos).getToolName();
            }
            SendSensorsDataUtils.getInstance().sendEvent("click", "示例平台医生端APP_IM详情页_输入框下侧功能区_快捷功能_点击", "track_id", "20_002_002_001_01", "track_name", "示例平台医生端APP_IM详情页_输入框下侧功能区_快捷功能_点击", "position_num", pos, "position_name", position_name,"doctor_id",doctorID,"consultorderid",String.valueOf(consultOrderId));
            switch (expandFuncImgs.get(pos).getToolType()) {
                case "fastReply"://快捷回复
                    // Keyboard and panels close before QuickReplyFragment opens. The chosen reply
                    // comes back as a typeSetQuickReply event in handleIMMsg, which fills the
                    // input.
                    hideSoftKeyboardAndMore();
                    startBrotherFragment(QuickReplyFragment.newInstance());
                    sendSensorsData("functionClick", "functionName", "快捷回复", "functionPosition", pos + "");
                    break;
                case "patientDetail"://患者详情
                    startpatientDetail();
                    break;
                case "consultConclusion"://咨询小结
                    sendSensorsData("functionClick", "functionName", "咨询小结", "functionPosition", pos + "");
                    // Without a URL nothing opens. jumpConsultConclusion appends the app version
                    // to the URL before opening the web page.
                    if(!TextUtils.isEmpty(expandFuncImgs.get(pos).getToolJumpUrl())){
                        jumpConsultConclusion(expandFuncImgs.get(pos).getToolJumpUrl());
                    }
                    break;
                case "ePrescription"://电子处方
                    sendSensorsData("functionClick", "functionName", "电子处方", "functionPosition", pos + "");
                    // getSickInfoForEp runs the doctor's prescription permission check and the
                    // patient checks. Any exception thrown inside is caught here and the screen
                    // stays as it is.
                    try {
                        if(!TextUtils.isEmpty(expandFuncImgs.get(pos).getToolJumpUrl())){
                            getSickInfoForEp(expandFuncImgs.get(pos).getToolJumpUrl());
                        }
                    } catch (Exception e) {
                    }
                    break;
                case "camera"://照相
                    // Code 1001 opens the camera and 1004 the gallery in
                    // ShowDoctorCertificatePopup. Each picked image is compressed and sent as its
                    // own type 2 message.
                    ShowDoctorCertificatePopup(1001);
                    sendSensorsData("functionClick", "functionName", "拍照", "functionPosition", pos + "");
                    break;
                case "picture"://图片
                    ShowDoctorCertificatePopup(1004);
                    sendSensorsData("functionClick", "functionName", "图片", "functionPosition", pos + "");
                    break;
                case "voiceMessage"://语音
                    sendSensorsData("functionClick", "functionName", "语音消息", "functionPosition", pos + "");
                    // Toggles the hold-to-record panel, the same path as tapping ib_microphone.
                    initAudioRecorder();
                    break;
                case "voiceToText"://语音转文字
                    // Requests storage and audio permission. The speech-to-text panel opens and
                    // listening starts only from the granted callback, through
                    // permissionGranteEvent.
                    initMicroPhone();
                    sendSensorsData("functionClick", "functionName", "语音输入", "functionPosition", pos + "");
                    break;
                case "followPlan"://随访计划
                    sendSensorsData("functionClick", "functionName", "随访计划", "functionPosition", pos + "");
                    // The follow-up plan URL is read from the bottom button at the same position
                    // in chatHistoryBean. documentId is passed to the web page as inquirerId.
                    if (chatHistoryBean != null) {
                        String url = chatHistoryBean.getChatVariableInfo().getBottomButtons().get(pos).getBtnJumpUrl();
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(_mActivity, BaseWebViewActivity.class);
                            intent.putExtra("webview_title", "随访计划");
                            intent.putExtra("webview_from", "confirmFollowPlan");
                            intent.putExtra("webview_url", url);
                            intent.putExtra("inquirerId", documentId+"");
                            startActivity(intent);
                        }
                    }
                    break;
                case "consultTime"://门诊时间
                    sendSensorsData("functionClick", "functionName", "门诊时间", "functionPosition", pos + "");
                    // The dialog has two forms. With no out-time set, confirm opens
                    // ScheduleFragment. With an out-time set, confirm sends the hospital and time
                    // to the patient as a text message, and cancel opens ScheduleFragment so it
                    // can be changed.
                    if (TextUtils.isEmpty(chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo())) {
                        confirmCancelDialog = new ConfirmCancelDialog(getContext(), "", "当前尚未设置门诊时间", "设置门诊时间", "取消");
                    } else {
                        confirmCancelDialog = new ConfirmCancelDialog(getContext(), "", "您好，我在" + chatHistoryBean.getChatOtherInfo().getHospitalName() + "的门诊时间是：" + chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo(), "确定", "修改门诊时间");
                    }
                    confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            if (TextUtils.isEmpty(chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo())) {
                                startBrotherFragment(ScheduleFragment.newInstance());
                            } else {
                                // The text is built again from chatHistoryBean at tap time. It
                                // matches the dialog message unless the data changed while the
                                // dialog was open.
                                String content = "您好，我在" + chatHistoryBean.getChatOtherInfo().getHospitalName() + "的门诊时间是：" + chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo();

                                sendMsg(1, content);
                            }
                        }

                        @Override
                        public void doCancel() {
                            if (!TextUtils.isEmpty(chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo())) {
                                startBrotherFragment(ScheduleFragment.newInstance());
                            }
                        }
                    });
                    confirmCancelDialog.show();
                    break;
                case "referralConsultHear": //会转诊
                    // Posts the referral card request for consultOrderId. The result is only
                    // reported by a toast.
                    startTransferTreatmentRequest();
                    break;
                case "recommendGoods"://医品推荐
                    if(!TextUtils.isEmpty(expandFuncImgs.get(pos).getToolJumpUrl())){
                        startJumpWebView(expandFuncImgs.get(pos).getToolJumpUrl());
                    }
                    break;
                case "teachInfo"://患教资料
                    sendSensorsData("functionClick", "functionName", "患教资料", "functionPosition", pos + "");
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


    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
        }

        // On a recognition error, the listening animation stops and the failure image shows. The
        // complete button becomes an enabled '重新说话'. Both flags are reset, so the next tap on that
        // button takes the restart branch of initInputSoundComplete.
        @Override
        public void onError(SpeechError error) {
            if (voiceAnimationView != null) {
                voiceAnimationView.cancelAnimation();
                voiceAnimationView.setVisibility(View.INVISIBLE);
            }
            if (mIvDistinguishSoundGif != null)
                mIvDistinguishSoundGif.setVisibility(View.GONE);
            if (mIvDistinguishFailGif != null)
                mIvDistinguishFailGif.setVisibility(View.VISIBLE);
            if (mTvInputSoundTip != null)
                mTvInputSoundTip.setText("无法识别，请重试");
            if (mTvInputSoundComplete != null) {
                mTvInputSoundComplete.setText("重新说话");
                mTvInputSoundComplete.setEnabled(true);
            }
            isDistinguish = false;
            isClickComplete = false;
        }

        // The end of speech switches the panel to the recognizing state: the animation is hidden,
        // the recognizing image shows, and the button is disabled until a result or an error
        // arrives. isDistinguish records that a final result is still pending.
        @Override
        public void onEndOfSpeech() {
            isDistinguish = true;
            if (voiceAnimationView != null) {
                voiceAnimationView.cancelAnimation();
                voiceAnimationView.setVisibility(View.INVISIBLE);
            }
            if (mIvDistinguishSoundGif != null)
                mIvDistinguishSoundGif.setVisibility(View.VISIBLE);
            if (mIvDistinguishFailGif != null)
                mIvDistinguishFailGif.setVisibility(View.GONE);
            if (mTvInputSoundTip != null)
                mTvInputSoundTip.setText("识别中...");
            if (mTvInputSoundComplete != null) {
                mTvInputSoundComplete.setText("说完了");
                mTvInputSoundComplete.setEnabled(false);
            }
        }

        // printResult appends every partial and final result to etChatInput, and the fragment map
        // is cleared after each one. Only the last result of an utterance continues to the state
        // handling below.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);

            mIatResults.clear();
            if (!isLast) {
                return;
            }

            // A tap on "说完了" sets isClickComplete. The last result after that tap cancels
            // recognition, closes the voice panel, resets the microphone icon and tag, and brings
            // back the text input with the soft keyboard. Both flags are cleared, so listening is
            // not restarted below.
            if (isClickComplete) {
                isClickComplete = false;
                isDistinguish = false;
                mIat.cancel();

                if (mRlSoundToWord != null)
                    mRlSoundToWord.setVisibility(View.GONE);
                isSoundToWord = false;
                if (mIbMicrophone != null) {
                    mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
                    mIbMicrophone.setTag(R.drawable.icon_sound_to_word);
                }

                if (etChatInput != null) {
                    etChatInput.requestFocus();
                    etChatInput.setFocusable(true);
                    etChatInput.setFocusableInTouchMode(true);
                }

                // toggleSoftInput flips the current keyboard state rather than forcing the
                // keyboard shown.
                InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

            // If '说完了' was not tapped, the end of one utterance starts the next listen with the
            // '请说话' state. Dictation therefore goes on until the user taps complete or closes the
            // panel. After a complete tap both flags are already false, so this block is skipped.
            if (isDistinguish) {
                isDistinguish = false;
                mIatResults.clear();
                mIat.startListening(mRecognizerListener);
                if (voiceAnimationView != null) {
                    voiceAnimationView.playAnimation();
                    voiceAnimationView.setVisibility(View.VISIBLE);
                }
                if (mIvDistinguishSoundGif != null)
                    mIvDistinguishSoundGif.setVisibility(View.GONE);
                if (mIvDistinguishFailGif != null)
                    mIvDistinguishFailGif.setVisibility(View.GONE);

                if (mTvInputSoundTip != null)
                    mTvInputSoundTip.setText("请说话");
                if (mTvInputSoundComplete != null) {
                    mTvInputSoundComplete.setText("说完了");
                    mTvInputSoundComplete.setEnabled(true);
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

    };

    /**
     * Keeps the right-hand button in step with the input. Empty or whitespace-only text shows the
     * expand icon, any other text shows the send icon, and initExpandMoreFunc treats the send
     * state as a send.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            //取出当前输入的字符串
            String temp = etChatInput.getText().toString().trim();

            if (TextUtils.isEmpty(temp)) {
                expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
            } else {
                expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Acts only while this fragment is visible. If no keyboard height has ever been stored,
     * resetKeyboardShow runs 500 ms later; otherwise it runs at once with the reported height.
     */
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(final int height) {
            if (isVisible()) {
                if (SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight") <= 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetKeyboardShow(height);
                        }
                    }, 500);
                } else {
                    resetKeyboardShow(height);
                }
            }
        }

        @Override
        public void keyBoardHide(int height) {
            // Only the flag changes on hide; panels and the stored height are left as they are.
            isShowKeyboard = false;
        }
    };

    /**
     * Backing list for ChatWindowAdapter, oldest first. History pages are inserted at index 0,
     * while live and sent messages are appended at the end. Each edit must be followed by an
     * adapter notify.
     */
    List<ChatHistoryBean.ChatDetailListBean> timeGroupListBeans = new ArrayList<>();

    /**
     * Images in chat order for the full-screen previewer. Each image bubble's picIndex is its
     * position here. The list is rebuilt after every history page and grows on each image sent or
     * received.
     */
    List<PicMsgInfo> picListBeans = new ArrayList<>();

    /**
     * 点击底部的功能栏
     */
    View.OnClickListener bottomMenuClickListener = new View.OnClickListener() {
        // The clicked view's tag is the ButtonsBean stored by resetFuncToolBar, and a view without
        // a tag only gets click tracking. A tagged tap logs an analytics event with the button
        // position and description. It then stores the bean as consultConclusionButtonBean and
        // dispatches on btnName.
        @Override
        public void onClick(View v) {

            final ChatHistoryBean.ChatVariableInfoBean.ButtonsBean tag = (ChatHistoryBean.ChatVariableInfoBean.ButtonsBean) v.getTag();

            if (tag != null) {
                // Any button overwrites this, not only the summary button. Later summary jumps
                // from other controls read this bean's URL.
                consultConclusionButtonBean = tag;
                String btnName = tag.getBtnName();
                int btnPosition = tag.getBtnPosition();

                String docID = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "");

                SendSensorsDataUtils.getInstance().sendEvent(
                        "click",
                        "云诊医生端APP_IM详情页_输入框上侧功能区_快捷功能_点击",
                        "track_id",
                        "20_002_001_001_01",
                        "track_name",
                        "云诊医生端APP_IM详情页_输入框上侧功能区_快捷功能_点击",
                        "position_num",
                        btnPosition,
                        "position_name",
                        tag.getBtnDesc(),
                        "doctor_id",
                        docID,
                        "consultorderid",
                        String.valueOf(consultOrderId)
                );

                if ("consultConclusion".equals(btnName)) {
                    if (consultConclusionButtonBean != null && !TextUtils.isEmpty(consultConclusionButtonBean.getBtnJumpUrl())) {
                        jumpConsultConclusion(consultConclusionButtonBean.getBtnJumpUrl());
                    }
                } else if ("referralConsult".equals(btnName)) {
                    // referralConsult first shows the referral dialog, whose confirm opens the
                    // summary page.
                    jumpConsultTreatment();
                } else if ("ePrescription".equals(btnName)) {
                    try {
                        if (consultConclusionButtonBean != null && !TextUtils.isEmpty(consultConclusionButtonBean.getBtnJumpUrl()))
                            getSickInfoForEp(consultConclusionButtonBean.getBtnJumpUrl());
                    } catch (Exception e) {
                    }
                } else if ("fastReply".equals(btnName)) {
                    hideSoftKeyboardAndMore();
                    startBrotherFragment(QuickReplyFragment.newInstance());
                } else if ("serverPack".equals(btnName)) {
                    // The recommendation click is logged before the package list request.
                    SendSensorsDataUtils.getInstance().sendEvent("elementClick_recommend",
                            "服务包创建页");
                    servicePackageListRequest();
                } else if ("finishConsult".equals(btnName)) {
                    endConsultionEvent();
                } else if ("patientDetail".equals(btnName)) {
                    startpatientDetail();
                } else if ("recommendGoods".equals(btnName)) {
                    startJumpWebView(tag.getBtnJumpUrl());
                } else if ("testReport".equals(btnName)) {
                    startJumpWebView(tag.getBtnJumpUrl());
                } else if ("referralConsultHear".equals(btnName)) {
                    startTransferTreatmentRequest();
                } else if ("ePatientIdCard".equals(btnName)) {
                    getPatientECard();
                } else if ("historyQuestion".equals(btnName)) {
                    startJumpWebView(tag.getBtnJumpUrl());
                } else {
                    // A button name not handled above falls back to its jump URL, which opens only
                    // when it starts with http.
                    String btnJumpUrl = tag.getBtnJumpUrl();
                    if (!TextUtils.isEmpty(btnJumpUrl) && btnJumpUrl.startsWith("http")) {
                        startJumpWebView(btnJumpUrl);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Whether the e-card button has been reported as seen. It resets when the button leaves view,
     * so each return into view sends one more exposure event.
     */
    private Boolean ecardIsExposure = false;
 // 是否曝光过

    OnPicClickListener onPicMsgClickListener = new OnPicClickListener() {
        // pos is the image's picIndex in picListBeans. Its on-screen bounds are stored on that
        // entry before GPreviewBuilder opens the viewer at the same index with a numeric
        // indicator.
        @Override
        public void onPicClick(ImageView imageView, int pos, Rect imgRect) {
            picListBeans.get(pos).setBounds(imgRect);
            GPreviewBuilder.from(getActivity())
                    .setData(picListBeans)
                    .setCurrentIndex(pos)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }
    };
//写咨询小结

    Map<String, ExpandFuncImg> expandFuncImgMap = new HashMap<>();

    /**
     * Icons for the more-functions catalog, matched by index to title_array and type_array.
     * initExpandFuncList reads ic_array[i] and type_array[i] for every title. Both resource arrays
     * must therefore list their items in this order, with no more than these 12 entries.
     */
    private final int[] ic_array = new int[]{
            R.drawable.ic_chat_func_pic,
            R.drawable.ic_chat_func_photo,
            R.drawable.ic_chat_func_voice,
            R.drawable.ic_chat_func_quick_reply,
            R.drawable.ic_chat_func_time,
            R.drawable.ic_elecp,
            R.drawable.ic_im_follow_plan,
            R.drawable.ic_chat_func_voice,
            R.drawable.ic_chat_consulation,
            R.drawable.ic_chat_bottom_shopping,
            R.drawable.ic_chat_bottom_test_report,
            R.drawable.ic_chat_bottom_treat
    };


    /**
     * Loaded from the application context when the fragment object is constructed, so
     * App.getAppContext must already return a context at that point.
     */
    private final String[] title_array = App.getAppContext().getResources().getStringArray(R.array.chat_more_func_tile);

    //更多功能 类型
    private final String[] type_array = App.getAppContext().getResources().getStringArray(R.array.chat_more_func_type);

    private List<String> permissionsList = new ArrayList<>();

    /**
     * Back closes the host activity directly. Returning true means no fragment is popped first.
     */
    @Override
    public boolean onBackPressedSupport() {
        _mActivity.finish();
        return true;
    }

    /**
     * Stores the four ids in the arguments bundle, and initData reads them back under the same
     * keys. A missing key reads as 0.
     */
    public static ChatWindowFragment newInstance(int documentId, int catalogId, int consultOrderId, int patientInfo) {

        Bundle args = new Bundle();
        args.putInt("documentId", documentId);
        args.putInt("catalogId", catalogId);
        args.putInt("consultOrderId", consultOrderId);
        args.putInt("patientInfo", patientInfo);
        ChatWindowFragment fragment = new ChatWindowFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void setPageName() {
        pageName = "医生端IM页";
    }

    /**
     * Teardown order: media playback is released and EventBus unregistered, so no more handleIMMsg
     * calls arrive. The immersion bar is destroyed and the views unbound. Then the Localstr
     * globals for this chat are cleared, the timers and recognizer stopped, and the server unread
     * count for catalogId reset once more before the consult ids are nulled.
     */
    @Override
    public void onDestroyView() {
        MediaManager.release();

        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null)
            ImmersionBar.destroy(this);
        super.onDestroyView();
        unbinder.unbind();
        Localstr.Sick_Openid = "";
        Localstr.IM_Nosound_Stsate = "";
        clearCacheData();
        resetMsgUnread();
        Localstr.consultOrderDetailBean = null;
        Localstr.consultId = null;
        Localstr.patientId = null;
        Localstr.doctorId = null;
    }

    /**
     * Stops both timers and destroys the recognizer, leaving mIat null. Later uses of mIat check
     * for null. On a reload, onGetChatHistorySucc creates a new recognizer right after calling
     * this.
     */
    private void clearCacheData() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mWaitDownTimer != null) {
            mWaitDownTimer.cancel();
            mWaitDownTimer = null;
        }
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
    }

    /**
     * Reapplies a dark-font status bar each time the fragment becomes visible, with
     * fitsSystemWindows turned off.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(false).init();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Destroying the fragment also finishes the host activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        _mActivity.finish();
    }

    /**
     * Sets up the bound views. User type 2 shows the treatment tool and hides the e-card tool;
     * every other type gets the reverse. It then registers for EventBus and wires the refresh
     * header, chat list, keyboard listener, recorder callbacks, recognizer, and the touch and
     * scroll listeners that collapse the bottom area.
     */
    @Override
    public void initView(View view) {
        int userType = SharePreferenceUtils.getInt(_mActivity, Localstr.mUserType, 0);
        if (userType == 2) {
            tvToolTreatment.setVisibility(View.VISIBLE);//就诊
            tvToolElectronic.setVisibility(View.GONE);//电子就诊卡
        } else {
            tvToolTreatment.setVisibility(View.GONE);//就诊
            tvToolElectronic.setVisibility(View.VISIBLE);//电子就诊卡
        }

        mInputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);//软键盘管理类
        // Unregistered in onDestroyView. handleIMMsg receives these events on the main thread.
        EventBus.getDefault().register(this);
        springView.setHeader(new AliHeader(getContext(), true));
        springView.setListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                _mActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //创建监听软键盘工具对象
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        ((SimpleItemAnimator) rvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        linearLayoutManager = new LinearLayoutManager(getContext());
        if (rvChat != null) {
            rvChat.setLayoutManager(linearLayoutManager);
        }
        // The adapter is built over timeGroupListBeans, which every history load and message
        // handler edits in place before notifying.
        chatWindowAdapter = new ChatWindowAdapter(getContext(), timeGroupListBeans);
        chatWindowAdapter.setOnPicMsgClickListener(onPicMsgClickListener);
        if (rvChat != null) {
            rvChat.setAdapter(chatWindowAdapter);
        }

        SoftKeyBoardListener.setListener(getActivity(), onSoftKeyBoardChangeListener);

        etChatInput.addTextChangedListener(textWatcher);

        audioRecorderView.audioRecorderCircleButton.setOnLongClickListener(audioRecorderLongClickListener);
        audioRecorderView.audioRecorderCircleButton.setAudioFinishRecorderListener(audioFinishRecorderListener);

        // The recognizer is created here and again after each reload. setParam runs only when
        // creation returns a non-null recognizer.
        mIat = SpeechRecognizer.createRecognizer(_mActivity, mInitListener);
        if (null != mIat) {
            setParam();
        }

        // Global flag set while this chat screen exists and cleared in onDestroyView.
        Localstr.IM_Nosound_Stsate = "1";

        if (voiceAnimationView != null) {
            // Lottie animation for the listening state, loaded from the im assets folder.
            voiceAnimationView.setImageAssetsFolder("im");
            voiceAnimationView.setAnimation("im/im_voice_to_text.json");
        }

        // On finger up in the input, any open panel gives way to the keyboard. Dictation is
        // cancelled, llContent's height locked, and all three panels hidden.
        // hideBottomLayout(true) then shows the keyboard if llBottomEx was open, and the height
        // unlocks 500 ms later. Returning false lets the EditText handle the touch as usual.
        etChatInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (rlMoreFunc.isShown() || rlSendVoiceTip.isShown() || mRlSoundToWord.isShown()) {
                        if (null != mIat){
                            mIat.cancel();
                        }
                        // 锁定content高度
                        lockContentHeight();
                        if (rlMoreFunc != null) {
                            rlMoreFunc.setVisibility(View.GONE);
                        }
                        if (rlSendVoiceTip != null) {
                            rlSendVoiceTip.setVisibility(View.GONE);
                        }
                        if (mRlSoundToWord != null){
                            mRlSoundToWord.setVisibility(View.GONE);
                        }
                        hideBottomLayout(true);

                        unlockContentHeightDelayed();//延迟打开
                    }
                }
                return false;
            }
        });

        // Starting a drag in the chat list hides the history hint and, through
        // restoreOriginalLayout, closes the keyboard and panels.
        if (rvChat != null && springView != null) {
            rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (llHisotoryHint != null && llHisotoryHint.isShown()) {
                            llHisotoryHint.setVisibility(View.GONE);
                        }
                        restoreOriginalLayout();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // springView wraps the chat list. A touch that moves at least 2 px on either axis from
            // where it went down, for example from (100, 200) to (101, 203), hides the hint and
            // collapses the bottom area. Returning false leaves pull-to-refresh handling to
            // SpringView.
            springView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mStartX = (int) event.getRawX();
                            mStartY = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            //记录移动后的位置
                            mStopX = (int) event.getRawX();
                            mStopY = (int) event.getRawY();
                            //手指移动不少于2px时收起历史提示和底部面板
                            if (Math.abs(mStartX - mStopX) >= 2||Math.abs(mStartY - mStopY) >= 2) {
                                if (llHisotoryHint != null && llHisotoryHint.isShown()) {
                                    llHisotoryHint.setVisibility(View.GONE);
                                }
                                restoreOriginalLayout();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            //记录移动后的位置
                            mStopX = (int) event.getRawX();
                            mStopY = (int) event.getRawY();
                            //手指移动不少于2px时收起历史提示和底部面板
                            if (Math.abs(mStartX - mStopX) >= 2||Math.abs(mStartY - mStopY) >= 2) {
                                if (llHisotoryHint != null && llHisotoryHint.isShown()) {
                                    llHisotoryHint.setVisibility(View.GONE);
                                }
                                restoreOriginalLayout();
                            }
                            break;
                    }
                    return false;
                }
            });
        }

        // Exposure tracking for the e-card button. On each horizontal scroll the button's global
        // visible rect is tested. One event is sent when it becomes visible, and the flag resets
        // once it is out of view.
        aboveButtonScrollView.setScrollViewListener(new ObservableHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
                if (null != ecardTextView) {
                    Rect mScreenRect = new Rect();
                    scrollView.getHitRect(mScreenRect);
                    //判断控件是否在横向滑动的区域内,在可视区域内曝光一次
                    if (ecardTextView.getGlobalVisibleRect(mScreenRect)) {
                        //这里进行一次性曝光操作
                        if (!ecardIsExposure) {
                            ecardIsExposure = true;
                            String mUserID = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "");
                            sendSensorsData("exposure", "track_id", "01_031_001_001_02", "track_name",
                                    "互联网问诊_医生IM页_IM页TAB_电子就诊卡_曝光", "consult_order_id", Localstr.consultId, "doctor_id", mUserID);
                        }
                    } else {
                        ecardIsExposure = false;
                    }
                }
            }
        });
    }

    /**
     * Collapses the input area only when something is open, either the keyboard flag or
     * llBottomEx. It clears focus, hides the keyboard, and resets every panel and flag.
     */
    private void restoreOriginalLayout() {
        if ((isShowKeyboard) || (llBottomEx != null && llBottomEx.isShown())) {
            etChatInput.clearFocus();
            hideSoftInput();
            hideAllBottomExpand();
        }
    }

    /**
     * 处理IM消息
     *
     * @param baseEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIMMsg(BaseEventBean baseEventBean) {
        // The text, image, voice, mind and typeRemoteMatchApply events carry a Message.
        // typeResendMsg carries a ChatDetailListBean and typeSetQuickReply a
        // QuickReplyListBean.ListBean. Each cast relies on the poster matching its type.
        int eventType = baseEventBean.getEventType();
        switch (eventType) {
            case EventTypeConstant.typeTextMsg:
                parseTextMsg((Message) baseEventBean.getEventDetail());
                break;
            case EventTypeConstant.typeImageMsg:
                parseImageMsg((Message) baseEventBean.getEventDetail());
                break;
            case EventTypeConstant.typeVoicetMsg:
                parseVoiceMsg((Message) baseEventBean.getEventDetail());
                break;
            case EventTypeConstant.typeMindMsg:
                parseMindMsg((Message) baseEventBean.getEventDetail());
                break;
            case EventTypeConstant.typeRemoteMatchApply: //远程诊疗匹配
                parseRemoteMatchApply((Message) baseEventBean.getEventDetail());
                break;
            case BaseEventTypeConstant.typeRefreshChatListByOperate:
                // Reloading history restarts from page 1 with the current catalogId, documentId
                // and pageSize, with the flag set to true.
                pageNum = 1;
                chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, true);
                int userType = SharePreferenceUtils.getInt(_mActivity, Localstr.mUserType, 0);
                // After an operation-driven refresh, user types 2 and 3 lose the treatment tool;
                // initView had shown it for type 2.
                if (userType == 2 || userType == 3) {
                    tvToolTreatment.setVisibility(View.GONE);
                }
                break;
            // Each of these refresh events reloads page 1 as a reload. onGetChatHistorySucc then
            // clears the list and rebuilds the header from the new first page.
            case BaseEventTypeConstant.typeRefreshChatList:
            case BaseEventTypeConstant.typeH5NotifyAppRefresh:
            case BaseEventTypeConstant.typeRefreshChatListElec:
            case BaseEventTypeConstant.typeRefreshChatListTeachinfo:
            case BaseEventTypeConstant.typeRefreshChatListFollowplan:
                pageNum = 1;
                chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, true);
                break;
            // A resend reuses the failed bubble, and its chatType selects the resend path. Chat
            // types other than 1, 2, 4 and 37 are ignored.
            case BaseEventTypeConstant.typeResendMsg:
                ChatHistoryBean.ChatDetailListBean timeGroupListBeanResend = (ChatHistoryBean.ChatDetailListBean) baseEventBean.getEventDetail();
                switch (timeGroupListBeanResend.getChatType()) {
                    case 1:
                        resendTextMsg(timeGroupListBeanResend);
                        break;
                    case 2:
                        resendPicMsg(timeGroupListBeanResend);
                        break;
                    case 4:
                        resendVoiceMsg(timeGroupListBeanResend);
                        break;
                    case 37:
                        //实名认证类型消息
                        resendRealNameAuthMsg(timeGroupListBeanResend);
                        break;
                    default:
                        break;
                }
                break;
            // Fills the input with the chosen reply, puts the cursor at its end, and shows the
            // keyboard 550 ms later.
            case BaseEventTypeConstant.typeSetQuickReply: //快捷语回复
                QuickReplyListBean.ListBean itemBean = (QuickReplyListBean.ListBean) baseEventBean.getEventDetail();
                etChatInput.setText(itemBean.getContent());
                etChatInput.setSelection(itemBean.getContent().length());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftInput();
                    }
                }, 550);
                break;
            // Fetches the doctor's updated out-time and puts it into the input, ready for the
            // doctor to send.
            case BaseEventTypeConstant.typeRefreshOutTime:
                getOutTime();
                break;
            case BaseEventTypeConstant.typeOpenDrugApplyMsg:
                parseOpenDrugApplyMsg((Message) baseEventBean.getEventDetail());
                break;
            // Panels and keyboard close before page 1 is reloaded.
            case BaseEventTypeConstant.typeSickFirstConsultMsg:
                hideAllBottomExpand();
                hideSoftInput();
                pageNum = 1;
                chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, true);
                break;
            case BaseEventTypeConstant.typeRealNameAuthMsg:
                parseRealNameAuthMsg((Message) baseEventBean.getEventDetail());
                break;
            case BaseEventTypeConstant.typeUnConfirmedFollowUpMsg:
                parseUnConfirmedFollowUpMsg((Message) baseEventBean.getEventDetail());
                break;
            case BaseEventTypeConstant.typeHearingReferralCardMessage:
                parseHearingReferralCardMessage((Message) baseEventBean.getEventDetail());
                break;
            case BaseEventTypeConstant.typeMedicalReportMessage:
                parseMedicalReportMessage((Message) baseEventBean.getEventDetail());
                break;
            case BaseEventTypeConstant.typeRecommendGoodsMessage:
                parseRecommendGoodsMessage((Message) baseEventBean.getEventDetail());
                break;
            default:
                break;
        }
    }

    /**
     * 处理远程诊疗匹配
     */
    private void parseRemoteMatchApply(Message message) {
        // The message arrives as chat type 605. Its extra JSON is read into a ContentBean, and a
        // card for another catalogId belongs to a different conversation and is dropped. A time
        // label is shown when more than 300 s passed since the last item in the list; for example,
        // 1301 after 1000 shows one. checkMsgIsExist then keeps an equal bean from being added
        // twice.
        Object content = message.getContent();
        CardPatientSendMessage cardPatientSendMessage = (CardPatientSendMessage) content;
        String extra = cardPatientSendMessage.getExtra();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(extra, ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }
        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(605);
        chatDetailListBean.setContent(contentBean);
        // IM sent time is in milliseconds. Dividing by 1000 matches the seconds used by history
        // items and by the 300 s comparison.
        long sentTime = message.getSentTime() / 1000;
        chatDetailListBean.setChatTime(sentTime);
        // Status 0 is the value onSendMsgSucc sets for a sent message. msgTime is the local
        // receive time in ms.
        chatDetailListBean.setSendStatus(0);
        chatDetailListBean.setMsgTime(System.currentTimeMillis());
        boolean showTimeText = false;
        if (!timeGroupListBeans.isEmpty()) {
            // 与上一条消息间隔超过300秒时显示时间
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime()) > 300L;
        }
        chatDetailListBean.setShowTimeText(showTimeText);
        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    /**
     * 处理转诊卡片消息
     */
    private void parseHearingReferralCardMessage(Message message) {
        // Same flow as parseRemoteMatchApply, with chat type 602, currentSend true, and the other
        // user's portrait taken from the content.
        Object content = message.getContent();
        HearingReferralCardMessage hearingReferralCardMessage = (HearingReferralCardMessage) content;
        String extra = hearingReferralCardMessage.getExtra();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(extra, ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }
        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(602);
        chatDetailListBean.setCurrentSend(true);
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        long sentTime = message.getSentTime() / 1000;
        chatDetailListBean.setChatTime(sentTime);
        chatDetailListBean.setSendStatus(0);
        chatDetailListBean.setMsgTime(System.currentTimeMillis());
        boolean showTimeText = false;
        if (!timeGroupListBeans.isEmpty()) {
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime()) > 300L;
        }
        chatDetailListBean.setShowTimeText(showTimeText);
        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    /**
     * 处理检查单消息
     */
    private void parseMedicalReportMessage(Message message) {
        // Same flow, with chat type 601, currentSend true and the portrait from the content.
        Object content = message.getContent();
        MedicalReportMessage medicalReportMessage = (MedicalReportMessage) content;
        String extra = medicalReportMessage.getExtra();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(extra, ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }
        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(601);
        chatDetailListBean.setCurrentSend(true);
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        long sentTime = message.getSentTime() / 1000;
        chatDetailListBean.setChatTime(sentTime);
        chatDetailListBean.setSendStatus(0);
        chatDetailListBean.setMsgTime(System.currentTimeMillis());
        boolean showTimeText = false;
        if (!timeGroupListBeans.isEmpty()) {
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime()) > 300L;
        }
        chatDetailListBean.setShowTimeText(showTimeText);
        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }


    private void parseRecommendGoodsMessage(Message message) {
        // Same flow, with chat type 77 and currentSend true.
        RecommendGoodsMessage aRecommendGoodsMessage = (RecommendGoodsMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aRecommendGoodsMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(77);//推荐商品
        chatDetailListBean.setCurrentSend(true);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);
        //此条消息发送状态为成功
        chatDetailListBean.setSendStatus(0);
        //消息的发送与接收时间
        chatDetailListBean.setMsgTime(System.currentTimeMillis());

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    private void parseUnConfirmedFollowUpMsg(Message message) {
        // Same flow, with chat type 51 and currentSend false. This bubble gets no send status or
        // msgTime.
        final UnConfirmedFollowUpMessage aRecommendGoodsMessage = (UnConfirmedFollowUpMessage) message.getContent();
        final ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aRecommendGoodsMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(51);//未确认复诊信息
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    private void parseRealNameAuthMsg(Message message) {
        // Same flow, with chat type 38. When the bubble is added, the title is rebuilt from the
        // card's name, sex and age, and both history beans record the patient as real-name
        // authenticated. showCheckDialog then passes the real-name gate on the next prescription
        // attempt.
        final RealNameAuthMessage aRealNameAuthMessage = (RealNameAuthMessage) message.getContent();
        final ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aRealNameAuthMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(38);//患者方发起了实名认证（通知医生）
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
            setNavTitle(contentBean);

            // Both beans are updated because dealSendRpEvent reads sick info from
            // firstChatHistoryBean, while other paths read chatHistoryBean.
            if (firstChatHistoryBean != null && firstChatHistoryBean.getChatOtherInfo() != null && firstChatHistoryBean.getChatOtherInfo().getSickInfo() != null) {
                firstChatHistoryBean.getChatOtherInfo().getSickInfo().setIsRealNameAuth(1);
            }
            if (chatHistoryBean != null && chatHistoryBean.getChatOtherInfo() != null && chatHistoryBean.getChatOtherInfo().getSickInfo() != null) {
                chatHistoryBean.getChatOtherInfo().getSickInfo().setIsRealNameAuth(1);
            }
        }
    }

    /**
     * Builds 'name gender age' from the card fields after removing double quotes from each. Name
     * A, gender F and age "30" give the title 'A F 30'. A null content clears the title.
     */
    private void setNavTitle(ChatHistoryBean.ChatDetailListBean.ContentBean visitContent) {
        String name = "";
        String gender = "";
        String age = "";
        if (visitContent != null) {
            //姓名，性别，年龄
            name = visitContent.getName();

            //年龄
            age = visitContent.getAge();

            //性别
            gender = visitContent.getSex();

            //去除引号
            if (!TextUtils.isEmpty(name)) {
                if (name.contains("\"")) {
                    name = name.replace("\"", "");
                }
            }
            if (!TextUtils.isEmpty(age)) {
                if (age.contains("\"")) {
                    age = age.replace("\"", "");
                }
            }
            if (!TextUtils.isEmpty(gender)) {
                if (gender.contains("\"")) {
                    gender = gender.replace("\"", "");
                }
            }

            name = name + " " + gender + " " + age;
        }
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(name);
        }
    }

    private void parseOpenDrugApplyMsg(Message message) {
        // Same flow as the other cards, with chat type 31 and currentSend false.
        final OpenDrugApplyMessage aOpenDrugApplyMessage = (OpenDrugApplyMessage) message.getContent();
        final ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aOpenDrugApplyMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(31);//开药申请
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    private void parseTextMsg(Message message) {
        // Same flow, with chat type 1 for an incoming text.
        TextMessage aTextMessage = (TextMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aTextMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(1);//文字消息
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    /**
     * 判断消息是否已在list中
     */
    private boolean checkMsgIsExist(ChatHistoryBean.ChatDetailListBean msgBean) {
        //如果list为空，此消息能被放入list中
        if (timeGroupListBeans == null || timeGroupListBeans.size() <= 0 || msgBean == null) {
            return false;
        }
        // List.contains compares with ChatDetailListBean.equals, so whatever that method treats as
        // equal counts as a duplicate.
        return timeGroupListBeans.contains(msgBean);
    }

    private void parseImageMsg(Message message) {
        // Same flow, with chat type 2. picIndex is set to the preview list size before the add.
        // The image path joins picListBeans only when the bubble is actually added, which keeps
        // each index equal to its preview position.
        ImageMessage aImageMessage = (ImageMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aImageMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(2);//图片消息
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);
        chatDetailListBean.setPicIndex(picListBeans.size());

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);

            PicMsgInfo picMsgInfo = new PicMsgInfo(contentBean.getImagePath());

            picListBeans.add(picMsgInfo);
        }
    }

    private void parseVoiceMsg(Message message) {
        // Same flow, with chat type 4 for an incoming voice message.
        CustomizeVoiceMessage aCustomizeVoiceMessage = (CustomizeVoiceMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aCustomizeVoiceMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(4);//语音消息
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    private void parseMindMsg(Message message) {
        // Same flow, with chat type 8.
        SendHeartSuccessMessage aSendHeartSuccessMessage = (SendHeartSuccessMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aSendHeartSuccessMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(8);//心意
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    /**
     * 发起转诊
     */
    private void startTransferTreatmentRequest() {
        // Sends consultOrderId to the referral card endpoint. A null or unsuccessful response
        // shows the failure toast; a network error shows nothing.
        HttpRequestUtils.getInstance().referralCard(getContext(), consultOrderId + "",
                new BaseCallback<Object>() {
                    @Override
                    public void onResponse(BaseResponseBean<Object> aBaseResponseBean, int i) {
                        if (aBaseResponseBean != null && aBaseResponseBean.isSuccess()) {
                            ToastUtil.show(getActivity(), "发送转诊成功");
                        } else {
                            ToastUtil.show(getActivity(), "发送转诊失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Call aCall, Exception e, int i) {
                    }
                });
    }

    /**
     * Opens the patient e-card dialog. It logs the click, fetches card data for documentId, and
     * logs the dialog exposure. When a QR code is present it logs that too and raises screen
     * brightness to 255. The dialog's refresh action calls refreshPatientECard, and its second
     * listener restores the brightness saved before the change.
     */
    private void getPatientECard() {
        String doctorId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "");
        //电子就诊卡点击埋点
        sendSensorsData("click", "track_id", "01_031_001_001_01", "track_name", "互联网问诊_医生IM页_IM页TAB_电子就诊卡_点击", "consult_order_id", Localstr.consultId, "doctor_id", doctorId);

        chatBottomViewModel.getPatientECardInfo(getContext(), documentId + "").observe(this, info -> {
            //就诊卡弹窗曝光
            sendSensorsData("exposure", "track_id", "01_031_002_000_02", "track_name", "互联网问诊_医生IM页_就诊卡弹窗_无点位_曝光", "consult_order_id", Localstr.consultId, "doctor_id", doctorId);
            //记录当前屏幕亮度
            int lastBrightness = BrightnessUtils.getScreenBrightness((Activity) getContext());
            if (info != null && info.getPatientCyEncryptionQrCode() != null) {
                sendSensorsData("exposure", "track_id", "01_031_003_000_02", "track_name", "互联网问诊_医生IM页_二维码_无点位_曝光", "consult_order_id", Localstr.consultId, "doctor_id", doctorId);
                //设置亮度为最大值
                BrightnessUtils.setBrightness((Activity) getContext(), 255);
            }
            eCardDialog = ShowCommonDialogUtil.ShowPatientECardDialog(getContext(), info, v -> {
                //点击刷新
                refreshPatientECard();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, v -> {
                //亮度修改回来
                BrightnessUtils.setBrightness((Activity) getContext(), lastBrightness);
            });
        });
    }

    /**
     * 刷新就诊卡二维码
     */
    private void refreshPatientECard() {
        // Fetches the card again. Only if a QR string came back and the dialog is still showing,
        // it hides the disabled overlay, redraws a 200 dp square QR bitmap, and updates the name
        // and card number when present.
        chatBottomViewModel.getPatientECardInfo(getContext(), documentId + "").observe(this, info -> {
            if (info != null && info.getPatientCyEncryptionQrCode() != null && eCardDialog != null && eCardDialog.isShowing()) {
                ImageView ivQRCode = eCardDialog.getContentView().findViewById(R.id.iv_electronic_card_qrcode);
                TextView tvName = eCardDialog.getContentView().findViewById(R.id.tv_electronic_card_username);
                TextView tvNumber = eCardDialog.getContentView().findViewById(R.id.tv_electronic_card_number);

                eCardDialog.getContentView().findViewById(R.id.ll_disable_qrcode).setVisibility(View.GONE);
                eCardDialog.getContentView().findViewById(R.id.disable_qrcode_bg).setVisibility(View.GONE);
                ivQRCode.setImageBitmap(QRCodeUtil.Companion.createQRCodeBitmap(info.getPatientCyEncryptionQrCode(), DensityUtil.dip2px(getContext(), 200), DensityUtil.dip2px(getContext(), 200)));
                if (info != null && info.getPatientName() != null) {
                    tvName.setText(info.getPatientName());
                }
                if (info != null && info.getPatientCyCardNo() != null) {
                    tvNumber.setText(info.getPatientCyCardNo());
                }
            }
        });
    }

    /**
     * 进入快速开方
     */
    private void getSickInfoForEp(String epUrl) {
        // Prescription entry. It logs prescriptionClick and rejects a doctor whose epFlag is not
        // 1. With chatHistoryBean still null that check is skipped. dealSendRpEvent then runs the
        // patient checks; a null epUrl, as tv_tool_electronic passes, runs the checks but opens no
        // page.
        buriedPoint("prescriptionClick");
        if (chatHistoryBean != null && chatHistoryBean.getChatOtherInfo().getEpFlag() != 1) {
            showToast("您没有开处方的权限");
            return;
        }
        dealSendRpEvent(epUrl);
    }

    /**
     * Sends the event only after onGetChatHistorySucc has set both Localstr.consultId and
     * Localstr.patientId; before the first load nothing is sent.
     */
    public void buriedPoint(String key) {
        if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
            sendSensorsData(key, "consultId", Localstr.consultId, "patientId", Localstr.patientId);
        }
    }
//当前正在咨询的orderid

    @Override
    public void initData() {
        // Reads the four ids and publishes documentId as Localstr.Sick_Openid, or an empty string
        // when it is not positive. The presenter must exist before callFreshDelay, because the
        // refresh it starts reaches onRefresh, which calls the presenter.
        patientInfo = getArguments().getInt("patientInfo");
        documentId = getArguments().getInt("documentId");
        catalogId = getArguments().getInt("catalogId");
        consultOrderId = getArguments().getInt("consultOrderId");
        if (documentId > 0) {
            Localstr.Sick_Openid = documentId + "";
        } else {
            Localstr.Sick_Openid = "";
        }

        chatWindowPresenter = new ChatWindowPresenterImp(getContext(), this);
        springView.callFreshDelay();
        // Clears the server unread count for this catalogId on entry.
        resetMsgUnread();
    }

    /**
     * 清空当前Fragment的未读数
     */
    private void resetMsgUnread() {
        // The response is not acted on in either case.
        HttpRequestUtils.getInstance().resetMsgUnread(getContext(), catalogId + "", new BaseCallback<Object>() {
            @Override
            public void onResponse(BaseResponseBean<Object> objectBaseResponseBean, int i) {

                if (objectBaseResponseBean != null) {
                    if (objectBaseResponseBean.isSuccess()) {
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

    }


    /**
     * 选取图片并压缩后发送
     *
     * @param requestCode 1004 图库 1001 相机
     */
    private void ShowDoctorCertificatePopup(int requestCode) {
        Log.e("==", "ShowDoctorCertificatePopup:  code = " + requestCode);
        if (requestCode == 1004) {
            // Gallery path: up to 9 images, with this fragment as the selector host.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(requireActivity()))
                    .setMaxSelectNum(9)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Entries reported with zero width or height are measured from the
                            // file, as an image or a video according to the mime type.
                            for (LocalMedia localMedia : result) {
                                if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), localMedia.getPath());
                                        localMedia.setWidth(imageExtraInfo.getWidth());
                                        localMedia.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(requireActivity(), localMedia.getPath());
                                        localMedia.setWidth(videoExtraInfo.getWidth());
                                        localMedia.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            // Each file is compressed separately and sent as its own type 2
                            // message if the compressed file exists. A null or missing result
                            // shows a toast, and a failed compression sends nothing.
                            for (LocalMedia localMedia : result) {
                                File file = new File(localMedia.getRealPath());
                                PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
                                    @Override
                                    public void onCompressStart() {
                                    }

                                    @Override
                                    public void onCompressSucc(File file) {

                                        if (file == null) {
                                            showToast("图片不存在");
                                            return;
                                        }
                                        Logs.i("动态图片上传大小", file.length() + "路径" + file.getAbsolutePath());
                                        if (file.exists()) {
                                            sendMsg(2, file);
                                        } else {
                                            showToast("图片不存在");
                                        }
                                    }

                                    @Override
                                    public void onCompressFailed() {

                                    }
                                }).getCompressPic(getContext(), file, 100);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (requestCode == 1001) {
            // Camera path, hosted by the activity. It uses the same measuring and per-file
            // compress-and-send steps.
            PictureSelector.create(requireActivity())
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (LocalMedia localMedia : result) {
                                if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), localMedia.getPath());
                                        localMedia.setWidth(imageExtraInfo.getWidth());
                                        localMedia.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(requireActivity(), localMedia.getPath());
                                        localMedia.setWidth(videoExtraInfo.getWidth());
                                        localMedia.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            for (LocalMedia localMedia : result) {
                                File file = new File(localMedia.getRealPath());
                                PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
                                    @Override
                                    public void onCompressStart() {
                                    }

                                    @Override
                                    public void onCompressSucc(File file) {

                                        if (file == null) {
                                            showToast("图片不存在");
                                            return;
                                        }
                                        Logs.i("动态图片上传大小", file.length() + "路径" + file.getAbsolutePath());
                                        if (file.exists()) {
                                            sendMsg(2, file);
                                        } else {
                                            showToast("图片不存在");
                                        }
                                    }

                                    @Override
                                    public void onCompressFailed() {

                                    }
                                }).getCompressPic(getContext(), file, 100);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * 检查通过后打开对应的网页
     */
    private void dealSendRpEvent(String webUrl) {
        // Requires firstChatHistoryBean with its other-info block. Its sick info goes through
        // showCheckDialog, and only a true callback opens webUrl in a web view, when the URL is
        // non-empty.
        if (firstChatHistoryBean != null && firstChatHistoryBean.getChatOtherInfo() != null) {
            //患者信息详细
            ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoForEpBean = firstChatHistoryBean.getChatOtherInfo().getSickInfo();
            //公共的检查数据
            showCheckDialog(sickInfoForEpBean, new TaskCallBack() {
                @Override
                public void callback(boolean isSuccess) {
                    if (isSuccess) {
                        if (sickInfoForEpBean != null) {
                            if (!TextUtils.isEmpty(webUrl))
                                JumpUtils.showWebViewDetail(_mActivity, "", webUrl, 5, null, false);
                        } else {
                            showToast("未获取到咨询信息");
                        }

                    }
                }
            });
        } else {
            ToastUtil.show(getActivity(), "获取信息失败，请重试");
        }
    }

    /**
     * 请求开药 咨询工单数据
     */
    private void getConsultOrderDetail(ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfo) {
        // Fetches the consult order for documentId and stores it in
        // Localstr.consultOrderDetailBean. It stamps documentId, plus the joined illness ids and
        // names when present, onto sickInfo. Then it opens PatientPrescriptionCheckActivity with
        // sickInfo as Chatpatientdata. A failed response toasts its message, and a network error
        // toasts its localized message.
        String docId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "");
        HttpRequestUtils.getInstance().consultOrderDetail(_mActivity, docId, "" + documentId, new BaseCallback<ConsultOrderDetailBean>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultOrderDetailBean> response, int i) {
                if (response != null && response.isSuccess()) {
                    ConsultOrderDetailBean orderDetailBean = response.getDataParse(ConsultOrderDetailBean.class);
                    Localstr.consultOrderDetailBean = orderDetailBean;
                    sickInfo.setDocumentId(documentId);

                    if (orderDetailBean != null && orderDetailBean.getMallOrderDrug() != null && orderDetailBean.getMallOrderDrug().getIllnessList() != null) {
                        List<ConsultOrderDetailBean.MallOrderDrugBean.IllnessListBean> illnessList = orderDetailBean.getMallOrderDrug().getIllnessList();
                        listToString(illnessList, sickInfo);
                    }

                    Intent intent = new Intent(_mActivity, PatientPrescriptionCheckActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Chatpatientdata", sickInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (response != null && _mActivity != null) {
                    ToastUtil.show(_mActivity, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (_mActivity != null) {
                    ToastUtil.show(_mActivity, e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Joins illness ids and names into two comma lists in the same order; illnesses (12, X) and
     * (34, Y) give '12,34' and 'X,Y'. Both setters run after the loop, so an exception inside it
     * leaves sickInfo unchanged.
     */
    public void listToString(List<ConsultOrderDetailBean.MallOrderDrugBean.IllnessListBean> list, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        try {
            for (int i = 0; i < list.size(); i++) {
                ConsultOrderDetailBean.MallOrderDrugBean.IllnessListBean illnessListBean = list.get(i);
                if (i != 0) {
                    stringBuilder.append(",");
                    stringBuilder2.append(",");
                }
                stringBuilder.append(illnessListBean.getIllnessId());
                stringBuilder2.append(illnessListBean.getIllnessName());
            }
            sickInfo.setIllIds(stringBuilder.toString());
            sickInfo.setIllNames(stringBuilder2.toString());
        } catch (Exception e) {
        }
    }

    /**
     * Splits on commas into a list that can be modified; Arrays.asList alone is fixed-size.
     * String.split drops trailing empty parts, so 'a,b,' gives [a, b].
     */
    public List<String> getStringArr(String str) {
        String[] list = str.split(",");
        List<String> stringList = Arrays.asList(list);
        return new ArrayList<>(stringList);
    }

    /**
     * Creates the notice dialog once and reuses it, showing it only when it is not already on
     * screen.
     */
    private void showDialog() {
        if (assistantDialog == null) {
            assistantDialog = new ConfirmDialog(getContext(), "该功能正在开发中，敬请期待", "", "确定");
            assistantDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    assistantDialog.dismiss();
                }
            });
        }
        if (!assistantDialog.isShowing())
            assistantDialog.show();
    }

    /**
     * 检查必须的权限
     */
    private void checkRequiredPermission(Activity activity) {
        // Checks storage and record-audio permission. When both are granted after a long click,
        // the recorder button is marked ready and its audio manager prepared. Otherwise storage,
        // location and audio are requested together, and the result callback takes no further
        // action.
        String[] perms = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        if (PermissonUtil.getInstance().checkPermissionGrant(_mActivity, new String[]{perms[1], perms[2]})) {
            if (isLongClick) { //必须有长按事件之后 做后续录音操作
                audioRecorderView.audioRecorderCircleButton.mReady = true;
                audioRecorderView.audioRecorderCircleButton.mAudioManager.prepareAudio();
            }
        } else {
            PermissonUtil.getInstance().checkPermission(_mActivity, new PermissonUtil.PermissionnResult() {
                @Override
                public void resultStats(boolean isGramted) {
                }
            }, perms[1], perms[0], perms[2]);
        }
    }

    /**
     * 展开工具
     */
    private void showMoreFunc() {
        // Opens the tool grid in place of the other panels. showBottomLayout sizes llBottomEx to
        // keyboard height and hides the keyboard, then the chat scrolls to its last item.
        if (rlMoreFunc != null) {
            rlMoreFunc.setVisibility(View.VISIBLE);
        }
        if (rvMoreFunc != null) {
            rvMoreFunc.setVisibility(View.VISIBLE);
        }
        if (mRlSoundToWord != null) {
            mRlSoundToWord.setVisibility(View.GONE);
        }
        if (rlSendVoiceTip != null) {
            rlSendVoiceTip.setVisibility(View.GONE);
        }
        if (audioRecorderView != null) {
            audioRecorderView.setVisibility(View.GONE);
        }
        showBottomLayout();
        if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
        }
    }

    /**
     * 显示底部工具栏
     */
    private void showBottomLayout() {
        // Works out the height for llBottomEx: the height measured in this instance if there is
        // one, else the stored SoftInputHeight, else 275 dp. A measured height that differs from
        // the stored one is saved, so measured 900 with 840 stored saves 900. The keyboard is then
        // hidden and the panel takes its place at that height.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight == 0) {
            softInputHeight = SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight", DeviceUtils.dip2px(_mActivity, defaultKeyboardHeight));
        } else {
            int lastSoftInputHeight = SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight", DeviceUtils.dip2px(_mActivity, defaultKeyboardHeight));
            // 当上次键盘高度和本次不相同时，更新键盘高度
            if (softInputHeight != lastSoftInputHeight) {
                SharePreferenceUtils.put(_mActivity, "SoftInputHeight", softInputHeight);
            }
        }
        hideSoftInput();
        if (llBottomEx != null) {
            llBottomEx.getLayoutParams().height = softInputHeight;
            llBottomEx.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取软件盘的高度
     *
     * @return
     */
    private int getSupportSoftInputHeight() {
        return softInputHeight;
    }

    /**
     * Runs on the UI thread. A positive height is stored both in the field and in the preference.
     * It then marks the keyboard shown, scrolls to the last message, closes the tool and voice
     * panels, and refreshes the expand/send icon.
     */
    private void resetKeyboardShow(final int final_softInputHeight) {
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (final_softInputHeight > 0) {
                    softInputHeight = final_softInputHeight;
                    SharePreferenceUtils.put(_mActivity, "SoftInputHeight", softInputHeight);
                }
                isShowKeyboard = true;
                if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
                    rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
                }
                if (rlMoreFunc != null) {
                    rlMoreFunc.setVisibility(View.GONE);
                }
                if (rlSendVoiceTip != null) {
                    rlSendVoiceTip.setVisibility(View.GONE);
                }
                if (expandMoreFunc != null) {
                    if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
                        expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
                    } else {
                        expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
                    }
                }
            }
        });
    }


	/**
	 * ButterKnife routes taps on these view ids here, and most cases delegate to one helper per
	 * control.
	 */
	@OnClick({R.id.ll_diagnosis, R.id.tv_follow_up,
			R.id.ll_chat_video1, R.id.tv_tool_reply, R.id.tv_tool_electronic,
			R.id.tv_tool_consulation, R.id.tv_tool_service_package, R.id.tv_tool_treatment,
			R.id.tv_tool_end_consultion, R.id.et_chat_input, R.id.expand_more_func,
			R.id.rv_chat, R.id.tv_to_treat, R.id.tv_exit_treat, R.id.ib_microphone,
			R.id.tv_input_sound_complete, R.id.iv_voice_to_word, R.id.iv_close_sound_to_word,
			R.id.iv_status_info, R.id.iv_toolbar, R.id.tv_toolbar_menu_add}
)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rv_chat:
				// A tap on the chat list hides the keyboard and the tool grid, leaving the other
				// panels as they are.
				hideSoftInput();
				if (rlMoreFunc != null && rlMoreFunc.getVisibility() == View.VISIBLE) {
					rlMoreFunc.setVisibility(View.GONE);
				}
				break;
			case R.id.ll_chat_video1://视频接诊
				// Starts video reception with videoType '2', passing the order and catalog ids as
				// strings.
				Intent intent = new Intent(getActivity(), VideoPatientActivity.class);
				intent.putExtra("videoType", "2");
				intent.putExtra("consultOrderId", String.valueOf(consultOrderId));
				intent.putExtra("catalogId", String.valueOf(catalogId));
				((BaseActivity) getActivity()).startActivity(intent);
				break;
			case R.id.tv_follow_up:
				// The follow-up button hides itself and reopens the input bar.
				tvFollowUp.setVisibility(View.GONE);
				if (layoutChatBottom != null) {
					layoutChatBottom.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.tv_tool_reply:
				hideSoftKeyboardAndMore();
				startBrotherFragment(QuickReplyFragment.newInstance());
				break;
			case R.id.tv_tool_electronic:
				//跳转EP
				getSickInfoForEp(null);
				break;
			case R.id.tv_tool_consulation:
				if (consultConclusionButtonBean != null
						&& !TextUtils.isEmpty(consultConclusionButtonBean.getBtnJumpUrl())) {
					jumpConsultConclusion(consultConclusionButtonBean.getBtnJumpUrl());
				}
				break;
			case R.id.tv_tool_service_package:
				SendSensorsDataUtils.getInstance().sendEvent("elementClick_recommend", "服务包创建页");
				servicePackageListRequest();
				break;
			case R.id.tv_tool_treatment:
				jumpConsultTreatment();
				break;
			case R.id.tv_tool_end_consultion:
				endConsultionEvent();
				break;
			case R.id.tv_to_treat:
				// Accept and refuse share consultReceiptZx; refuse goes through a confirmation
				// dialog first.
				consultReceiptZx(true);
				break;
			case R.id.tv_exit_treat:
				showExitTreatInfo();
				break;
			case R.id.ll_diagnosis:
				showDiagnosisDetailPopupWindow();
				break;
			case R.id.iv_status_info:
				showStatusInfo();
				break;
			case R.id.et_chat_input:
				hideAllBottomExpand();
				break;
			case R.id.expand_more_func:
				initExpandMoreFunc();
				break;
			case R.id.ib_microphone:
				initAudioRecorder();
				break;
			case R.id.tv_input_sound_complete:
				initInputSoundComplete();
				break;
			case R.id.iv_voice_to_word:
				sendSensorsData("speechTextClick");
				initMicroPhone();
				break;
			case R.id.iv_close_sound_to_word:
				closeSoundToWord();
				break;
			case R.id.iv_toolbar:
				showPopuMore();
				break;
			case R.id.tv_toolbar_menu_add:
				goToAddDiagnosis();
				break;
		}
	}

	private void hideSoftKeyboardAndMore() {
		hideSoftInput();
		hideAllBottomExpand();
	}

	/**
	 * Logs the click, fetches the doctor's service packages, and shows them in the picker popup.
	 * An empty list shows a toast, and a failed response shows its message.
	 */
	private void servicePackageListRequest() {
		buriedPoint("servicepackageClick");
		HttpRequestUtils.getInstance().serverpackInfo(getContext(), new BaseCallback<List<ServerpackInfoBean>>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				if (_mActivity != null) {
					ToastUtil.show(_mActivity, e.getLocalizedMessage());
				}
			}

			@Override
			public void onResponse(BaseResponseBean<List<ServerpackInfoBean>> response, int id) {
				if (response != null && response.isSuccess()) {
					List<ServerpackInfoBean> serverpackInfoBeans = response.jsonStringToList(ServerpackInfoBean.class);
					if (serverpackInfoBeans != null && serverpackInfoBeans.size() > 0) {
						showChatServicePackagePopupWindow(null, serverpackInfoBeans);
					} else {
						if (_mActivity != null) {
							ToastUtil.show(_mActivity, "无服务包信息");
						}
					}
				} else {
					if (response != null && _mActivity != null) {
						ToastUtil.show(_mActivity, response.getMsg());
					}
				}
			}
		});
	}

	/**
	 * Sends the chosen package for this catalogId and documentId. On success the popup closes and
	 * the list reloads through the refresh event, which this fragment receives itself.
	 */
	private void serverpackSend(String serverPackId) {
		/*这里进行serverpackSend接口请求*/
		HttpRequestUtils.getInstance().serverpackSend(getContext(), catalogId + "", documentId + "", serverPackId,
				new BaseCallback<List<ServerpackInfoBean>>() {
					@Override
					public void onError(Call call, Exception e, int id) {
						if (_mActivity != null) {
							ToastUtil.show(_mActivity, e.getLocalizedMessage());
						}
					}

					@Override
					public void onResponse(BaseResponseBean<List<ServerpackInfoBean>> response, int id) {
						if (response != null && response.isSuccess()) {
							if (selectChatServicePackagePopupWindow != null) {
								selectChatServicePackagePopupWindow.dismiss();
							}
							// typeRefreshChatList is posted after a successful send, and the popup is
							// closed first.
							EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
						} else {
							if (response != null && _mActivity != null) {
								ToastUtil.show(_mActivity, response.getMsg());
							}
						}
					}
				});
	}

	/**
	 * The popup is created once and reused. The OK listener is replaced on every call so it
	 * indexes the list shown this time. The list request passes a null title, and serverIndex
	 * supplies the selected position before the popup is shown at the bottom of rootView.
	 */
	private void showChatServicePackagePopupWindow(String title, final List<ServerpackInfoBean> serverpackInfoBeans) {
		if (selectChatServicePackagePopupWindow == null) {
			selectChatServicePackagePopupWindow = new SelectChatServicePackagePopupWindow(getActivity());
		}
			selectChatServicePackagePopupWindow.setListener(new SelectChatServicePackagePopupWindow.Listener() {
				@Override
				public void onOKBtnClickListener(int position) {
					SendSensorsDataUtils.getInstance().sendEvent("elementClick_confirm", "服务包创建页");
					// Position is checked against the list of this call; the listener is set on
					// every call, so OK indexes the list that is currently shown.
					if (serverpackInfoBeans != null && position < serverpackInfoBeans.size()) {
						ServerpackInfoBean item = serverpackInfoBeans.get(position);
						if (item != null) {
							serverpackSend(item.getServerPackId());
						}
					}

				}

				@Override
				public void onpluseClickListener(int position) {

				}


				@Override
				public void onPopupWindowDismissListener() {

				}

			});
		selectChatServicePackagePopupWindow.setTitle(title);
		selectChatServicePackagePopupWindow.setPosition(serverIndex);
		selectChatServicePackagePopupWindow.setItems(serverpackInfoBeans);
		selectChatServicePackagePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * The complete button has two roles, chosen by its text. With '说完了', it stops listening so the
	 * engine delivers the final result and sets isClickComplete for onResult. It then shows the
	 * recognizing state and, 100 ms later, closes the panel and brings the keyboard back with
	 * llContent locked. With any other text, such as '重新说话' after an error, it clears old
	 * fragments and listens again.
	 */
	private void initInputSoundComplete() {
		if (expandMoreFunc != null) {
			if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
				expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
			} else {
				expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
			}
		}

		if ("说完了".equals(mTvInputSoundComplete.getText())) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					lockContentHeight();
					hideBottomLayout(true);
					unlockContentHeightDelayed();
				}
			}, 100);

			isClickComplete = true;
			if (voiceAnimationView != null) {
				voiceAnimationView.cancelAnimation();
				voiceAnimationView.setVisibility(View.INVISIBLE);
			}
			if (mIvDistinguishSoundGif != null) {
				mIvDistinguishSoundGif.setVisibility(View.VISIBLE);
			}
			if (mIvDistinguishFailGif != null) {
				mIvDistinguishFailGif.setVisibility(View.GONE);
			}
			if (mTvInputSoundTip != null) {
				mTvInputSoundTip.setText("识别中");
			}
			if (mTvInputSoundComplete != null) {
				mTvInputSoundComplete.setText("说完了");
			}
			if (mTvInputSoundComplete != null) {
				mTvInputSoundComplete.setEnabled(false);
			}
			if (mIat != null) {
				mIat.stopListening();
			}
		} else {
			mIatResults.clear();
			if (mIat != null) {
				mIat.startListening(mRecognizerListener);
			}

			if (voiceAnimationView != null) {
				voiceAnimationView.playAnimation();
				voiceAnimationView.setVisibility(View.VISIBLE);
			}
			if (mIvDistinguishSoundGif != null) {
				mIvDistinguishSoundGif.setVisibility(View.GONE);
			}
			if (mIvDistinguishFailGif != null) {
				mIvDistinguishFailGif.setVisibility(View.GONE);
			}
			if (mTvInputSoundTip != null) {
				mTvInputSoundTip.setText("请说话");
			}
			if (mTvInputSoundComplete != null) {
				mTvInputSoundComplete.setText("说完了");
			}
			if (mTvInputSoundComplete != null) {
				mTvInputSoundComplete.setEnabled(true);
			}
		}
	}

	/**
	 * Closes the speech panel from its close icon. Dictation is cancelled and the flag and
	 * microphone icon reset. The panel gives way to the keyboard while llContent is locked for 500
	 * ms, and focus returns to the input.
	 */
	private void closeSoundToWord() {
		if (expandMoreFunc != null) {
			if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
				expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
			} else {
				expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
			}
		}

		if (mIat != null) {
			mIat.cancel();
		}
		isSoundToWord = false;
		if (mIbMicrophone != null) {
			mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
		}
		lockContentHeight();
		hideBottomLayout(true);
		unlockContentHeightDelayed();
		if (etChatInput != null) {
			etChatInput.requestFocus();
			etChatInput.setFocusable(true);
			etChatInput.setFocusableInTouchMode(true);
		}
	}

	/**
	 * Handler for the right-hand button. It first closes any speech panel. With an empty input it
	 * toggles the tool grid: an open grid closes back to the keyboard, another open panel is
	 * replaced by the grid, and with nothing open the grid opens at keyboard height. The content
	 * height is locked only when the keyboard flag is set. With text present it sends the trimmed
	 * text as type 1.
	 */
	private void initExpandMoreFunc() {
		if (mIbMicrophone != null) {
			mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
			mIbMicrophone.setTag(R.drawable.icon_sound_to_word);
		}

		if (mRlSoundToWord != null) {
			mRlSoundToWord.setVisibility(View.GONE);
		}
		isSoundToWord = false;

		isExchangeShow = !isExchangeShow;
		if (mIat != null) {
			mIat.cancel();
		}

		if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
			etChatInput.clearFocus();
			if (llBottomEx.isShown()) {
				if (rlMoreFunc.isShown()) {
					lockContentHeight();
					hideBottomLayout(true);
					unlockContentHeightDelayed();
				} else {
					if (isSoftInputShown()) {
						lockContentHeight();
						expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
						showMoreFunc();
						unlockContentHeightDelayed();
					} else {
						expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
						showMoreFunc();
					}
				}
			} else {
				if (isSoftInputShown()) {
					showMoreLayout();
					lockContentHeight();
					showBottomLayout();
					unlockContentHeightDelayed();
				} else {
					showMoreLayout();
					showBottomLayout();
				}
			}
		} else {
			// Send branch: panels close back to the keyboard first, and sendMsg then empties the
			// input.
			lockContentHeight();
			hideBottomLayout(true);
			unlockContentHeightDelayed();

			if (mIat != null) {
				mIat.cancel();
			}

			if (etChatInput != null && etChatInput.getText().toString().trim().length() > 0) {
				sendMsg(1, etChatInput.getText().toString().trim());
			}
		}
	}

	/**
	 * Resets the bottom area. Every panel is hidden, the speech flags and microphone icon reset,
	 * dictation cancelled, and the expand/send icon matched to the input. The keyboard is left
	 * untouched.
	 */
	private void hideAllBottomExpand() {
		if (llBottomEx.isShown()) {
			llBottomEx.setVisibility(View.GONE);
		}
		if (rlMoreFunc != null) {
			rlMoreFunc.setVisibility(View.GONE);
		}
		if (rlSendVoiceTip != null) {
			rlSendVoiceTip.setVisibility(View.GONE);
		}
		if (mRlSoundToWord != null) {
			mRlSoundToWord.setVisibility(View.GONE);
		}
		isExchangeShow = false;
		if (mIbMicrophone != null) {
			mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
		}
		isSoundToWord = false;
		if (mIat != null) {
			mIat.cancel();
		}
		if (expandMoreFunc != null) {
			if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
				expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
			} else {
				expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
			}
		}
	}


	/**
	 * 结束会话
	 */
	private void endConsultionEvent() {
		// Asks the presenter whether a prescription or summary was already sent for the first
		// page's consult order. The answer arrives in onhaveSentRpResultCallBack, which shows the
		// end dialog. Without consult info nothing happens.
		if (firstChatHistoryBean != null
				&& firstChatHistoryBean.getChatVariableInfo() != null
				&& firstChatHistoryBean.getChatVariableInfo().getConsultInfo() != null) {
			String consultOrderId1 = "" + firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultOrderId();
			chatWindowPresenter.haveSentRp(_mActivity, consultOrderId1);
		}
	}

	private boolean isSoftInputShown() {
		return isShowKeyboard;
	}

	/**
	 * Like showMoreFunc but without sizing llBottomEx, and it brings the grid to the front.
	 * Callers follow it with showBottomLayout.
	 */
	private void showMoreLayout() {
		if (mRlSoundToWord != null) {
			mRlSoundToWord.setVisibility(View.GONE);
		}
		if (rlSendVoiceTip != null) {
			rlSendVoiceTip.setVisibility(View.GONE);
		}
		if (audioRecorderView != null) {
			audioRecorderView.setVisibility(View.GONE);
		}
		if (rlMoreFunc != null) {
			rlMoreFunc.setVisibility(View.VISIBLE);
			rlMoreFunc.bringToFront();
		}
		if (rvMoreFunc != null) {
			rvMoreFunc.setVisibility(View.VISIBLE);
		}
		if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
			rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
		}
	}

	/**
	 * 隐藏聊天底部布局
	 *
	 * @param isShowSoft 是否需要显示软键盘
	 */
	public void hideBottomLayout(final boolean isShowSoft) {
		// Hides llBottomEx and, when asked, shows the keyboard. If the panel is already hidden,
		// neither step happens.
		if (llBottomEx.isShown()) {
			llBottomEx.setVisibility(View.GONE);
			if (isShowSoft)
				showSoftInput();
		}
	}

	/**
	 * 显示软件键盘
	 */
	public void showSoftInput() {
		// Focus comes first. The keyboard request is posted to the input's message queue, so it
		// runs after the focus change.
		etChatInput.requestFocus();
		etChatInput.post(new Runnable() {
			@Override
			public void run() {
				mInputManager.showSoftInput(etChatInput, 0);
			}
		});
	}

	// 延迟恢复内容区域的权重，解除高度锁定
	private void unlockContentHeightDelayed() {
		// 500 ms after a swap, weight 1 is restored so llContent again shares space by weight
		// instead of keeping the locked height.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (llContent != null) {
					((LinearLayout.LayoutParams) llContent.getLayoutParams()).weight = 1.0F;
				}
			}
		}, 500L);
	}

    /**
     * Fixes llContent at its current pixel height with weight 0, so it keeps its size while the
     * keyboard and a panel trade places. It must be paired with unlockContentHeightDelayed.
     */
    private void lockContentHeight() {
        if (llContent != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llContent.getLayoutParams();
            params.height = llContent.getHeight();
            params.weight = 0;
        }
    }

    // 退诊提示
    private void showExitTreatInfo() {
        // Logs the wait time currently shown, then asks for confirmation. Confirm refuses through
        // consultReceiptZx(false); cancel only logs.
        sendSensorsData("withdrawalClick", "waitTime", tvWaitTime != null ? tvWaitTime.getText().toString() : "");
        ShowCommonDialogUtil.showDialog(_mActivity, "请确认是否退诊，退诊后咨询费自动退还给患者", "确定", view -> {
            consultReceiptZx(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, "取消", v -> {
            sendSensorsData("concelWithdrawal");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 接听图问诊
    private void consultReceiptZx(boolean receipt) {
        // Logs accept or refuse first, even when no consult info is loaded. If the first page
        // carried consult info, it asks the presenter to accept or refuse that order. Refuse stops
        // the wait timer before the request. The result returns in
        // onConsultReceiptZxResultCallBack.
        String time = tvWaitTime != null ? tvWaitTime.getText().toString() : "";
        if (receipt) {
            sendSensorsData("receptionClick", "waitTime", time);
        } else {
            sendSensorsData("conformWithdrawal");
        }
        if (firstChatHistoryBean == null || firstChatHistoryBean.getChatVariableInfo() == null || firstChatHistoryBean.getChatVariableInfo().getConsultInfo() == null) {
            return;
        }
        String orderId = "" + firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultOrderId();
        if (receipt) {
            chatWindowPresenter.consultAccept(_mActivity, orderId);
        } else {
            if (mWaitDownTimer != null) {
                mWaitDownTimer.cancel();
            }
            chatWindowPresenter.consultRefuse(_mActivity, orderId);
        }
    }

    // 咨询说明
    private void showStatusInfo() {
        // Consult type 2 gets the four-line notes for video consultation; every other type gets
        // the notes for text consultation.
        String statusInfo = "";
        if (chatHistoryBean != null && chatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultType() == 2) {
            statusInfo = "1.可以通过视频、语音、文字形式和患者沟通\n"
                    + "2.咨询期间不限交流次数\n"
                    + "3.医生点击结束问诊/给出咨询小结，咨询结束\n"
                    + "4.建议医生视频问诊控制在15分钟左右";
        } else {
            statusInfo = "1.可通过文字、语音、图片的形式和患者沟通\n"
                    + "2.咨询期间不限交流次数\n"
                    + "3.医生给出咨询小结/电子处方后，咨询结束\n"
                    + "4.接诊48小时后，本次咨询结束";
        }
        if (TextUtils.isEmpty(statusInfo)) {
            return;
        }
        ShowCommonDialogUtil.showCommonDialog_confirm_ex(_mActivity,
                "咨询说明",
                statusInfo,
                "确定",
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    /**
     * 用分隔符拼接列表元素
     */
    public static String listToString(List list, char separator) {
        // Appends the separator after each element, then drops the last character. ['a', 'b'] with
        // ',' builds 'a,b,' and returns 'a,b'. An empty list returns an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i));
            builder.append(separator);
        }
        return list.isEmpty() ? "" : builder.toString().substring(0, builder.toString().length() - 1);
    }

    /**
     * 语音输入
     */
    private void initAudioRecorder() {
        // Toggles the hold-to-record panel. The microphone's tag holds its current drawable id and
        // serves as the mode. With icon_word the icon returns to icon_sound_to_word; otherwise it
        // becomes icon_word, the click is logged and input focus is cleared. In both modes an open
        // voice panel closes back to the keyboard, another open panel is replaced, and with
        // nothing open the voice panel opens at keyboard height.
        if (rvMoreFunc == null || audioRecorderView == null) {
            return;
        }
        if (mIat != null) {
            mIat.cancel();
        }
        isSoundToWord = false;//发送语音消息
        int tag = 0;
        // With no tag yet, the value counts as 0, which takes the second branch.
        if (mIbMicrophone.getTag() != null) {
            tag = (int) mIbMicrophone.getTag();
        }
        if (tag == R.drawable.icon_word) {
            if (mIbMicrophone != null) {
                mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
                mIbMicrophone.setTag(R.drawable.icon_sound_to_word);
            }
            if (llBottomEx.isShown()) {
                if (rlSendVoiceTip.isShown()) {
                    //锁终高度，隐藏键盘等控件，当界面压缩好后，需要延迟，禁止挤压
                    lockContentHeight();
                    hideBottomLayout(true);
                    unlockContentHeightDelayed();
                } else {
                    showSendVoice();
                }
            } else {
                if (isSoftInputShown()) {
                    //锁终高度
                    showSendVoiceLayout();
                    lockContentHeight();
                    showBottomLayout();
                    unlockContentHeightDelayed();
                } else {
                    showSendVoiceLayout();
                    showBottomLayout();
                }
            }
        } else {
            if (mIbMicrophone != null) {
                mIbMicrophone.setImageResource(R.drawable.icon_word);
                mIbMicrophone.setTag(R.drawable.icon_word);
            }
            sendSensorsData("functionClick", "functionName", "语音消息");
            etChatInput.clearFocus();
            if (llBottomEx.isShown()) {
                if (rlSendVoiceTip.isShown()) {
                    //锁终高度，隐藏键盘等控件，当界面压缩好后，需要延迟，禁止挤压
                    lockContentHeight();
                    hideBottomLayout(true);
                    unlockContentHeightDelayed();
                } else {
                    showSendVoice();
                }
            } else {
                if (isSoftInputShown()) {
                    //锁终高度
                    showSendVoiceLayout();
                    lockContentHeight();
                    showBottomLayout();
                    unlockContentHeightDelayed();
                } else {
                    showSendVoiceLayout();
                    showBottomLayout();
                }
            }
        }

    }

    /**
     * 发送语音消息的长按录音控件
     */
    private void showSendVoiceLayout() {
        // Brings the recorder panel to the front and hides the others. It does not size
        // llBottomEx, so callers follow it with showBottomLayout.
        if (rlSendVoiceTip != null) {
            rlSendVoiceTip.setVisibility(View.VISIBLE);
            rlSendVoiceTip.bringToFront();
        }

        if (audioRecorderView != null) {
            audioRecorderView.setVisibility(View.VISIBLE);
        }

        if (rlMoreFunc != null) {
            rlMoreFunc.setVisibility(View.GONE);
        }
        if (rvMoreFunc != null) {
            rvMoreFunc.setVisibility(View.GONE);
        }
        if (mRlSoundToWord != null) {
            mRlSoundToWord.setVisibility(View.GONE);
        }
        if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
        }
    }

    /**
     *显示发送语音消息布局
     */
    private void showSendVoice() {
        // Same panel set-up as showSendVoiceLayout, plus showBottomLayout and a scroll to the last
        // message.
        if (rlSendVoiceTip != null) {
            rlSendVoiceTip.setVisibility(View.VISIBLE);
        }

        if (audioRecorderView != null) {
            audioRecorderView.setVisibility(View.VISIBLE);
        }
        if (mRlSoundToWord != null) {
            mRlSoundToWord.setVisibility(View.GONE);
        }
        if (rlMoreFunc != null) {
            rlMoreFunc.setVisibility(View.GONE);
        }
        showBottomLayout();
        if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
        }
    }

    /**
     * 语音转文字按钮
     */
    private void initMicroPhone() {

        // 识别器未初始化时不处理
        if (mIat == null) {
            return;
        }
        // Old fragments are cleared before the permission request. The panel opens and listening
        // starts only from the granted callback, in permissionGranteEvent.
        mIatResults.clear();
        // 申请存储与录音权限
        PermissonUtil.getInstance().checkPermission(_mActivity, new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean isAllowed) {
                        if (isAllowed) {
                            permissionGranteEvent();
                        }
                    }
                }
                , "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");

        // The icon update runs straight away, without waiting for the permission result.
        if (expandMoreFunc != null) {
            String chatInput = etChatInput.getText().toString().trim();
            if (TextUtils.isEmpty(chatInput)) {
                expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
            } else {
                expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
            }
        }

    }

    /**
     * Opens or closes the speech panel according to isSoundToWord, which is flipped at the end.
     * When it was open, a shown panel closes back to the keyboard, dictation is cancelled and the
     * microphone icon reset. When it was closed, the panel opens at keyboard height, the icon
     * becomes icon_word, and listening starts in the '请说话' state.
     */
    private void permissionGranteEvent() {
        isExchangeShow = false;
        if (isSoundToWord) {
            if (mRlSoundToWord.isShown()) {
                if (mRlSoundToWord.isShown()) {
                    lockContentHeight();
                    hideBottomLayout(true);
                    unlockContentHeightDelayed();
                } else {
                    showVoiceToWord();
                }
            } else {
                if (isSoftInputShown()) {
                    //锁终高度
                    showVoiceToWrodLayout();
                    lockContentHeight();
                    showBottomLayout();
                    unlockContentHeightDelayed();
                } else {
                    showVoiceToWrodLayout();
                    showBottomLayout();
                }
            }
            if (mIat != null) {
                mIat.cancel();
            }
            if (mIbMicrophone != null) {
                mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
                mIbMicrophone.setTag(R.drawable.icon_sound_to_word);
            }

        } else {
            sendSensorsData("speechTextClick", "functionName", "语音输入");
            if (mRlSoundToWord.isShown()) {
                if (mRlSoundToWord.isShown()) {
                    lockContentHeight();
                    hideBottomLayout(true);
                    unlockContentHeightDelayed();
                } else {
                    showVoiceToWord();
                }
            } else {
                if (isSoftInputShown()) {
                    //锁终高度
                    showVoiceToWrodLayout();
                    lockContentHeight();
                    showBottomLayout();
                    unlockContentHeightDelayed();
                } else {
                    showVoiceToWrodLayout();
                    showBottomLayout();
                }
            }
            if (mIbMicrophone != null) {
                mIbMicrophone.setImageResource(R.drawable.icon_word);
                mIbMicrophone.setTag(R.drawable.icon_word);
            }
            //开始语音识别
            isExchangeShow = false;
            if (mIat != null) {
                mIat.startListening(mRecognizerListener);
            }
            if (voiceAnimationView != null) {
                voiceAnimationView.playAnimation();
                voiceAnimationView.setVisibility(View.VISIBLE);
            }
            if (mIvDistinguishSoundGif != null) {
                mIvDistinguishSoundGif.setVisibility(View.GONE);
            }
            if (mIvDistinguishFailGif != null) {
                mIvDistinguishFailGif.setVisibility(View.GONE);
            }
            if (mTvInputSoundTip != null) {
                mTvInputSoundTip.setText("请说话");
            }
            if (mTvInputSoundComplete != null) {
                mTvInputSoundComplete.setText("说完了");
                mTvInputSoundComplete.setEnabled(true);
            }

        }
        isSoundToWord = !isSoundToWord;
    }

    /**
     * Brings the speech panel to the front and hides the others, without sizing llBottomEx.
     */
    private void showVoiceToWrodLayout() {
        if (mRlSoundToWord != null) {
            mRlSoundToWord.setVisibility(View.VISIBLE);
            mRlSoundToWord.bringToFront();
        }

        if (rlSendVoiceTip != null) {
            rlSendVoiceTip.setVisibility(View.GONE);
        }


        if (audioRecorderView != null) {
            audioRecorderView.setVisibility(View.GONE);
        }

        if (rlMoreFunc != null) {
            rlMoreFunc.setVisibility(View.GONE);
        }
        if (rvMoreFunc != null) {
            rvMoreFunc.setVisibility(View.GONE);
        }
        if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
        }
    }

    /**
     * Same panel set-up as showVoiceToWrodLayout, plus showBottomLayout and a scroll to the last
     * message.
     */
    private void showVoiceToWord() {
        if (mRlSoundToWord != null) {
            mRlSoundToWord.setVisibility(View.VISIBLE);
        }
        if (rlSendVoiceTip != null) {
            rlSendVoiceTip.setVisibility(View.GONE);
        }


        if (audioRecorderView != null) {
            audioRecorderView.setVisibility(View.GONE);
        }

        if (rlMoreFunc != null) {
            rlMoreFunc.setVisibility(View.GONE);
        }
        if (rvMoreFunc != null) {
            rvMoreFunc.setVisibility(View.GONE);
        }
        showBottomLayout();
        if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
        }
    }

    /**
     * 重新发送文字消息
     *
     * @param timeGroupListBeanResend
     */
    private void resendTextMsg(ChatHistoryBean.ChatDetailListBean timeGroupListBeanResend) {
        // Resends with the bubble's original msgTime, so the later success or failure callback
        // finds this same bubble through resetSendMsgStatus. The bubble goes back to status 1,
        // sending, at once.
        SendMsgBean msgBean = new SendMsgBean();
        msgBean.setContent(timeGroupListBeanResend.getContent().getContent());
        msgBean.setChatType(1);
        msgBean.setDocumentId(documentId);
        msgBean.setCatalogId(catalogId);
        msgBean.setMsgTime(timeGroupListBeanResend.getMsgTime());
        chatWindowPresenter.toSendMsg(msgBean);

        timeGroupListBeanResend.setSendStatus(1);
        chatWindowAdapter.notifyDataSetChanged();
    }

    /**
     * 重新发送图片消息
     *
     * @param timeGroupListBeanResend
     */
    private void resendPicMsg(ChatHistoryBean.ChatDetailListBean timeGroupListBeanResend) {
        // Same as resendTextMsg with chat type 2, carrying the stored content field.
        SendMsgBean msgBean = new SendMsgBean();
        msgBean.setContent(timeGroupListBeanResend.getContent().getContent());
        msgBean.setChatType(2);
        msgBean.setDocumentId(documentId);
        msgBean.setCatalogId(catalogId);
        msgBean.setMsgTime(timeGroupListBeanResend.getMsgTime());
        chatWindowPresenter.toSendMsg(msgBean);

        timeGroupListBeanResend.setSendStatus(1);
        chatWindowAdapter.notifyDataSetChanged();
    }

    /**
     * 重新发送声音消息
     *
     * @param timeGroupListBeanResend
     */
    private void resendVoiceMsg(ChatHistoryBean.ChatDetailListBean timeGroupListBeanResend) {
        // Same as resendTextMsg with chat type 4.
        SendMsgBean msgBean = new SendMsgBean();
        msgBean.setContent(timeGroupListBeanResend.getContent().getContent());
        msgBean.setChatType(4);
        msgBean.setDocumentId(documentId);
        msgBean.setCatalogId(catalogId);
        msgBean.setMsgTime(timeGroupListBeanResend.getMsgTime());
        chatWindowPresenter.toSendMsg(msgBean);

        timeGroupListBeanResend.setSendStatus(1);
        chatWindowAdapter.notifyDataSetChanged();
    }

    /**
     * 重新发送实名认证的消息
     * @param timeGroupListBeanResend
     */
    private void resendRealNameAuthMsg(ChatHistoryBean.ChatDetailListBean timeGroupListBeanResend){
        // Same as resendTextMsg with chat type 37.
        SendMsgBean msgBean = new SendMsgBean();
        msgBean.setContent(timeGroupListBeanResend.getContent().getContent());
        msgBean.setChatType(37);
        msgBean.setDocumentId(documentId);
        msgBean.setCatalogId(catalogId);
        msgBean.setMsgTime(timeGroupListBeanResend.getMsgTime());
        chatWindowPresenter.toSendMsg(msgBean);

        timeGroupListBeanResend.setSendStatus(1);
        chatWindowAdapter.notifyDataSetChanged();
    }

	/**
	 * Handles each history page. A reload first resets the title marker and first-load flag, and
	 * replaces the timers and recognizer. Then the title, tool grid and first-load state are set
	 * up. The page is time-labelled and inserted in front, the preview list rebuilt, the consult
	 * ids published to Localstr, and the refresh spinner stopped.
	 */
	@Override public void onGetChatHistorySucc(ChatHistoryBean chatHistoryBean, boolean isReload) throws IndexOutOfBoundsException, NullPointerException {
		this.chatHistoryBean = chatHistoryBean;

		if (isReload) {
			userInfo = null;
			isFirstLoadData = true;
			clearCacheData();
			mIat = SpeechRecognizer.createRecognizer(_mActivity, mInitListener);
			if (null != mIat) {
				setParam();
			}
		}

		// The field is assigned before this check, so a null page also leaves chatHistoryBean
		// null; the spinner is not stopped on this path.
		if (this.chatHistoryBean == null) {
			showToast("数据异常");
			return;
		}

		// userInfo only marks that the title has been set since the last reload.
		if (userInfo == null) {
			//重新设置导航的信息
			resetNavTitle();
			userInfo = new ChatListRootBean.ConsultsBean();
		}

		/**
		 * 功能部分 展开和快捷功能
		 */
		resetMoreToolBar(chatHistoryBean.getChatVariableInfo().getBottomButtons());

		/**
		 * 状态部分  加载首次查询时的数据
		 */
		checkShowFirstDataLoadEvent(chatHistoryBean);

		//加载记录清除缓存数据
		if (isReload) {
			// Cleared only on a reload; other pages are added in front of what is already shown.
			timeGroupListBeans.clear();
			picListBeans.clear();
		}

		int pageCount = 0;
		if (chatHistoryBean.getChatDetailList() != null && chatHistoryBean.getChatDetailList().size() > 0) {
			List<ChatHistoryBean.ChatDetailListBean> chatDetailListBeans = chatHistoryBean.getChatDetailList();
			for (int index = 0; index < chatDetailListBeans.size(); index++) {
				// The first item of a page always shows its time. Later items show it when the gap
				// exceeds chatTimeShowCycle minutes; with a cycle of 5, an item at 1301 s after
				// one at 1000 s shows the time. The comparison stays within the page.
				if (index > 0) {
					chatDetailListBeans.get(index).setShowTimeText((chatDetailListBeans.get(index).getChatTime() - chatDetailListBeans.get(index - 1).getChatTime()) >  chatHistoryBean.getChatOtherInfo().getChatTimeShowCycle() * 60);
				} else {
					chatDetailListBeans.get(index).setShowTimeText(true);
				}
			}
			//新加载的记录插入到列表头部
			timeGroupListBeans.addAll(0, chatDetailListBeans);


			/**
			 * 单独处理  图片类型数据 加入图片列表
			 *
			 * */
			picListBeans.clear();
			// picIndex is recomputed over the whole list, because a page inserted at the front
			// shifts every later image's position.
			int picIndex = 0;
			for (int i = 0; i < timeGroupListBeans.size(); i++) {
				if (timeGroupListBeans.get(i).getChatType() == 2) {
					timeGroupListBeans.get(i).setPicIndex(picIndex);
					PicMsgInfo picInfo = new PicMsgInfo(timeGroupListBeans.get(i).getContent().getImagePath());
					picListBeans.add(picInfo);
					picIndex++;
				}
			}
			pageCount = chatDetailListBeans.size();
			if (chatWindowAdapter != null) {
				chatWindowAdapter.notifyDataSetChanged();
			}
			if (rvChat != null) {
				// Scrolls to the last item of the new page, which sits just above the messages
				// already shown; on a reload that is the newest message.
				rvChat.scrollToPosition(pageCount - 1);
			}
		} else {
			showToast("记录已全部加载");
		}

		if (chatHistoryBean != null && chatHistoryBean.getChatVariableInfo() != null && chatHistoryBean.getChatVariableInfo().getConsultInfo() != null) {
			// These Localstr values feed buriedPoint and are cleared in onDestroyView.
			String consultId = chatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultOrderId() + "";
			String patientId = chatHistoryBean.getChatVariableInfo().getConsultInfo().getUserId() + "";
			String doctorId = chatHistoryBean.getChatVariableInfo().getConsultInfo().getDoctorId() + "";

			Localstr.consultId = consultId;
			Localstr.patientId = patientId;
			Localstr.doctorId = doctorId;
		}

		if (springView != null) {
			springView.onFinishFreshAndLoadDelay();
		}
	}

	/*
	 *
	 * 接诊不同导航部分质询信息显示控制
	 * */
	private void checkShowFirstDataLoadEvent(ChatHistoryBean chatHistoryBeans) {

		// The header set-up runs only on the first page after creation or a reload, and that page
		// is kept as firstChatHistoryBean. Later pages only refresh the above-input tool row.
		if (isFirstLoadData) {
			isFirstLoadData = !isFirstLoadData;
			firstChatHistoryBean = chatHistoryBeans;

			/**
			 * 状态部分  加载首次查询时的数据
			 */

			if (chatHistoryBeans.getChatVariableInfo().getConsultStatus() == 1) {//待接诊

				// Status 1 hides the input bar and the follow-up button and shows the accept bar.
				if(layoutChatBottom != null){
					layoutChatBottom.setVisibility(View.GONE);
				}

				if(tvFollowUp != null){
					tvFollowUp.setVisibility(View.GONE);
				}

				if (llToTreat != null) {
					llToTreat.setVisibility(View.VISIBLE);
					if (chatHistoryBeans != null) {
						ChatHistoryBean.ChatVariableInfoBean chatVariableInfo = chatHistoryBeans.getChatVariableInfo();
						if (chatVariableInfo != null ) {
							String entrance = chatVariableInfo.getEntranceCode();
							ChatHistoryBean.ChatVariableInfoBean.ConsultInfoBean consultInfo = chatVariableInfo.getConsultInfo();
							if (consultInfo != null){
								int type = consultInfo.getDoctorType();
								int isRefferal = consultInfo.getIsReferral();
								// Doctor type 4 with isReferral 1, or entrance code ec00049, gets
								// the single confirm button with refuse hidden. Every other case
								// shows both accept and refuse.
								if((type == 4 && isRefferal == 1) || "ec00049".equals(entrance)) {
									tvExitTreat.setVisibility(View.GONE);
									tvToTreat.setText("确认接诊");
								}else {
									tvExitTreat.setVisibility(View.VISIBLE);
									tvToTreat.setText("接诊");
								}
							}else {
								tvExitTreat.setVisibility(View.VISIBLE);
								tvToTreat.setText("接诊");
							}
						}else {
							tvExitTreat.setVisibility(View.VISIBLE);
							tvToTreat.setText("接诊");
						}
					}
				}

				// Wait time counts from consultTime against serverCurrentTime, limited to
				// maxConsultDuration seconds.
				initWaitTimer(firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultTime(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getServerCurrentTime(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getMaxConsultDuration());
			} else {

				if(layoutChatBottom != null){
					layoutChatBottom.setVisibility(View.VISIBLE);
				}

				if (llToTreat != null) {
					llToTreat.setVisibility(View.GONE);
				}

			}



			/**
			 * 状态部分  加载首次查询时的数据
			 */
			if (firstChatHistoryBean != null && firstChatHistoryBean.getChatVariableInfo() != null) {
				// The status header and countdown use receptionTime rather than consultTime.
				resetMsgStatusHint(firstChatHistoryBean.getChatVariableInfo().getConsultStatus(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getReceptionTime(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getServerCurrentTime(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getMaxConsultDuration(), firstChatHistoryBean.getChatVariableInfo().getConsultMessage());
			}

			/**
			 * 功能部分 展开和快捷功能
			 */
			if (llFunctionTool != null) {
				if (firstChatHistoryBean != null && firstChatHistoryBean.getChatVariableInfo().getAboveButtons() != null && firstChatHistoryBean.getChatVariableInfo().getAboveButtons().size() > 0) {
					llFunctionTool.setVisibility(View.VISIBLE);
					resetFuncToolBar(firstChatHistoryBean.getChatVariableInfo().getAboveButtons());
				} else {
					llFunctionTool.setVisibility(View.GONE);
				}
			}

			/**
			 * 查询历史时判断是否显示查询历史的提示
			 */
			if (llHisotoryHint != null) {
				if (firstChatHistoryBean != null && firstChatHistoryBean.getChatDetailList() != null) {
					// A first page exactly pageSize long, 20 items, shows the older-history hint.
					// A shorter page or no list hides it.
					if (firstChatHistoryBean.getChatDetailList().size() == pageSize) {
						llHisotoryHint.setVisibility(View.VISIBLE);
					} else {
						llHisotoryHint.setVisibility(View.GONE);
					}
				} else {
					llHisotoryHint.setVisibility(View.GONE);
				}
			}
		} else {
			if (llFunctionTool != null) {
				if (chatHistoryBeans != null && chatHistoryBeans.getChatVariableInfo().getAboveButtons() != null && chatHistoryBeans.getChatVariableInfo().getAboveButtons().size() > 0) {
					llFunctionTool.setVisibility(View.VISIBLE);
					resetFuncToolBar(chatHistoryBeans.getChatVariableInfo().getAboveButtons());
				} else {
					llFunctionTool.setVisibility(View.GONE);
				}
			}
		}

	}

	/**
	 * An empty URL shows an error toast instead of opening a page.
	 */
	private void startJumpWebView(String jumpURL) {
		if (!TextUtils.isEmpty(jumpURL)) {
			JumpUtils.showWebViewDetail(getActivity(), "", jumpURL);
		} else {
			ToastUtil.show(getActivity(), "数据异常,请稍后重试");
		}
	}

	/**
	 * Opens patient detail with documentId passed as the userOpenId string.
	 */
	private void startpatientDetail() {
		Intent intent = new Intent(getActivity(), PatientinfoDetailActivity.class);
		intent.putExtra("from", "im");
		try {
			intent.putExtra("userOpenId", "" + documentId);
		} catch (Exception e) {
		}
		getActivity().startActivity(intent);
	}

	/**
	 * Rebuilds the above-input button row from the server list. Each button is a TextView tagged
	 * with its ButtonsBean and numbered by position. The buttons have equal weight and are 36 dp
	 * tall, with 7 dp between them. The ePatientIdCard button is kept for exposure tracking.
	 * Finally the row width is set so each button gets about a quarter of the screen.
	 */
	private void resetFuncToolBar(List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> above_input_btn) {
		if (llFunctionTool == null) {
			return;
		}

		llFunctionTool.setVisibility(View.VISIBLE);

		llFunctionToolSub.removeAllViews();

		for (int i = 0; i < above_input_btn.size(); i++) {
			ChatHistoryBean.ChatVariableInfoBean.ButtonsBean buttonsBean = above_input_btn.get(i);
			TextView tvContent = new TextView(getActivity());
			tvContent.setTextColor(getResources().getColor(R.color.color_blue_2173F9));
			tvContent.setTextSize(12);
			tvContent.setBackground(getResources().getDrawable(R.drawable.view_rect_circle_round_border_blue_2173f9_bg_ebf1ff));
			tvContent.setSingleLine();
			tvContent.setGravity(Gravity.CENTER);
			tvContent.setText(buttonsBean.getBtnDesc());

			buttonsBean.setBtnPosition(i);
			if ("ePatientIdCard".equals(buttonsBean.getBtnName())) {
				ecardTextView = tvContent;
			}

			tvContent.setTag(buttonsBean);

			tvContent.setOnClickListener(bottomMenuClickListener);
			LinearLayout.LayoutParams tvcontentParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.dp36), 1);
			if(i != 0){
				tvcontentParams.leftMargin = (int) getResources().getDimension(R.dimen.dp7);
			}
			llFunctionToolSub.addView(tvContent, tvcontentParams);
		}

		if (llFunctionToolSub != null) {
			// With fewer than 4 buttons, each gets a quarter of the screen minus two 15 dp
			// paddings and the gaps, and the row shrinks to fit. If dp15 is 45 px and dp7 is 21 px
			// on a 1080 px screen, 2 buttons give (1080 - 90 - 21) / 4 = 242 each and a row of 484
			// + 90 + 21 = 595 px.
			if (above_input_btn.size() < 4) {
				int eachBtLeftMargn = (int) getResources().getDimension(R.dimen.dp7);
				int eachWidth = (ScreenUtils.getScreenWidth() - (int) getResources().getDimension(R.dimen.dp15) * 2 - eachBtLeftMargn * (above_input_btn.size() - 1)) / 4;
				llFunctionToolSub.getLayoutParams().width = eachWidth * above_input_btn.size() + (int) getResources().getDimension(R.dimen.dp15) * 2 + eachBtLeftMargn * (above_input_btn.size() - 1);
			} else if(above_input_btn.size() > 4){
				int eachBtLeftMargn = (int) getResources().getDimension(R.dimen.dp7);
				// With more than 4 buttons, there is no side padding, and the row becomes wider
				// than the screen at about a quarter screen per button. Exactly 4 buttons match
				// the parent width (MATCH_PARENT).
				int eachWidth = (ScreenUtils.getScreenWidth() - (int) getResources().getDimension(R.dimen.dp15) * 0 - eachBtLeftMargn * (above_input_btn.size() - 1)) / 4;
				// For 6 buttons with the same sizes: (1080 - 105) / 4 = 243 each, and the row is
				// 243 * 6 + 105 = 1563 px.
				llFunctionToolSub.getLayoutParams().width = eachWidth * (above_input_btn.size() + 0) + (int) getResources().getDimension(R.dimen.dp15) * 0 + eachBtLeftMargn * (above_input_btn.size() - 1);
			}else {
				llFunctionToolSub.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
			}
		}
	}

	/**
	 * A null list leaves the grid as it was.
	 */
	private void resetMoreToolBar(List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> moreBtns) {
		if (moreBtns != null) {
			initExpandFuncList(moreBtns);
			reInitExpandFunxAdapter();
		}
	}

	/**
	 * The first call creates a 4-column grid with the adapter over expandFuncImgs. Later calls
	 * hand the adapter the same list and notify it.
	 */
	private void reInitExpandFunxAdapter() {
		if (expandFunxAdapter == null) {
			if (rvMoreFunc != null) {
				gridLayoutManager = new GridLayoutManager(getContext(), 4);
				rvMoreFunc.setLayoutManager(gridLayoutManager); // 设置 RecyclerView 布局管理器
				expandFunxAdapter = new ExpandFunxAdapter(getContext(), expandFuncImgs);
				expandFunxAdapter.setOnFuncClickListener(onFuncClickListener);
				rvMoreFunc.setAdapter(expandFunxAdapter);
			}
		} else {
			expandFunxAdapter.setImBottomBtnsBeans(expandFuncImgs);
			expandFunxAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Updates the status header from a consult status. Statuses 2 and 3 show '咨询中' or '随访中' in
	 * blue with a countdown. Status 6 stops the countdown, shows consultMessage in orange and
	 * hides the time. Statuses 4, 7 and 13 show consultMessage in orange. For 6, 4, 7 and 13 the
	 * input bar is hidden and the follow-up button shown, unless patientInfo is 1. Any other
	 * status changes nothing.
	 */
	private void resetMsgStatusHint(int consult_status, long docFirstReply, long serverCurrentTime, int maxConsultDuration, String consultMessage) {
		Log.e("==", "resetMsgStatusHint:   consult_status= " + consult_status);
		// Views are null after unbinding, so a late callback stops here.
		if (tvChatStatus == null) {//界面已经被销毁了
			return;
		}

		if (consult_status == 2 || consult_status == 3) {

			if(llChatStatus != null){
				llChatStatus.setVisibility(View.VISIBLE);
			}

			String consultTime;
			if (consult_status == 2) {
				consultTime = "咨询中";

				if(ivStatusInfo != null){
					ivStatusInfo.setVisibility(View.VISIBLE);
				}
			} else {
				consultTime = "随访中";

				if(ivStatusInfo != null){
					ivStatusInfo.setVisibility(View.GONE);
				}
			}

			if(tvChatStatus != null){
				tvChatStatus.setText(consultTime);
			}

			// docFirstReply is the start and serverCurrentTime the clock, both in seconds, and
			// maxConsultDuration is the length in seconds.
			initCountTimer(docFirstReply, serverCurrentTime, maxConsultDuration);
			llChatStatus.setBackgroundColor(getResources().getColor(R.color.color_D6E9FF));
			tvChatStatus.setTextColor(getResources().getColor(R.color.color_blue_2173F9));

			if(ivStatusInfo != null){
				ivStatusInfo.setVisibility(View.VISIBLE);
			}

		} else if (consult_status == 6) {
			if (mCountDownTimer != null) {
				mCountDownTimer.cancel();
				mCountDownTimer = null;
			}

			stateTitleColor(consultMessage);
			layoutChatBottom.setVisibility(View.GONE);
			if(patientInfo != 1){
				tvFollowUp.setVisibility(View.VISIBLE);
			}else {
				tvFollowUp.setVisibility(View.GONE);
				if (layoutChatBottom != null) {
					layoutChatBottom.setVisibility(View.VISIBLE);
				}
			}
			tvTimeValue.setVisibility(View.INVISIBLE);
			tvTimeTitle.setVisibility(View.INVISIBLE);
		} else if (consult_status == 4 || consult_status == 7 || consult_status == 13){

			if(llChatStatus != null){
				llChatStatus.setVisibility(View.VISIBLE);
			}

			if(tvChatStatus != null){
				tvChatStatus.setText(String.valueOf(consultMessage));
			}

			stateTitleColor(consultMessage);
			layoutChatBottom.setVisibility(View.GONE);

			if(patientInfo != 1){
				tvFollowUp.setVisibility(View.VISIBLE);
			}else {
				tvFollowUp.setVisibility(View.GONE);

				if (layoutChatBottom != null) {
					layoutChatBottom.setVisibility(View.VISIBLE);
				}
			}

		}
	}

	/**
	 * Orange header style with consultMessage as the text, and the info icon and time title
	 * hidden.
	 */
	private void stateTitleColor(String consultMessage) {


		if(llChatStatus != null){
			llChatStatus.setVisibility(View.VISIBLE);
			llChatStatus.setBackgroundColor(getResources().getColor(R.color.color_orange_FFECE6));
		}

		if(tvChatStatus != null){
			tvChatStatus.setText(consultMessage);
			tvChatStatus.setTextColor(getResources().getColor(R.color.color_orange_FF6232));
		}

		if(ivStatusInfo != null){
			ivStatusInfo.setVisibility(View.GONE);
		}

		if(tvTimeTitle != null){
			tvTimeTitle.setVisibility(View.GONE);
		}
	}

	/***
	 * 计算参数的时间间隔
	 */
	public static String computeTimeCounter(long chatTime)
	{
		// Formats remaining milliseconds, with negatives counted as 0. 3725000 ms is 3725 s: hour
		// 1, minute 62 - 60 = 2, second 5, giving '1小时2分钟'. 125000 ms gives '2分钟5秒' and 9000 ms
		// gives '9秒'.
		long second = chatTime / 1000;
		if (second < 0) {
			second = 0;
		}

		long hour = second / 3600 - 0;
		long minute = second / 60 - hour * 60 - 0;
		second = second - hour * 60 * 60 - minute * 60 - 0;

		if (hour > 0) {
			return hour + "小时" + minute + "分钟";
		} else if (minute > 0) {
			return minute + "分钟" + second + "秒";
		} else {
			return second + "秒";
		}
	}

	public static String computeWaitTimeCounter(long waitTime)
	{
		// Same split without seconds, and anything under a minute still reads '1分钟'. 45000 ms
		// gives '1分钟', 150000 ms gives '2分钟', and 3900000 ms gives '1小时5分钟'.
		long second = waitTime / 1000;
		if (second < 0) {
			second = 0;
		}

		long hour = second / 3600 - 0;
		long minute = second / 60 - hour * 60 - 0;

		if (hour > 0) {
			return hour + "小时" + minute + "分钟";
		} else if (minute > 0) {
			return minute + "分钟";
		} else {
			return "1分钟";
		}
	}
 // 书写小结按钮


    /**
     * 全局计时
     */
    public void initCountTimer(final long diffTime, final long doctorSendMsgTime, final int consultMaxTime) {
        // End time is diffTime plus consultMaxTime seconds, compared with doctorSendMsgTime as the
        // current server time in seconds. With diffTime 1000, consultMaxTime 3600 and current
        // 2000, finalDiff is 4600000 - 2000000 = 2600000 ms. Zero or less hides the time views and
        // starts nothing. Otherwise the timer runs finalDiff + 2000 ms with one-second ticks.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (mCountDownTimer == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(diffTime * 1000);           // 医生上次发送消息时间 + 此次时间范围（单位秒） = 倒计时结束时间

            calendar.add(Calendar.SECOND, consultMaxTime);
            long finalDiff = calendar.getTimeInMillis() - doctorSendMsgTime * 1000;

            if (finalDiff <= 0) {
                tvTimeValue.setVisibility(View.GONE);
                tvTimeTitle.setVisibility(View.GONE);

                return;
            } else {
                tvTimeValue.setVisibility(View.VISIBLE);
                tvTimeTitle.setVisibility(View.VISIBLE);
            }

            // Each tick shows the remaining time. On finish the time views hide and page 1 is
            // reloaded, so the header follows the server's new status.
            mCountDownTimer = new CountDownTimer(finalDiff + 2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String timeCounter = computeTimeCounter(millisUntilFinished);
                    if (tvTimeValue != null)
                        tvTimeValue.setText(timeCounter);
                }

                @Override
                public void onFinish() {
                    if (tvTimeValue != null && tvTimeTitle != null) {
                        tvTimeTitle.setVisibility(View.GONE);
                        tvTimeValue.setVisibility(View.GONE);
                    }

                    pageNum = 1;
                    chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, true);

                    mCountDownTimer = null;
                }
            }.start();
        }
    }

    /**
     * Counts up how long the patient has waited. time is the consult time and doctorSendMsgTime
     * the server's current time, both in seconds. With time 1000, current 1600 and consultMaxTime
     * 3600, finalDiff is 3000000 + 2000 ms and useTime 600000 ms, so the first tick shows '10分钟'.
     * A negative finalDiff starts no timer, while zero still starts one.
     */
    public void initWaitTimer(long time, long doctorSendMsgTime, int consultMaxTime) {
        if (mWaitDownTimer != null) {
            mWaitDownTimer.cancel();
            mWaitDownTimer = null;
        }

        if (mWaitDownTimer == null) {
            Calendar calendar = Calendar.getInstance();
            long userSendMsgTime = doctorSendMsgTime * 1000;
            long doctorSendMsgTime1 = time * 1000;
            calendar.setTimeInMillis(doctorSendMsgTime1);

            calendar.add(Calendar.SECOND, consultMaxTime);
            long finalDiff = calendar.getTimeInMillis() - userSendMsgTime;

            if (finalDiff < 0)
                return;

            finalDiff = finalDiff + 2000;

            long useTime = userSendMsgTime - doctorSendMsgTime1;


            long finalDiff1 = finalDiff;
            mWaitDownTimer = new CountDownTimer(finalDiff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Shows the wait before the timer started plus the time elapsed since it
                    // started.
                    String timeCounter = computeWaitTimeCounter(useTime + (finalDiff1 - millisUntilFinished));
                    if (tvWaitTime != null)
                        tvWaitTime.setText(timeCounter);
                }

                @Override
                public void onFinish() {

                    // Once the maximum wait has passed, page 1 is reloaded.
                    pageNum = 1;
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
            springView.onFinishFreshAndLoadDelay();
        }
    }

    /**
     * 验证真实开处方
     *
     * @param sickInfoForEpBean
     */
    private void showCheckDialog(ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoForEpBean, TaskCallBack taskCallBack) {

        // Runs the prescription gates in order and reports through taskCallBack. A patient who is
        // not a return visit (isSeeDoctor not 1) is offered a confirmation message. A patient not
        // over age gets a refusal. A patient without real-name auth is offered an auth request.
        // Only when all three pass does the callback get true. Missing sick info reports false
        // with a toast.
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
            if (taskCallBack != null) taskCallBack.callback(false);
            ToastUtil.show(getActivity(), "患者信息缺失");
        }
    }

    /**
     * 首诊确定
     */
    private void sendFirstSeeDoctor(final TaskCallBack taskCallBack) {
        // Closes the dialog, reports false, and sends the return-visit confirmation card as type
        // 50 with a title and body.
        if (ShowCommonDialogUtil.currentDialog != null) {
            ShowCommonDialogUtil.currentDialog.dismiss();
        }


        if (taskCallBack != null) {
            taskCallBack.callback(false);
        }

        sendMsg(50, "首诊确认", "互联网诊疗规定，线上进行开处方等诊疗行为，需了解患者病情资料及诊断，并确认为复诊，请点击确认");
    }

    /**
     * 发实名认证消息
     */
    private void sendRealNameAuthRequest(final TaskCallBack taskCallBack) {

        // Same pattern with a type 37 real-name request. The patient's answer later arrives as a
        // typeRealNameAuthMsg event.
        if (ShowCommonDialogUtil.currentDialog != null)
            ShowCommonDialogUtil.currentDialog.dismiss();

        if (taskCallBack != null)
            taskCallBack.callback(false);

        sendMsg(37, "实名认证", "根据互联网诊疗规定，医生为您开具处方时，需要实名认证。");
    }


    private void sendRealNameAuthMessage(String sendMessage) {
        System.currentTimeMillis();
    }


    /**
     * 设置导航栏名称
     */
    private void resetNavTitle() {

        // The title is name, sex and age joined by spaces, with empty parts skipped. Age always
        // has '岁' appended, so it is never empty: name 'A', empty sex and age 30 give 'A 30岁'.
        // Without sick info the title is cleared. The video row is filled too: shown for consult
        // type 2, with avatar, user name and status text, and '前往接诊' for video status 0 or '查看'
        // for 1.
        String patientName = "";
        if (chatHistoryBean != null && chatHistoryBean.getChatOtherInfo() != null && chatHistoryBean.getChatOtherInfo().getSickInfo() != null) {
            ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean = chatHistoryBean.getChatOtherInfo().getSickInfo();
            String sickName = sickInfoBean.getName();
            String sickSex = sickInfoBean.getSex();
            String sickAge = sickInfoBean.getAge() + "岁";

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

        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(patientName);
        }


    }

    @Override
    public void onSendMsgSucc(ChatHistoryBean.ChatVariableInfoBean msgSendResultBean, SendMsgBean sendMsgBean) {

        // Marks the matching bubble sent with status 0. If the result's consult status differs
        // from the current page's, the header and both tool rows are rebuilt.
        if (sendMsgBean != null) {

            resetSendMsgStatus(sendMsgBean, 0);

            chatWindowAdapter.notifyDataSetChanged();

            if (chatHistoryBean != null && chatHistoryBean.getChatVariableInfo() != null && msgSendResultBean != null && chatHistoryBean.getChatVariableInfo().getConsultStatus() != (msgSendResultBean.getConsultStatus())) {

                resetChatLayout(msgSendResultBean);
            }
        }


    }

    @Override
    public void onSendMsgFailed(String errMsg, SendMsgBean sendMsgBean) {
        // Marks the matching bubble failed with status 2.
        if (sendMsgBean != null) {

            resetSendMsgStatus(sendMsgBean, 2);

            chatWindowAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onhaveSentRpResultCallBack(boolean success, HaveSentResultBean haveSentResultBean, String errMsg) {
        // When something was already sent, the doctor may end the consultation directly or write a
        // summary. Otherwise only the summary option is offered. Both summary paths use
        // consultConclusionButtonBean's URL.
        if (success) {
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
        // Finishes the first page's consult order; the result comes back in
        // onConsultFinishResultCallBack.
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
        // The version is appended with '&', so the URL is expected to carry a query string
        // already.
        if (!TextUtils.isEmpty(url)) {
            JumpUtils.showWebViewDetail(_mActivity, "", url + "&version=" + ManifestUtils.getVersionName(App.getAppContext()), 5, null, false);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_chat_window;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound after the base class inflates the layout; unbinder is released in
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    /**
     * 转诊提示弹框，引导填写咨询小结
     */
    private void jumpConsultTreatment() {
        // Confirm opens the summary URL from consultConclusionButtonBean with
        // sendReferralConsult=0 and the app version appended, then closes the dialog. Without a
        // URL it shows a toast instead. Cancel only closes the dialog.
        ShowCommonDialogUtil.showCommonDialog_TwoButton_Ex(getActivity(),
                "\u4e92\u8054\u7f51\u533b\u9662\u8f6c\u8bca",
                "\u7ed9\u60a3\u8005\u53d1\u54a8\u8be2\u5c0f\u7ed3\u675f\u53ef\u8f6c\u8bca,\u6210\u529f\u8f6c\u8bca\u540e\u7cfb\u7edf\u7ed3\u675f\u54a8\u8be2\u3002",
                "\u5199\u54a8\u8be2\u5c0f\u7ed3",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (consultConclusionButtonBean != null && !TextUtils.isEmpty(consultConclusionButtonBean.getBtnJumpUrl())) {
                            JumpUtils.showWebViewDetail(_mActivity, "", (consultConclusionButtonBean.getBtnJumpUrl() + "&sendReferralConsult=0" + "&version=" + ManifestUtils.getVersionName(App.getAppContext())),
                                    5, null, false);
                            if (ShowCommonDialogUtil.currentDialog != null) {
                                ShowCommonDialogUtil.currentDialog.dismiss();
                            }
                        } else {
                            ToastUtil.show(_mActivity, "\u6570\u636e\u4e3a\u7a7a");
                        }
                    }
                },
                "\u53d6\u6d88",
                v -> {
                    if (ShowCommonDialogUtil.currentDialog != null) {
                        ShowCommonDialogUtil.currentDialog.dismiss();
                    }
                }, true, 0.75f, false);

    }


    @Override
    public void onConsultFinishResultCallBack(boolean isSuccess, ChatHistoryBean.ChatVariableInfoBean localRefreshResultBean, String errMsg) {
        // On success the header and tool rows are rebuilt from the returned info; a failure shows
        // the message.
        if (isSuccess && localRefreshResultBean != null) {
            resetChatLayout(localRefreshResultBean);
            initStopMsgType(timeGroupListBeans, 1, System.currentTimeMillis() / 1000);
        } else {
            showToast(errMsg);
        }
    }

    /**
     * 根据设置状态信息改变title静态展示.
     */
    private void resetChatLayout(ChatHistoryBean.ChatVariableInfoBean localRefreshResultBean) {
        // Status and times come from the new info, but the status message text comes from
        // firstChatHistoryBean.
        resetMsgStatusHint(localRefreshResultBean.getConsultStatus(), localRefreshResultBean.getConsultInfo().getReceptionTime(),
                localRefreshResultBean.getConsultInfo().getServerCurrentTime(), localRefreshResultBean.getConsultInfo().getMaxConsultDuration(),
                firstChatHistoryBean.getChatVariableInfo().getConsultMessage());
        resetFuncToolBar(localRefreshResultBean.getAboveButtons());
        resetMoreToolBar(localRefreshResultBean.getBottomButtons());
    }

    /**
     * 接单、退诊操作结果回调
     */
    @Override
    public void onConsultReceiptZxResultCallBack(boolean isSuccess, String type, ChatHistoryBean.ChatVariableInfoBean localRefreshResultBean, String errMsg, int errorCode) {
        // Type '1' is accept: the header and tools are built from the returned info, the input bar
        // is shown and the accept bar hidden. Type '2' is refuse: tools are updated, the bars
        // hidden, and the header set to the refused state in orange. The follow-up button is then
        // shown unless patientInfo is 1. Error 3001 offers a dialog whose confirm marks the
        // timeout state and closes the screen, and other errors show a toast. The wait timer is
        // cancelled in every case.
        if (isSuccess) {
            if ("1".equals(type)) {
                if (localRefreshResultBean != null) {
                    resetMsgStatusHint(localRefreshResultBean.getConsultStatus(), localRefreshResultBean.getConsultInfo().getReceptionTime(),
                            localRefreshResultBean.getConsultInfo().getServerCurrentTime(), localRefreshResultBean.getConsultInfo().getMaxConsultDuration(),
                            firstChatHistoryBean.getChatVariableInfo().getConsultMessage());

                    resetFuncToolBar(localRefreshResultBean.getAboveButtons());
                    resetMoreToolBar(localRefreshResultBean.getBottomButtons());
                }
                //展示底部输入栏
                if (layoutChatBottom != null)
                    layoutChatBottom.setVisibility(View.VISIBLE);
                if (llToTreat != null)
                    llToTreat.setVisibility(View.GONE);
            } else if ("2".equals(type)) {
                if (localRefreshResultBean != null) {
                    //工具栏
                    resetFuncToolBar(localRefreshResultBean.getAboveButtons());
                    resetMoreToolBar(localRefreshResultBean.getBottomButtons());
                }
                if (layoutChatBottom != null)
                    layoutChatBottom.setVisibility(View.GONE);
                if (llToTreat != null)
                    llToTreat.setVisibility(View.GONE);

                initStopMsgType(timeGroupListBeans, 2, System.currentTimeMillis() / 1000);

                if (llChatStatus != null)
                    llChatStatus.setVisibility(View.VISIBLE);
                if (tvChatStatus != null)
                    tvChatStatus.setText("\u5df2\u9000\u8bca");
                stateTitleColor("\u5df2\u9000\u8bca");

                layoutChatBottom.setVisibility(View.GONE);
                //退诊后按来源决定是否展示随访按钮
                if (patientInfo != 1) {
                    tvFollowUp.setVisibility(View.VISIBLE);
                } else {
                    tvFollowUp.setVisibility(View.GONE);
                    if (layoutChatBottom != null)
                        layoutChatBottom.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (errorCode > 0 && errorCode == 3001) {
                ShowCommonDialogUtil.showTimeOutError(getActivity(),
                        String.valueOf(errMsg),
                        v -> {
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                                mCountDownTimer = null;
                            }
                            stateTitleColor("\u8d85\u65f6\u672a\u63a5\u5355\uff0c\u5df2\u8f6c\u8bca");
                            layoutChatBottom.setVisibility(View.GONE);
                            tvFollowUp.setVisibility(View.VISIBLE);
                            llToTreat.setVisibility(View.GONE);
                            _mActivity.finish();
                        }, v -> {
                        }, false, 0.75f);
            } else {
                showToast(errMsg);
            }
        }

        if (mWaitDownTimer != null)
            mWaitDownTimer.cancel();
    }

    /**
     * 重新设置发送消息为成功或者失败
     */
    private void resetSendMsgStatus(SendMsgBean sendMsgBean, int changeValue) {
        // Finds the bubble by msgTime, the millisecond stamp shared by the bubble and its
        // SendMsgBean. Only the first match is updated, and no match changes nothing.
        if (sendMsgBean == null) {
            return;
        }
        if (timeGroupListBeans != null && timeGroupListBeans.size() > 0) {
            for (int i = 0; i < timeGroupListBeans.size(); i++) {
                ChatHistoryBean.ChatDetailListBean chatDetailListBean = timeGroupListBeans.get(i);
                if (chatDetailListBean.getMsgTime() == sendMsgBean.getMsgTime()) {
                    chatDetailListBean.setSendStatus(changeValue);
                    return;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh loads the next page. The first pull, with pageNum 0, requests page 1 as
        // a reload. Later pulls request pages 2, 3 and so on, which onGetChatHistorySucc inserts
        // as older history.
        boolean refreshType = pageNum == 0;
        pageNum = ++pageNum;
        chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, refreshType);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * 对接口请求结果处理
     */
    private void getOutTime() {
        //请求医生的超时信息
        HttpRequestUtils.getInstance().toQueryZxChatInfo(getContext(), catalogId, documentId, pageNum, pageSize,
                new BaseCallback<ChatHistoryBean>() {
                    // Only the doctor's out-time info is copied into the current chatHistoryBean.
                    // When it is non-empty, the input is filled with the formatted out-time text,
                    // ready to send. Failed responses and errors are ignored.
                    @Override
                    public void onResponse(BaseResponseBean<ChatHistoryBean> response, int id) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        } else {
                            ChatHistoryBean preferenceBean = response.getDataParse(ChatHistoryBean.class);
                            chatHistoryBean.getChatOtherInfo().setDoctorOutTimeInfo(preferenceBean.getChatOtherInfo().getDoctorOutTimeInfo());
                            if (etChatInput != null && !TextUtils.isEmpty(chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo())) {
                                etChatInput.setText(getString(R.string.string_send_out_time, chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo()));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }


    /**
     * 初始化更多功能列表
     *
     * @param imBottomBtnsBeans
     */
    private void initExpandFuncList(List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> imBottomBtnsBeans) {
        // Builds the grid in two passes. First every catalog entry is created from the parallel
        // arrays and keyed by type. Then each server button whose btnName matches a type gets its
        // jump URL and is appended in server order, while unknown names are skipped. Buttons
        // picture, xyz and fastReply give a grid of picture then fastReply. A name sent twice adds
        // the same entry twice.
        if (imBottomBtnsBeans != null) {
            expandFuncImgMap.clear();
            expandFuncImgs.clear();
            for (int i = 0; i < title_array.length; i++) {
                ExpandFuncImg expandFuncImg = new ExpandFuncImg();
                expandFuncImg.setToolDrawable(ic_array[i]);
                expandFuncImg.setToolName(title_array[i]);
                expandFuncImg.setToolType(type_array[i]);
                expandFuncImgMap.put(type_array[i], expandFuncImg);
            }
            for (ChatHistoryBean.ChatVariableInfoBean.ButtonsBean itemBean : imBottomBtnsBeans) {
                ExpandFuncImg expandFuncImg = expandFuncImgMap.get(itemBean.getBtnName());
                if (expandFuncImg == null) {
                    continue;
                }
                expandFuncImg.setToolJumpUrl(itemBean.getBtnJumpUrl());
                expandFuncImgs.add(expandFuncImg);
            }
        }
    }


    /**
     * 参数设置
     */
    public void setParam() {
        // Configures the recognizer. Params are reset to null first. Then it selects the cloud
        // engine, JSON results for printResult, Mandarin Chinese, 2000 ms start and end silence
        // limits, punctuation on, and a wav copy of the audio under the app storage path.
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        mIat.setParameter("result_type", "json");

        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("vad_bos", "2000");
        mIat.setParameter("vad_eos", "2000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");
        // 设置音频保存路径和格式
        mIat.setParameter("audio_format", "wav");
        mIat.setParameter("asr_audio_path", Utils.getStoragePath()+ "/msc/iat.wav");
    }



    private void printResult(RecognizerResult results) {
        // Parses the result text, stores it under its sn, and appends the stored fragments to the
        // current input with the cursor at the end. Since onResult clears the map after each call,
        // one fragment is appended per result. If the JSON cannot be read, sn stays null and the
        // text is stored under a null key.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        etChatInput.setText(etChatInput.getText().toString() + resultBuffer.toString());
        etChatInput.setSelection(etChatInput.length());
    }

    /**
     * These overloads all end in the five-argument sendMsg, with unused parts passed as null or 0.
     */
    private void sendMsg(int chatType, String content) {
        sendMsg(chatType, content, null, 0);
    }

    private void sendMsg(int chatType,String title, String content) {
        sendMsg(chatType, title,content,null, 0);
    }

    private void sendMsg(int chatType, File file) {
        sendMsg(chatType, null, file, 0);
    }

    private void sendMsg(int chatType, File file, int second) {
        sendMsg(chatType, null, file, second);
    }

    private void sendMsg(int chatType, String content, File file, int second) {
        sendMsg(chatType, null, content, file, second);
    }

    private void sendMsg(int chatType, String title, String content, File file, int second) {
        // Sends a message and adds its bubble at once. One millisecond stamp becomes both the
        // SendMsgBean's msgTime and the bubble's, which is how resetSendMsgStatus later marks it
        // sent or failed. The bubble starts at status 1 and shows its time when more than 300 s
        // passed since the last item. A text send also cancels dictation and empties the input.
        long elapsedTimeSend = System.currentTimeMillis();
        SendMsgBean sendMsgBean = new SendMsgBean();
        String contentType = "";
        // Request payload: text content for type 1, the file for type 2, and file plus duration
        // for type 4.
        if (chatType == 1) {
            sendMsgBean.setContent(content);
            contentType = "\u6587\u5b57";
        } else if (chatType == 2) {
            sendMsgBean.setFile(file);
            contentType = "\u56fe\u7247";
        } else if (chatType == 4) {
            sendMsgBean.setFile(file);
            sendMsgBean.setDuration(second);
            contentType = "\u8bed\u97f3";
        }
        sendMsgBean.setChatType(chatType);
        sendMsgBean.setDocumentId(documentId);
        sendMsgBean.setCatalogId(catalogId);
        sendMsgBean.setMsgTime(elapsedTimeSend);
        chatWindowPresenter.toSendMsg(sendMsgBean);

        //埋点
        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null) {
            sendSensorsData("sendClick", "doctorName", HomeFragment.homePageRoot.getDoctor().getName(), "contentType", contentType);
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(chatType);
        chatDetailListBean.setCurrentSend(true);
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = new ChatHistoryBean.ChatDetailListBean.ContentBean();
        if (chatType == 1) {
            contentBean.setContent(content);
        } else if (chatType == 2) {
            contentBean.setImagePath(file.getAbsolutePath());
            // picIndex is taken before the add, so the new image's index equals its position in
            // picListBeans.
            chatDetailListBean.setPicIndex(picListBeans.size());
            PicMsgInfo picMsgInfo = new PicMsgInfo(contentBean.getImagePath());
            picListBeans.add(picMsgInfo);
        } else if (chatType == 4) {
            contentBean.setVoicePath(file.getAbsolutePath());
            contentBean.setVoiceDuration(second);
        } else if (chatType == 37) {
            contentBean.setTitle(title);
            contentBean.setContent(content);
        }else if (chatType == 50) {
            contentBean.setTitle(title);
            contentBean.setContent(content);
        }

        chatDetailListBean.setContent(contentBean);
        //服务器使用秒，本地使用毫秒,避免差别，先把时间转为秒
        long elapsedTimeReceive = elapsedTimeSend / 1000;
        chatDetailListBean.setChatTime(elapsedTimeReceive);
        //客户端自己添加时间的重置可以精确到毫秒
        chatDetailListBean.setMsgTime(elapsedTimeSend);
        //第一条不显示时间
        if (!timeGroupListBeans.isEmpty()) {
            //上一条消息的时间
            long sendTimeLast = timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime();
            //这个消息的时间
            long sendTimeNow = elapsedTimeReceive;
            // Last item at 1000 s and this one at 1301 s: 301 > 300, so the time shows. At 1300 s
            // it does not.
            long elapsedTimeBetween = (sendTimeNow - sendTimeLast);
            //当超过五分钟的时候展示时间
            if (elapsedTimeBetween > 300) {
                chatDetailListBean.setShowTimeText(true);
            }
        }
        //构造消息发送中
        chatDetailListBean.setSendStatus(1);
        timeGroupListBeans.add(chatDetailListBean);
        // Notifies the insert and a change at the new last position. The scroll is posted so it
        // runs after the list has laid out the new item.
        chatWindowAdapter.notifyItemInserted((timeGroupListBeans.size() - 1));
        chatWindowAdapter.notifyItemChanged((timeGroupListBeans.size() - 1));
        if (rvChat != null)
            rvChat.post(new Runnable() {
                @Override
                public void run() {
                    rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
                }
            });
        if (chatType == 1) {
            //发送文字时取消正在进行的语音听写
            if (mIat != null) {
                mIat.cancel();
            }
            etChatInput.setText("");
        }
    }

    /**
     * 展示更多弹框【投诉建议】
     */
    private void showPopuMore() {
        // Drop-down below ivToolbar1, offset 10 px, focusable and closed by an outside touch. Its
        // one item closes the popup and opens the complaints page.
        View contentView = View.inflate(getActivity(), R.layout.fragment_chat_popup, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(ivToolbar1, 0, 10);
        LinearLayout ll_item0 = contentView.findViewById(R.id.ll_itme0);
        ll_item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                //投诉建议
                JumpUtils.showWebViewDetail(_mActivity, "", NetConstant.getComplaintsRecommendations(), 5, null, false);
            }
        });

    }

    private void goToAddDiagnosis() {
    }

    private void checkIsShowDiagnosis() {
    }

    private void showDiagnosisDetailPopupWindow() {
    }

    private void initStopMsgType(List<ChatHistoryBean.ChatDetailListBean> timeGroupListBeansTemp, int stopMsgType, long openMsgFirstTime) {
    }

    private String getSickID() {
        return "";
    }
}
