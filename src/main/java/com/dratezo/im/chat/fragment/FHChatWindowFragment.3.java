package com.dratezo.im.chat.fragment;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.adapter.ChatMessageAdapter;
import com.dratezo.im.chat.listener.OnPicClickListener;
import com.dratezo.im.chat.message.FHCustomConsultSummaryMessage;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.CmdModel;
import com.dratezo.im.chat.model.enums.MessageEnum;
import com.dratezo.im.chat.view.FHObservableHorizontalScrollView;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderCircleButtonEx;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderView;
import com.dratezo.im.chat.viewModel.ChatMainViewModel;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.dratezo.im.fragment.fhquick.model.FHQuickReplyListBean;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.rong.imlib.model.Message;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R2.id.et_chat_input)
    EditText etChatInput;
    @BindView(R2.id.ll_bottom_ex)
    LinearLayout llBottomEx;
    @BindView(R2.id.springview)
    SpringView springView;
    @BindView(R2.id.rl_more_func)
    RelativeLayout rlMoreFunc;
    @BindView(R2.id.audioRecorderView)
    AudioRecorderView audioRecorderView;
    @BindView(R2.id.rl_send_voice_tip)
    RelativeLayout rlSendVoiceTip;
    @BindView(R2.id.rl_soundtoword)
    RelativeLayout mRlSoundToWord;
    @BindView(R2.id.voiceAnimationView)
    LottieAnimationView voiceAnimationView;

    @BindView(R2.id.ll_hisotory_hint)
    LinearLayout llHisotoryHint;
    @BindView(R2.id.sv_bottom_menu)
    FHObservableHorizontalScrollView svBottomMenu;
    @BindView(R2.id.tv_tool_treatment)
    TextView tvToolTreatment;
    @BindView(R2.id.tv_tool_electronic)
    TextView tvToolElectronic;
    private TextView ecardTextView;
    private Boolean ecardIsExposure;

    private List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageHistoryBeans;
    private Map extraMap;

    private LinearLayoutManager linearLayoutManager;
    private ChatMessageAdapter chatMessageAdapter;
    private IMViewModel imViewModel;
    private final ChatMainViewModel chatMainViewModel;
    private InputMethodManager mInputManager;
    SoftKeyBoardListener softKeyBoardListener;

    View.OnLongClickListener audioRecorderLongClickListener;
    AudioRecorderCircleButtonEx.AudioFinishRecorderListener audioFinishRecorderListener;
    TextWatcher textWatcher;
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    OnPicClickListener onPicMsgClickListener;

    private CountDownTimer mCountDownTimer;
    private CountDownTimer mWaitDownTimer;
    private CountDownTimer initWaitTimer1;
    private CountDownTimer initWaitTimer2;
    private CountDownTimer appointmentTimer;
    // 科大讯飞语音听写对象
    private SpeechRecognizer mIat;
    private InitListener mInitListener;
    private String diagnoseId;

    private boolean isShowKeyboard;

    int mStartX;
    int mStartY;
    int mStopX;
    int mStopY;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        if (consultBean != null) {
            chatMainViewModel.startIMStatusTimer(diagnoseId, consultBean.getConsultStatus());
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        chatMainViewModel.stopIMStatusTimer();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(toolbar, false).fitsSystemWindows(false).transparentStatusBar().init();
    }

    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
        if (refreshExitInquiry) {
            refreshExitInquiry = false;
            queryConsultDetail();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        _mActivity.finish();
    }

    /**
     * Each timer is cancelled and then set to null so the method can run more than once without
     * touching a finished timer.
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

        // The recognizer is cancelled before it is destroyed so any session still running ends
        // first.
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


    private FHHomeConsultBean.FHPatientsBean consultBean;
    private Boolean refreshExitInquiry = false;

    @Override
    public void initView(View view) {
        // A stored user type of 2 shows the treatment tool and hides the electronic card tool; any
        // other value, including the default 0, does the opposite.
        int mUserType = SharePreferenceUtils.getInt(_mActivity, BaseLocalstr.mUserType, 0);
        if (mUserType == 2) {
            tvToolTreatment.setVisibility(View.VISIBLE);
            tvToolElectronic.setVisibility(View.GONE);
        } else {
            tvToolTreatment.setVisibility(View.GONE);
            tvToolElectronic.setVisibility(View.VISIBLE);
        }


        mInputManager = (InputMethodManager) _mActivity.getSystemService(_mActivity.INPUT_METHOD_SERVICE);
        // Registration comes before the views are wired, so handleIMMsg can receive events from
        // here on.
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
        // The layout manager is set before the adapter is attached.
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

        // The parameters are applied only when the recognizer was created; a null recognizer
        // leaves speech input without settings.
        mIat = SpeechRecognizer.createRecognizer(_mActivity, mInitListener);
        if (mIat != null) {
            setParam();
        }
        BaseLocalstr.IM_Nosound_Stsate = "1";
        if (voiceAnimationView != null) {
            voiceAnimationView.setImageAssetsFolder("im");
            voiceAnimationView.setAnimation("im/im_voice_to_text.json");
        }
        etChatInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    //点击输入框关闭更多面板
                    if (rlMoreFunc.isShown() || rlSendVoiceTip.isShown() || mRlSoundToWord.isShown()) {
                        if (null != mIat) {
                            // Any voice dictation still running is stopped before its panel is
                            // hidden, so its results do not land in the input after the keyboard
                            // opens.
                            mIat.cancel();
                        }
                        // The content height is locked before the panels are hidden and released
                        // after a delay, once the keyboard is up, so the list does not jump while
                        // the panels swap.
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
                    // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the bottom panels close
                    // only when the user drags the list, not during a fling or a scroll started by
                    // code.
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
                            // The down position is stored in both start fields so the move and up
                            // cases can compare against it; the same vertical test then applies
                            // while dragging and on release.
                            mStartX = (int) event.getRawY();
                            mStartY = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            mStopX = (int) event.getRawY();
                            mStopY = (int) event.getRawY();
                            // Both start and stop fields are filled from getRawY, so this test
                            // only ever sees vertical movement; a drag of 2 px or more up or down
                            // counts as a scroll.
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

                // The card view is only measured once it has been set; until then scrolling the
                // menu reports nothing.
                if (ecardTextView != null) {
                    Rect rect = new Rect();
                    scrollView.getHitRect(rect);
                    // 电子就诊卡进入可见区域时上报一次曝光
                    if (ecardTextView.getGlobalVisibleRect(rect)) {
                        // The flag turns true on the first visible frame and false once the card
                        // leaves view, so each time the card scrolls back into view one more
                        // exposure is sent, and not one per scroll pixel.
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

    private void restoreOriginalLayout() {
        // Focus is cleared and the panels are closed only when the keyboard or the extension panel
        // is up, so a plain scroll with nothing open does nothing.
        if (isShowKeyboard || (llBottomEx != null && llBottomEx.isShown())) {
            etChatInput.clearFocus();//清除输入框焦点，避免出现光标
            hideSoftInput();
            hideAllBottomExpand();
        }
    }

    /**
     * EventBus delivers every event on the main thread, since most cases touch views; the case
     * numbers are event codes posted from elsewhere in the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIMMsg(BaseEventBean baseEventBean) {
        switch (baseEventBean.getEventType()) {
            case 90016:
                // A received message goes to the common parser first and then to the extra
                // handler, which refreshes consult details only when the content is a consult
                // summary.
                commonParseMessage((Message) baseEventBean.getEventDetail());
                extraHandlerEvent((Message) baseEventBean.getEventDetail());
                break;
            case 90019:
                initAudioRecorder();
                break;
            case 90033:
            // These two codes share one action, refreshing consult details, as do 90032 and 90013
            // below.
            case 90034:
                queryConsultDetail();
                break;
            case 90020:
                initMicroPhone();
                break;
            case 90023:
                endConsultionEvent();
                break;
            case 90021:
                sendConsultTime();
                break;
            case 90058:
                callTelePhoneEvent();
                break;
            case 90022:
                // The event detail is cast straight to Integer; an event posted with another type
                // or null fails here.
                ShowDoctorCertificatePopup((Integer) baseEventBean.getEventDetail());
                break;
            case 90052:
                if (imViewModel != null && consultBean != null)
                    imViewModel.sendChilrenPrescriptionProcessRequest((Integer) baseEventBean.getEventDetail(), consultBean.getDiagnoseId(), consultBean.getPatientId());
                break;
            case 90024:
                ChatMessageHistoryBean.ChatMessageItemBean resendMessage = (ChatMessageHistoryBean.ChatMessageItemBean) baseEventBean.getEventDetail();
                if (resendMessage != null && imViewModel != null) {
                    imViewModel.resendMessage(resendMessage);
                }
                break;
            case 90018:
                if (imViewModel != null && consultBean != null) {
                    imViewModel.sendRealNameReq(consultBean.getDiagnoseId(), consultBean.getPatientId());
                }
                break;
            case 90017:
                if (imViewModel != null) {
                    imViewModel.sendMessage(MessageEnum.CUSTOM_CONFIRM_MSG, extraMap, "ReturnVisitConfirmReq", "首诊确认", "互联网诊疗规定，线上进行开处方等诊疗行为，需了解患者病情资料及诊断，并确认为复诊，请点击确认");
                }
                break;
            case 90030:
                FHQuickReplyListBean.ListBean listBean = (FHQuickReplyListBean.ListBean) baseEventBean.getEventDetail();
                etChatInput.setText(listBean.getContent());
                etChatInput.setSelection(listBean.getContent().length());
                // Setting the text and moving the cursor to its end happen first; the keyboard is
                // shown 550 ms later, which gives any closing panel or focus change time to settle
                // before the keyboard opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftInput();
                    }
                }, 550);
                break;
            case 90032:
                queryConsultDetail();
                break;
            case 90029:
                hideSoftKeyboardAndMore();
                break;
            case 90013:
                queryConsultDetail();
                break;
            case 90060:
                pareCustomMessage((ChatMessageHistoryBean.ChatMessageItemBean) baseEventBean.getEventDetail());
                break;
            case 90061:
                parseCmdMessage((CmdModel) baseEventBean.getEventDetail());
                break;
            case 90039:
            // Both codes close the bottom panels and the keyboard without clearing input focus.
            case 90054:
                hideAllBottomExpand();
                hideSoftInput();
                break;
            default:
                break;
        }
    }

    private void extraHandlerEvent(Message message) {
        // Only consult summary messages trigger a refresh; null messages or content are ignored.
        if (message != null && message.getContent() != null && (message.getContent() instanceof FHCustomConsultSummaryMessage)) {
            queryConsultDetail();
        }
    }

    private void hideSoftKeyboardAndMore() {
        hideSoftInput();
        hideAllBottomExpand();
    }

    private void endConsultionEvent() {
        // The prescription check runs only after both the view model and the consult details are
        // loaded.
        if (imViewModel != null && consultBean != null) {
            imViewModel.isHaveSentRp(consultBean.getDiagnoseId());
        }
    }

}
