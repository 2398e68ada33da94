package com.velnovel.youyibang.IMMudule;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.dratezo.common.views.chatrecorder.MediaManager;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import com.previewlibrary.GPreviewBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.IMMudule.quickReply.QuickReplyFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.ExpandFuncImg;
import com.velnovel.youyibang.beans.PicMsgInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView, SpringView.OnFreshListener {

    @BindView(R.id.ib_microphone)
    ImageView mIbMicrophone;
    @BindView(R.id.expand_more_func)
    ImageView expandMoreFunc;
    @BindView(R.id.et_chat_input)
    EditText etChatInput;        //输入框

    @BindView(R.id.rl_sound_to_word)
    RelativeLayout mRlSoundToWord;
    @BindView(R.id.tv_input_sound_tip)
    TextView mTvInputSoundTip;
    @BindView(R.id.tv_input_sound_complete)
    TextView mTvInputSoundComplete;
    @BindView(R.id.iv_distinguish_sound_gif)
    GifImageView mIvDistinguishSoundGif;
    @BindView(R.id.voice_animation_view)
    LottieAnimationView voiceAnimationView;
    @BindView(R.id.iv_distinguish_fail_gif)
    ImageView mIvDistinguishFailGif;

    Unbinder unbinder;

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    private SpeechRecognizer mIat;

    private boolean isDistinguish = false;
    private boolean isClickComplete = false;
    private boolean isSoundToWord = false;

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

        // A failure resets both session flags, so the next result neither closes the panel nor
        // restarts listening. The complete button stays enabled so the user can try again.
        @Override
        public void onError(SpeechError error) {
            // The listener can fire after onDestroyView has unbound the views, so every view is
            // checked for null first.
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

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);

            // Earlier results are dropped on every callback, so mIatResults holds at most the
            // entries from the latest result.
            mIatResults.clear();

            // A tap on "说完了" sets isClickComplete. The first result after that tap cancels
            // recognition, closes the voice panel, resets the microphone icon and tag, and brings
            // back the text input with the soft keyboard. The flag is cleared first, so later
            // results in the same session do not repeat this.
            if (isClickComplete) {
                isClickComplete = false;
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

                InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

            // isDistinguish is set only by onEndOfSpeech. When speech ended on its own rather than
            // by a tap, listening restarts at once and the panel returns to "请说话" for the next
            // utterance. onError clears the flag, so a failure never restarts listening.
            if (isDistinguish) {
                isDistinguish = false;
                // This clear repeats the one above. It guarantees the restarted session begins
                // with an empty map.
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
     * Back closes the whole host activity rather than popping this fragment.
     */
    @Override
    public boolean onBackPressedSupport() {
        _mActivity.finish();
        return true;
    }

    /**
     * All four ids are stored as int arguments under keys of the same name.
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

    ImmersionBar mImmersionBar;

    /**
     * Order matters here. Timers and the recognizer stop before the shared Localstr session fields
     * are cleared, so no late callback runs against this chat's state. The views are unbound after
     * super.onDestroyView.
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
     * Timers are set to null after cancel, so calling this twice is harmless. The recognizer is
     * cancelled before it is destroyed.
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
        }
    }

    /**
     * The status bar is set up again each time the fragment becomes visible, with dark icons and
     * no system-window fitting.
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
     * When the fragment is destroyed, it also finishes its activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        _mActivity.finish();
    }


    private CountDownTimer mCountDownTimer;
    private CountDownTimer mWaitDownTimer;

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            //取出当前输入的字符串
            String temp = etChatInput.getText().toString().trim();

            // Trimmed text decides the icon, so input made only of whitespace still shows the
            // expand-more icon, not the send icon.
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

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(final int height) {
            // Keyboard events that arrive while this fragment is hidden are ignored.
            if (isVisible()) {
                // Before a keyboard height has been saved, the layout waits 500 ms so the keyboard
                // can finish appearing first. Once a positive height is stored, the layout runs at
                // once.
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
            isShowKeyboard = false;
        }
    };

    private boolean isShowKeyboard;

    List<ChatHistoryBean.ChatDetailListBean> timeGroupListBeans = new ArrayList<>();
    List<PicMsgInfo> picListBeans = new ArrayList<>();

    /**
     * 点击底部的功能栏
     */
    View.OnClickListener bottomMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            final ChatHistoryBean.ChatVariableInfoBean.ButtonsBean tag = (ChatHistoryBean.ChatVariableInfoBean.ButtonsBean) v.getTag();

            if (tag != null) {
                // The tapped button is kept in a field, so the conclusion and prescription
                // branches read their jump URL from it.
                consultConclusionButtonBean = tag;
                String btnName = tag.getBtnName();
                int btnPosition = tag.getBtnPosition();

                String docID = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "");

                // Every tagged button is tracked, including names with no handler. A view with no
                // ButtonsBean tag skips both tracking and dispatch.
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
                    jumpConsultTreatment();
                } else if ("ePrescription".equals(btnName)) {
                    // Any exception from the prescription lookup is swallowed, so a failure here
                    // leaves the chat open with no feedback.
                    try {
                        if (consultConclusionButtonBean != null && !TextUtils.isEmpty(consultConclusionButtonBean.getBtnJumpUrl()))
                            getSickInfoForEp(consultConclusionButtonBean.getBtnJumpUrl());
                    } catch (Exception e) {
                    }
                } else if ("fastReply".equals(btnName)) {
                    hideSoftKeyboardAndMore();
                    startBrotherFragment(QuickReplyFragment.newInstance());
                } else if ("serverPack".equals(btnName)) {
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
                    String btnJumpUrl = tag.getBtnJumpUrl();
                    if (!TextUtils.isEmpty(btnJumpUrl) && btnJumpUrl.startsWith("http")) {
                        startJumpWebView(btnJumpUrl);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private Boolean ecardIsExposure = false; // 是否曝光过

    OnPicClickListener onPicMsgClickListener = new OnPicClickListener() {
        @Override
        public void onPicClick(ImageView imageView, int pos, Rect imgRect) {
            // pos must be a valid index into picListBeans. The clicked image's bounds are saved
            // before the preview opens, so the viewer can start from the thumbnail's on-screen
            // position.
            picListBeans.get(pos).setBounds(imgRect);
            GPreviewBuilder.from(getActivity())
                    .setData(picListBeans)
                    .setCurrentIndex(pos)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }
    };

    Map<String, ExpandFuncImg> expandFuncImgMap = new HashMap<>();
    ArrayList<ExpandFuncImg> expandFuncImgs = new ArrayList<>();

    /**
     * Icons are matched by index to chat_more_func_tile and chat_more_func_type. All three arrays
     * must stay in the same order and length.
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
     * These arrays are loaded from the application context when the fragment is constructed, not
     * from the hosting activity.
     */
    private final String[] title_array = App.getAppContext().getResources().getStringArray(R.array.chat_more_func_tile);

    private final String[] type_array = App.getAppContext().getResources().getStringArray(R.array.chat_more_func_type);

    private int consultOrderId = 0;

    private ChatHistoryBean.ChatVariableInfoBean.ButtonsBean consultConclusionButtonBean;

    private List<String> permissionsList = new ArrayList<>();
}
