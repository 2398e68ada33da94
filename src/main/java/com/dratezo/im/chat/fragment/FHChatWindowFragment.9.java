package com.dratezo.im.chat.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.im.R;
import com.dratezo.im.chat.adapter.ChatMessageAdapter;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.FHServerpackInfoBean;
import com.dratezo.im.chat.model.enums.MessageEnum;
import com.dratezo.im.chat.view.FHSelectChatServicePackagePopupWindow;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderView;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    @BindView(R.id.ll_bottom_ex)
    LinearLayout llBottomEx;
    @BindView(R.id.rl_more_func)
    RelativeLayout rlMoreFunc;
    @BindView(R.id.rv_more_func)
    RecyclerView rvMoreFunc;
    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;
    @BindView(R.id.rl_send_voice_tip)
    RelativeLayout rlSendVoiceTip;
    @BindView(R.id.ib_microphone)
    ImageView mIbMicrophone;
    @BindView(R.id.expand_more_func)
    ImageView expandMoreFunc;
    @BindView(R.id.rl_sound_to_word)
    RelativeLayout mRlSoundToWord;
    @BindView(R.id.iv_distinguish_sound_gif)
    GifImageView mIvDistinguishSoundGif;
    @BindView(R.id.tv_input_sound_tip)
    TextView mTvInputSoundTip;
    @BindView(R.id.iv_distinguish_fail_gif)
    ImageView mIvDistinguishFailGif;
    @BindView(R.id.tv_input_sound_complete)
    TextView mTvInputSoundComplete;
    @BindView(R.id.animation_view)
    LottieAnimationView voiceAnimationView;
    @BindView(R.id.arv_audio_recorder)
    AudioRecorderView audioRecorderView;
    // 语音听写对象
    private SpeechRecognizer mIat;
    private IMViewModel imViewModel;
    private ChatMessageAdapter chatMessageAdapter;
    private InputMethodManager mInputManager;
    private boolean isClickComplete;
    private int serverIndex;
    private ChatOtherMessageBean lastChatOtherMessageBean;
    // 添加扩展属性
    private Map extraMap;
    //当前扩展项目展开的是语音输入
    private boolean isSoundToWord;
    // 当前扩展项目已展开,但状态显示AUDIO键盘图片
    private boolean isExchangeShow;
    private boolean isShowKeyboard;

    private FHSelectChatServicePackagePopupWindow selectChatServicePackagePopupWindow;

    private RecognizerListener mRecognizerListener;

    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private FHHomeConsultBean.FHPatientsBean consultBean;

    /**
     * The popup and its listener are made once and reused. The listener captures
     * serverpackInfoBeans from the first call, so later calls change the shown items but OK still
     * indexes that first list.
     */
    private void showChatServicePackagePopupWindow(String selectType, List<FHServerpackInfoBean> serverpackInfoBeans) {
        if (selectChatServicePackagePopupWindow == null) {
            selectChatServicePackagePopupWindow = new FHSelectChatServicePackagePopupWindow(getActivity());//自定义pop
            selectChatServicePackagePopupWindow.setListener(new FHSelectChatServicePackagePopupWindow.Listener() {
                @Override
                public void onOKBtnClickListener(int position) {
                    SendSensorsDataUtils.getInstance().sendEvent("elementClick_confirm", "服务包创建页");
                    // Guards against an index past the list and against null entries before
                    // sending the chosen package id.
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
        }
        selectChatServicePackagePopupWindow.setTitle(selectType);
        // Preselects the row at serverIndex.
        selectChatServicePackagePopupWindow.setPosition(serverIndex);
        selectChatServicePackagePopupWindow.setItems(serverpackInfoBeans);
        selectChatServicePackagePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);//显示位置
    }

    private void initInputSoundComplete() {
        if (expandMoreFunc != null) {
            if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
                expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
            } else {
                expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
            }
        }
        // The button text decides the branch, so the label text acts as state. The "说完了" branch
        // stops listening and shows the recognizing state. Any other label restarts recognition
        // with cleared results.
        if ("说完了".equals(mTvInputSoundComplete.getText())) {
            // Runs 100 ms later, so the bottom panel collapses and the keyboard returns after the
            // UI below has switched to the recognizing state.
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
                // Disabled while recognition finishes so a second tap cannot call stopListening
                // again. The other branch re-enables it.
                mTvInputSoundComplete.setEnabled(false);
            }
            if (null != mIat) {
                mIat.stopListening();
            }
        } else {
            // Results are keyed and kept in insertion order by the LinkedHashMap. Clearing them
            // before startListening keeps text from an earlier session out of the new one.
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
        // Recording state is reset and the microphone icon restored before the keyboard is brought
        // back, so the input returns to plain text mode.
        isSoundToWord = false;
        if (mIbMicrophone != null) {
            mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
        }
        lockContentHeight();
        hideBottomLayout(true);
        unlockContentHeightDelayed();
        if (etChatInput != null) {
            // Focus is requested so the keyboard shown by hideBottomLayout has a target view.
            etChatInput.requestFocus();
            etChatInput.setFocusable(true);
            etChatInput.setFocusableInTouchMode(true);
        }
    }

    private void initExpandMoreFunc() {
        if (mIbMicrophone != null) {
            mIbMicrophone.setImageResource(R.drawable.icon_sound_to_word);
            mIbMicrophone.setTag(R.drawable.icon_sound_to_word);
        }
        if (mRlSoundToWord != null) {
            mRlSoundToWord.setVisibility(View.GONE);
        }
        isSoundToWord = false;
        // Flipped on every tap, not set, so two taps return it to its earlier value.
        // hideAllBottomExpand resets it to false.
        isExchangeShow = !isExchangeShow;
        if (null != mIat) {
            mIat.cancel();
        }
        // Empty input makes this button a panel toggle. Non-empty input makes it a send button,
        // matching the ic_expand_more and ic_send_msg icons set elsewhere.
        if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
            etChatInput.clearFocus();

            // With the panel open, tapping while the more-functions view shows closes it and
            // brings back the keyboard. Otherwise it switches the open panel to the more-functions
            // view.
            if (llBottomEx.isShown()) {
                if (rlMoreFunc.isShown()) {
                    lockContentHeight();
                    hideBottomLayout(true);
                    unlockContentHeightDelayed();
                } else {
                    // The height lock is only needed when the keyboard is up, because only then
                    // does hiding it resize the window.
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
                // The panel is closed here. The more-functions view is prepared before the panel
                // is shown so it opens with the right content.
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
            // The trimmed text is sent, so input made only of whitespace never sends. This branch
            // does not clear the input box.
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
        // Hides every panel and resets both mode flags and the recognizer, leaving plain text
        // input. The send icon still follows whether the input is empty.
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

    /**
     * Reports the isShowKeyboard field, not a live check of the input method, so it is only as
     * current as whatever updates that field.
     */
    private boolean isSoftInputShown() {
        return isShowKeyboard;
    }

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
        // Jumps to the last message so the newest one stays visible above the panel. This is
        // skipped when the adapter is empty, since position -1 is invalid.
        if (null != rvChat && chatMessageAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
        }
    }

    /**
     * The parameter shadows the isShowKeyboard field and means "reopen the keyboard afterwards".
     * The keyboard only opens if the panel was actually showing.
     */
    public void hideBottomLayout(boolean isShowKeyboard) {
        if (llBottomEx.isShown()) {
            llBottomEx.setVisibility(View.GONE);
            if (isShowKeyboard) {
                showSoftInput();
            }
        }
    }

    public void showSoftInput() {
        etChatInput.requestFocus();
        // Posted so showSoftInput runs after the focus change is handled. Calling it right away
        // can be ignored if the view is not yet focused.
        etChatInput.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(etChatInput, 0);
            }
        });
    }

    /**
     * Restores weight 1 after 500 ms so llContent fills the space again once the keyboard or panel
     * has settled. The delay must outlast the keyboard animation, or the list jumps. The stored
     * height is left as set.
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
     * Pins llContent to its current pixel height with weight 0 so that showing or hiding the
     * keyboard or bottom panel does not resize the chat area mid-transition. Every call here is
     * paired with unlockContentHeightDelayed.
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
        // A null wait-time view is reported as an empty string rather than skipping the event.
        String content = tvWaitTime == null ? "" : tvWaitTime.getText().toString();
        sendSensorsData("withdrawalClick", "waitTime", content);
        BaseShowCommonDialogUtil.showDialog(_mActivity,
                "请确认是否退诊，退诊后咨询费自动退还给患者", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming calls refuse (false), which withdraws from the consultation.
                        // Cancel only logs the event.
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
        String content = tvWaitTime == null ? "" : tvWaitTime.getText().toString();

        if (isConsultReceiptZx){
            sendSensorsData("receptionClick", "waitTime", content);
        }else {
            sendSensorsData("conformWithdrawal");
        }
        // Without a view model or consult bean, the analytics event is still sent but no accept or
        // refuse request is made.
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
        String message = "";
        String consultMode = "";
        String consultType = "";
        if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getConsultOrderResDTO() != null) {
            consultMode = lastChatOtherMessageBean.getConsultOrderResDTO().getConsultMode();
            consultType = lastChatOtherMessageBean.getConsultOrderResDTO().getConsultType();
        }

        // Consult mode is checked before consult type, so a VIDEO consult gets the video text even
        // when its type is FOLLOW_UP. Without a last message, both values are "" and the default
        // text with the 48-hour rule shows.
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

        // Every branch above sets a non-empty message, so the dialog is always shown.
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
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        // Drops only the final separator, one char long: ["a","b"] with ',' builds "a,b," and
        // returns "a,b". An empty list returns "" before substring could be called with -1. A null
        // list throws on size().
        return list.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }
}
