/*
 * Drives the doctor's chat screen for one consultation or one group chat. It loads the
 * consultation detail, builds the status bar, timers and button bars from it, pages older history
 * into a RecyclerView, and appends messages as they are sent or received. Data starts with the
 * queryConsultDetail call in initData and flows back through IMViewModel LiveData observers: each
 * detail reaches initOtherLayoutData, the first one triggers a pull-to-refresh, and its onRefresh
 * requests a history page that resetChatMessageLayout prepends. Until that first page arrives,
 * searchHistory stays true and messages arriving over EventBus are held in tempMessages, then
 * replayed through commonParseMessage. The bottom area swaps between the soft keyboard and three
 * panels (more functions, voice recording, speech-to-text), with lockContentHeight and
 * unlockContentHeightDelayed freezing the chat area during each swap.
 */
package com.dratezo.im.chat.fragment;
import android.os.CountDownTimer;
import android.text.TextWatcher;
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
import com.dratezo.common.beans.PicMsgInfo;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.dratezo.common.customView.customDialog.FHImVideoAndTextTypeDialog;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.views.CommonDialog1;
import com.dratezo.im.chat.adapter.ChatMessageAdapter;
import com.dratezo.im.chat.adapter.ExpandFunxAdapter;
import com.dratezo.im.chat.listener.OnPicClickListener;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.ConsultPatientExtInfo;
import com.dratezo.im.apiservice.IMApiService;
import com.dratezo.model_network.CommonObserver;
import com.dratezo.model_network.HttpEngine;
import com.dratezo.im.chat.view.FHObservableHorizontalScrollView;
import com.dratezo.im.chat.view.FHSelectChatServicePackagePopupWindow;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderCircleButtonEx;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderView;
import com.dratezo.im.chat.viewModel.ChatMainViewModel;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.dratezo.im.fragment.fhschedule.viewmodel.ScheduleViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;

import io.rong.imlib.model.Message;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.blankj.utilcode.util.ScreenUtils;
import com.dratezo.call.utils.VideoCallUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.net.BaseCifCallBack;
import com.dratezo.common.net.BaseDto;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.dratezo.common.utils.CustomPopWindow;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.JsonParser;
import com.dratezo.common.utils.ManifestUtils;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.TimeUtil;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressCallBack;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressUtil;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.dratezo.common.views.chatrecorder.MediaManager;
import com.dratezo.im.R2;
import com.dratezo.im.R;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.message.FHCustomBaseMessage;
import com.dratezo.im.chat.message.FHCustomConsultSummaryMessage;
import com.dratezo.im.chat.model.BindTelBean;
import com.dratezo.im.chat.model.BusinesssExceptionBean;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.CmdModel;
import com.dratezo.im.chat.model.FHChatHistoryBean;
import com.dratezo.im.chat.model.FHServerpackInfoBean;
import com.dratezo.im.chat.model.GroupDetailResDTO;
import com.dratezo.im.chat.model.MessageDisplayModel;
import com.dratezo.im.chat.model.enums.CMDEnum;
import com.dratezo.im.chat.model.enums.ConsultMode;
import com.dratezo.im.chat.model.enums.ConsultStatus;
import com.dratezo.im.chat.model.enums.ConsultType;
import com.dratezo.im.chat.model.enums.MessageEnum;
import com.dratezo.im.chat.utils.ChatEventUtils;
import com.dratezo.im.chat.utils.IMUtils;
import com.dratezo.im.chat.viewModel.IM_PAGE_STATUS;
import com.dratezo.im.constant.IMNetConstant;
import com.dratezo.im.fragment.fhquick.FHQuickReplyFragment;
import com.dratezo.im.fragment.fhquick.model.FHQuickReplyListBean;
import com.dratezo.im.fragment.fhschedule.FHScheduleFragment;
import com.dratezo.im.fragment.withdrawal.FHWithdrawalFragment;
import com.dratezo.im.net.IMHttpRequestUtils;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.previewlibrary.GPreviewBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mmkv.MMKV;
import io.rong.message.CommandMessage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SpringView's refresh listener so that each pull-down loads one more page of older
 * history in onRefresh. The programmatic callFreshDelay in goToSearchHistory goes through the same
 * path, which is how the first page is requested.
 */
public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {

    private static final int REQUEST_CODE_ASK_PERMISSIONS = 333;

    /**
     * ButterKnife binds these views in onCreateView from the numeric resource ids in the
     * annotations. They are null before that and released by unbinder.unbind() in onDestroyView,
     * which is why so many callbacks below null-check them before use.
     */
    @BindView(4077)
    AppBarLayout appbarLayout;
    @BindView(4325)
    ImageView mIbMicrophone;
    @BindView(4326)
    ImageView icChatSend;
    @BindView(4259)
    ImageView expandMoreFunc;
    @BindView(4521)
    LinearLayout llChatVideo0;
    @BindView(4522)
    LinearLayout llChatVideo1;
    @BindView(4504)
    LinearLayout llContent;
    @BindView(4531)
    LinearLayout llFunctionTool;
    @BindView(4532)
    LinearLayout llFunctionToolSub;
    @BindView(4537)
    LinearLayout llHisotoryHint;
    @BindView(4523)
    LinearLayout llContainer;
    @BindView(4517)
    LinearLayout llBottomEx;
    @BindView(4536)
    LinearLayout llHeaderHint;
    @BindView(4571)
    LinearLayout llToTreat1;
    @BindView(4572)
    LinearLayout llVideoCall;
    @BindView(4570)
    LinearLayout llToTreat;
    @BindView(4558)
    LinearLayout llPreContainer;
    @BindView(4568)
    LinearLayout llTimerContainer;
    @BindView(4525)
    LinearLayout llDiagnosis;//诊断信息
    @BindView(4519)
    LinearLayout llChatStatus;
    @BindView(5100)
    SpringView springView;
    @BindView(5018)
    RecyclerView rvMoreFunc;
    @BindView(5017)
    RecyclerView rvChat;
    @BindView(4997)
    RelativeLayout rlMoreFunc;
    @BindView(4993)
    RelativeLayout rlHintContainer;
    @BindView(4408)
    ImageView ivArrow;
    @BindView(4431)
    ImageView ivItem0Video;
    @BindView(4463)
    ImageView ivToolbarMore;
    @BindView(4456)
    ImageView ivStatusInfo;
    @BindView(4423)
    ImageView ivHint;
    @BindView(4461)
    LinearLayout ivToolbar;
    @BindView(5394)
    TextView ivToolbar1;

    @BindView(5296)
    TextView tvFollowUp;
    @BindView(5390)
    TextView tvToolReply;
    @BindView(5384)
    TextView tvToTreat;
    @BindView(5385)
    TextView tvToTreat1;
    @BindView(5388)
    TextView tvToolElectronic;
    @BindView(5387)
    TextView tvToolConsulation;
    @BindView(5391)
    TextView tvToolServicePackage;
    @BindView(5392)
    TextView tvToolTreatment;
    @BindView(5389)
    TextView tvToolEndConsultion;
    @BindView(5288)
    TextView tvExitTreat;
    @BindView(5289)
    TextView tvExitTreat1;
    @BindView(5316)
    TextView tvItem0Video;
    @BindView(5318)
    TextView tvItem1Video;
    @BindView(5320)
    TextView tvItem2Video;
    /**
     * Made with new rather than through a ViewModel provider. It owns the consultation-status
     * polling timer, which is started in onSupportVisible, onRefresh and after an accepted order,
     * and stopped in onSupportInvisible. It also sends the enter and exit read-status requests.
     */
    private final ChatMainViewModel chatMainViewModel = new ChatMainViewModel();
    /**
     * Assigned in initData, where all its LiveData are observed. Calls from EventBus events or
     * clicks check it for null because they can arrive before it is assigned.
     */
    private IMViewModel imViewModel;
    private ScheduleViewModel scheduleViewModel;
    /**
     * The consultation id taken from the arguments. In GROUP chat the same field is passed to the
     * group detail query and the group read-status request as the group id.
     */
    private String diagnoseId;
    /**
     * Reset to false at the start of each resetStatusLayout; only resetClosedStatusLayout sets it
     * to true.
     */
    public boolean chatConsultEnd = false;    // 会话是否已经结束
    /**
     * Set by onEndOfSpeech and consumed by the next final onResult, which uses it to restart
     * listening. onError and the complete-button path both clear it.
     */
    private boolean isDistinguish = false; //是否正在转换为文字
    /**
     * Set only when the doctor taps the complete button while it reads 说完了. The next final
     * onResult consumes it to end dictation and return to text input instead of restarting.
     */
    private boolean isClickComplete = false; //是否点击了完成

    ConfirmDialog assistantDialog;
    ConfirmCancelDialog confirmCancelDialog;
    private FHImVideoAndTextTypeDialog imVideoAndTextTypeDialog;

    /**
     * There are five countdowns, each replaced through its own init method. mCountDownTimer shows
     * the consult time left, mWaitDownTimer and initWaitTimer2 show the waiting time,
     * appointmentTimer counts to the booked start, and initWaitTimer1 shows appointment lateness.
     * closeTimer and clearCacheData cancel and null all five.
     */
    private CountDownTimer mWaitDownTimer;
    private CountDownTimer mCountDownTimer;
    private CountDownTimer initWaitTimer1, initWaitTimer2, appointmentTimer;

    private CommonDialog1 eCardDialog = null;//结束问诊电子病历对话框
    /**
     * The above-input button whose code is ePatientIdCard. The horizontal scroll listener tests
     * whether it is visible in order to fire the exposure event. Each rebuild of the bar points it
     * at the newest such button.
     */
    private TextView ecardTextView;
    private String chatType;
    /**
     * Preview list holding every image message in list order. Each image message's picIndex is its
     * position in this list, so the list is rebuilt whenever history is prepended
     * (resetChatMessageLayout) and appended to when a single image arrives (initImgMsgEvent).
     */
    private List<PicMsgInfo> picListBeans = new ArrayList<>();
    /**
     * The adapter's backing list, oldest message first. History pages are inserted at index 0 and
     * live messages are appended at the end. Both msgUid duplicate checks scan it linearly.
     */
    private List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageHistoryBeans = new ArrayList<>();
    private FHHomeConsultBean.FHPatientsBean consultBean;
    /**
     * Incremented before each request in onRefresh, so the first history page requested is page 1.
     * pageSize is only compared against the size of the first page, to decide whether the
     * more-history hint appears.
     */
    private int pageNum = 0;
    private int pageSize = 20;
    private ChatMessageAdapter chatMessageAdapter;
    /**
     * Holds messages that match this conversation while searchHistory is true. resetTempMessages
     * replays them once the first history page has been applied, then clears the list.
     */
    private List<Message> tempMessages = new ArrayList<>();
    private InputMethodManager mInputManager;
    /**
     * The latest consultation detail together with its button lists. consultBean is its
     * getConsultOrderResDTO(). Most layout methods read the detail from here rather than from
     * consultBean.
     */
    private ChatOtherMessageBean lastChatOtherMessageBean;
    private SpeechRecognizer mIat;
    private FHSelectChatServicePackagePopupWindow selectChatServicePackagePopupWindow;
    /**
     * Routing and trace fields attached to every outgoing message. initConfig refills it on each
     * detail load, and every imViewModel.sendMessage call passes it.
     */
    private Map extraMap = new HashMap();
    GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    ExpandFunxAdapter expandFunxAdapter;
    /**
     * True until the first history callback. It decides whether the history hint is evaluated, and
     * whether the list jumps to the bottom or keeps the reader's place.
     */
    private boolean isFirstLoadData = true;//首次加载
    /**
     * Fallback keyboard height in dp, used by showBottomLayout when no height has been measured or
     * stored. At a screen density of 3 it becomes 825 px.
     */
    private float defaultKeyboardHeight = 275.0F;//键盘的高度dp
    /**
     * Set to true by resetKeyboardShow and to false by keyBoardHide. isSoftInputShown reads this
     * flag rather than asking the input method.
     */
    private boolean isShowKeyboard;
    /**
     * True until the first history page is applied. While it is true, initOtherLayoutData starts
     * the first history load and commonParseMessage buffers messages instead of passing them to
     * imViewModel.
     */
    private boolean searchHistory = true;

    @BindView(4428)
    GifImageView mIvInputSoundGif;//开始录音
    @BindView(4414)
    ImageView mIvDistinguishFailGif;//识别失败提示
    @BindView(4415)
    GifImageView mIvDistinguishSoundGif;//录音过程中
    @BindView(5002)
    RelativeLayout rlSendVoiceTip;
    @BindView(5003)
    RelativeLayout mRlSoundToWord;
    @BindView(5271)
    TextView tvDateItem0;
    @BindView(5273)
    TextView tvDateItem1;
    @BindView(5275)
    TextView tvDateItem2;
    @BindView(5272)
    TextView tvDateItem0Unit;
    @BindView(5274)
    TextView tvDateItem1Unit;
    @BindView(5276)
    TextView tvDateItem2Unit;
    @BindView(5311)
    TextView mTvInputSoundComplete;
    @BindView(5312)
    TextView mTvInputSoundTip;
    @BindView(5282)
    TextView tvDiagnosisContent;//病历内容
    @BindView(5402)
    TextView tvView;
    @BindView(5379)
    TextView tvTimeTitle;
    @BindView(5380)
    TextView tvTimeValue;
    @BindView(5403)
    TextView tvWaitTime;//等待时间
    @BindView(5404)
    TextView tvWaitingHint;

    @BindView(4082)
    AudioRecorderView audioRecorderView;
    @BindView(5464)
    LottieAnimationView voiceAnimationView;
    @BindView(4254)
    EditText etChatInput;

    @BindView(5339)
    TextView tvOperateHint;

    @BindView(4412)
    ImageView ivCloseSoundToWord;
    @BindView(5325)
    TextView tvKnow;

    @BindView(4277)
    FrameLayout flBottomMenu;
    @BindView(4335)
    ImageView imBottomDialogIvItem0;
    @BindView(4336)
    ImageView imBottomDialogIvItem1;
    @BindView(4337)
    TextView imBottomDialogTvItem0;
    @BindView(4338)
    TextView imBottomDialogTvItem1;
    @BindView(4339)
    TextView imBottomDialogTvItem2;
    @BindView(4340)
    TextView imBottomDialogTvItem3;
    @BindView(5135)
    FHObservableHorizontalScrollView svBottomMenu;
    @BindView(4994)
    RelativeLayout rlInput;
    private ChatOtherMessageBean.CommonMenuBean finishConsultButtonBean;    //完成问诊
    private ChatOtherMessageBean.CommonMenuBean commonMenuBean;// 聊天页：公共菜单
    /**
     * The menu button clicked last, from either the grid or the above-input bar.
     * jumpConsultConclusion builds the summary page from this button's jump URL and navType.
     */
    private ChatOtherMessageBean.CommonMenuBean currentCommonMenuBean;

    private boolean isExchangeShow = false;
    /**
     * Passed to the service-package popup as its selected position. Nothing in this class changes
     * it from -1.
     */
    private int serverIndex = -1;

    @BindView(5393)
    TextView tvToolbarMenuAdd;
    @BindView(5395)
    TextView tvToolbarTitle;
    @BindView(5200)
    Toolbar toolbar;

    @BindView(4474)
    RelativeLayout layoutChatBottom;
    @BindView(4464)
    ImageView ivVoiceToWord;

    @BindView(5256)
    TextView tvChatStatus;

    @BindView(5437)
    View vSep;

    Unbinder unbinder;
    SoftKeyBoardListener softKeyBoardListener;
    /**
     * Last keyboard height in px reported by the keyboard listener, and 0 until the keyboard has
     * been shown once. getSupportSoftInputHeight returns it.
     */
    private int softInputHeight;
    boolean isMove;
    boolean isLongClick;
    int mTouchStartX;
    int mTouchStartY;
    int mTouchCurrentX;
    int mTouchCurrentY;
    int mStartX;
    int mStartY;
    int mStopX;
    int mStopY;
    private String mEngineType = "cloud";//引擎类型
    /**
     * Results are keyed by the sn field of each result, in insertion order. onResult clears the
     * map right after each printResult, and it is also cleared before each new listening session,
     * so in practice it holds one fragment at a time.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();//用HashMap存储听写结果
    /**
     * Flipped at the end of permissionGranteEvent, and true while speech-to-text is the open mode.
     * Every other panel switch sets it back to false.
     */
    private boolean isSoundToWord = false;
    private int ret = 0;
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {

        }
    };
    /**
     * Recognizer callbacks that together form a loop. onEndOfSpeech marks the end of an utterance,
     * and the final onResult either restarts listening or, after the complete button, ends
     * dictation. onError stops the loop and offers a retry.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
            // Speech ended on its own, so the next final onResult will restart listening. The
            // complete button is disabled until that restart re-enables it.
            isDistinguish = true;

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
                mTvInputSoundTip.setText("识别中...");
            }
            if (mTvInputSoundComplete != null) {
                mTvInputSoundComplete.setText("说完了");
                mTvInputSoundComplete.setEnabled(false);
            }
        }

        // A click on the complete button is honoured only here, on the last result. The flag is
        // consumed first, then dictation is cancelled and the input returns to text mode, and the
        // soft keyboard is toggled so the recognized text can be edited.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // printResult appends this fragment to the input before the map is cleared. Text from
            // every partial and final result therefore accumulates in etChatInput, not in
            // mIatResults.
            printResult(results);
            mIatResults.clear();
            // Partial results stop here, so the mode switch and the restart below run once per
            // utterance.
            if (!isLast) {
                return;
            }
            //点击完成按钮
            if (isClickComplete) {
                isClickComplete = false;
                isDistinguish = false;

                // 取消听写
                mIat.cancel();

                if (mRlSoundToWord != null) {
                    mRlSoundToWord.setVisibility(View.GONE);
                }

                isSoundToWord = false;
                if (mIbMicrophone != null) {
                    mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
                    mIbMicrophone.setTag(R.drawable.icon_sound_to_word);// 设置输入框状态，默认是文字状态
                }
                if (etChatInput != null) {
                    etChatInput.requestFocus();
                    etChatInput.setFocusable(true);// 获取焦点
                    etChatInput.setFocusableInTouchMode(true);
                }

                // 焦点定位在编辑框
                final InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);// 得到InputMethodManager的实例
                // toggleSoftInput flips the keyboard's current state rather than forcing it to
                // show.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // This runs after the complete branch, which clears the flag, so a hidden panel does
            // not restart listening. The flag is cleared before startListening so
            // a later result does not start a second session.
            if (isDistinguish) {
                isDistinguish = false;
                mIatResults.clear();
                mIat.startListening(mRecognizerListener);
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
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        // Shows the failure state and relabels the button 重新说话. initInputSoundComplete treats any
        // label other than 说完了 as a request to listen again. Both flags are cleared so that
        // neither the restart path nor the complete path runs on a later result.
        @Override
        public void onError(SpeechError error) {
            //停止动画
            if (voiceAnimationView != null) {
                voiceAnimationView.cancelAnimation();
                voiceAnimationView.setVisibility(View.INVISIBLE);
            }
            if (mIvDistinguishSoundGif != null) {
                mIvDistinguishSoundGif.setVisibility(View.GONE);
            }
            if (mIvDistinguishFailGif != null) {
                mIvDistinguishFailGif.setVisibility(View.VISIBLE);
            }
            if (mTvInputSoundTip != null) {
                mTvInputSoundTip.setText("无法识别，请重试");
            }
            if (mTvInputSoundComplete != null) {
                mTvInputSoundComplete.setText("重新说话");
                mTvInputSoundComplete.setEnabled(true);
            }
            isDistinguish = false;
            isClickComplete = false;
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    ImmersionBar mImmersionBar;

    @BindView(4494)
    View lineBottom;
    private Boolean refreshExitInquiry = false;
    private Boolean ecardIsExposure = false;

    /**
     * Returns false, leaving the long press unconsumed. Recording is armed only when every
     * permission checkRequiredPermission asks for is already granted.
     */
    View.OnLongClickListener audioRecorderLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            isLongClick = true;
            checkRequiredPermission(getActivity());
            return false;
        }
    };
    AudioRecorderCircleButtonEx.AudioFinishRecorderListener audioFinishRecorderListener = new AudioRecorderCircleButtonEx.AudioFinishRecorderListener() {

        // Duration is truncated to whole seconds, so 0.9 s becomes 0 and is rejected with its file
        // deleted, while 1.7 s is sent as a 1-second voice message. A missing file only shows a
        // toast and sends nothing.
        @Override
        public void onFinish(float seconds, String filePath) {
            File file = new File(filePath);
            int _seconds = (int) seconds;
            if (!file.exists()) {
                showToast("录音失败");
                return;
            }
            if (_seconds < 1) {
                showToast("录音时间过短");
                file.delete();
                return;
            }
            if (imViewModel != null) {
                imViewModel.sendMessage(MessageEnum.VOICE_MSG, extraMap, file.getAbsolutePath(), _seconds);
            }
        }
    };
    ExpandFunxAdapter.OnFuncClickListener onFuncClickListener = new ExpandFunxAdapter.OnFuncClickListener() {
        @Override
        public void onFuncClick(int position) {
            // position indexes the bottom-grid button list of the latest detail. The click is
            // ignored until a detail containing that list has loaded.
            if (lastChatOtherMessageBean == null || lastChatOtherMessageBean.getBottomButtonList() == null) {
                return;
            }
            ChatOtherMessageBean.CommonMenuBean buttonsBean = lastChatOtherMessageBean.getBottomButtonList().get(position);
            String uid = SharePreferenceUtils.getString(_mActivity, BaseLocalstr.mUserID, "");
            SendSensorsDataUtils.getInstance().sendEvent("click","示例医疗医生端APP_IM详情页_输入框下侧功能区_快捷功能_点击","track_id","20_002_002_001_01","track_name","示例医疗医生端APP_IM详情页_输入框下侧功能区_快捷功能_点击","position_num",position,"position_name",buttonsBean.getBtnName(),"doctor_id",uid,"consultorderid",String.valueOf(diagnoseId));
            // Stored so that an end-consult flow started from this button can later open the
            // summary page built from its URL.
            currentCommonMenuBean = buttonsBean;
            // Passes the grid position as the last argument, whereas the above-input bar's
            // listener passes the clicked view's id.
            ChatEventUtils.getInstance().menuClick(_mActivity, rootView, consultBean, buttonsBean, lastChatOtherMessageBean, position);
        }
    };
    private List<String> permissionsList = new ArrayList<>();
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The expand button doubles as the send button. It shows the send icon whenever the
            // trimmed input is non-empty, and initExpandMoreFunc picks its action using the same
            // test.
            if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
                expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
            } else {
                expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(final int height) {
            // Ignored while the fragment is not visible, so keyboard changes on screens opened
            // above this one do not touch these panels.
            if (!isVisible()) {
                return;
            }
            int currentHeight = SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight");
            // With no positive stored height (the first keyboard on this install), applying the
            // height waits 500 ms; otherwise it is applied at once.
            if (currentHeight <= 0) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetKeyboardShow(height);
                    }
                }, 500);
            } else {
                resetKeyboardShow(height);
            }
        }

        @Override
        public void keyBoardHide(int height) {
            // Only the flag changes here; panel visibility is left to whichever code hid the
            // keyboard.
            isShowKeyboard = false;
        }
    };
    View.OnClickListener bottomMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each above-input TextView carries its menu bean as its tag, set in
            // initFuctionToolBar. getBtnIndex maps the bean back to its list position for
            // analytics, falling back to 0 when it is not found.
            ChatOtherMessageBean.CommonMenuBean buttonsBean = (ChatOtherMessageBean.CommonMenuBean) v.getTag();
            currentCommonMenuBean = buttonsBean;
            int position = getBtnIndex(buttonsBean);
            String uid = SharePreferenceUtils.getString(_mActivity, BaseLocalstr.mUserID, "");
            SendSensorsDataUtils.getInstance().sendEvent("click","示例医疗医生端APP_IM详情页_输入框上侧功能区_快捷功能_点击","track_id","20_002_001_001_01","track_name","示例医疗医生端APP_IM详情页_输入框上侧功能区_快捷功能_点击","position_num",position,"position_name",buttonsBean.getBtnName(),"doctor_id",uid,"consultorderid",String.valueOf(diagnoseId));
            ChatEventUtils.getInstance().menuClick(_mActivity, rootView, consultBean, buttonsBean, lastChatOtherMessageBean, v.getId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    OnPicClickListener onPicMsgClickListener=new OnPicClickListener() {
        @Override
        public void onPicClick(ImageView i, int position,Rect bounds) {
            try {
                // position is the picIndex assigned when the message was added, so it indexes
                // picListBeans directly. setBounds records where the thumbnail sits on screen for
                // the previewer. Any exception, such as an index outside the list, opens nothing.
                PicMsgInfo picBean = picListBeans.get(position);
                picBean.setBounds(bounds);
                GPreviewBuilder.from(getActivity())
                        .setData(picListBeans)
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            } catch (Exception e) {
            }
        }
    };

    /**
     * Finishes the host activity directly instead of popping fragments, and returns true so the
     * back press goes no further.
     */
    @Override
    public boolean onBackPressedSupport() {
        //返回键事件
        _mActivity.finish();
        return true;
    }

    /**
     * Stores the chat type, where GROUP switches on group behaviour throughout, and the
     * consultation or group id. initData reads both back as strings.
     */
    public static FHChatWindowFragment newInstance(String chatType, String diagnoseId) {
        Bundle args = new Bundle();
        args.putSerializable(BaseLocalstr.KEY_CHAT_TYPE, chatType);
        args.putSerializable(BaseLocalstr.KEY_DIAGNOSE_ID, diagnoseId);
        FHChatWindowFragment fragment = new FHChatWindowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setPageName() {
        pageName = "医生端IM页";
    }

    /**
     * Order matters here. The exit read-status request goes out while chatType and diagnoseId are
     * still set, and before views are unbound. Afterwards the static consultation ids in
     * BaseLocalstr are nulled, so nothing reading them later finds this chat, and all countdowns,
     * per-message timers and the recognizer are stopped.
     */
    @Override
    public void onDestroyView() {
        MediaManager.release();
        EventBus.getDefault().unregister(this);
        sendReadLastIMMessageRequest(false);
        super.onDestroyView();

        unbinder.unbind();
        BaseLocalstr.IM_Nosound_Stsate = "";
        clearCacheData();
        resetMsgUnread();

        BaseLocalstr.consultId = null;
        BaseLocalstr.patientId = null;
        BaseLocalstr.doctorId = null;
        //关闭定时器
        clearTimer();
    }

    /**
     * Cancels the timers held on individual chat items; timeOutMessageEvent and
     * parseMessageDisplay also drop or cancel them one at a time. Each cancel is wrapped so that
     * one failure does not stop the loop.
     */
    private void clearTimer() {
        if(chatMessageHistoryBeans!=null&&chatMessageHistoryBeans.size()>0) {
            for(int i=0;i<chatMessageHistoryBeans.size();i++) {
                ChatMessageHistoryBean.ChatMessageItemBean bean = chatMessageHistoryBeans.get(i);
                if(bean!=null) {
                    try {
                        if(bean.getTimer()!=null) {
                            bean.getTimer().cancel();
                        }
                    }catch (Exception e) {

                    }
                }
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        if (consultBean != null) {
            // Status polling restarts with the current status whenever the screen becomes visible
            // again, and stops in onSupportInvisible.
            chatMainViewModel.startIMStatusTimer(diagnoseId, consultBean.getConsultStatus());
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        chatMainViewModel.stopIMStatusTimer();
    }

    /**
     * Dark status-bar text on white, with the toolbar as the title bar. It is reapplied in
     * onResume and onSupportVisible, so it is set again on every return to this screen.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(toolbar, false).fitsSystemWindows(false).transparentStatusBar().init();
    }

    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
        // Set when the doctor leaves for the exit web page in getStatusChangeBtn. On return the
        // detail is reloaded once, so the layout reflects whatever was done there.
        if (refreshExitInquiry) {
            refreshExitInquiry = false;
            queryConsultDetail();
        }

    }


    /**
     * Destroying this fragment also finishes the activity that hosts it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        _mActivity.finish();
    }

    /**
     * Does what closeTimer does, and also cancels and destroys the speech recognizer. It is meant
     * for teardown only, since mIat cannot be used after destroy.
     */
    private void clearCacheData() {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (null != mWaitDownTimer) {
            mWaitDownTimer.cancel();
            mWaitDownTimer = null;
        }
        if (null != initWaitTimer1) {
            initWaitTimer1.cancel();
            initWaitTimer1 = null;
        }

        if (null != initWaitTimer2) {
            initWaitTimer2.cancel();
            initWaitTimer2 = null;
        }

        if (null != appointmentTimer) {
            appointmentTimer.cancel();
            appointmentTimer = null;
        }

        if (null != mIat) {
            // 放弃本次会话
            mIat.cancel();
            // 销毁识别实例，释放资源
            mIat.destroy();
        }

    }

    @Override
    public int initLayout() {
        return R.layout.im_fragment_chat_window;
    }

    @Override
    public void initView(View view) {
        // User type 2 sees the treatment tool; every other type sees the electronic tool.
        int mUserType = SharePreferenceUtils.getInt(_mActivity, BaseLocalstr.mUserType, 0);
        if (mUserType == 2) {
            tvToolTreatment.setVisibility(View.VISIBLE);
            tvToolElectronic.setVisibility(View.GONE);
        } else {
            tvToolTreatment.setVisibility(View.GONE);
            tvToolElectronic.setVisibility(View.VISIBLE);
        }


        mInputManager = (InputMethodManager) _mActivity.getSystemService(_mActivity.INPUT_METHOD_SERVICE);
        // Registered here and unregistered in onDestroyView. handleIMMsg receives its events on
        // the main thread.
        EventBus.getDefault().register(this);
        springView.setHeader(new AliHeader(getContext(), true));
        springView.setListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput();
                _mActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        ((SimpleItemAnimator) rvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        linearLayoutManager = new LinearLayoutManager(getContext());
        if (rvChat != null && linearLayoutManager != null) {
            rvChat.setLayoutManager(linearLayoutManager);
        }

        chatMessageAdapter = new ChatMessageAdapter(getContext(), chatMessageHistoryBeans);
        chatMessageAdapter.setOnPicMsgClickListener(onPicMsgClickListener);
        if (rvChat != null) {
            rvChat.setAdapter(chatMessageAdapter);
        }
        /**
         * 监听弹出键盘
         */
        SoftKeyBoardListener.setListener(getActivity(), onSoftKeyBoardChangeListener);

        /**
         * 输入框监听
         */
        etChatInput.addTextChangedListener(textWatcher);
        /**
         * 录音监听
         */
        audioRecorderView.audioRecorderCircleButton.setOnLongClickListener(audioRecorderLongClickListener);

        audioRecorderView.audioRecorderCircleButton.setAudioFinishRecorderListener(audioFinishRecorderListener);

        // The recognizer is created once here, configured by setParam and destroyed in
        // clearCacheData. Every later use checks mIat for null.
        mIat = SpeechRecognizer.createRecognizer(_mActivity, mInitListener);
        if (mIat != null) {
            setParam();
        }
        // Set to 1 while this chat is open and reset to an empty string in onDestroyView.
        BaseLocalstr.IM_Nosound_Stsate = "1";
        if (voiceAnimationView != null) {
            voiceAnimationView.setImageAssetsFolder("im");
            voiceAnimationView.setAnimation("im/im_voice_to_text.json");
        }
        etChatInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts only on finger-up, and only when a panel is open. Dictation stops, the
                // panels close and the keyboard is requested, with the content height frozen
                // during the swap. Returning false lets the EditText still handle the touch for
                // focus and cursor placement.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    //点击输入框关闭更多面板
                    if (rlMoreFunc.isShown() || rlSendVoiceTip.isShown() || mRlSoundToWord.isShown()) {
                        if (null != mIat) {
                            mIat.cancel();
                        }
                        lockContentHeight();//显示自定义布局前，锁定当前内容高度，防止跳闪
                        if (rlMoreFunc != null) {
                            rlMoreFunc.setVisibility(View.GONE);
                        }
                        if (rlSendVoiceTip != null) {
                            rlSendVoiceTip.setVisibility(View.GONE);
                        }
                        if (mRlSoundToWord != null) {
                            mRlSoundToWord.setVisibility(View.GONE);
                        }
                        hideBottomLayout(true);
                        unlockContentHeightDelayed();//软件盘弹起后，解除内容高度
                    }
                }
                return false;
            }
        });
        if (rvChat != null && springView != null) {
            rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. A drag by the user hides the
                    // history hint and collapses the keyboard or open panel.
                    if (newState == 1) {
                        if (llHisotoryHint != null && llHisotoryHint.isShown())
                            llHisotoryHint.setVisibility(View.GONE);
                        restoreOriginalLayout();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            springView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mStartX = (int) event.getRawY();
                            mStartY = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            mStopX = (int) event.getRawY();
                            mStopY = (int) event.getRawY();
                            // A move of 2 px or more from the down position counts as a drag and
                            // collapses the input area, just as the list scroll listener does.
                            if (Math.abs(mStartX - mStopX) >= 2 || Math.abs(mStartY - mStopY) >= 2) {
                                if (llHisotoryHint != null && llHisotoryHint.isShown())
                                    llHisotoryHint.setVisibility(View.GONE);
                                restoreOriginalLayout();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            mStopX = (int) event.getRawY();
                            mStopY = (int) event.getRawY();
                            if (Math.abs(mStartX - mStopX) >= 2 || Math.abs(mStartY - mStopY) >= 2) {
                                if (llHisotoryHint != null && llHisotoryHint.isShown())
                                    llHisotoryHint.setVisibility(View.GONE);
                                restoreOriginalLayout();
                            }
                            break;
                    }
                    return false;
                }
            });

        }

        svBottomMenu.setScrollViewListener(new FHObservableHorizontalScrollView.FHScrollViewListener() {
            @Override
            public void onScrollChanged(FHObservableHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {

                // Reports the e-card exposure once per entry into view. ecardIsExposure stays true
                // while the button is visible and resets when it scrolls out, so each re-entry
                // reports again.
                if (ecardTextView != null) {
                    Rect rect = new Rect();
                    scrollView.getHitRect(rect);
                    // 电子就诊卡进入可见区域时上报一次曝光
                    if (ecardTextView.getGlobalVisibleRect(rect)) {
                        if (!ecardIsExposure) {
                            ecardIsExposure = true;
                            String doctor_id = SharePreferenceUtils.getString(_mActivity, BaseLocalstr.mUserID, "");
                            sendSensorsData("exposure", "track_id", "01_031_001_001_02", "track_name", "互联网问诊_医生IM页_IM页TAB_电子就诊卡_曝光", "consult_order_id", BaseLocalstr.consultId, "doctor_id", doctor_id);
                        }
                    } else {
                        ecardIsExposure = false;
                    }
                }

            }
        });
    }

    /**
     * Collapses only when the keyboard or a panel is up. Focus is cleared first so no cursor is
     * left showing, then the keyboard and all panels hide. It runs on list drags, SpringView drags
     * and when the consult countdown finishes.
     */
    private void restoreOriginalLayout() {
        if (isShowKeyboard || (llBottomEx != null && llBottomEx.isShown())) {
            etChatInput.clearFocus();//清除输入框焦点，避免出现光标
            hideSoftInput();
            hideAllBottomExpand();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIMMsg(BaseEventBean baseEventBean) {
        switch (baseEventBean.getEventType()) {
            case BaseEventTypeConstant.typeIMMessage:
                // An IM message is first offered to the chat list, then checked for a consult
                // summary that requires the detail to be reloaded.
                commonParseMessage((Message) baseEventBean.getEventDetail());
                extraHandlerEvent((Message) baseEventBean.getEventDetail());
                break;
            case BaseEventTypeConstant.typeClickVoiceMenu:
                initAudioRecorder();
                break;
            case BaseEventTypeConstant.typeH5NotifyAppRefresh:
            // These two codes share one action, refreshing consult details, as do typeRefreshOutTime
            // and typeRefreshChatList below.
            case BaseEventTypeConstant.typeRefreshChatListElec:
                queryConsultDetail();
                break;
            case BaseEventTypeConstant.typeClickVoiceToTextMenu:
                initMicroPhone();
                break;
            case BaseEventTypeConstant.typeClickEndConsultion:
                endConsultionEvent();
                break;
            case BaseEventTypeConstant.typeClickConsultTimetMenu:
                sendConsultTime();
                break;
            case 90058:
                callTelePhoneEvent();
                break;
            case BaseEventTypeConstant.typeClickImageMenu:
                // The event detail is the request code that chooses between camera and gallery.
                ShowDoctorCertificatePopup((Integer) baseEventBean.getEventDetail());
                break;
            case BaseEventTypeConstant.typeIMChildrenPrescriptionProcess:
                if (imViewModel != null && consultBean != null)
                    imViewModel.sendChilrenPrescriptionProcessRequest((Integer) baseEventBean.getEventDetail(), consultBean.getDiagnoseId(), consultBean.getPatientId());
                break;
            case BaseEventTypeConstant.typeResendMsg:
                ChatMessageHistoryBean.ChatMessageItemBean resendMessage = (ChatMessageHistoryBean.ChatMessageItemBean) baseEventBean.getEventDetail();
                if (resendMessage != null && imViewModel != null) {
                    imViewModel.resendMessage(resendMessage);
                }
                break;
            case BaseEventTypeConstant.typeIMRealNameAuth:
                if (imViewModel != null && consultBean != null) {
                    imViewModel.sendRealNameReq(consultBean.getDiagnoseId(), consultBean.getPatientId());
                }
                break;
            case BaseEventTypeConstant.typeIMFirstSeeDoctor:
                if (imViewModel != null) {
                    // Sends the return-visit confirmation card with its fixed request type, title
                    // and body text.
                    imViewModel.sendMessage(MessageEnum.CUSTOM_CONFIRM_MSG, extraMap, "ReturnVisitConfirmReq", "首诊确认", "互联网诊疗规定，线上进行开处方等诊疗行为，需了解患者病情资料及诊断，并确认为复诊，请点击确认");
                }
                break;
            case BaseEventTypeConstant.typeSetQuickReply:
                FHQuickReplyListBean.ListBean listBean = (FHQuickReplyListBean.ListBean) baseEventBean.getEventDetail();
                // Fills the input with the chosen quick reply, puts the cursor at its end and
                // raises the keyboard after a 550 ms delay.
                etChatInput.setText(listBean.getContent());
                etChatInput.setSelection(listBean.getContent().length());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftInput();
                    }
                }, 550);
                break;
            case BaseEventTypeConstant.typeRefreshOutTime:
                queryConsultDetail();
                break;
            case BaseEventTypeConstant.typeHideSoftKeyboardAndMore:
                hideSoftKeyboardAndMore();
                break;
            case BaseEventTypeConstant.typeRefreshChatList:
                queryConsultDetail();
                break;
            case 90060:
                pareCustomMessage((ChatMessageHistoryBean.ChatMessageItemBean) baseEventBean.getEventDetail());
                break;
            case 90061:
                parseCmdMessage((CmdModel) baseEventBean.getEventDetail());
                break;
            case BaseEventTypeConstant.typeSickFirstConsultMsg:
            case BaseEventTypeConstant.typeIMHideExpandLayout:
                hideAllBottomExpand();
                hideSoftInput();
                break;
            default:
                break;
        }
    }

    /**
     * A received consult summary changes the consultation's state, so the detail is queried again.
     */
    private void extraHandlerEvent(Message message) {
        if (message != null && message.getContent() != null && (message.getContent() instanceof FHCustomConsultSummaryMessage)) {
            queryConsultDetail();
        }
    }

    private void hideSoftKeyboardAndMore() {
        hideSoftInput();
        hideAllBottomExpand();
    }

    /**
     * Starts the end-consult flow by asking whether a prescription was sent. The answer arrives on
     * getHaveSendRpLiveData, and nextEndConsultEvent chooses the dialog from it.
     */
    private void endConsultionEvent() {
        if (imViewModel != null && consultBean != null) {
            imViewModel.isHaveSentRp(consultBean.getDiagnoseId());
        }
    }

    /**
     * 解析收到的消息：指令消息或属于当前会话且未显示过的消息交给 IMViewModel 处理，查询历史时先暂存
     * @param message
     */
    private void commonParseMessage(Message message) {

        // Without a diagnoseId no message can be matched to this chat, so every message is
        // dropped.
        if (message == null || TextUtils.isEmpty(diagnoseId)) {
            return;
        }
        boolean isCmd = false;
        // Command messages skip both the conversation match and the duplicate check. They always
        // go on, or into the buffer, and the handlers that parse them do any filtering.
        if (message.getContent() instanceof CommandMessage) {
            isCmd = true;
        }
        boolean result = IMUtils.getInstance().checkIsMatchCurrentIM(message, diagnoseId);
        boolean isExist = false;
        if (result && !isCmd) {
            isExist = checkIsExistMessage(message);
        }
        if (isCmd||(result && !isExist)){
            // Until the first history page lands, messages are buffered. They are then applied
            // after history, when the duplicate check can see the loaded messages.
            if (searchHistory){
                tempMessages.add(message);
                return;
            }
            if (imViewModel != null) {
                imViewModel.receiveMessage(message);
            }
        }

    }

    /**
     *  判断是否已经存在该消息
     * @param message
     * @return
     */
    private boolean checkIsExistMessage(Message message){
        if (null == message) return false;
        // Only custom messages carry a msgUID; any other content counts as new. A match also
        // requires a non-empty msgUid on the list item.
        if (message.getContent() instanceof FHCustomBaseMessage) {
            String msgUID = ((FHCustomBaseMessage) message.getContent()).getMsgUID();
            if (chatMessageHistoryBeans != null&&chatMessageHistoryBeans.size()>0){
                for (int i=0;i<chatMessageHistoryBeans.size();i++){
                    ChatMessageHistoryBean.ChatMessageItemBean itemBean = chatMessageHistoryBeans.get(i);
                    if (itemBean!=null &&!TextUtils.isEmpty(itemBean.getMsgUid())&&itemBean.getMsgUid().equals(msgUID)){
                        return true;
                    }
                }
            }
        }
        return false;

    }
    /**
     * 设置导航栏标题（姓名 性别 年龄）
     * @param visitContent
     */
    private void setNavTitle(FHChatHistoryBean.ChatDetailListBean.ContentBean visitContent) {

        // Strips double quotes from each part and joins name, sex and age with single spaces. A
        // null visitContent gives an empty title.
        String titleStr = "";
        if (visitContent != null) {
            String patientsName = visitContent.getName();
            String patientsAge = visitContent.getAge();
            String patientsSex = visitContent.getSex();
            if (!TextUtils.isEmpty(patientsName)){
                if (patientsName.contains("\"")){
                    patientsName  = patientsName.replace("\"","");
                }
            }
            if (!TextUtils.isEmpty(patientsAge)){
                if (patientsAge.contains("\"")){
                    patientsAge  = patientsAge.replace("\"","");
                }
            }
            if (!TextUtils.isEmpty(patientsSex)){
                if (patientsSex.contains("\"")){
                    patientsSex  = patientsSex.replace("\"","");
                }
            }
            titleStr = patientsName + " " + patientsSex + " " + patientsAge;
        }
        if (tvToolbarTitle != null)
            tvToolbarTitle.setText(titleStr);
    }

    //获取集合
    public List<String> getStringArr(String str) {
        //分割字符串,参数为用什么来分割，结果返回的是一个字符串数组
        String[] perms = str.split(",");
        //将数组作为参数传递给了Arrays,然后调用Arrays的asList方法就返回一个List集合
        List<String> permsArr = Arrays.asList(perms);
        //创建ArrayList，参数为Collection的子类型，返回正常的Arraylist，调用他的toString方法结果为[name1,name2,name3,.......]
        List<String> myArray = new ArrayList<>(permsArr);
        // split drops trailing empty strings, so "a,,b," gives [a, "", b]. Copying into an
        // ArrayList makes the result resizable, unlike the list Arrays.asList returns.
        return myArray;
    }

    /**
     * 显示协助弹框
     */
    private void showDialog(){
        // The dialog is built on first use and reused; show is skipped while it is already up.
        if (assistantDialog == null) {
            assistantDialog = new ConfirmDialog(getContext(),
                    "该功能正在开发中，敬请期待",
                    "",
                    "确定");
            assistantDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    assistantDialog.dismiss();
                }
            });
        }
        if (!assistantDialog.isShowing()) {
            assistantDialog.show();
        }
    }

    /**
     * 检查权限
     * @param activity
     */
    private void checkRequiredPermission(final Activity activity) {
        PermissonUtil permissonUtil = PermissonUtil.getInstance();
        String locationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        String writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String micPermission = Manifest.permission.RECORD_AUDIO;
        // All three permissions must already be granted for recording to be armed. If any is
        // missing, a request is made with an empty callback, so this long press records nothing
        // and the doctor has to press again after granting.
        if (!permissonUtil.checkPermissionGrant(_mActivity, locationPermission, writePermission,micPermission)) {
            permissonUtil.checkPermission(_mActivity, (isPermissionGranter) -> {
            }, writePermission, locationPermission,micPermission);
        } else {
            if (isLongClick) {
                // Arms the recorder button for this press: mReady is set and the audio manager
                // prepares.
                audioRecorderView.audioRecorderCircleButton.mReady = true;
                audioRecorderView.audioRecorderCircleButton.mAudioManager.prepareAudio();
            }

        }
    }

    /**
     * Switches the open bottom panel to the function grid and hides the voice and speech panels.
     * showBottomLayout also hides the keyboard and sizes the container, and the list then scrolls
     * to its newest message.
     */
    private void showMoreFunc(){
        if (null != rlMoreFunc) {

            rlMoreFunc.setVisibility(View.VISIBLE);
        }
        if (null != rvMoreFunc)
            rvMoreFunc.setVisibility(View.VISIBLE);

        if (mRlSoundToWord != null)
            mRlSoundToWord.setVisibility(View.GONE);
        if (rlSendVoiceTip != null) {
            rlSendVoiceTip.setVisibility(View.GONE);
        }
        if (audioRecorderView != null) {
            audioRecorderView.setVisibility(View.GONE);
        }
        showBottomLayout();
        if (null != rvChat && chatMessageAdapter.getItemCount() > 0)//顶托
            rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
    }


    /**
     * 显示底部扩展功能区（语音，更多），并收起键盘
     */
    private void showBottomLayout() {
        // Picks the panel height in order: the measured keyboard height, then the stored one, then
        // the 275 dp default. This lets the panel take the keyboard's place without moving the
        // chat area, and a measured height that differs from the stored one is saved. Example:
        // with no measurement and nothing stored at density 3, the panel is 825 px tall.
        int supportSoftInputHeight = getSupportSoftInputHeight();
        if (supportSoftInputHeight == 0) {
            supportSoftInputHeight = SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight", DeviceUtils.dip2px(_mActivity, defaultKeyboardHeight));
        }else{
            if(supportSoftInputHeight!=SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight", DeviceUtils.dip2px(_mActivity, defaultKeyboardHeight))){
                SharePreferenceUtils.put(_mActivity, "SoftInputHeight", supportSoftInputHeight);
            }
        }

        //隐藏软件盘
        hideSoftInput();
        if (llBottomEx!=null){
            llBottomEx.getLayoutParams().height = supportSoftInputHeight;
            llBottomEx.setVisibility(View.VISIBLE);
        }

    }
    /**
     * 获取软件盘的高度
     * @return
     */
    private int getSupportSoftInputHeight() {
        return softInputHeight;
   }

   /**
    * Wrapped in runOnUiThread, so it runs on the UI thread on both the immediate and the delayed
    * path. A positive height is remembered and persisted. The more and voice panels hide, but the
    * llBottomEx container itself is not hidden here, and the list scrolls to its last item so the
    * newest message stays above the keyboard.
    */
   private void resetKeyboardShow(int softInput){
       _mActivity.runOnUiThread(new Runnable() {
           @Override
           public void run() {
               if (softInput>0){
                   softInputHeight = softInput;
                   SharePreferenceUtils.put(
                           _mActivity, "SoftInputHeight", softInputHeight);
               }
               isShowKeyboard = true;
               if (null != rvChat && chatMessageAdapter.getItemCount() > 0)//顶托
                   rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
               if(rlMoreFunc!=null){
                   rlMoreFunc.setVisibility(View.GONE);
               }
               if(rlSendVoiceTip!=null){
                   rlSendVoiceTip.setVisibility(View.GONE);
               }
               if (expandMoreFunc!=null){
                   if (TextUtils.isEmpty(etChatInput.getText().toString().trim())){
                       expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
                   }else{
                       expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
                   }
               }
           }
       });
   }

   private void callVideo(){
           // Needs both microphone and camera permission. Only when both are granted and a
           // consultation is loaded does the video call start for its diagnoseId.
           PermissonUtil.getInstance().checkPermission(getActivity(), new PermissonUtil.PermissionnResult() {
               @Override
               public void resultStats(boolean isPermissionGranter) {
                   if (isPermissionGranter) {
                       if (consultBean != null) {
                           VideoCallUtils.get().callEvent(_mActivity,consultBean.getDiagnoseId());
                       }

                   }
               }
           }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

   }
    /**
     * 收到新的启动参数
     * @param bundle
     */
    @Override
    public void onNewBundle(Bundle bundle) {
        super.onNewBundle(bundle);

    }
    /**
     * 会话是否完成
     */
    private boolean isConsultFinish() {
        // Only WAITING_TREATMENT and RECEIVING count as open; every other status counts as
        // finished. With no consultation loaded it returns false, so onRefresh then uses the
        // open-consult history query.
        FHHomeConsultBean.FHPatientsBean currentIMItemBean = consultBean;
        if (null != currentIMItemBean) {
            final String status = String.valueOf(currentIMItemBean.getConsultStatus());
            switch (ConsultStatus.getType(status)) {
                case WAITING_TREATMENT:
                case RECEIVING:
                    return false;
                default:
                    return true;
            }
        }
        return false;
    }

    @Override
    public void initData() {
        // Patient ids are reset before anything loads; initConfig fills them in from the
        // consultation.
        BaseLocalstr.Sick_Openid = "";
        BaseLocalstr.Sick_Ownerid = "";
        if (getArguments() != null) {
            chatType = getArguments().getString(BaseLocalstr.KEY_CHAT_TYPE);
            diagnoseId = getArguments().getString(BaseLocalstr.KEY_DIAGNOSE_ID);
            // Marks the chat as entered, for read status, as soon as the id is known.
            sendReadLastIMMessageRequest(true);
        }
        scheduleViewModel = ViewModelProviders.of(this).get(ScheduleViewModel.class);
        imViewModel = new IMViewModel();



        imViewModel.getQueryImPageList().observe(this, new Observer<List<ChatMessageHistoryBean.ChatMessageItemBean>>() {
            @Override
            public void onChanged(List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageItemBeans) {
                resetChatMessageLayout(chatMessageItemBeans);
            }
        });
        imViewModel.getExceptionLiveData().observe(this, new Observer<BusinesssExceptionBean>() {
            @Override
            public void onChanged(BusinesssExceptionBean businesssExceptionBean) {
                if (businesssExceptionBean!=null&&!TextUtils.isEmpty(businesssExceptionBean.getMessage())){
                    ToastHelper.show(businesssExceptionBean.getMessage());
                }
                // Runs after the toast, so a failed history query still ends the pull-to-refresh
                // animation.
                exeptionEvent(businesssExceptionBean);
            }
        });
        imViewModel.getMessageItemLiveData().observe(this, new Observer<ChatMessageHistoryBean.ChatMessageItemBean>() {
            @Override
            public void onChanged(ChatMessageHistoryBean.ChatMessageItemBean messageItemBean) {
                // Messages this doctor sends come back here and are appended with isSend true.
                initTempMessage(true,messageItemBean);
            }
        });
        // A send callback from the IM library only redraws the list; the item itself is not
        // changed here.
        imViewModel.getRongCallBackLiveData().observe(this, new Observer<ChatMessageHistoryBean.ChatMessageItemBean>() {
            @Override
            public void onChanged(ChatMessageHistoryBean.ChatMessageItemBean messageItemBean) {
                refreshIMList(messageItemBean);
            }
        });

        // Command and custom messages can arrive both through these LiveData and through EventBus
        // cases 90061 and 90060 in handleIMMsg. Both routes reach the same parse methods.
        imViewModel.getCmdCallBackLiveData().observe(this, new Observer<CmdModel>() {
            @Override
            public void onChanged(CmdModel model) {
                parseCmdMessage(model);
            }
        });
        imViewModel.getCustomCallBackLiveData().observe(this, new Observer<ChatMessageHistoryBean.ChatMessageItemBean>() {
            @Override
            public void onChanged(ChatMessageHistoryBean.ChatMessageItemBean messageItemBean) {
                pareCustomMessage(messageItemBean);
            }
        });
        imViewModel.getTimeOutCallBackLiveData().observe(this, new Observer<ChatMessageHistoryBean.ChatMessageItemBean>() {
            @Override
            public void onChanged(ChatMessageHistoryBean.ChatMessageItemBean messageItemBean) {
                timeOutMessageEvent(messageItemBean);
            }
        });
        imViewModel.getChatOtherMessageLiveData().observe(this, new Observer<ChatOtherMessageBean>() {
            @Override
            public void onChanged(ChatOtherMessageBean chatOtherMessageBean) {
                initOtherLayoutData(chatOtherMessageBean);
            }
        });
        // After an accept, the detail is reloaded, the enter read-status is sent again, and status
        // polling restarts with RECEIVING without waiting for the reload.
        imViewModel.getAcceptConsultOrderLiveData().observe(this, new Observer<ChatOtherMessageBean>() {
            @Override
            public void onChanged(ChatOtherMessageBean chatOtherMessageBean) {

                initAcceptConsultOrderEvent(true);
                sendReadLastIMMessageRequest(true);
                chatMainViewModel.startIMStatusTimer(diagnoseId,"RECEIVING");
            }
        });
        imViewModel.getRefuseConsultOrderLiveData().observe(this, new Observer<ChatOtherMessageBean>() {
            @Override
            public void onChanged(ChatOtherMessageBean chatOtherMessageBean) {
                initRefuseonsultOrderEvent(true);
            }
        });
        // The answer to isHaveSentRp decides which end-consult dialog is shown.
        imViewModel.getHaveSendRpLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                nextEndConsultEvent(aBoolean);
            }
        });
        imViewModel.getCloseConsultOrderLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
        // A newly created follow-up replaces this chat. The current activity finishes, and a new
        // chat activity opens in a new task on the follow-up's diagnoseId.
        imViewModel.getFollowUpVisitLiveData().observe(this, new Observer<FHHomeConsultBean.FHPatientsBean>() {
            @Override
            public void onChanged(FHHomeConsultBean.FHPatientsBean patientsBean) {
                consultBean = patientsBean;
                if (consultBean != null) {
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), FHChatActivity.class);
                    String diagnoseId = consultBean.getDiagnoseId();
                    intent.putExtra(BaseLocalstr.KEY_DIAGNOSE_ID,diagnoseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });
        // Any group detail update simply re-queries the group detail by the stored id.
        imViewModel.getUpdateGroupDetailLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                parseGroupConsultOrderChange(obj);
            }
        });
        // The first detail query. Everything else on this screen, including the first history
        // page, starts from its result.
        queryConsultDetail();

    }

    private void queryConsultDetail() {
        if (imViewModel != null) {
            // GROUP chats query by group, with diagnoseId holding the group id; all other chats
            // query by consultation id.
            if ("GROUP".equals(chatType)) {
                imViewModel.queryGroupDetailWithChatBtnByGroupId(diagnoseId);
            }
            else {
                imViewModel.queryConsultWithChatBtnByDiagnoseId(diagnoseId);
            }
        }
    }

    /**
     * Rebuilds extraMap from the loaded consultation. For GROUP, the doctor, member and
     * real-member ids all come from the logged-in doctor and the target is the group's IM id.
     * Otherwise the target is the patient's IM uid and the channel is the business type.
     */
    private void initConfig() {
        if (consultBean != null) {
            extraMap.put("appType", !TextUtils.isEmpty(consultBean.getAppType()) ? consultBean.getAppType() : "APP");
            extraMap.put("diagnoseId", consultBean.getDiagnoseId());
            extraMap.put("masterCode", consultBean.getMasterCode());
            extraMap.put("ownerId", consultBean.getOwnerId());
            extraMap.put("patientId", consultBean.getPatientId());
            if ("GROUP".equals(chatType)) {
                extraMap.put("targetId", consultBean.getRongGroupId());
                extraMap.put("channel", chatType);
                String doctorId = SharePreferenceUtils.getString(getActivity(), BaseLocalstr.mUserID, "");
                extraMap.put("doctorId", doctorId);
                extraMap.put("memberId", doctorId);
                extraMap.put("realMemberId", doctorId);
                extraMap.put("groupId", consultBean.getGroupId());
                extraMap.put("batchDiagnoseId", consultBean.getBatchDiagnoseId());
                extraMap.put("realMemberIds", consultBean.getRealMemberIds());
            } else {
                extraMap.put("targetId", consultBean.getRongCloudUID());
                extraMap.put("channel", consultBean.getBusinessType());
                extraMap.put("doctorId", consultBean.getDoctorId());
            }

            extraMap.put("domainSource", consultBean.getDoctorDomainId());
            extraMap.put("entrance", consultBean.getEntranceSource());
            // A fresh UUID is generated on each detail load, not per message, so every message
            // sent between two reloads shares the same traceId.
            extraMap.put("traceId", UUID.randomUUID().toString());
            extraMap.put("originDoctorId", consultBean.getOriginDoctorId());
            extraMap.put("originDiagnoseId", consultBean.getOriginDiagnoseId());

            extraMap.put("msgSender", "ARTIFICIAL");
        }
        // Sets the patient ids in BaseLocalstr that record-book URLs and analytics read. In a
        // group, the first member whose groupOwner is "TRUE" and who has user info supplies them.
        // In a single chat the consultation supplies them, or both are emptied when it has no
        // patientId.
        if ("GROUP".equals(chatType)) {
            List<GroupDetailResDTO.GroupMemberDetailResDTO> groupMemberDetailResDTOList = consultBean.getGroupMemberList();
            if (groupMemberDetailResDTOList != null && groupMemberDetailResDTOList.size() > 0) {
                for (int i = 0; i < groupMemberDetailResDTOList.size(); i++) {
                    GroupDetailResDTO.GroupMemberDetailResDTO item = groupMemberDetailResDTOList.get(i);
                    // 取群主的用户信息作为当前患者
                    if (item != null && "TRUE".equals(item.getGroupOwner()) && item.getUserInfoResDTO() != null) {
                        BaseLocalstr.Sick_Openid = item.getUserInfoResDTO().getPatientId();
                        BaseLocalstr.Sick_Ownerid = item.getUserInfoResDTO().getUserId();
                        break;
                    }
                }
            }

        } else {
            if (consultBean != null && !TextUtils.isEmpty(consultBean.getPatientId())) {
                BaseLocalstr.Sick_Openid = consultBean.getPatientId();
                BaseLocalstr.Sick_Ownerid = consultBean.getOwnerId();
            } else {
                BaseLocalstr.Sick_Openid = "";
                BaseLocalstr.Sick_Ownerid = "";
            }
        }
    }

    /**
     * Hands the adapter the consultation and triggers pull-to-refresh from code; its onRefresh
     * requests the first history page.
     */
    private void goToSearchHistory() {
        if (consultBean != null) {
            if (chatMessageAdapter != null) {
                chatMessageAdapter.setConsultBean(consultBean);
            }
        }
        springView.callFreshDelay();
    }

    /**
     * A null answer counts as false. True offers two choices, ending directly or writing a
     * summary; false offers only writing the summary.
     */
    private void nextEndConsultEvent(Boolean isDirectConsult) {
        isDirectConsult = isDirectConsult != null ? isDirectConsult : false;
        if (isDirectConsult) {
            BaseShowCommonDialogUtil.showCommonDialog_TwoButton(_mActivity, "提示", "给患者发咨询小结后可结束咨询", "直接结束咨询", v -> {
                endConsultionRequest();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, "写咨询小结", v -> {
                jumpConsultConclusion();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, true, 0.75f);
        } else {
            BaseShowCommonDialogUtil.showCommonDialog_confirm(_mActivity, "提示", "给患者发咨询小结后可结束咨询", "写咨询小结", v -> {
                jumpConsultConclusion();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Opens the clicked button's page with consultOrderId and the app version appended. A URL
     * without '?' gets '?consultOrderId=…', and one that already has a query gets
     * '&consultOrderId=…'. navType sets the page style, defaulting to 5 when empty, and nothing
     * opens if no button was clicked or it has no URL.
     */
    private void jumpConsultConclusion() {
        hideAllBottomExpand();
        if (currentCommonMenuBean != null) {
            if (!TextUtils.isEmpty(currentCommonMenuBean.getBtnJumpUrl())) {
                int style = 5;
                if (!TextUtils.isEmpty(currentCommonMenuBean.getNavType())) {
                    style = Integer.parseInt(currentCommonMenuBean.getNavType());
                }
                if (!TextUtils.isEmpty(currentCommonMenuBean.getBtnJumpUrl())) {
                    String customJumpUrl = "";
                    if (currentCommonMenuBean.getBtnJumpUrl().contains("?")) {
                        customJumpUrl = currentCommonMenuBean.getBtnJumpUrl() + "&consultOrderId=" + consultBean.getDiagnoseId() + "&version=" + ManifestUtils.getVersionName(BaseApplication.getInstance());
                    } else {
                        customJumpUrl = currentCommonMenuBean.getBtnJumpUrl() + "?consultOrderId=" + consultBean.getDiagnoseId() + "&version=" + ManifestUtils.getVersionName(BaseApplication.getInstance());
                    }
                    BaseJumpUtils.showWebViewDetail(getActivity(), "", customJumpUrl, style);
                }
            }
        }
    }

    /**
     * Reloads the detail by diagnoseId so the layout follows the new status; the accept handler
     * below does the same.
     */
    private void initRefuseonsultOrderEvent(Boolean isSuccess) {
        if (isSuccess != null && isSuccess) {
            if (imViewModel != null && consultBean != null) {
                imViewModel.queryConsultWithChatBtnByDiagnoseId(consultBean.getDiagnoseId());
            }
        }
    }

    private void initAcceptConsultOrderEvent(Boolean isSuccess) {
        if (isSuccess != null && isSuccess) {
            if (imViewModel != null && consultBean != null) {
                imViewModel.queryConsultWithChatBtnByDiagnoseId(consultBean.getDiagnoseId());
            }
        }
    }

    /**
     * The central rebuild for each detail result, in this order: adopt the new consultation,
     * rebuild extraMap, start the first history load once, set group state, stop all timers, then
     * rebuild the title, status layout, static ids and chargeback hint. A null detail is still
     * stored, shows a toast and stops there.
     */
    private void initOtherLayoutData(ChatOtherMessageBean mLastChatOtherMessageBean) {
        lastChatOtherMessageBean = mLastChatOtherMessageBean;
        if (lastChatOtherMessageBean == null) {
            showToast("数据异常");
            return;
        }
        consultBean = lastChatOtherMessageBean.getConsultOrderResDTO();
        initConfig();
        if (searchHistory) {
            goToSearchHistory();
        }
        if ("GROUP".equals(chatType)) {
            imViewModel.setGroupStatus(consultBean.getGroupActiveState());
        }
        // closeTimer runs before resetChatLayout, so timers from the previous status never survive
        // into the new one; the status layout starts only the timers it needs.
        closeTimer();
        resetNavTitle();
        resetChatLayout();
        resetOtherData();
        queryConsultSettingsList();
    }

    private void queryConsultSettingsList() {
        // Looks for the setting whose consultMode equals the consultation's. The loop stops at the
        // first mode match, and if that setting has a chargebackTime the hint shows that number of
        // hours.
        imViewModel.queryConsultSettingsList(consultBean).observe(this, new Observer<List<Map>>() {
            @Override
            public void onChanged(List<Map> maps) {
                if (maps == null) {
                    return;
                }
                for (int i = 0; i < maps.size(); i++) {

                    Map map = maps.get(i);
                    if (map != null && consultBean != null && consultBean.getConsultMode() != null) {
                        if (consultBean.getConsultMode().equals(map.get("consultMode"))) {
                            String chargebackTime = (String) map.get("chargebackTime");
                            if (!TextUtils.isEmpty(chargebackTime)) {
                                tvWaitingHint.setText("如果咨询不对症请及时退诊，超过" + chargebackTime + "小时未及时处理订单，系统将自动退诊");
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 重新布局底部状态容器
     */
    private void resetChatLayout() {
        // Group chats have no status bar. Both kinds of chat rebuild the above-input bar and the
        // more-function grid.
        if ("GROUP".equals(chatType)) {// 群组
            if (llChatStatus != null) {
                llChatStatus.setVisibility(View.GONE);
            }
        } else {// 自己患者
            resetStatusLayout();
        }
        resetFuncToolBar();
        resetMoreToolBar();
    }

    /**
     * 重置功能工具栏
     */
    private void resetFuncToolBar() {
        // The bar is shown only when the detail has at least one above-input button.
        if (llFunctionTool != null) {
            if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getAboveButtonList() != null && lastChatOtherMessageBean.getAboveButtonList().size() > 0) {
                llFunctionTool.setVisibility(View.VISIBLE);
                initFuctionToolBar(lastChatOtherMessageBean.getAboveButtonList());
            } else {
                llFunctionTool.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化相关功能按钮
     */
    private void initFuctionToolBar(List<ChatOtherMessageBean.CommonMenuBean> above_input_btn) {
        // Buttons are rebuilt from scratch on every detail load. Each is an equally weighted
        // TextView with a 7 dp gap before it, tagged with its bean and wired to
        // bottomMenuClickListener.
        llFunctionTool.setVisibility(View.VISIBLE);
        llFunctionToolSub.removeAllViews();
        int firstBtnWidth = 0;
        boolean hasFlashPrescription = false;
        for (int i = 0; i < above_input_btn.size(); i++) {
            ChatOtherMessageBean.CommonMenuBean item = above_input_btn.get(i);
            TextView textView = new TextView(getActivity());
            textView.setTextColor(getResources().getColor(com.dratezo.common.R.color.color_blue_2173F9));
            textView.setTextSize(12);
            textView.setBackground(getResources().getDrawable(R.drawable.view_rect_circle_round_border_blue_2173f9_bg_ebf1ff));
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER);
            textView.setText(item.getBtnName());

            if ("ePatientIdCard".equals(item.getBtnCode())) {
                ecardTextView = textView;
            }

            if ("flashPrescription".equals(item.getBtnCode())) {
                hasFlashPrescription = true;
            }

            textView.setTag(item);
            textView.setOnClickListener(bottomMenuClickListener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(com.dratezo.common.R.dimen.dp36), 1);

            if (i != 0) {
                layoutParams.leftMargin = (int) getResources().getDimension(com.dratezo.common.R.dimen.dp7);
            }
            llFunctionToolSub.addView(textView, layoutParams);
        }

        if (llFunctionToolSub != null) {
            // Sizes the inner row around a button width of roughly a quarter of the screen. Fewer
            // than four buttons keep that width and the row shrinks; more than four keep it and
            // the row grows past the screen so it scrolls; exactly four fill the parent. Example
            // with a 1080 px screen, dp15 = 45 px and dp7 = 21 px: three buttons get (1080 − 90 −
            // 42) / 4 = 237 px each in an 843 px row, and five get (1080 − 84) / 4 = 249 px each
            // in a 1329 px row.
            if (above_input_btn.size() < 4) {
                firstBtnWidth = (ScreenUtils.getScreenWidth() - 2 * (int) getResources().getDimension(com.dratezo.common.R.dimen.dp15) - ((int) getResources().getDimension(com.dratezo.common.R.dimen.dp7)) * (above_input_btn.size() - 1)) / 4;
                llFunctionToolSub.getLayoutParams().width = above_input_btn.size() * firstBtnWidth + 2 * (int) getResources().getDimension(com.dratezo.common.R.dimen.dp15) + ((int) getResources().getDimension(com.dratezo.common.R.dimen.dp7)) * (above_input_btn.size() - 1);
            } else if (above_input_btn.size() > 4) {
                firstBtnWidth = (ScreenUtils.getScreenWidth() - 0 * (int) getResources().getDimension(com.dratezo.common.R.dimen.dp15) - ((int) getResources().getDimension(com.dratezo.common.R.dimen.dp7)) * (above_input_btn.size() - 1)) / 4;
                llFunctionToolSub.getLayoutParams().width = (4 + above_input_btn.size() - 4) * firstBtnWidth + 0 * (int) getResources().getDimension(com.dratezo.common.R.dimen.dp15) + ((int) getResources().getDimension(com.dratezo.common.R.dimen.dp7)) * (above_input_btn.size() - 1);
            } else {
                llFunctionToolSub.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // The prescription hint needs a computed button width, a flashPrescription button and
            // a visible input bar. It runs after 100 ms so the new buttons have been laid out and
            // have screen positions.
            if (firstBtnWidth > 0 && hasFlashPrescription && layoutChatBottom.getVisibility() == View.VISIBLE) {
                int finalFirstBtnWidth = firstBtnWidth;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initHintLayout(finalFirstBtnWidth);
                    }
                }, 100);
            }
        }
    }

    /**
     * The hint shows until the doctor taps tv_know, which stores ShowElePrescribe. It reads the
     * second button's screen position, so it needs at least two buttons; any failure is swallowed
     * and no hint shows. The image is sized from the button width at a 96:50 ratio, so a 237 px
     * button gives a hint 50 × 237 / 96 = 123 px tall.
     */
    private void initHintLayout(int btnWidth) {
        try {
            boolean isShowHint = SharePreferenceUtils.getBool(getActivity(), "ShowElePrescribe", false);
            if (!isShowHint) {
                int[] location = new int[2];
                // 获取第二个按钮的屏幕位置
                llFunctionToolSub.getChildAt(1).getLocationOnScreen(location);
                int moveToMiddleY = location[1];
                int moveToMiddleX = location[0];
                int screenHeight = ScreenUtils.getScreenHeight();
                // 按图片缩放比例计算出的图片宽高
                int hintHeight = 50 * btnWidth / 96;

                // espLeft is half of how much taller the hint is than a button: 123 px against 108
                // px for dp36 at density 3 gives 7. It is taken off the bottom margin so the image
                // sits centred over the button row.
                int espLeft = (hintHeight - (int) getResources().getDimension(R.dimen.dp36)) / 2;
                // 底部的实际距离计算
                int actualMoveToBottom = (int) getResources().getDimension(R.dimen.dp65) - espLeft - (int) getResources().getDimension(R.dimen.dp6);
                int actualMoveToLeft = (int) (moveToMiddleX - getResources().getDimension(R.dimen.dp5));
                int actualHintWidth = (int) (btnWidth + getResources().getDimension(R.dimen.dp4) * 2);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivHint.getLayoutParams();
                params.bottomMargin = actualMoveToBottom;
                params.leftMargin = actualMoveToLeft;
                params.width = actualHintWidth;
                params.height = hintHeight;
                ivHint.setLayoutParams(params);

                RelativeLayout.LayoutParams arrowlayoutParams = (RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
                // The arrow sits dp75 in from the hint's right edge, measured from the hint's left
                // margin.
                int arrowMoveToLeft = (int) (actualHintWidth - getResources().getDimension(R.dimen.dp75));
                arrowlayoutParams.leftMargin = actualMoveToLeft + arrowMoveToLeft;
                ivArrow.setLayoutParams(arrowlayoutParams);
                rlHintContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 重置更多功能列表
     */
    private void resetMoreToolBar() {
        // The four-column grid adapter is created on the first detail; later details only replace
        // its list and redraw it.
        if (lastChatOtherMessageBean != null) {
            if (expandFunxAdapter == null) {
                if (rvMoreFunc != null) {
                    gridLayoutManager = new GridLayoutManager(getContext(), 4);
                    rvMoreFunc.setLayoutManager(gridLayoutManager);
                    expandFunxAdapter = new ExpandFunxAdapter(getContext(), lastChatOtherMessageBean.getBottomButtonList());
                    expandFunxAdapter.setOnFuncClickListener(onFuncClickListener);
                    rvMoreFunc.setAdapter(expandFunxAdapter);
                }
            } else {
                expandFunxAdapter.setImBottomBtnsBeans(lastChatOtherMessageBean.getBottomButtonList());
                expandFunxAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 重置输入框状态
     */
    private void resetStatusLayout() {
        // Statuses not listed in the switch leave the status layout as it was, except that
        // chatConsultEnd becomes false.
        if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getConsultOrderResDTO() != null) {
            closeTimer();
            FHHomeConsultBean.FHPatientsBean consultOrderResDTOBean = lastChatOtherMessageBean.getConsultOrderResDTO();
            String consultStatus = String.valueOf(consultOrderResDTOBean.getConsultStatus());
            this.chatConsultEnd = false;
            switch (ConsultStatus.getType(consultStatus)) {
                case WAITING_TREATMENT:
                    resetWaitingStatusLayout(consultOrderResDTOBean);
                    break;
                case RECEIVING:
                    resetRecevingStatusLayout(consultOrderResDTOBean);
                    break;
                case TIMEOUT_CLOSED:
                case MANUAL_CLOSED:
                case END_DIRECT_CONSULT:
                case END_TRANSFER_CONSULT:
                case TRANSFER_WAIT_CONFIRM:
                case TRANSFER_CLOSED:
                case TRANSFER_INVALID:
                case TRANSFER_SUCCESS:
                case END_CONSULT:
                case REFUSAL_CONSULT:
                    resetClosedStatusLayout(consultOrderResDTOBean);
                    break;
            }
        }
    }

    /**
     * Sets chatConsultEnd to true and shows an orange status bar with the status name. The input
     * bar, the accept and refuse rows, the call button and the countdown are hidden.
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
            // The follow-up button is hidden for the masterCode literal compared here and shown
            // for any other code.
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

    /**
     * The consult mode picks the icon, the label and whether the call button shows; only video and
     * telephone consults get it. The input bar and the blue status bar with its info icon appear.
     */
    private void resetRecevingStatusLayout(FHHomeConsultBean.FHPatientsBean consultOrderResDTOBean) {
        if (consultOrderResDTOBean != null) {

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
            llChatStatus.setBackgroundColor(FHChatWindowFragment.this.getResources().getColor(com.dratezo.common.R.color.color_D6E9FF));
            tvChatStatus.setTextColor(FHChatWindowFragment.this.getResources().getColor(com.dratezo.common.R.color.color_blue_2173F9));

            if (ivStatusInfo != null) {
                ivStatusInfo.setVisibility(View.VISIBLE);
            }

            // A subscribed consult counts down only while the device clock is inside its booked
            // window. All other consults count down from the server's current time to the planned
            // end.
            if (ConsultType.getType(consultOrderResDTOBean.getConsultType()) == ConsultType.SUBSCRIBE_CONSULT) {
                long beginTime = consultOrderResDTOBean.getSubscribeBeginTimeValue();
                long endTime = consultOrderResDTOBean.getSubscribeEndTimeValue();
                long nowTime = System.currentTimeMillis();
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


    /**
     * While waiting, the input bar and follow-up button are hidden. Subscribed consults show
     * llToTreat: a confirmed booking (SUCCESS) either counts down to the contact time or, once
     * that is reached, offers accept and refuse; an unconfirmed booking offers confirm or refuse.
     * Other consults show llToTreat1 with the waiting-time counter.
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

            if (llToTreat != null && llToTreat1 != null) {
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

                    if (chatBtnStatus.equals("SUCCESS")) {
                        // contactDiff is the time from server now to the booked start, less the
                        // auto-start allowance. Example: start 10,000,000, allowance 0 and server
                        // 9,400,000 give 600,000 ms, so the timer runs 602,000 ms before reloading
                        // the detail.
                        long contactDiff = subscribeStartTime - telConsultAutoStartConsultSecond - serverCurrentTime;
                        if (contactDiff > 0) {
                            llTimerContainer.setVisibility(View.VISIBLE);
                            llPreContainer.setVisibility(View.GONE);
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
                    // A doctorPositionalId of 58 hides both exit buttons and uses the open-ended
                    // elapsed-time counter. Any other value uses the wait counter that ends at the
                    // planned end time.
                    if (lastChatOtherMessageBean.getConsultOrderResDTO().getDoctorPositionalId() == 58) {
                        tvExitTreat.setVisibility(View.GONE);
                        tvExitTreat1.setVisibility(View.GONE);
                        initWaitTimer2(consultOrderResDTOBean.getCreatedOrderTime(), consultOrderResDTOBean.getServerCurrentTime());
                    } else {
                        initWaitTimer(consultOrderResDTOBean.getCreatedOrderTime(), consultOrderResDTOBean.getServerCurrentTime(), consultOrderResDTOBean.getPlanEndTimeValue());
                    }
                }
                // Group transfers cannot be declined here: both exit buttons hide and both accept
                // buttons read 确认转诊.
                if ("GROUP_TRANSFER".equals(consultOrderResDTOBean.getTransferType())) {
                    tvExitTreat.setVisibility(View.GONE);
                    tvExitTreat1.setVisibility(View.GONE);
                    tvToTreat.setText("确认转诊");
                    tvToTreat1.setText("确认转诊");
                }
            }
        }
    }

    /**
     * Stops all five countdowns and nulls them so each init method starts fresh. Per-message
     * timers and the recognizer are left untouched.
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
     * Publishes the current ids to BaseLocalstr for other code to read; onDestroyView nulls them
     * again.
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
     * The message's timer has fired, so the reference is dropped and the list is redrawn to show
     * the new state.
     */
    private void timeOutMessageEvent(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        chatMessageItemBean.setTimer(null);
        if (chatMessageAdapter != null) {
            chatMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isExist here means the message belongs to this conversation: the group id must match in
     * GROUP chat, the diagnoseId otherwise. Only then, and only if no item with the same msgUid
     * exists, is it appended as received, with sender details filled in for groups.
     */
    private void pareCustomMessage(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        boolean isExist = true;
        if (consultBean != null) {
            if ("GROUP".equals(chatType)) {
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
     * Same msgUid test as the Message overload above, but for items that have already been
     * converted.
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
     * Display results update one message's send state, and status changes update its message
     * status. The three consult events reload the detail, and a group change reloads the group
     * detail.
     */
    private void parseCmdMessage(CmdModel model) {
        if (model != null) {
            CMDEnum cmdEnum = model.getName();
            Object data = model.getData();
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
     * The data is not read; any change re-queries the group detail by the stored id.
     */
    private void parseGroupConsultOrderChange(Object data) {
        if (imViewModel != null) {
            imViewModel.queryGroupDetailWithChatBtnByGroupId(diagnoseId);
        }
    }

    /**
     * Matches by diagnoseId only, and updates the first message with the same msgUid. Data of any
     * other type is ignored.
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

    /**
     * The event must belong to this conversation: the group id must match in GROUP chat, the
     * diagnoseId otherwise.
     */
    private void parseMessageDisplay(Object event) {

        MessageDisplayModel messageDisplayModel = null;
        if (null != event && event instanceof MessageDisplayModel) {
            messageDisplayModel = (MessageDisplayModel) event;
        }
        boolean isSameGroup = false;

        if (null == consultBean || null == messageDisplayModel || ("GROUP".equals(chatType) && (TextUtils.isEmpty(consultBean.getGroupId()) || !consultBean.getGroupId().equals(messageDisplayModel.getGroupId()))) || (!"GROUP".equals(chatType) && (TextUtils.isEmpty(consultBean.getDiagnoseId()) || !consultBean.getDiagnoseId().equals(messageDisplayModel.getDiagnoseId())))) {
            isSameGroup = false;
        } else {
            isSameGroup = true;
        }

        if (messageDisplayModel == null || consultBean == null || !isSameGroup) {
            return;
        }
        String msgUid = messageDisplayModel.getMsgUID();
        boolean saveStatus = messageDisplayModel.isSaveStatus();

        if (null != chatMessageHistoryBeans && chatMessageHistoryBeans.size() > 0) {
            for (int i = 0; i < chatMessageHistoryBeans.size(); i++) {
                ChatMessageHistoryBean.ChatMessageItemBean itemBean = chatMessageHistoryBeans.get(i);
                if (!TextUtils.isEmpty(itemBean.getMsgUid()) && itemBean.getMsgUid().equals(msgUid)) {
                    // saveStatus true gives send status 0 and false gives 2. The message's own
                    // timer is cancelled so it does not fire later.
                    itemBean.setSendStatus(saveStatus ? 0 : 2);
                    try {
                        if (itemBean.getTimer() != null) {
                            itemBean.getTimer().cancel();
                        }
                    } catch (Exception e) {

                    }
                    if (null != chatMessageAdapter) {
                        chatMessageAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    private void refreshIMList(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        if (null != chatMessageAdapter) {
            chatMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one live or sent message, decides whether it shows a time label, scrolls, and runs
     * the follow-up for its type. Timestamps are in ms but compared in whole seconds: a previous
     * message at 600 s and a new one at 901 s differ by 301, which is over 300, so the time shows.
     */
    private void initTempMessage(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        if (null == chatMessageItemBean) {
            return;
        }
        long timestamp = chatMessageItemBean.getMsgTimestampValue()/1000;
        if (!chatMessageHistoryBeans.isEmpty()) {
            if (timestamp -chatMessageHistoryBeans.get(chatMessageHistoryBeans.size() - 1).getMsgTimestampValue()/1000 > 300) {
                chatMessageItemBean.setShowTimeText(true);
            }
        }
        // Both notifies target the new last row. The scroll is posted so it runs after the insert
        // has been laid out.
        chatMessageHistoryBeans.add(chatMessageItemBean);
        chatMessageAdapter.notifyItemInserted(chatMessageHistoryBeans.size() - 1);

        chatMessageAdapter.notifyItemChanged(chatMessageHistoryBeans.size() - 1);
        if (null != rvChat) {
            rvChat.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        rvChat.smoothScrollToPosition(chatMessageHistoryBeans.size() - 1);
                    }catch (Exception e){
                    }
                }
            });
        }
        // Only these five types have follow-up work; every other type stops after the insert.
        MessageEnum messageEnum = MessageEnum.getType(chatMessageItemBean.getContentType());
         switch (messageEnum){
            case IMG_MSG:
                initImgMsgEvent(isSend, chatMessageItemBean);

                break;
            case TXT_MSG:
                initTxtMsgEvent(isSend, chatMessageItemBean);
                break;
            case CUSTOM_CONFIRM_MSG:
                initConfirmMsgEvent(isSend, chatMessageItemBean);
                break;
            case REAL_NAME_AUTHENTICATION_PASS_MSG:
            case SD_Visit_Confirm_Pass:
                initRealNameAuthPassMsgEvent(isSend, chatMessageItemBean);
                break;

            case CUSTOM_HINT_ALL_MSG:
                initCustomHintAllMsgEvent(isSend,chatMessageItemBean);
                break;
        }
    }

    /**
     *  CUSTOM_HINT_ALL_MSG，发起群聊和群名称的是否，要刷新订单详情
     */
    private void initCustomHintAllMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        // Only group invitations and group renames reload the group detail. Other hint subtypes,
        // and content that does not parse, do nothing.
        ChatContent chatContent=GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if(null==chatContent){
            return;
        }
        String subTyPe=chatContent.getSubType();
        if("GroupInvitation".equals(subTyPe)||"ModifyGroupName".equals(subTyPe)){//发起群聊|修改群名称后，刷新订单接口获取全部信息
            parseGroupConsultOrderChange(null);
        }
    }

    /**
     * 实名认证，对方收到消息后，修改标题栏名称，修改confirm状态
     */
    private void initRealNameAuthPassMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        // Runs only for received messages. The new name, sex and age retitle the chat, and the
        // local consultation is marked real-name authenticated without a reload.
        if (isSend || null == chatMessageItemBean) {
            return;
        }
        Map dataMap = GsonTools.changeGsonToMaps(chatMessageItemBean.getContent());
        String patientName = (String) dataMap.get("name");
        String patientSex = (String) dataMap.get("sex");
        String patientAge = (String) dataMap.get("age");

        if (!TextUtils.isEmpty(patientSex)) {
            // Sex arrives as male or female in any letter case and is shown as 男 or 女; any other
            // value passes through unchanged.
            if ("male".equals(patientSex.toLowerCase())) {
                patientSex = "男";
            } else if ("female".equals(patientSex.toLowerCase())) {
                patientSex = "女";
            }
        }
        String navTitle = initNavTitle(patientName, patientSex, patientAge);//显示名字
        if (null != tvToolbarTitle) {
            tvToolbarTitle.setText(navTitle);
        }
        if(null!=lastChatOtherMessageBean&&null!=lastChatOtherMessageBean.getConsultOrderResDTO()){
            lastChatOtherMessageBean.getConsultOrderResDTO().setRealNameAuth(true);
        }
    }

    /**
     * 就诊确认，对方收到消息后，修改confirm状态
     */
    private void initConfirmMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        // Only a received reply with subtype ReturnVisitConfirm marks the consultation as seen
        // locally.
        if (isSend || null == chatMessageItemBean) {
            return;
        }
        String content = chatMessageItemBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            ChatContent chatContent = GsonTools.changeGsonToBean(content, ChatContent.class);
            String subType=chatContent.getSubType();
            if("ReturnVisitConfirm".equals(subType)){
                if(null!=lastChatOtherMessageBean&&null!=lastChatOtherMessageBean.getConsultOrderResDTO()){
                    lastChatOtherMessageBean.getConsultOrderResDTO().setSeeDoctor(true);
                }
            }
        }
    }

    /**
     * 文本消息发送成功，清空输入框下面的缓存的内容，去掉语音转换文字的监听
     */
    private void initTxtMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        // A text only counts as sent when it comes back through the message LiveData. The input is
        // cleared here, not when send is tapped, and dictation is cancelled.
        if (isSend) {
            if (mIat != null) {
                mIat.cancel();
            }
            etChatInput.setText("");
        }
    }

    private void initImgMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        // picIndex is the list size before the add, so it points at the entry appended next. Sent
        // images use their local path; received ones read imageUri from the JSON content and
        // resolve it to a remote URL.
        chatMessageItemBean.setPicIndex(picListBeans.size());

        if (isSend) {
            PicMsgInfo picMsgInfo = new PicMsgInfo(chatMessageItemBean.getLocalUrl());
            picListBeans.add(picMsgInfo);
        } else {
            Map dataMap = GsonTools.changeGsonToMaps(chatMessageItemBean.getContent());
            String url = (String) dataMap.get("imageUri");
            url = Utils.getRemoteUrl(url);
            PicMsgInfo picMsgInfo = new PicMsgInfo(url);
            picListBeans.add(picMsgInfo);
        }
    }

    /**
     * Only a failed history query is handled here, by stopping the refresh animation.
     */
    private void exeptionEvent(BusinesssExceptionBean event) {
        switch (event.getCode()) {
            case QUERY_IM_ERROR:
                if (null != springView) {
                    springView.onFinishFreshAndLoadDelay();
                }
                break;
        }
    }

    /**
     * Applies one history page. The refresh animation stops first. An empty page changes no rows
     * but still ends the first-load and buffering phases below.
     */
    private void resetChatMessageLayout(List<ChatMessageHistoryBean.ChatMessageItemBean> tempChatMessageItemBeans) {
        if (null != springView) {
            springView.onFinishFreshAndLoadDelay();
        }
        if(null!=tempChatMessageItemBeans&&tempChatMessageItemBeans.size()>0){
            if (isFirstLoadData && null != llHisotoryHint) {
                // A full first page (pageSize, 20 items) may mean older messages exist, so the
                // hint shows; a shorter page hides it.
                if (null != tempChatMessageItemBeans && tempChatMessageItemBeans.size() == pageSize) {
                    llHisotoryHint.setVisibility(View.VISIBLE);
                } else {
                    llHisotoryHint.setVisibility(View.GONE);
                }
            }
            for (int i = 0; i < tempChatMessageItemBeans.size(); i++) {
                if (i > 0) {
                    // The oldest item of a page always shows its time. Later items show it only
                    // after a gap of more than 5 minutes (300,000 ms) from the item before.
                    boolean showTime = tempChatMessageItemBeans.get(i).getMsgTimestampValue() - tempChatMessageItemBeans.get(i - 1).getMsgTimestampValue() > 5 * 60 * 1000;
                    tempChatMessageItemBeans.get(i).setShowTimeText(showTime);
                } else {
                    tempChatMessageItemBeans.get(i).setShowTimeText(true);
                }
                if("GROUP".equals(chatType)){
                    resetGroupUserInfo(tempChatMessageItemBeans.get(i));
                }
            }
            // The page goes in front of everything already loaded. picListBeans is then rebuilt
            // over the whole list so every image's picIndex matches the preview list; image items
            // whose content does not parse get no index.
            chatMessageHistoryBeans.addAll(0, tempChatMessageItemBeans);
            picListBeans.clear();
            int i=0;//picIndex
            for (int j = 0; j < chatMessageHistoryBeans.size(); j++) {
                String contentType = chatMessageHistoryBeans.get(j).getContentType();
                if (MessageEnum.IMG_MSG.getType().equals(contentType)) {
                    ChatContent chatContent = GsonTools.changeGsonToBean(chatMessageHistoryBeans.get(j).getContent(), ChatContent.class);
                    if(null==chatContent){
                        continue;
                    }
                    chatMessageHistoryBeans.get(j).setPicIndex(i);
                    String url = chatContent.getImageUri();
                    url = Utils.getRemoteUrl(url);
                    PicMsgInfo picMsgInfo = new PicMsgInfo(url);
                    picListBeans.add(picMsgInfo);
                    i++;
                }
            }

            if (null != chatMessageAdapter) {
                chatMessageAdapter.notifyDataSetChanged();
            }
            if (null != rvChat && null != tempChatMessageItemBeans) {
                // The first load jumps to the newest message of the page. Later pages put the
                // newest item of the new page at the top, so the reader stays where they were.
                if (isFirstLoadData) {
                    rvChat.scrollToPosition(tempChatMessageItemBeans.size() - 1);
                } else {
                    if (null != tempChatMessageItemBeans && tempChatMessageItemBeans.size() > 0) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvChat.getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(tempChatMessageItemBeans.size() - 1, 0);
                    }
                }
            }
        }
        if (isFirstLoadData) {
            isFirstLoadData = !isFirstLoadData;
        }
        // Buffering ends only after the first page is in place. Buffered messages then go through
        // commonParseMessage again, which now passes them on and drops any custom message already
        // loaded.
        if(searchHistory){
            searchHistory=false;
            resetTempMessages();
        }
    }

    /**
     * Fills avatar, display text and role from the group member whose memberId matches the
     * message's extra.memberId. The sender is marked DOC when it is the logged-in doctor and OTHER
     * otherwise. Any exception is swallowed, leaving the fields not yet set unchanged.
     */
    private void resetGroupUserInfo(ChatMessageHistoryBean.ChatMessageItemBean messageBean) {
        if(null==messageBean){
            return;
        }
        try {
            ChatContent chatContent = GsonTools.changeGsonToBean(messageBean.getContent(), ChatContent.class);
            String memberID = "";
            if(null!=chatContent&&null!=chatContent.getExtra()){
                memberID=chatContent.getExtra().getMemberId();
            }
            if (null != lastChatOtherMessageBean&&null!=lastChatOtherMessageBean.getConsultOrderResDTO()&&null!=lastChatOtherMessageBean.getConsultOrderResDTO().getGroupMemberList()) {
                List<GroupDetailResDTO.GroupMemberDetailResDTO> groupMemberList = lastChatOtherMessageBean.getConsultOrderResDTO().getGroupMemberList();
                for (int i = 0; i < groupMemberList.size(); i++) {
                    GroupDetailResDTO.GroupMemberDetailResDTO groupMemberDetailResDTO = groupMemberList.get(i);
                    if (memberID.equals(groupMemberDetailResDTO.getMemberId())) {
                        messageBean.setUserAvatar(groupMemberDetailResDTO.getUserAvatar());
                        messageBean.setUserShowContent(groupMemberDetailResDTO.getUserShowContent());
                        messageBean.setMemberRole(groupMemberDetailResDTO.getMemberRole());
                        messageBean.setChannelType("GROUP");
                        break;
                    }
                }
            }
            String userId= SharePreferenceUtils.getString(getActivity(), BaseLocalstr.mUserID,"");
            if(!TextUtils.isEmpty(memberID)&&memberID.equals(userId)){//是当前登录人
                messageBean.setMsgSendFromType("DOC");
            }else{
                messageBean.setMsgSendFromType("OTHER");
            }

        } catch (Exception e) {
        }
    }

    /**
     * Replays the buffered messages once, in arrival order, then empties the buffer.
     */
    private void resetTempMessages() {
        if(null!=tempMessages&&tempMessages.size()>0){
            for (int i = 0; i <tempMessages.size(); i++) {
                commonParseMessage(tempMessages.get(i));
            }
            tempMessages.clear();
        }
    }

    /**
     * Without clinic hours, the dialog offers to set them. With hours, it offers to send them as a
     * text message, and its second button opens the schedule. The text sent is the same sentence
     * the dialog shows.
     */
    private void sendConsultTime() {
        if(null!=lastChatOtherMessageBean&&null!=lastChatOtherMessageBean.getConsultOrderResDTO()){
            String doctorOutTimeInfo=lastChatOtherMessageBean.getConsultOrderResDTO().getDoctorOutTimeInfo();
            String hospitalName=lastChatOtherMessageBean.getConsultOrderResDTO().getHospitalName();
            if (TextUtils.isEmpty(doctorOutTimeInfo)) {
                confirmCancelDialog=new ConfirmCancelDialog(getContext(),"","当前尚未设置门诊时间","设置门诊时间", "取消");
            }else{
                confirmCancelDialog=new ConfirmCancelDialog(getContext(),"","您好，我在"+hospitalName+"的门诊时间是："+doctorOutTimeInfo,"确定", "修改门诊时间");
            }
            confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // The two buttons swap roles: confirm opens the schedule only when no hours
                    // are set, and cancel opens it only when hours exist.
                    if (TextUtils.isEmpty(doctorOutTimeInfo)) {
                        startBrotherFragment(FHScheduleFragment.newInstance());
                    }else {
                        String content="您好，我在"+hospitalName+"的门诊时间是："+doctorOutTimeInfo;
                        if(null!=imViewModel){
                            imViewModel.sendMessage(MessageEnum.TXT_MSG,extraMap,content);
                        }
                    }
                }
                @Override
                public void doCancel() {
                    if(!TextUtils.isEmpty(doctorOutTimeInfo)) {
                        startBrotherFragment(FHScheduleFragment.newInstance());
                    }
                }
            });
            confirmCancelDialog.show();
        }
    }

    private void ShowDoctorCertificatePopup(int requestCode) {
        //1001 拍照，1004 从相册选择
        if (requestCode == 1001) {

            // Camera path. Missing width and height are first read from the file. Each photo's
            // real path is then compressed, and every compressed file that exists is sent as its
            // own image message; a failed compression sends nothing.
            PictureSelector.create(requireActivity())
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // 目前策略：为IM SDK发送图片提供的入参，应当为LocalMedia.getRealPath(即原图或者压缩传final地址)
                            for (final LocalMedia media : result) {
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(requireActivity(), media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            for (final LocalMedia media : result) {
                                File filepath=new File(media.getRealPath());
                                PicCompressUtil.newInstance()
                                        .setPicCompressCallBack(new PicCompressCallBack() {
                                            @Override
                                            public void onCompressStart() {
                                            }

                                            @Override
                                            public void onCompressSucc(File file) {
                                                if (file == null) {
                                                    showToast("\u56fe\u7247\u4e0d\u5b58\u5728");
                                                    return;
                                                }
                                                if (!file.exists()) {
                                                    showToast("\u56fe\u7247\u4e0d\u5b58\u5728");
                                                    return;
                                                }
                                                if (imViewModel != null) {
                                                    imViewModel.sendMessage(MessageEnum.IMG_MSG, extraMap, file.getAbsolutePath());
                                                }
                                            }

                                            @Override
                                            public void onCompressFailed() {
                                            }
                                        }).getCompressPic(getContext(), filepath,100);

                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (requestCode == 1004) {

            // Gallery path: up to nine images, each processed exactly like a camera result.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(requireActivity()))
                    .setMaxSelectNum(9)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // 目前策略：为IM SDK发送图片提供的入参，应当为LocalMedia.getRealPath(即原图或者压缩传final地址)
                            for (final LocalMedia media : result) {
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(requireActivity(), media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            for (final LocalMedia media : result) {
                                File filepath=new File(media.getRealPath());
                                PicCompressUtil.newInstance()
                                        .setPicCompressCallBack(new PicCompressCallBack() {
                                            @Override
                                            public void onCompressStart() {
                                            }

                                            @Override
                                            public void onCompressSucc(File file) {
                                                if (file == null) {
                                                    showToast("\u56fe\u7247\u4e0d\u5b58\u5728");
                                                    return;
                                                }
                                                if (!file.exists()) {
                                                    showToast("\u56fe\u7247\u4e0d\u5b58\u5728");
                                                    return;
                                                }
                                                if (imViewModel != null) {
                                                    imViewModel.sendMessage(MessageEnum.IMG_MSG, extraMap, file.getAbsolutePath());
                                                }
                                            }

                                            @Override
                                            public void onCompressFailed() {
                                            }
                                        }).getCompressPic(getContext(), filepath,100);

                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({4336, 4572, 5017, 4259, 4254, 4325, 4412, 5311, 4525, 5393, 5392, 4456, 5288, 5384, 5289, 5385, 4464,
            5387, 5388, 5390, 5389, 5391, 5296, 4463, 4522, 5325
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_chat://任意地方收起键盘
                hideSoftInput();
                if (rlMoreFunc != null && rlMoreFunc.getVisibility() == View.VISIBLE) {
                    rlMoreFunc.setVisibility(View.GONE);
                }
                break;
            case R.id.expand_more_func://展开更多功能
                initExpandMoreFunc();
                break;
            case R.id.iv_toolbar_more://更多功能
                if ("GROUP".equals(chatType)) {
                    showPopuMore(0);
                } else {//单聊
                    showPopuMore(1);
                }
                break;
            case R.id.ib_microphone://录音事件
                initAudioRecorder();
                break;
            case R.id.iv_voice_to_word://语音转文字
                sendSensorsData("speechTextClick");//语音转文字
                initMicroPhone();
                break;
            case R.id.iv_close_sound_to_word://关闭语音转文字弹窗
                closeSoundToWord();
                break;
            case R.id.tv_input_sound_complete://语音转换完成
                initInputSoundComplete();
                break;
            case R.id.et_chat_input://点击输入框 收起底部展开区域
                hideAllBottomExpand();
                break;
            case R.id.iv_status_info://问诊信息状态提示
                showStatusInfo();
                break;
            case R.id.tv_exit_treat://退出问诊
            case R.id.tv_exit_treat1://退出问诊
                // Exit and continue map to getStatusChangeBtn's 0 and 1. What each does depends on
                // the consult type and the booking status.
                getStatusChangeBtn(0);
                break;
            case R.id.tv_to_treat://继续问诊
            case R.id.tv_to_treat1://继续问诊
                getStatusChangeBtn(1);
                break;
            case R.id.ll_chat_video1://视频通话
                callVideo();
                break;
            case R.id.tv_follow_up://发起随访
                if (imViewModel != null && consultBean != null) {
                    // Sends the click event, then asks for a follow-up. The created follow-up
                    // arrives on getFollowUpVisitLiveData and replaces this chat.
                    sendSensorsData("click","track_id", "20_002_004_001_01", "track_name", "\u590d\u661f\u5065\u5eb7\u533b\u751f\u7aefAPP_IM\u8be6\u60c5\u9875_\u5e95\u90e8_\u53d1\u8d77\u968f\u8bbf_\u70b9\u51fb","doctor_id", SharePreferenceUtils.getString(_mActivity, BaseLocalstr.mUserID, ""),"patient_id", BaseLocalstr.Sick_Openid,"consult_order_id", BaseLocalstr.Sick_Ownerid);
                    imViewModel.followVisit(consultBean.getDiagnoseId());
                }
                break;
            case R.id.ll_diagnosis://诊断信息
                showDiagnosisDetailPopupWindow();
                break;
            case R.id.tv_toolbar_menu_add://新增诊断 按钮
                goToAddDiagnosis();
                break;
            case R.id.tv_tool_consulation:
            case R.id.tv_tool_treatment:
            case R.id.tv_tool_electronic:
                // These three tool buttons are bound but take no action.
                break;
            case R.id.tv_tool_reply://快捷回复
                hideSoftInput();
                startBrotherFragment(FHQuickReplyFragment.newInstance());
                break;
            case R.id.tv_tool_end_consultion://结束问诊
                endConsultionEvent();
                break;
            case R.id.tv_tool_service_package://服务包套餐
                SendSensorsDataUtils.getInstance().sendEvent("elementClick_recommend", "\u670d\u52a1\u5305\u521b\u5efa\u9875");
                servicePackageListRequest();
                break;
            case R.id.ll_video_call://视频或电话呼叫
                calEvent();
                break;
            case R.id.im_bottom_dialog_iv_item1://接诊方式提示
                // Shows a dialog explaining the consult mode, chosen by mode; consults that are
                // neither video nor telephone get the third set of texts.
                if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getConsultOrderResDTO() != null) {
                    String consultMode=String.valueOf(lastChatOtherMessageBean.getConsultOrderResDTO().getConsultMode());
                    if (consultMode.equals(ConsultMode.VIDEO.getType())) {
                        initTypeVideoAndTextMessage("\u89c6\u9891\u95ee\u8bca",
                                "\u5c06\u901a\u8fc7\u89c6\u9891\u901a\u8bdd\u65b9\u5f0f\u63a5\u8bca\uff0c\u8bf7\u63d0\u524d\u51c6\u5907",
                                "\u6211\u77e5\u9053\u4e86");
                    } else if (consultMode.equals(ConsultMode.TELEPHONE.getType())) {
                        initTypeVideoAndTextMessage("\u7535\u8bdd\u95ee\u8bca",
                                "\u5c06\u901a\u8fc7\u7535\u8bdd\u65b9\u5f0f\u63a5\u8bca\uff0c\u8bf7\u63d0\u524d\u51c6\u5907",
                                "\u6211\u77e5\u9053\u4e86");
                    } else {
                        initTypeVideoAndTextMessage("\u56fe\u6587\u95ee\u8bca",
                                "\u5c06\u901a\u8fc7\u56fe\u6587\u95ee\u8bca\u65b9\u5f0f\u63a5\u8bca\uff0c\u8bf7\u63d0\u524d\u51c6\u5907",
                                "\u6211\u77e5\u9053\u4e86");
                    }

                }

                break;
            case R.id.tv_know:
                // Stores the flag so initHintLayout does not show the hint again.
                SharePreferenceUtils.putBool(_mActivity, "ShowElePrescribe", true);
                rlHintContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Video consults start a video call and telephone consults a phone call; text consults do
     * nothing.
     */
    private void calEvent() {
        FHHomeConsultBean.FHPatientsBean patientsBean=lastChatOtherMessageBean.getConsultOrderResDTO();
        if(patientsBean!=null){
            String consultMode=String.valueOf(patientsBean.getConsultMode());
            if (consultMode.equals(ConsultMode.VIDEO.getType())) {//视频咨询
                callVideo();
            } else if (consultMode.equals(ConsultMode.TELEPHONE.getType())) {//电话咨询
                callTelePhoneEvent();
            }
        }
    }

    /**
     * The first call for a diagnoseId shows a reminder before calling; later calls dial directly.
     * The MMKV flag is written as soon as the reminder shows, so closing it without confirming
     * still skips it next time.
     */
    private void callTelePhoneEvent() {
        boolean isFirstInvitation=false;
        if(!TextUtils.isEmpty(diagnoseId)){
            isFirstInvitation=MMKV.defaultMMKV().decodeBool(diagnoseId,false);
        }
        if(isFirstInvitation){
            startCallTelePhoneRequest();
        }else {
            if(imVideoAndTextTypeDialog != null && imVideoAndTextTypeDialog.isShowing()){
                imVideoAndTextTypeDialog.dismiss();
                imVideoAndTextTypeDialog = null;
            }

            imVideoAndTextTypeDialog = new FHImVideoAndTextTypeDialog(getContext(),  "\u6e29\u99a8\u63d0\u793a","\u8bf7\u786e\u8ba4\u672c\u673a\u53f7\u7801\u548c\u767b\u5f55\u7684\u533b\u751f\u8d26\u53f7\u624b\u673a\u53f7\u4fdd\u6301\u4e00\u81f4", "\u597d\u7684");
            imVideoAndTextTypeDialog.setClicklistener(new FHImVideoAndTextTypeDialog.ClickListenerInterface() {
                @Override
                public void btnConfirm() {
                    if(imVideoAndTextTypeDialog != null){
                        imVideoAndTextTypeDialog.dismiss();
                    }
                    startCallTelePhoneRequest();
                }
            });
            imVideoAndTextTypeDialog.show();
            MMKV.defaultMMKV().encode(diagnoseId,true);
        }

    }

    /**
     * Fetches the number from getRelationNum for this consultation and dials it; an empty answer
     * shows an error toast.
     */
    private void startCallTelePhoneRequest(){
        if(imViewModel!=null){
            imViewModel.queryBindTel(diagnoseId).observe(this, new Observer<BindTelBean>() {
                @Override
                public void onChanged(BindTelBean bindTelBean) {
                    if (bindTelBean != null&&!TextUtils.isEmpty(bindTelBean.getRelationNum())) {
                        IMUtils.getInstance().startCall(getActivity(),bindTelBean.getRelationNum());
                    }else {
                        ToastHelper.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                }
            });
        }
    }
    /**
     * The dialog is built only while the field is null, then reused and shown unless it is already
     * showing.
     */
    private void initTypeVideoAndTextMessage(String videoAndTextWay, String videoAndTextDes, String btnText) {
        if (imVideoAndTextTypeDialog == null) {
            imVideoAndTextTypeDialog = new FHImVideoAndTextTypeDialog(getContext(), videoAndTextWay, videoAndTextDes, btnText);
            imVideoAndTextTypeDialog.setClicklistener(new FHImVideoAndTextTypeDialog.ClickListenerInterface() {
                @Override
                public void btnConfirm() {
                    imVideoAndTextTypeDialog.dismiss();
                }
            });
        }

        if (!imVideoAndTextTypeDialog.isShowing()) {
            imVideoAndTextTypeDialog.show();
        }
    }

    /**
     * 退出问诊、继续问诊事件
     *
     * @param type 0：退出，1：继续问诊
     */
    private void getStatusChangeBtn(int type) {
        // Three cases. For a subscribed consult with a confirmed booking, and for every
        // non-subscribed consult, exit opens the consultation's return web page (with a reload on
        // return) and continue accepts the order. For a subscribed consult without a confirmed
        // booking, exit opens the withdrawal screen and continue confirms the booking.
        if (lastChatOtherMessageBean == null || consultBean == null) {
            return;
        }
        FHHomeConsultBean.FHPatientsBean lastConsultBean = lastChatOtherMessageBean.getConsultOrderResDTO();
        String consultType =String.valueOf(lastConsultBean.getConsultType());
        if(consultType.equals("SUBSCRIBE_CONSULT")){//预约咨询
            String subscribeStatus =String.valueOf(lastConsultBean.getSubscribeStatus());
            if(subscribeStatus.equals("SUCCESS")){//预约咨询成功
                if (type == 0) {//退出问诊
                    hideSoftInput();
                    refreshExitInquiry = true;
                    SharePreferenceUtils.getString(getActivity(),BaseLocalstr.mUserID,"");
                    String backUrl=consultBean.getReturnToSkipUrl();
                    BaseJumpUtils.showWebViewDetail(getActivity(),"",backUrl);

                } else {
                    consultReceiptZx(true);
                }
            }else {
                if (type == 0) {//退出问诊
                    hideSoftInput();
                    startBrotherFragment(FHWithdrawalFragment.newInstance(consultBean.getDiagnoseId(), "1"));
                } else {
                    getStatusChange(consultBean.getDiagnoseId(), "SUCCESS");
                }
            }
        }else {
            if (type == 0) {//退出问诊
                hideSoftInput();
                refreshExitInquiry = true;
                SharePreferenceUtils.getString(getActivity(),BaseLocalstr.mUserID,"");
                String backUrl=consultBean.getReturnToSkipUrl();
                BaseJumpUtils.showWebViewDetail(getActivity(),"",backUrl);

            } else {
                consultReceiptZx(true);
            }
        }


    }

    /**
     * 修改预约状态
     *
     * @param diagnoseId
     * @param subscribeStatus
     */

    public void getStatusChange(String diagnoseId, String subscribeStatus) {
        // On success it posts event 90051 and reloads the detail. A failed response shows its
        // error as a toast, and a network error is left to the base callback.
        Map<String, Object> map = new HashMap<>();
        map.put("diagnoseId", diagnoseId);
        map.put("subscribeStatus", subscribeStatus);
        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.INSTANCE.getStatusChange(),
                IMNetConstant.INSTANCE.getStatusChange(), map,
                new BaseCifCallBack<Object>() {

                    @Override
                    public void onResponse(BaseDto<Object> response, int id) {
                        super.onResponse(response, id);
                        if (response != null && response.isSuccess()) {
                            EventBus.getDefault().post(new BaseEventBean(90051, ""));
                            queryConsultDetail();
                        } else if (response != null)
                            ToastHelper.show(String.valueOf(response.getErrorMsg()));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 服务包套餐数据请求
     */
    private void servicePackageListRequest() {

        // An empty package list or a failed response shows a toast; otherwise the picker opens
        // with the list.
        IMHttpRequestUtils.getInstance().serverpackInfo(getContext(), new BaseCallback<List<FHServerpackInfoBean>>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (_mActivity != null) {
                    ToastUtil.show(_mActivity, e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(BaseResponseBean<List<FHServerpackInfoBean>> response, int id) {

                if (response != null && response.isSuccess()) {
                    List<FHServerpackInfoBean> serverpackInfoBeanList = response.jsonStringToList(FHServerpackInfoBean.class);
                    if (serverpackInfoBeanList != null && serverpackInfoBeanList.size() > 0)
                        showChatServicePackagePopupWindow(null, serverpackInfoBeanList);
                    else if (_mActivity != null) {
                        ToastUtil.show(_mActivity, "\u65e0\u670d\u52a1\u5305\u4fe1\u606f");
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
     * The popup is made once and reused. Its listener is set on every call, so OK indexes the
     * list that is currently shown.
     */
    private void showChatServicePackagePopupWindow(String selectType, List<FHServerpackInfoBean> serverpackInfoBeans) {
        if (selectChatServicePackagePopupWindow == null) {
            selectChatServicePackagePopupWindow = new FHSelectChatServicePackagePopupWindow(getActivity());//自定义pop
        }
            selectChatServicePackagePopupWindow.setListener(new FHSelectChatServicePackagePopupWindow.Listener() {
                @Override
                public void onOKBtnClickListener(int position) {
                    SendSensorsDataUtils.getInstance().sendEvent("elementClick_confirm", "服务包创建页");
                    if (serverpackInfoBeans != null && position < serverpackInfoBeans.size()) {
                        FHServerpackInfoBean serverpackInfoBean = serverpackInfoBeans.get(position);
                        if (serverpackInfoBean != null) {
                            serverpackSend(serverpackInfoBean.getServerPackId());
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
        // The title is the selectType argument, which is null from the only caller here.
        selectChatServicePackagePopupWindow.setTitle(selectType);
        selectChatServicePackagePopupWindow.setPosition(serverIndex);
        selectChatServicePackagePopupWindow.setItems(serverpackInfoBeans);
        selectChatServicePackagePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);//显示位置
    }

    /**
     * The button label decides the action. 说完了 ends the session; any other label, such as 重新说话
     * after an error, starts listening again. Ending sets isClickComplete and stops listening so
     * the final onResult closes the panel, and the panel is also hidden after 100 ms with the
     * keyboard requested.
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
            if (null != mIat) {
                mIat.stopListening();
            }
        } else {
            mIatResults.clear();
            if (null != mIat) {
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
     * Cancels dictation, resets the microphone icon, hides the panel with the keyboard requested,
     * and focuses the input.
     */
    private void closeSoundToWord() {
        if (expandMoreFunc != null) {
            if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
                expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
            } else {
                expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
            }
        }
        if (null != mIat) {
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
     * With empty input, the button toggles the more panel: it hides the panel and brings the
     * keyboard if the panel is open, switches to it from another panel, or opens it, freezing the
     * content height when the keyboard is involved. With non-empty input, the panels close and the
     * trimmed text is sent; the input is cleared later, when the send comes back.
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
        if (null != mIat) {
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
            lockContentHeight();
            hideBottomLayout(true);
            unlockContentHeightDelayed();
            if (null != mIat) {
                mIat.cancel();
            }
            if (null != etChatInput && etChatInput.getText().toString().trim().length() > 0) {
                if (null != imViewModel) {
                    imViewModel.sendMessage(MessageEnum.TXT_MSG, extraMap, etChatInput.getText().toString().trim());
                }
            }
        }
    }

    /**
     * 隐藏全部输入选项按钮layout
     */
    private void hideAllBottomExpand() {
        // Closes every panel without requesting the keyboard, and resets the microphone icon,
        // speech mode and recognizer.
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
        //录音转文字显示恢复
        isSoundToWord = false;
        if (null != mIat) {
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

    private boolean isSoftInputShown() {
        return isShowKeyboard;
    }

    /**
     * Only sets the panel contents and scrolls to the bottom; callers follow it with
     * showBottomLayout to size and show the container.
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
        if (null != rvChat && chatMessageAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
        }
    }

    /**
     * The keyboard is requested only when the container was showing; if it was already hidden,
     * nothing happens.
     */
    public void hideBottomLayout(boolean isShowKeyboard) {
        if (llBottomEx.isShown()) {
            llBottomEx.setVisibility(View.GONE);
            if (isShowKeyboard) {
                showSoftInput();
            }
        }
    }

    /**
     * Focus is taken at once, and the keyboard request is posted so it runs after the focus change
     * has been processed.
     */
    public void showSoftInput() {
        etChatInput.requestFocus();
        etChatInput.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(etChatInput, 0);
            }
        });
    }

    /**
     * Restores weight 1 after 500 ms, giving the keyboard or panel swap time to settle.
     */
    private void unlockContentHeightDelayed() {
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
     * Freezes the chat area at its current pixel height by giving it a fixed height and no weight,
     * so showing or hiding the keyboard and panel does not resize it. Every caller pairs it with
     * unlockContentHeightDelayed.
     */
    private void lockContentHeight() {
        if (llContent != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llContent.getLayoutParams();
            params.height = llContent.getHeight();
            params.weight = 0.0F;
        }
    }

    /**
     * 显示退诊信息
     */
    private void showExitTreatInfo() {
        // Asks for confirmation before refusing. The waiting time shown on screen goes into the
        // analytics event.
        String content = tvWaitTime == null ? "" : tvWaitTime.getText().toString();
        sendSensorsData("withdrawalClick", "waitTime", content);
        BaseShowCommonDialogUtil.showDialog(_mActivity,
                "请确认是否退诊，退诊后咨询费自动退还给患者", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        consultReceiptZx(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendSensorsData("concelWithdrawal");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    /**
     * 接诊/退诊
     *
     * @param isConsultReceiptZx true 接诊 false 退诊
     */
    private void consultReceiptZx(boolean isConsultReceiptZx) {
        // Logs the click with the waiting-time text, then accepts or refuses. Results come back on
        // the accept and refuse LiveData, which reload the detail.
        String content = tvWaitTime == null ? "" : tvWaitTime.getText().toString();

        if (isConsultReceiptZx){
            sendSensorsData("receptionClick", "waitTime", content);
        }else {
            sendSensorsData("conformWithdrawal");
        }
        if (imViewModel != null && consultBean != null) {
            if (isConsultReceiptZx) {//接诊
                imViewModel.acceptConsultOrder(consultBean.getDiagnoseId());
            } else {//退诊
                imViewModel.refuseConsultOrder(consultBean.getDiagnoseId());
            }
        }
    }

    /**
     * 显示咨询说明
     */
    private void showStatusInfo() {
        // VIDEO mode takes precedence over the FOLLOW_UP type; every other consult gets the
        // text-consult rules.
        String message = "";
        String consultMode = "";
        String consultType = "";
        if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getConsultOrderResDTO() != null) {
            consultMode = lastChatOtherMessageBean.getConsultOrderResDTO().getConsultMode();
            consultType = lastChatOtherMessageBean.getConsultOrderResDTO().getConsultType();
        }

        if ("VIDEO".equals(consultMode)) {
            message = "1.可以通过视频、语音、文字形式和患者沟通\n" +
                    "2.咨询期间不限交流次数\n" +
                    "3.医生点击结束问诊/给出咨询小结，咨询结束\n" +
                    "4.建议医生视频问诊控制在15分钟左右";
        } else if ("FOLLOW_UP".equals(consultType)) {
            message = "1.可通过文字、语音、图片的形式和患者沟通\n" +
                    "2.咨询期间不限交流次数\n" +
                    "3.医生点击结束问诊/给出咨询小结，咨询结束";
        } else {
            message = "1.可通过文字、语音、图片的形式和患者沟通\n" +
                    "2.咨询期间不限交流次数\n" +
                    "3.医生点击结束问诊/给出咨询小结，咨询结束\n" +
                    "4.接诊48小时后，本次咨询结束";
        }

        if (!TextUtils.isEmpty(message)) {
            BaseShowCommonDialogUtil.showCommonDialog_confirm_ex(_mActivity,
                    "咨询说明", message, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        }
    }

    /**
     * 遍历list,以separator为分隔符，转换为string
     */
    public static String listToString(List list, char separator) {
        // Appends each element followed by the separator, then drops the final separator: [a, b,
        // c] with ',' gives "a,b,c", and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        return list.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * 切换语音录音面板
     */
    private void initAudioRecorder() {
        // The tag on the microphone button picks the branch, not panel visibility, and an unset
        // tag counts as 0. Both branches toggle the voice panel the same way; they differ only in
        // the icon and tag they set, the analytics event and clearing input focus.
        if (rvMoreFunc == null || audioRecorderView == null) {
            return;
        }
        if (mIat != null) {
            mIat.cancel();
        }

        // 录音语音转文字按钮切换
        isSoundToWord = false;

        int tag = (mIbMicrophone.getTag() != null) ? (int) mIbMicrophone.getTag() : 0;
        if (tag == R.drawable.icon_word) {
            if (mIbMicrophone != null) {
                mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
                mIbMicrophone.setTag(R.drawable.icon_sound_to_word);
            }
            if (llBottomEx.isShown()) {
                if (rlSendVoiceTip.isShown()) {
                    lockContentHeight();
                    hideBottomLayout(true);
                    unlockContentHeightDelayed();
                } else {
                    showSendVoice();
                }
            } else {
                if (isSoftInputShown()) {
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
                    lockContentHeight();
                    hideBottomLayout(true);
                    unlockContentHeightDelayed();
                } else {
                    showSendVoice();
                }
            } else {
                if (isSoftInputShown()) {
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
     * 语音录音
     */
    private void showSendVoiceLayout() {
        // Sets the voice panel contents and brings it to the front; callers then size and show the
        // container with showBottomLayout.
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
        if (rvChat != null) {
            if (chatMessageAdapter.getItemCount() > 0) {
                rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * 发送语音消息
     */
    private void showSendVoice() {
        // Like showSendVoiceLayout, but it also sizes and shows the container itself.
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

        if (rvChat != null) {
            if (chatMessageAdapter.getItemCount() > 0) {
                rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
            }
        }
    }


    /**
     * 初始化语音识别并点击切换语音
     */
    private void initMicroPhone() {
        // Needs storage and microphone permission. The mode switch happens in the permission
        // callback, while the send icon is refreshed straight away.
        if (mIat == null) {
            return;
        }
        mIatResults.clear();
        PermissonUtil.getInstance().checkPermission(_mActivity, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean isAllGranted) {
                if (isAllGranted) {
                    permissionGranteEvent();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);


        if (expandMoreFunc != null) {
            if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
                expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
            } else {
                expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
            }
        }
    }

    /**
     * isSoundToWord flips at the end, so each granted tap alternates modes. Leaving speech mode
     * closes or shows the panel and cancels dictation. Entering it opens the panel, switches the
     * icon and starts listening with the UI in its listening state.
     */
    private void permissionGranteEvent() {
        isExchangeShow = false;
        if (isSoundToWord) {
            //语音转文字模式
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
     * Sets the speech panel contents and brings it to the front; callers then size and show the
     * container.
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
        if (rvChat != null) {
            if (chatMessageAdapter.getItemCount() > 0) {
                rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
            }
        }
    }


    /**
     * Like showVoiceToWrodLayout, but it also sizes and shows the container itself.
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

        if (rvChat != null) {
            if (chatMessageAdapter.getItemCount() > 0) {
                rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
            }
        }

    }

    //按钮在上一条消息按钮列表中的位置，找不到时为0
    int getBtnIndex(ChatOtherMessageBean.CommonMenuBean buttonsBean) {
        if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getAboveButtonList() != null
                && lastChatOtherMessageBean.getAboveButtonList().size() > 0
                && lastChatOtherMessageBean.getAboveButtonList().contains(buttonsBean)) {
            return lastChatOtherMessageBean.getAboveButtonList().indexOf(buttonsBean);
        }
        return 0;
    }

    //顶部状态栏样式
    private void stateTitleColor(String consultMessage) {
        // Applies the same orange closed-style bar as resetClosedStatusLayout, with the given
        // text, and hides the info icon and time title.
        if (llChatStatus != null) {
            llChatStatus.setVisibility(View.VISIBLE);
            llChatStatus.setBackgroundColor(getResources().getColor(R.color.color_orange_FFECE6));
        }
        if (tvChatStatus != null) {
            tvChatStatus.setText(consultMessage);
            tvChatStatus.setTextColor(getResources().getColor(R.color.color_orange_FF6232));
        }
        if (ivStatusInfo != null) {
            ivStatusInfo.setVisibility(View.GONE);
        }
        if (tvTimeTitle != null) {
            tvTimeTitle.setVisibility(View.GONE);
        }
    }


    /*
     * 倒计时文案
     */
    public static String computeTimeCounter(long millisInFuture) {
        // Negative input shows as zero. Example: 3,725,000 ms is 3725 s, giving hour 1, minute 62
        // − 60 = 2 and second 5, shown as 1小时2分钟. 125,000 ms shows 2分钟5秒, and 9,000 ms shows 9秒.
        long temp = millisInFuture / 1000;
        temp = (temp >= 0 ? temp : 0);
        long hour = temp / 3600;
        long minute = temp / 60 - hour * 60;
        long second = temp - hour * 3600 - minute * 60;
        if (hour > 0) {
            return (hour + "小时" + minute + "分钟");
        } else if (minute > 0) {
            return (minute + "分钟" + second + "秒");
        } else {
            return (second + "秒");
        }
    }

    public static String computeWaitTimeCounter(long millisInFuture) {
        // Same hour and minute split, without seconds. Anything under a minute, including zero,
        // shows as 1分钟. Example: 45,000 ms gives 1分钟 and 3,900,000 ms gives 1小时5分钟.
        long temp = millisInFuture / 1000;
        temp = (temp >= 0 ? temp : 0);
        long hour = temp / 3600;
        long minute = temp / 60 - hour * 60;
        if (hour > 0) {
            return (hour + "小时" + minute + "分钟");
        } else if (minute > 0) {
            return (minute + "分钟");
        } else {
            return "1分钟";
        }
    }

    /**
     * Counts from server time (timeTo) to the planned end; an end at or before server time hides
     * the countdown and starts nothing. On finish, the input area collapses and the detail reloads
     * so the status layout follows. Example: planEndTime 7,200,000 and server 3,600,000 run for
     * 3,602,000 ms, and the first tick shows 1小时0分钟.
     */
    public void initCountTimer(long timeFrom, long timeTo, long planEndTime) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mCountDownTimer == null) {
            Calendar calender = Calendar.getInstance();
            calender.setTimeInMillis(planEndTime);
            long timeDiff = calender.getTimeInMillis() - timeTo;
            if (timeDiff <= 0) {
                tvTimeValue.setVisibility(View.GONE);
                tvTimeTitle.setVisibility(View.GONE);
                return;
            } else {
                tvTimeValue.setVisibility(View.VISIBLE);
                tvTimeTitle.setVisibility(View.VISIBLE);
            }
            // The run is padded by 2000 ms over the remaining time, with one tick per second.
            mCountDownTimer = new CountDownTimer(timeDiff + 2000, 1000) {
                @Override
                public void onTick(long l) {
                    String time = computeTimeCounter(l);
                    if (tvTimeValue != null) {
                        tvTimeValue.setText(time);
                    }
                }

                @Override
                public void onFinish() {
                    if (tvTimeValue != null && tvTimeTitle != null) {
                        tvTimeTitle.setVisibility(View.GONE);
                        tvTimeValue.setVisibility(View.GONE);
                    }
                    restoreOriginalLayout();
                    if (imViewModel != null && consultBean != null) {
                        imViewModel.queryConsultWithChatBtnByDiagnoseId(consultBean.getDiagnoseId());
                    }
                    mCountDownTimer = null;
                }
            };
            mCountDownTimer.start();
        }
    }

    private void resetTimeHint(boolean isCountDown) {
        if (tvTimeValue != null) {
            tvTimeValue.setVisibility(isCountDown ? View.VISIBLE : View.GONE);
        }
        if (tvTimeTitle != null) {
            tvTimeTitle.setVisibility(!isCountDown ? View.GONE : View.VISIBLE);

        }
    }


    /**
     * 预约 倒计时
     */
    public void initAppointmentTimer(long intervalValue) {
        // Counts down to the booked contact time, refreshing the three digit cells each second,
        // then reloads the detail so the accept and refuse buttons appear.
        if (appointmentTimer != null) {
            appointmentTimer.cancel();
            appointmentTimer = null;
        }
        if (appointmentTimer == null) {
            appointmentTimer = new CountDownTimer(intervalValue, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    resetAppointmentTimerData(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    queryConsultDetail();
                }
            };
            appointmentTimer.start();
        }
    }

    //设置预约倒计时
    private void resetAppointmentTimerData(long intervalValue) {
        // TimeUtil.TimeDiffFormat gives days, hours, minutes and seconds. When there are days, the
        // cells show days, hours and minutes; otherwise hours, minutes and seconds. Each value is
        // padded to two digits, so 5 shows as 05.
        if (tvDateItem0 == null) {
            return;
        }
        long[] times = TimeUtil.TimeDiffFormat(intervalValue);
        long days = times[0];
        if (times != null && times.length == 4) {
            if (days > 0) {
                tvDateItem0.setText(times[0] > 9 ? String.valueOf(times[0]) : "0" + times[0]);
                tvDateItem1.setText(times[1] > 9 ? String.valueOf(times[1]) : "0" + times[1]);
                tvDateItem2.setText(times[2] > 9 ? String.valueOf(times[2]) : "0" + times[2]);
                tvDateItem0Unit.setText("天");
                tvDateItem1Unit.setText("时");
                tvDateItem2Unit.setText("分");
            } else {
                tvDateItem0.setText(times[1] > 9 ? String.valueOf(times[1]) : "0" + times[1]);
                tvDateItem1.setText(times[2] > 9 ? String.valueOf(times[2]) : "0" + times[2]);
                tvDateItem2.setText(times[3] > 9 ? String.valueOf(times[3]) : "0" + times[3]);
                tvDateItem0Unit.setText("时");
                tvDateItem1Unit.setText("分");
                tvDateItem2Unit.setText("秒");
            }
        }
    }

    /**
     * Open-ended ticker that compares device time with consultTime. Before consultTime the label
     * hides; between it and serverCurrentTime it shows whole minutes late (150,000 ms late shows
     * 2); after that it shows a fixed past-end text.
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
                    long currentTime = System.currentTimeMillis();
                    if (consultTime > currentTime) {
                        imBottomDialogTvItem1.setVisibility(View.GONE);
                    } else if (currentTime > consultTime && currentTime < serverCurrentTime) {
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
     * Shows the time waited so far, counting up each second from the server-side time already
     * waited since the order was created. It runs until the planned end plus 2000 ms, then reloads
     * the detail; an end already in the past starts nothing. Example: 120,000 ms already waited
     * and 60,000 ms into the timer show 3分钟.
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
            long useTime = serverCurrentTime - consultTime;
            mWaitDownTimer = new CountDownTimer(finalDiff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 每秒刷新一次
                    String waitTime = computeWaitTimeCounter(useTime + (finalDiff - millisUntilFinished));

                    if (tvWaitTime != null) {
                        tvWaitTime.setText(waitTime);
                    }
                }

                @Override
                public void onFinish() {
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

    /**
     * Same waiting counter with no end time. Integer.MAX_VALUE ms, about 24.8 days, serves as the
     * run length, and elapsed time is that length minus what remains.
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
        // The group title is the group name cut to nine characters plus "..." when longer,
        // followed by the member count in brackets. An 11-character name with 3 members gives its
        // first nine characters, "...", then "(3)". Single chats use name, sex (male or female
        // shown as 男 or 女) and age via initNavTitle.
        String title = "";
        if (lastChatOtherMessageBean != null && (lastChatOtherMessageBean.getConsultOrderResDTO()) != null) {

            FHHomeConsultBean.FHPatientsBean consultOrderBean = lastChatOtherMessageBean.getConsultOrderResDTO();
            if (consultOrderBean != null) {
                if ("GROUP".equals(chatType)) {
                    String groupName = consultOrderBean.getGroupName();
                    if (!TextUtils.isEmpty(groupName) && groupName.length() > 9) {
                        groupName = groupName.substring(0, 9)+"...";
                    }
                    int groupNum = 0;
                    if (consultOrderBean.getGroupMemberList() != null) {
                        groupNum = consultOrderBean.getGroupMemberList().size();
                    }
                    title = groupName + (groupNum > 0 ? "(" + groupNum + ")" : "");
                } else {
                    String sickName = consultOrderBean.getPatientName();
                    String sickSex = consultOrderBean.getPatientGender();
                    if (!TextUtils.isEmpty(sickSex)) {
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
        // Joins the parts that are present with single spaces and adds 岁 to the age. ("", "男",
        // "30") gives "男 30岁", and (null, null, "5岁") gives "5岁".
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
            nameTitle = nameTitle + " " + getHandleAge(mSickAge);
        } else if (TextUtils.isEmpty(nameTitle) && !TextUtils.isEmpty(mSickAge)) {
            nameTitle = getHandleAge(mSickAge);
        }
        return nameTitle;
    }

    /**
     * Appends 岁 only when it is missing: 30 becomes 30岁, and 30岁 stays as it is.
     */
    private String getHandleAge(String sickAge) {
        if (!TextUtils.isEmpty(sickAge) && !sickAge.contains("岁")) {
            sickAge = sickAge + "岁";
        }
        return sickAge;
    }
    private void sendRealNameAuthMessage(String sendMessage) {
        System.currentTimeMillis();
    }
    /**
     * 结束问诊
     */
    private void endConsultionRequest() {
        // Asks for the consultation to be closed; the answer comes back on
        // getCloseConsultOrderLiveData.
        if (null != imViewModel && null != consultBean) {
            imViewModel.closeConsultOrder(consultBean.getDiagnoseId());
        }
    }
    /**
     * Each pull requests the next older page. GROUP chats page by group, finished consultations
     * use the diagnoseId history query, and open ones use the live page list. Status polling
     * restarts as well.
     */
    @Override
    public void onRefresh() {
        pageNum++;
        if (imViewModel != null) {
            if ("GROUP".equals(chatType)) {
                imViewModel.getQueryGroupImPageByGroupId(pageNum, consultBean);
            } else {
                if (isConsultFinish()) {
                    imViewModel.queryImPageByDiagnoseId(pageNum, consultBean);
                } else {
                    imViewModel.queryImPageList(pageNum, consultBean);
                }
            }
        }
        // 刷新聊天头部计时状态
        if (consultBean != null) {
            chatMainViewModel.startIMStatusTimer(diagnoseId, consultBean.getConsultStatus());
        }
    }

    @Override
    public void onLoadmore() {

    }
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

        mIat.setParameter("language", "zh_cn");// 设置语言

        mIat.setParameter("accent", "mandarin");

        // 设置语音前端点: 静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "2000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "2000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");

        // 设置音频保存格式和路径
        mIat.setParameter("audio_format", "wav");
        String path = Utils.getStoragePath() + "/msc/iat.wav";
        mIat.setParameter("asr_audio_path", path);
    }

    /**
     * Parses the text of one result and keys it by its sn. If the JSON cannot be read, sn stays
     * null and the text is stored under the null key. The map's contents are appended to what is
     * already typed, and the cursor moves to the end.
     */
    private void printResult(RecognizerResult results) {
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
     * Views are bound here, after the base class inflates the layout. The record-book button logs
     * a click and opens a web page built from the configured URL with the patient, doctor and
     * owner ids set by initConfig.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
                BaseJumpUtils.showWebViewDetail(getActivity(), "", AppStaticConfig.getCurrentConfig().getDiseaseBookUrl() + "?patientId=" + BaseLocalstr.Sick_Openid + "&doctorId=" + mUserId + "&ownerId=" + BaseLocalstr.Sick_Ownerid, 5);
            }
        });
        return view;
    }
    /**
     * Type 0 (group) also shows the group-members item. The popup is anchored below the toolbar
     * button and raised by dp20, and each item dismisses it before acting.
     */
    private void showPopuMore(int type) {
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
                if (lastChatOtherMessageBean != null && (lastChatOtherMessageBean.getConsultOrderResDTO()) != null
                        && !TextUtils.isEmpty(lastChatOtherMessageBean.getConsultOrderResDTO().getDoctorGroupMemberListUrl())) {
                    BaseJumpUtils.showWebViewDetail(_mActivity, "", lastChatOtherMessageBean.getConsultOrderResDTO().getDoctorGroupMemberListUrl(), 1, null, false);

                }
            }
        });

    }
    // 发送已读消息请求
    private void sendReadLastIMMessageRequest(Boolean isEnter) {
        // Tells the server the doctor entered or left this chat, and group chats add the doctor
        // id. A single chat without a diagnoseId sends nothing. The returned LiveData is observed
        // with empty callbacks, and the result is not used.
        if ("GROUP".equals(chatType)) {
            String mUserId = SharePreferenceUtils.getString(getActivity(), BaseLocalstr.mUserID, "");
            IM_PAGE_STATUS status;
            if (isEnter) {
                status = IM_PAGE_STATUS.ENTER_IM_PAGE;
            } else {
                status = IM_PAGE_STATUS.EXIT_IM_PAGE;
            }
            chatMainViewModel.sendNotifyGroupIMMsgReadStatusRequest(diagnoseId, mUserId, status).observe(this, aBoolean -> {
            });
        } else {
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

    /** Sends the picked package for this consultation as the panel's 服务包 does; once sent, the popup closes and 90013 is posted, else it stays with a toast. */
    private void serverpackSend(String serverPackId) {
        // On success the popup closes and a typeRefreshChatList event is posted, which handleIMMsg
        // in this class turns into a detail reload. A failed response shows its message as a
        // toast, or a generic retry text when there is no response.
        Map<String, Object> body = new HashMap<>();
        body.put("doctorId", SharePreferenceUtils.getString(_mActivity, BaseLocalstr.mUserID, ""));
        body.put("diagnoseId", consultBean.getDiagnoseId());
        body.put("serverPackId", serverPackId);
        HttpEngine.getEngineInstance().sendRequest(HttpEngine.getEngineInstance().getApiService(IMApiService.class).sendServerPack(RequestBody.create(
                MediaType.parse("application/json"), GsonTools.createGsonString(body))), new CommonObserver<BaseDto<ConsultPatientExtInfo>>() {
            @Override
            public void onResponse(BaseDto<ConsultPatientExtInfo> data) {
                if (data != null && data.isSuccess()) {
                    selectChatServicePackagePopupWindow.dismiss();
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
                } else ToastHelper.show(data != null ? data.getMsg() : "请求异常，请重试");
            }

            @Override
            public void onFailed(Throwable throwable) {
                ToastHelper.show(throwable.getLocalizedMessage());
            }
        });
    }

    private void resetMsgUnread() {
    }

}
