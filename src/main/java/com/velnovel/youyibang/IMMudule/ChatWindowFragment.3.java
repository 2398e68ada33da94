package com.velnovel.youyibang.IMMudule;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.QuickReplyListBean;
import com.velnovel.youyibang.customView.ObservableHorizontalScrollView;
import com.velnovel.youyibang.views.chatrecorder.AudioRecorderView;

import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView, SpringView.OnFreshListener {

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.rl_more_func)
    RelativeLayout rlMoreFunc;//更多消息项
    @BindView(R.id.rl_send_voice_tip)
    RelativeLayout rlSendVoiceTip;
    @BindView(R.id.rl_sound_to_word)
    RelativeLayout mRlSoundToWord;
    @BindView(R.id.voice_animation_view)
    LottieAnimationView voiceAnimationView;
    @BindView(R.id.audio_record_view)
    AudioRecorderView audioRecorderView;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tool_treatment)
    TextView tvToolTreatment;//就诊
    @BindView(R.id.tv_tool_electronic)
    TextView tvToolElectronic;//电子就诊卡
    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.above_button_scroll_view)
    ObservableHorizontalScrollView aboveButtonScrollView;

    int mStartX,mStopX,mStartY,mStopY;

    @BindView(R.id.ll_bottom_ex)
    LinearLayout llBottomEx;

    @BindView(R.id.ll_hisotory_hint)
    LinearLayout llHisotoryHint;

    private InputMethodManager mInputManager;//软键盘管理类
    SoftKeyBoardListener softKeyBoardListener;

    private LinearLayoutManager linearLayoutManager;
    ChatWindowAdapter chatWindowAdapter;
    ChatWindowContract.ChatWindowPresenter chatWindowPresenter;

    private int catalogId = 0;//目录Id
    private int documentId = 0;  //文件或文件夹 Id

    private int pageNum = 0;
    private int pageSize = 20;

    private boolean isShowKeyboard;

    private TextView ecardTextView;

    /**
     * 音频输入-语音
     */
    private SpeechRecognizer mIat;

    View.OnLongClickListener audioRecorderLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            isLongClick = true;
            checkRequiredPermission(getActivity());
            // Returning false does not consume the long press, so the recorder button's own
            // handling still runs after the permission check.
            return false;
        }
    };

    List<ChatHistoryBean.ChatDetailListBean> timeGroupListBeans = new ArrayList<>();
    private Boolean ecardIsExposure = false;

    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
        }
    };

    @Override
    public void initView(View view) {
        int userType = SharePreferenceUtils.getInt(_mActivity, Localstr.mUserType, 0);
        // User type 2 sees the treatment tool and every other type sees the electronic card. Type
        // 90006 later hides treatment for types 2 and 3.
        if (userType == 2) {
            tvToolTreatment.setVisibility(View.VISIBLE);//就诊
            tvToolElectronic.setVisibility(View.GONE);//电子就诊卡
        } else {
            tvToolTreatment.setVisibility(View.GONE);//就诊
            tvToolElectronic.setVisibility(View.VISIBLE);//电子就诊卡
        }

        mInputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);//软键盘管理类
        // After registration, handleIMMsg receives posted BaseEventBean events on the main thread,
        // as its annotation requests.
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
        // The adapter receives this same list instance, so later add() calls on timeGroupListBeans
        // must be followed by a notify call on the adapter.
        chatWindowAdapter = new ChatWindowAdapter(getContext(), timeGroupListBeans);
        chatWindowAdapter.setOnPicMsgClickListener(onPicMsgClickListener);
        if (rvChat != null) {
            rvChat.setAdapter(chatWindowAdapter);
        }

        SoftKeyBoardListener.setListener(getActivity(), onSoftKeyBoardChangeListener);

        etChatInput.addTextChangedListener(textWatcher);

        audioRecorderView.audioRecorderCircleButton.setOnLongClickListener(audioRecorderLongClickListener);
        audioRecorderView.audioRecorderCircleButton.setAudioFinishRecorderListener(audioFinishRecorderListener);

        // createRecognizer may return null, so parameters are set only on a real recognizer, and
        // callers below check mIat before cancel().
        mIat = SpeechRecognizer.createRecognizer(_mActivity, mInitListener);
        if (null != mIat) {
            setParam();
        }

        Localstr.IM_Nosound_Stsate = "1";

        if (voiceAnimationView != null) {
            voiceAnimationView.setImageAssetsFolder("im");
            voiceAnimationView.setAnimation("im/im_voice_to_text.json");
        }

        etChatInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (rlMoreFunc.isShown() || rlSendVoiceTip.isShown() || mRlSoundToWord.isShown()) {
                        // Any voice recognition in progress is cancelled before the voice panels
                        // are hidden.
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
                // Returning false leaves the touch unconsumed, so the EditText still gains focus
                // and opens the keyboard.
                return false;
            }
        });

        if (rvChat != null && springView != null) {
            rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Collapsing starts on the first drag state, not after scrolling settles, so
                    // the list gets its full height while the user scrolls.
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

            springView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mStartX = (int) event.getRawY();
                            mStartY = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            //记录移动后的位置
                            mStopX = (int) event.getRawY();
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
                            mStopX = (int) event.getRawY();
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
                        // Resetting the flag when the card leaves the view lets the next entry
                        // count as a new exposure.
                        ecardIsExposure = false;
                    }
                }
            }
        });
    }

    private void restoreOriginalLayout() {
        // Layout is restored only when the keyboard or the bottom panel is visible, so repeated
        // drag events do no work otherwise.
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
        // Types 6 to 9 and 605 carry a Message. 90024 carries a ChatDetailListBean and 90030 a
        // QuickReplyListBean.ListBean. Each cast relies on the poster matching its type.
        int eventType = baseEventBean.getEventType();
        switch (eventType) {
            case 6:
                parseTextMsg((Message) baseEventBean.getEventDetail());
                break;
            case 7:
                parseImageMsg((Message) baseEventBean.getEventDetail());
                break;
            case 8:
                parseVoiceMsg((Message) baseEventBean.getEventDetail());
                break;
            case 9:
                parseMindMsg((Message) baseEventBean.getEventDetail());
                break;
            case 605: //远程诊疗匹配
                parseRemoteMatchApply((Message) baseEventBean.getEventDetail());
                break;
            case 90006:
                // Reloading history uses the current catalogId, documentId, pageNum and pageSize,
                // with the flag set to true.
                chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, true);
                int userType = SharePreferenceUtils.getInt(_mActivity, Localstr.mUserType, 0);
                if (userType == 2 || userType == 3) {
                    tvToolTreatment.setVisibility(View.GONE);
                }
                break;
            case 90013:
            case 90033:
            case 90034:
            case 90035:
            case 90036:
                chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, true);
                break;
            case 90024:
                ChatHistoryBean.ChatDetailListBean timeGroupListBeanResend = (ChatHistoryBean.ChatDetailListBean) baseEventBean.getEventDetail();
                // Only chat types 1, 2, 4 and 37 can be resent; any other type is ignored.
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
            case 90030: //快捷语回复
                QuickReplyListBean.ListBean itemBean = (QuickReplyListBean.ListBean) baseEventBean.getEventDetail();
                etChatInput.setText(itemBean.getContent());
                // This puts the cursor after the inserted quick reply so typing continues at the
                // end.
                etChatInput.setSelection(itemBean.getContent().length());
                // The 550 ms delay lets the filled text and any panel that is closing settle
                // before the keyboard is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftInput();
                    }
                }, 550);
                break;
            case 90032:
                getOutTime();
                break;
            case 90038:
                parseOpenDrugApplyMsg((Message) baseEventBean.getEventDetail());
                break;
            case 90039:
                hideAllBottomExpand();
                hideSoftInput();
                chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, true);
                break;
            case 90040:
                parseRealNameAuthMsg((Message) baseEventBean.getEventDetail());
                break;
            case 90042:
                parseUnConfirmedFollowUpMsg((Message) baseEventBean.getEventDetail());
                break;
            case 90043:
                parseHearingReferralCardMessage((Message) baseEventBean.getEventDetail());
                break;
            case 90044:
                parseMedicalReportMessage((Message) baseEventBean.getEventDetail());
                break;
            case 90045:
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
        Object content = message.getContent();
        // The cast throws ClassCastException unless the event was posted with a
        // CardPatientSendMessage body; event type 605 is the only route here.
        CardPatientSendMessage cardPatientSendMessage = (CardPatientSendMessage) content;
        String extra = cardPatientSendMessage.getExtra();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(extra, ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        // Messages arrive through a global EventBus, so a card whose catalogId differs from this
        // window's catalogId belongs to another conversation and is dropped before it touches the
        // list.
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }
        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        // 605 matches the event type that routes here and is the row type the adapter sees for
        // this card.
        chatDetailListBean.setChatType(605);
        chatDetailListBean.setContent(contentBean);
        // getSentTime() is in milliseconds; dividing by 1000 stores seconds, matching the unit of
        // the 300 comparison below. For example, 1700000000123 ms becomes 1700000000 s.
        long sentTime = message.getSentTime() / 1000;
        chatDetailListBean.setChatTime(sentTime);
        chatDetailListBean.setSendStatus(0);
        // msgTime is the local clock in milliseconds, while chatTime is the sender's time in
        // seconds. The two fields use different units and clocks.
        chatDetailListBean.setMsgTime(System.currentTimeMillis());
        boolean showTimeText = false;
        if (!timeGroupListBeans.isEmpty()) {
            // 与上一条消息间隔超过300秒时显示时间
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime()) > 300L;
        }
        chatDetailListBean.setShowTimeText(showTimeText);
        // The same message can arrive twice, for example by push and again through a history
        // refresh; the existence check keeps the list free of duplicates before appending.
        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            // The list has just grown by one, so size() - 1 is the new last index and is never
            // negative here.
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    /**
     * 处理转诊卡片消息
     */
    private void parseHearingReferralCardMessage(Message message) {
        Object content = message.getContent();
        HearingReferralCardMessage hearingReferralCardMessage = (HearingReferralCardMessage) content;
        String extra = hearingReferralCardMessage.getExtra();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(extra, ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }
        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        // The referral card is stored as type 602 and marked as sent by this side, with the other
        // user's portrait taken from the payload.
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
        Object content = message.getContent();
        MedicalReportMessage medicalReportMessage = (MedicalReportMessage) content;
        String extra = medicalReportMessage.getExtra();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(extra, ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }
        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        // The report card is stored as type 601 and, like the referral card, is marked as sent by
        // this side.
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

}
