package com.velnovel.youyibang.IMMudule;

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
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.chatrecorder.AudioRecorderView;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView
        , SpringView.OnFreshListener {

    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    @BindView(R.id.ib_microphone)
    ImageView mIbMicrophone;
    @BindView(R.id.expand_more_func)
    ImageView expandMoreFunc;
    @BindView(R.id.ll_bottom_ex)
    LinearLayout llBottomEx;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.rl_more_func)
    RelativeLayout rlMoreFunc;
    @BindView(R.id.rv_more_func)
    RecyclerView rvMoreFunc;
    @BindView(R.id.audio_record_view)
    AudioRecorderView audioRecorderView;
    @BindView(R.id.rl_send_voice_tip)
    RelativeLayout rlSendVoiceTip;
    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;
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

    ChatWindowContract.ChatWindowPresenter chatWindowPresenter;
    ChatWindowAdapter chatWindowAdapter;

    private ChatHistoryBean chatHistoryBean;
    private ChatHistoryBean firstChatHistoryBean;

    private CountDownTimer mWaitDownTimer;


    // 语音转文字实体
    //用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private SpeechRecognizer mIat;//这是语音识别器
    private boolean isSoundToWord = false;
    private boolean isExchangeShow = false;
    private int catalogId = 0;
    private int documentId = 0;

    /**
     * Pins the content area to its current pixel height with weight 0, so showing or hiding the
     * keyboard or the bottom panel does not squeeze the chat list. Every caller pairs this with
     * unlockContentHeightDelayed after the panel change.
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
        sendSensorsData("withdrawalClick", "waitTime", tvWaitTime != null ? tvWaitTime.getText().toString() : "");
        // Only the confirm button withdraws, through consultReceiptZx(false). Cancel only sends
        // tracking.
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
        // The tracking event goes out before the order check, so a click is recorded even when no
        // consult order is loaded.
        String time = tvWaitTime != null ? tvWaitTime.getText().toString() : "";
        if (receipt) {
            sendSensorsData("receptionClick", "waitTime", time);
        } else {
            sendSensorsData("conformWithdrawal");
        }
        // Without the first history entry's consult info there is no order id, so neither accept
        // nor refuse is sent.
        if (firstChatHistoryBean == null || firstChatHistoryBean.getChatVariableInfo() == null || firstChatHistoryBean.getChatVariableInfo().getConsultInfo() == null) {
            return;
        }
        // The "" prefix turns the order id into the String that the presenter calls take.
        String orderId = "" + firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultOrderId();
        if (receipt) {
            chatWindowPresenter.consultAccept(_mActivity, orderId);
        } else {
            // When refusing, the wait countdown stops before the request, so it cannot keep
            // updating the wait time after withdrawal.
            if (mWaitDownTimer != null) {
                mWaitDownTimer.cancel();
            }
            chatWindowPresenter.consultRefuse(_mActivity, orderId);
        }
    }

    // 咨询说明
    private void showStatusInfo() {
        String statusInfo = "";
        // Consult type 2 gets the video/voice rules. Every other type, or a missing history, gets
        // the text consult rules.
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
        // Appends the separator after every element and then cuts the last character, so [a, b]
        // with ',' builds "a,b," and returns "a,b". An empty list returns "" directly, because
        // cutting one character from an empty builder would throw.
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
        if (rvMoreFunc == null || audioRecorderView == null) {
            return;
        }
        // Any speech recognition still running is cancelled, so switching to voice messages never
        // leaves dictation active.
        if (mIat != null) {
            mIat.cancel();
        }
        isSoundToWord = false;//发送语音消息
        // The microphone's tag holds the drawable id it currently shows. An unset tag reads as 0,
        // which takes the else branch, the same as the sound-to-word state.
        int tag = 0;
        if (mIbMicrophone.getTag() != null) {
            tag = (int) mIbMicrophone.getTag();
        }
        // Both branches lay out the panel the same way. They differ only in the icon they set, and
        // the else branch also sends tracking and clears input focus.
        if (tag == R.drawable.icon_word) {
            if (mIbMicrophone != null) {
                mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
                mIbMicrophone.setTag(R.drawable.icon_sound_to_word);
            }
            // If the voice recorder is already open, the bottom panel is hidden, which toggles it
            // off. If another panel is open, the recorder replaces it in place.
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
                // When the keyboard is up, the height is locked before the bottom panel appears.
                // The panel can then take the keyboard's space without the list jumping.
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
        // Unlike showSendVoice, this does not open the bottom panel; callers call showBottomLayout
        // themselves. bringToFront keeps the recorder above sibling views in the panel.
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
        // Scrolls to the newest message, so it stays visible after the panel shrinks the list. The
        // check skips scrolling when there are no items.
        if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
        }
    }

    /**
     *显示发送语音消息布局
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

        // With an empty trimmed input, the expand-more icon is shown; any text shows the send icon
        // instead.
        if (expandMoreFunc != null) {
            String chatInput = etChatInput.getText().toString().trim();
            if (TextUtils.isEmpty(chatInput)) {
                expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
            } else {
                expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
            }
        }

    }

    private void permissionGranteEvent() {
        isExchangeShow = false;
        // This branch closes speech-to-text: it cancels the recognizer and restores the
        // sound-to-word icon instead of starting a new session.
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
            // Listening starts only after the layout is shown and the microphone permission is
            // granted. The animation, tip text and an enabled "说完了" button reset the panel from
            // any earlier failure state.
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
        // isSoundToWord flips on every granted call. When it is true on entry, the panel was
        // listening, so this call cancels recognition and switches back. When it is false, this
        // call starts listening.
        isSoundToWord = !isSoundToWord;
    }

    /**
     * This is the speech-to-text counterpart of showSendVoiceLayout. It shows the sound-to-word
     * area and hides the recorder and more-functions views; callers open the bottom panel.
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
     * Like showVoiceToWrodLayout, but it also opens the bottom panel itself.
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
        // Resending builds a new message from the failed item's content. It keeps the original
        // msgTime and the current document and catalog ids; type 1 is a text message.
        SendMsgBean msgBean = new SendMsgBean();
        msgBean.setContent(timeGroupListBeanResend.getContent().getContent());
        msgBean.setChatType(1);
        msgBean.setDocumentId(documentId);
        msgBean.setCatalogId(catalogId);
        msgBean.setMsgTime(timeGroupListBeanResend.getMsgTime());
        chatWindowPresenter.toSendMsg(msgBean);

        // The item is set to send status 1 and the whole list is redrawn, so the bubble's status
        // changes without waiting for the reply.
        timeGroupListBeanResend.setSendStatus(1);
        chatWindowAdapter.notifyDataSetChanged();
    }

    /**
     * 重新发送图片消息
     *
     * @param timeGroupListBeanResend
     */
    private void resendPicMsg(ChatHistoryBean.ChatDetailListBean timeGroupListBeanResend) {
        SendMsgBean msgBean = new SendMsgBean();
        msgBean.setContent(timeGroupListBeanResend.getContent().getContent());
        // The same resend flow with chat type 2, the picture message.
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
        SendMsgBean msgBean = new SendMsgBean();
        msgBean.setContent(timeGroupListBeanResend.getContent().getContent());
        // The same resend flow with chat type 4, the voice message.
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
        SendMsgBean msgBean = new SendMsgBean();
        msgBean.setContent(timeGroupListBeanResend.getContent().getContent());
        // The same resend flow with chat type 37, the real-name authentication message.
        msgBean.setChatType(37);
        msgBean.setDocumentId(documentId);
        msgBean.setCatalogId(catalogId);
        msgBean.setMsgTime(timeGroupListBeanResend.getMsgTime());
        chatWindowPresenter.toSendMsg(msgBean);

        timeGroupListBeanResend.setSendStatus(1);
        chatWindowAdapter.notifyDataSetChanged();
    }
}
