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
import com.velnovel.youyibang.views.CommonDialog1;
import com.dratezo.im.chat.adapter.ChatMessageAdapter;
import com.dratezo.im.chat.adapter.ExpandFunxAdapter;
import com.dratezo.im.chat.listener.OnPicClickListener;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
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

/**
 * Chat window screen. Also acts as the pull-to-refresh listener of its SpringView, whose refresh
 * and load callbacks drive paging through the history held in chatMessageHistoryBeans.
 */
public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {

    /**
     * Request code for the runtime permission prompt. It has to stay distinct from any other
     * request code that reaches this fragment's permission result callback.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 333;

    /**
     * ButterKnife binds each view below by its numeric resource id when the fragment binds its
     * layout. Every id must match a view in that layout, and each field is only usable between
     * binding and unbinder.unbind().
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
     * Declared final, so it must be assigned exactly once during construction and can never be
     * swapped for another view model afterwards.
     */
    private final ChatMainViewModel chatMainViewModel;
    private IMViewModel imViewModel;
    private ScheduleViewModel scheduleViewModel;
    private String diagnoseId;
    /**
     * Public so other components can read or set whether the conversation has ended.
     */
    public boolean chatConsultEnd;    // 会话是否已经结束
    private boolean isDistinguish; //是否正在转换为文字
    private boolean isClickComplete = false; //是否点击了完成

    ConfirmDialog assistantDialog;
    ConfirmCancelDialog confirmCancelDialog;
    private FHImVideoAndTextTypeDialog imVideoAndTextTypeDialog;

    private CountDownTimer mWaitDownTimer;
    private CountDownTimer mCountDownTimer;
    /**
     * Several independent countdowns share this declaration. Each is its own CountDownTimer, so
     * each needs its own cancel call when it is no longer needed.
     */
    private CountDownTimer initWaitTimer1, initWaitTimer2, appointmentTimer;

    private CommonDialog1 eCardDialog;//结束问诊电子病历对话框
    private TextView ecardTextView;
    private String chatType;
    private List<PicMsgInfo> picListBeans;
    private List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageHistoryBeans;
    private FHHomeConsultBean.FHPatientsBean consultBean;
    /**
     * Paging state for message history: pageNum is the page currently loaded and pageSize is the
     * number of items per request.
     */
    private int pageNum;
    private int pageSize;
    private ChatMessageAdapter chatMessageAdapter;
    private List<Message> tempMessages;
    private InputMethodManager mInputManager;
    private ChatOtherMessageBean lastChatOtherMessageBean;
    private SpeechRecognizer mIat;
    private FHSelectChatServicePackagePopupWindow selectChatServicePackagePopupWindow;
    /**
     * Raw Map, so keys and values are not type-checked. Readers have to cast whatever they pull
     * out.
     */
    private Map extraMap;
    GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    ExpandFunxAdapter expandFunxAdapter;
    private boolean isFirstLoadData;//首次加载
    /**
     * Stored in dp, not pixels. It must be converted using the display density before it is
     * compared with pixel heights such as softInputHeight.
     */
    private float defaultKeyboardHeight;//键盘的高度dp
    private boolean isShowKeyboard;
    private boolean searchHistory;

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
    private ChatOtherMessageBean.CommonMenuBean currentCommonMenuBean;

    private boolean isExchangeShow;
    private int serverIndex;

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
     * Keyboard height as reported by the soft keyboard listener.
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
    /**
     * Engine type string handed to the speech recognizer.
     */
    private String mEngineType = "cloud";//引擎类型
    /**
     * Declared as HashMap but built as a LinkedHashMap, so iteration follows insertion order.
     * Joining the values therefore reproduces the dictation segments in the order they arrived.
     * Switching the instance to a plain HashMap would scramble the recognized text.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();//用HashMap存储听写结果
    private boolean isSoundToWord;
    /**
     * Holds the last status code returned by a recognizer call.
     */
    private int ret;
    private InitListener mInitListener;
    private RecognizerListener mRecognizerListener;

    ImmersionBar mImmersionBar;

    @BindView(4494)
    View lineBottom;
    /**
     * Boxed Booleans start as null rather than false. Unboxing them before they are assigned
     * throws NullPointerException.
     */
    private Boolean refreshExitInquiry;
    private Boolean ecardIsExposure;

    /**
     * Listener instances are kept in fields, so the same object can be registered in one place and
     * unregistered in another.
     */
    View.OnLongClickListener audioRecorderLongClickListener;
    AudioRecorderCircleButtonEx.AudioFinishRecorderListener audioFinishRecorderListener;
    ExpandFunxAdapter.OnFuncClickListener onFuncClickListener;
    private List<String> permissionsList;
    TextWatcher textWatcher;
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    View.OnClickListener bottomMenuClickListener;
    OnPicClickListener onPicMsgClickListener;

}
