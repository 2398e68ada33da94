package com.dratezo.im.chat.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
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
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.beans.PicMsgInfo;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.velnovel.youyibang.views.CommonDialog1;
import com.dratezo.common.views.chatrecorder.MediaManager;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.adapter.ExpandFunxAdapter;
import com.dratezo.im.chat.listener.OnPicClickListener;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.enums.MessageEnum;
import com.dratezo.im.chat.utils.ChatEventUtils;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderCircleButtonEx;
import com.dratezo.im.chat.viewModel.ChatMainViewModel;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import com.previewlibrary.GPreviewBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.rong.imlib.model.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {

    Unbinder unbinder;
    @BindView(R2.id.et_chat_input)
    EditText etChatInput;
    @BindView(R2.id.expand_more_func)
    ImageView expandMoreFunc;
    @BindView(R2.id.ib_microphone)
    ImageView mIbMicrophone;
    @BindView(R2.id.include_word)
    RelativeLayout mRlSoundToWord;

    @BindView(R2.id.voice_animation)
    LottieAnimationView voiceAnimationView;
    @BindView(R2.id.iv_distinguish_sound_gif) GifImageView mIvDistinguishSoundGif;
    @BindView(R2.id.iv_distinguish_fail_gif) ImageView mIvDistinguishFailGif;
    @BindView(R2.id.tv_input_sound_tip) TextView mTvInputSoundTip;
    @BindView(R2.id.tv_input_sound_complete) TextView mTvInputSoundComplete;


    private ChatOtherMessageBean lastChatOtherMessageBean;
    private SpeechRecognizer mIat;// 语音转文字
    boolean isLongClick;
    private boolean isShowKeyboard;
    private ChatOtherMessageBean.CommonMenuBean currentCommonMenuBean;
    private IMViewModel imViewModel;
    /**
     * A LinkedHashMap keeps the recognition segments in the order they arrive.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private int ret = 0;// 函数调用返回值
    private boolean isDistinguish = false;// 是否监听识别类型
    private boolean isClickComplete = false;// 是否点击完成
    private boolean isSoundToWord = false;

    private String diagnoseId;// 问诊id
    private FHHomeConsultBean.FHPatientsBean consultBean;
    private boolean isExchangeShow = false;
    private boolean isFirstLoadData = true;
    /**
     * The keyboard height used in dp before a real height is known.
     */
    private float defaultKeyboardHeight = 275.0F;
    private int pageNum = 0;
    private int pageSize = 20;
    /**
     * -1 means no server index has been received yet.
     */
    private int serverIndex = -1;
    private CommonDialog1 eCardDialog = null;
    private List<PicMsgInfo> picListBeans = new ArrayList<>();
    private List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageHistoryBeans = new ArrayList<>();
    private Map extraMap = new HashMap();
    private List<Message> tempMessages = new ArrayList<>();
    private Boolean refreshExitInquiry = false;
    public boolean chatConsultEnd = false;
    private final ChatMainViewModel chatMainViewModel = new ChatMainViewModel();

    /**
     * Back finishes the whole host activity instead of popping this fragment, and returns true to
     * consume the event.
     */
    @Override
    public boolean onBackPressedSupport() {
        //返回键事件
        _mActivity.finish();
        return true;
    }

    /**
     * The chat type and consult id travel in the arguments Bundle, so they survive the fragment
     * being re-created.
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
     * Order matters here. The recorder is released, EventBus is unregistered and the read request
     * is sent while the views still exist, before super and unbind. After that the static consult,
     * patient and doctor ids are nulled so the next chat page does not see them, and the message
     * timers are stopped.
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
     * Cancels the timer held by each history message so none keeps running after the view is gone.
     * Null beans are skipped, and an exception from cancel is swallowed so the remaining timers
     * still get cancelled.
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

    /**
     * The long click only flags isLongClick and starts the permission check. Returning false
     * leaves the event to other handlers.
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
     * Recordings are sent only if the file exists and lasts at least 1 whole second. The duration
     * is truncated, so 0.9 s becomes 0 and the file is deleted. A missing file is reported but
     * nothing is deleted. Nothing is sent when imViewModel is null.
     */
    AudioRecorderCircleButtonEx.AudioFinishRecorderListener audioFinishRecorderListener = new AudioRecorderCircleButtonEx.AudioFinishRecorderListener() {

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
    /**
     * The position is looked up in the last server message's bottom buttons. With no such message
     * or list, the click is ignored, but an out-of-range position is not checked. The chosen
     * button is kept as currentCommonMenuBean before the click is handled.
     */
    ExpandFunxAdapter.OnFuncClickListener onFuncClickListener = new ExpandFunxAdapter.OnFuncClickListener() {
        @Override
        public void onFuncClick(int position) {
            if (lastChatOtherMessageBean == null || lastChatOtherMessageBean.getBottomButtonList() == null) {
                return;
            }
            ChatOtherMessageBean.CommonMenuBean buttonsBean = lastChatOtherMessageBean.getBottomButtonList().get(position);
            String uid = SharePreferenceUtils.getString(_mActivity, BaseLocalstr.mUserID, "");
            SendSensorsDataUtils.getInstance().sendEvent("click","示例医疗医生端APP_IM详情页_输入框下侧功能区_快捷功能_点击","track_id","20_002_002_001_01","track_name","示例医疗医生端APP_IM详情页_输入框下侧功能区_快捷功能_点击","position_num",position,"position_name",buttonsBean.getBtnName(),"doctor_id",uid,"consultorderid",String.valueOf(diagnoseId));
            currentCommonMenuBean = buttonsBean;
            ChatEventUtils.getInstance().menuClick(_mActivity, rootView, consultBean, buttonsBean, lastChatOtherMessageBean, position);
        }
    };

    private List<String> permissionsList = new ArrayList<>();

    /**
     * While the trimmed input is empty, the expand button shows the "more" icon. Any non-blank
     * text switches it to the send icon, so text of only spaces still counts as empty.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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
    /**
     * Keyboard height changes are dropped while the fragment is not visible.
     */
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(final int height) {
            if (!isVisible()) {
                return;
            }
            int currentHeight = SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight");
            // While no height has been saved yet, applying it is delayed by 500 ms. Once a
            // positive SoftInputHeight exists, the height is applied at once.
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
            isShowKeyboard = false;
        }
    };
    private boolean searchHistory = true;
    /**
     * The menu bean comes from the view's tag and its index from getBtnIndex. Unlike the adapter
     * path, it passes the view id rather than the position to menuClick.
     */
    View.OnClickListener bottomMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChatOtherMessageBean.CommonMenuBean buttonsBean = (ChatOtherMessageBean.CommonMenuBean) v.getTag();
            currentCommonMenuBean = buttonsBean;
            int position = getBtnIndex(buttonsBean);
            String uid = SharePreferenceUtils.getString(_mActivity, BaseLocalstr.mUserID, "");
            SendSensorsDataUtils.getInstance().sendEvent("click","示例医疗医生端APP_IM详情页_输入框上侧功能区_快捷功能_点击","track_id","20_002_001_001_01","track_name","示例医疗医生端APP_IM详情页_输入框上侧功能区_快捷功能_点击","position_num",position,"position_name",buttonsBean.getBtnName(),"doctor_id",uid,"consultorderid",String.valueOf(diagnoseId));
            ChatEventUtils.getInstance().menuClick(_mActivity, rootView, consultBean, buttonsBean, lastChatOtherMessageBean, v.getId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private Boolean ecardIsExposure = false;


    /**
     * The preview opens on the tapped index of picListBeans, and that item's bounds are set first
     * for the opening animation. Any failure, such as an index out of range, is ignored and no
     * preview opens.
     */
    OnPicClickListener onPicMsgClickListener=new OnPicClickListener() {
        @Override
        public void onPicClick(ImageView i, int position,Rect bounds) {
            try {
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

    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {

        }
    };

    /**
     * Drives the voice-to-text panel. onEndOfSpeech switches it to a "recognizing" state and sets
     * isDistinguish, so the next onResult restarts listening, which makes dictation continuous
     * until a failure or the complete button ends it.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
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
                // The complete button is disabled while recognition runs and is enabled again only
                // by a result that restarts listening or by an error.
                mTvInputSoundComplete.setEnabled(false);
            }
        }

        // A click on the complete button is honoured only here, on the next result. The flag is
        // consumed first, then dictation is cancelled and the input returns to text mode, and the
        // soft keyboard is toggled so the recognized text can be edited.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
            // The results map is cleared right after printResult has used it, so every callback
            // starts from an empty map and no segment carries over into the next utterance.
            mIatResults.clear();
            //点击完成按钮
            if (isClickComplete) {
                isClickComplete = false;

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
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // This runs after the complete branch, so one result can hide the panel and still
            // restart listening if speech had ended. The flag is cleared before startListening so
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

        // On failure both flags are reset, so a stale complete click or end-of-speech state cannot
        // cancel or restart the next session. The button becomes "speak again" and stays enabled.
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

}
