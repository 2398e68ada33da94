package com.dratezo.im.chat.fragment;
import android.Manifest;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.utils.TimeUtil;
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.dratezo.im.R;
import com.dratezo.im.chat.adapter.ChatMessageAdapter;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderView;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * 消息记录
 */
public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {

    //语音
    private SpeechRecognizer mIat;
    /**
     * Holds recognition results for the current session and is cleared before each new one.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();


    //消息列表
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;

    /**
     * 语音识别
     */
    @BindView(R.id.rl_sound_to_word)
    RelativeLayout mRlSoundToWord;
    @BindView(R.id.iv_distinguish_sound_gif)
    GifImageView mIvDistinguishSoundGif;
    @BindView(R.id.iv_distinguish_fail_gif)
    ImageView mIvDistinguishFailGif;
    //提示语
    @BindView(R.id.tv_input_sound_tip)
    TextView mTvInputSoundTip;
    //说完了
    @BindView(R.id.tv_input_sound_complete)
    TextView mTvInputSoundComplete;

    @BindView(R.id.voice_animation_view)
    LottieAnimationView voiceAnimationView;


    //录音
    @BindView(R.id.audioRecorderView)
    AudioRecorderView audioRecorderView;
    /**
     * 长按布局
     */
    @BindView(R.id.rl_send_voice_tip)
    RelativeLayout rlSendVoiceTip;

    /**
     * 发送更多内容
     */

    @BindView(R.id.ll_bottom_ex)
    LinearLayout llBottomEx;

    @BindView(R.id.rl_more_func)
    RelativeLayout rlMoreFunc;

    @BindView(R.id.rv_more_func)
    RecyclerView rvMoreFunc;


    @BindView(R.id.ll_chat_status)
    LinearLayout llChatStatus;
    //聊天状态
    @BindView(R.id.tv_chat_status)
    TextView tvChatStatus;
    //信息
    @BindView(R.id.iv_status_info)
    ImageView ivStatusInfo;
    //倒计时标题
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    //值
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;

    //预约倒计时
    @BindView(5271)
    TextView tvDateItem0;
    @BindView(5272)
    TextView tvDateItem0Unit;
    @BindView(5273)
    TextView tvDateItem1;
    @BindView(5274)
    TextView tvDateItem1Unit;
    @BindView(5275)
    TextView tvDateItem2;
    @BindView(5276)
    TextView tvDateItem2Unit;

    //语音
    @BindView(R.id.iv_microphone)
    ImageView mIbMicrophone;

    //输入框
    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    /*
     * 发送
     */
    @BindView(R.id.expand_more_func)
    ImageView expandMoreFunc;


    private CountDownTimer appointmentTimer;


    //UI & 对象相关
    private ChatMessageAdapter chatMessageAdapter;
    /**
     * Supplies the diagnose id used to refresh chat buttons after the countdown ends.
     */
    private FHHomeConsultBean.FHPatientsBean consultBean;
    private IMViewModel imViewModel;
    private ChatOtherMessageBean lastChatOtherMessageBean;

    //语音转文字
    private boolean isSoundToWord;
    private boolean isExchangeShow;

    /**
     * 切换语音录音面板
     */
    private void initAudioRecorder() {
        if (rvMoreFunc == null || audioRecorderView == null) {
            return;
        }
        // Stop any speech recognition in progress before switching to the recording panel, so
        // recognition and recording never run together.
        if (mIat != null) {
            mIat.cancel();
        }

        // 录音语音转文字按钮切换
        isSoundToWord = false;

        // The tag holds the drawable id last shown on the microphone icon. An untagged icon reads
        // as 0 and is handled like the non-word state, which switches the icon to icon_word and
        // opens the recorder.
        int tag = (mIbMicrophone.getTag() != null) ? (int) mIbMicrophone.getTag() : 0;
        if (tag == R.drawable.icon_word) {
            if (mIbMicrophone != null) {
                mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
                mIbMicrophone.setTag(R.drawable.icon_sound_to_word);
            }
            if (llBottomEx.isShown()) {
                if (rlSendVoiceTip.isShown()) {
                    // Hide the bottom panel while the content height is locked, and release the
                    // lock after a delay so the message list does not resize during the switch.
                    lockContentHeight();
                    hideBottomLayout(true);
                    unlockContentHeightDelayed();
                } else {
                    showSendVoice();
                }
            } else {
                if (isSoftInputShown()) {
                    showSendVoiceLayout();
                    // The soft keyboard is open here, so show the panel with the content height
                    // locked until the keyboard and panel have swapped.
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

            // Drop focus from the input field before the recorder panel is shown.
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
        if (rlSendVoiceTip != null) {
            rlSendVoiceTip.setVisibility(View.VISIBLE);
            // Bring the recording tip above sibling views so it is not covered by the other panels
            // in the same parent.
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
            // Scroll to the newest message only when the list is non-empty, since position
            // getItemCount() - 1 would be -1 for an empty list.
            if (chatMessageAdapter.getItemCount() > 0) {
                rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * 发送语音消息
     */
    private void showSendVoice() {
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
        if (mIat == null) {
            return;
        }
        // Clear the previous session's results. The map is a LinkedHashMap, so partial results
        // keep the order in which they arrived.
        mIatResults.clear();
        // The panel only changes once both storage and microphone permissions are granted. If
        // either is denied, nothing happens.
        PermissonUtil.getInstance().checkPermission(_mActivity, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean isAllGranted) {
                if (isAllGranted) {
                    permissionGranteEvent();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);


        // The right-hand button shows "send" when the input has non-blank text, otherwise "expand
        // more".
        if (expandMoreFunc != null) {
            if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
                expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
            } else {
                expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
            }
        }
    }

    private void permissionGranteEvent() {
        // Reset before choosing a branch, and again after the listening UI is set up.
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
                // Start recognition and reset the prompt, animation and "说完了" button to their
                // initial listening state.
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
        // Flips after each granted tap. true means a recognition session was just started, so the
        // next tap cancels it and closes the panel.
        isSoundToWord = !isSoundToWord;
    }

    private void showVoiceToWrodLayout() {
        if (mRlSoundToWord != null) {
            mRlSoundToWord.setVisibility(View.VISIBLE);
            // Bring the speech-to-text panel to the front for the same reason. The voice-recording
            // panels are hidden so only one input panel shows.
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
        // Returns 0 both when the button is at index 0 and when it is not found, so callers cannot
        // tell the two apart.
        if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getAboveButtonList() != null
                && lastChatOtherMessageBean.getAboveButtonList().size() > 0
                && lastChatOtherMessageBean.getAboveButtonList().contains(buttonsBean)) {
            return lastChatOtherMessageBean.getAboveButtonList().indexOf(buttonsBean);
        }
        return 0;
    }

    //顶部状态栏样式
    private void stateTitleColor(String consultMessage) {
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



    private RecognizerListener mRecognizerListener;



    //顶部倒计时
    private CountDownTimer mCountDownTimer;


    /*
     * 倒计时文案
     */
    public static String computeTimeCounter(long millisInFuture) {
        // Negative input is clamped to 0, giving "0秒". For example, 3725000 ms is 3725 s, which
        // gives hour 1, minute 2, second 5 and returns "1小时2分钟". Seconds are dropped once hours
        // are shown.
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

    /**
     * Seconds are never shown. Anything under one minute, including 0 and negative values, is
     * shown as "1分钟" so the wait never reads as zero. For example, 30000 gives "1分钟" and 150000
     * gives "2分钟".
     */
    public static String computeWaitTimeCounter(long millisInFuture) {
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

    public void initCountTimer(long timeFrom, long timeTo, long planEndTime) {
        // Cancel any running countdown first so that only one timer ever writes to tvTimeValue.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mCountDownTimer == null) {
            Calendar calender = Calendar.getInstance();
            calender.setTimeInMillis(planEndTime);
            // timeTo is the reference "now". A plan end at or before it hides the countdown and
            // starts no timer.
            long timeDiff = calender.getTimeInMillis() - timeTo;
            if (timeDiff <= 0) {
                tvTimeValue.setVisibility(View.GONE);
                tvTimeTitle.setVisibility(View.GONE);
                return;
            } else {
                tvTimeValue.setVisibility(View.VISIBLE);
                tvTimeTitle.setVisibility(View.VISIBLE);
            }
            // Runs 2 s past the real remaining time, so each tick shows the remaining time plus up
            // to 2 s. For example, timeDiff = 65000 gives a first tick near 67000 ms, shown as
            // "1分钟7秒". onFinish fires 2 s after planEndTime.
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
                    // When the countdown ends, restore the layout and query the consultation again
                    // so the chat buttons match the new state.
                    restoreOriginalLayout();
                    if (imViewModel != null && consultBean != null) {
                        imViewModel.queryConsultWithChatBtnByDiagnoseId(consultBean.getDiagnoseId());
                    }
                    // Clear the field after finishing so the next initCountTimer does not cancel a
                    // timer that has already ended.
                    mCountDownTimer = null;
                }
            };
            mCountDownTimer.start();
        }
    }

    private void resetTimeHint(boolean isCountDown) {
        if (tvTimeValue != null) {
            // Value and title are always shown or hidden together.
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
        // Cancel the previous appointment countdown so two timers never update the same slots.
        if (appointmentTimer != null) {
            appointmentTimer.cancel();
            appointmentTimer = null;
        }
        if (appointmentTimer == null) {
            // Ticks every second and refreshes the three date slots. When it ends, the
            // consultation detail is queried again.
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
        if (tvDateItem0 == null) {
            return;
        }
        // With days > 0, slots 0–2 show indexes 0–2 labelled 天/时/分. Otherwise they show indexes
        // 1–3 labelled 时/分/秒. Values below 10 are zero-padded, so 5 becomes "05".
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


}
