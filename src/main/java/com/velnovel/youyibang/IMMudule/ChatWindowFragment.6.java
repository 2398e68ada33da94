package com.velnovel.youyibang.IMMudule;
import android.content.Intent;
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
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.IMMudule.quickReply.QuickReplyFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.im.ServerpackInfoBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;
import com.velnovel.youyibang.views.chatrecorder.AudioRecorderView;
import com.velnovel.youyibang.views.im.SelectChatServicePackagePopupWindow;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

/**
 * Chat screen fragment: view side of the chat window contract and pull-to-refresh listener;
 * handles the bottom input area (keyboard, more-functions panel, voice-to-text) and the
 * consultation tool buttons.
 */
public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView,
		SpringView.OnFreshListener {

	private SelectChatServicePackagePopupWindow selectChatServicePackagePopupWindow;

	ChatWindowAdapter chatWindowAdapter;

	/******************************
	 **************** 语音识别 ************
	 ******************************/
	// 语音听写
	private SpeechRecognizer mIat;

	// 用HashMap存储听写结果
	private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

	private InputMethodManager mInputManager;//软键盘管理类

	@BindView(R.id.iv_distinguish_sound_gif)
	GifImageView mIvDistinguishSoundGif;
	@BindView(R.id.iv_distinguish_fail_gif)
	ImageView mIvDistinguishFailGif;
	@BindView(R.id.tv_input_sound_complete)
	TextView mTvInputSoundComplete;
	@BindView(R.id.tv_input_sound_tip)
	TextView mTvInputSoundTip;
	@BindView(R.id.rl_sound_to_word)
	RelativeLayout mRlSoundToWord;
	@BindView(R.id.rv_chat)
	RecyclerView rvChat;
	@BindView(R.id.rv_more_func)
	RecyclerView rvMoreFunc;
	@BindView(R.id.tv_follow_up)
	TextView tvFollowUp;
	@BindView(R.id.rl_more_func)
	RelativeLayout rlMoreFunc;
	@BindView(R.id.rl_send_voice_tip)
	RelativeLayout rlSendVoiceTip;
	@BindView(R.id.audio_record_view)
	AudioRecorderView audioRecorderView;
	@BindView(R.id.voice_animation_view)
	LottieAnimationView voiceAnimationView;
	@BindView(R.id.ib_microphone)
	ImageView mIbMicrophone;
	@BindView(R.id.ll_bottom_ex)
	LinearLayout llBottomEx;
	@BindView(R.id.et_chat_input)
	EditText etChatInput;
	@BindView(R.id.expand_more_func)
	ImageView expandMoreFunc;
	@BindView(R.id.llContent)
	LinearLayout llContent;
	@BindView(R.id.layout_chat_bottom)
	RelativeLayout layoutChatBottom;//底部EditText父布局

	ChatWindowContract.ChatWindowPresenter chatWindowPresenter;

	private ChatHistoryBean.ChatVariableInfoBean.ButtonsBean consultConclusionButtonBean;

	private boolean isClickComplete = false;//是否点击 【说完了】按钮 倒计时流程；
	private boolean isSoundToWord = false;//显示语音输入布局
	private boolean isExchangeShow = false;//切换键盘和语音输入布局
	private boolean isShowKeyboard;

	/**
	 * Ids start at 0 and serverIndex at -1 until they are set elsewhere; all are sent as strings
	 * in requests and intents.
	 */
	private int catalogId = 0;
	private int documentId = 0;
	private int consultOrderId = 0;
	private int serverIndex = -1;

	private ChatHistoryBean firstChatHistoryBean;


	@OnClick({R.id.ll_diagnosis, R.id.tv_follow_up,
			R.id.ll_chat_video1, R.id.tv_tool_reply, R.id.tv_tool_electronic,
			R.id.tv_tool_consulation, R.id.tv_tool_service_package, R.id.tv_tool_treatment,
			R.id.tv_tool_end_consultion, R.id.et_chat_input, R.id.expand_more_func,
			R.id.rv_chat, R.id.tv_to_treat, R.id.tv_exit_treat, R.id.ib_microphone,
			R.id.tv_input_sound_complete, R.id.iv_voice_to_word, R.id.iv_close_sound_to_word,
			R.id.iv_status_info, R.id.iv_toolbar, R.id.tv_toolbar_menu_add})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rv_chat:
				hideSoftInput();
				// A tap on the chat list closes the keyboard and a visible more-functions panel.
				if (rlMoreFunc != null && rlMoreFunc.getVisibility() == View.VISIBLE) {
					rlMoreFunc.setVisibility(View.GONE);
				}
				break;
			case R.id.ll_chat_video1://视频接诊
				Intent intent = new Intent(getActivity(), VideoPatientActivity.class);
				intent.putExtra("videoType", "2");
				// Ids are passed as strings; "videoType" is "2" for this entry point.
				intent.putExtra("consultOrderId", String.valueOf(consultOrderId));
				intent.putExtra("catalogId", String.valueOf(catalogId));
				((BaseActivity) getActivity()).startActivity(intent);
				break;
			case R.id.tv_follow_up:
				// Hides the follow-up prompt and reveals the input bar in its place.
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
				// Opens the consultation conclusion only when its button data carries a jump URL.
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

	private void servicePackageListRequest() {
		buriedPoint("servicepackageClick");
		HttpRequestUtils.getInstance().serverpackInfo(getContext(), new BaseCallback<List<ServerpackInfoBean>>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// Callbacks may arrive after the fragment detaches, so toasts are shown only while
				// _mActivity is set.
				if (_mActivity != null) {
					ToastUtil.show(_mActivity, e.getLocalizedMessage());
				}
			}

			@Override
			public void onResponse(BaseResponseBean<List<ServerpackInfoBean>> response, int id) {
				// A failed response shows its server message; a null response shows nothing.
				if (response != null && response.isSuccess()) {
					List<ServerpackInfoBean> serverpackInfoBeans = response.jsonStringToList(ServerpackInfoBean.class);
					// An empty or unparsable list shows "无服务包信息" instead of an empty popup.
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
							// Event code 90013 is posted after a successful send, and the popup is
							// closed first.
							EventBus.getDefault().post(new BaseEventBean(90013));
						} else {
							if (response != null && _mActivity != null) {
								ToastUtil.show(_mActivity, response.getMsg());
							}
						}
					}
				});
	}

	private void showChatServicePackagePopupWindow(String title, final List<ServerpackInfoBean> serverpackInfoBeans) {
		if (selectChatServicePackagePopupWindow == null) {
			selectChatServicePackagePopupWindow = new SelectChatServicePackagePopupWindow(getActivity());
			selectChatServicePackagePopupWindow.setListener(new SelectChatServicePackagePopupWindow.Listener() {
				@Override
				public void onOKBtnClickListener(int position) {
					SendSensorsDataUtils.getInstance().sendEvent("elementClick_confirm", "服务包创建页");
					// Position is checked against the list captured when the listener was first
					// created; the listener is made once, so later calls with a new list still use
					// that first list.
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
		}
		// Title, selected index and items are reset on every show, so a reused popup reflects the
		// latest response.
		selectChatServicePackagePopupWindow.setTitle(title);
		selectChatServicePackagePopupWindow.setPosition(serverIndex);
		selectChatServicePackagePopupWindow.setItems(serverpackInfoBeans);
		selectChatServicePackagePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
	}

	private void initInputSoundComplete() {
		if (expandMoreFunc != null) {
			if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
				expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
			} else {
				expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
			}
		}

		// The button text decides the branch: "说完了" means recognition is running and should stop;
		// any other text restarts listening.
		if ("说完了".equals(mTvInputSoundComplete.getText())) {
			// Runs 100 ms later so the bottom layout is hidden and the keyboard shown after the
			// recognizer state change below, locking content height around the switch.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					lockContentHeight();
					hideBottomLayout(true);
					unlockContentHeightDelayed();
				}
			}, 100);

			// Marks that the user ended speaking, so later recognizer results are treated as the
			// end of the countdown flow.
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
				// Disabled until recognition finishes so a second tap cannot stop the recognizer
				// twice.
				mTvInputSoundComplete.setEnabled(false);
			}
			if (mIat != null) {
				mIat.stopListening();
			}
		} else {
			// Results are cleared before a new session; the map is a LinkedHashMap so partial
			// results keep arrival order when joined.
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
		// Focus is taken back so the keyboard shown by hideBottomLayout targets the chat input.
		if (etChatInput != null) {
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

		// Toggled on every press, while hideAllBottomExpand always resets it to false.
		isExchangeShow = !isExchangeShow;
		if (mIat != null) {
			mIat.cancel();
		}

		// Empty input means the button toggles the more-functions panel; non-empty input means it
		// acts as send.
		if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
			etChatInput.clearFocus();
			// When the bottom extension is already shown, a visible more panel is closed (keyboard
			// returns) and otherwise it is switched to the more panel.
			if (llBottomEx.isShown()) {
				if (rlMoreFunc.isShown()) {
					lockContentHeight();
					hideBottomLayout(true);
					unlockContentHeightDelayed();
				} else {
					// With the keyboard up the content height is locked during the swap so the
					// list does not resize twice; without the keyboard no lock is needed.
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

			if (mIat != null) {
				mIat.cancel();
			}

			// Sends only trimmed, non-blank text; message type 1 is passed to sendMsg.
			if (etChatInput != null && etChatInput.getText().toString().trim().length() > 0) {
				sendMsg(1, etChatInput.getText().toString().trim());
			}
		}
	}

	/**
	 * Resets every bottom panel and voice state, then picks the send or expand icon from whether
	 * the trimmed input is empty.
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
		// Sends nothing unless the first history entry holds consult info; the order id comes from
		// there, not from the consultOrderId field.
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
		// Scrolls to the last message only when the adapter has items, avoiding index -1.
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
		// Does nothing when the extension is not visible, so the keyboard is shown only when a
		// panel is actually closed.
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
		etChatInput.requestFocus();
		// Posted so the keyboard request runs after the focus change is handled by the view.
		etChatInput.post(new Runnable() {
			@Override
			public void run() {
				mInputManager.showSoftInput(etChatInput, 0);
			}
		});
	}

	// 延迟恢复内容区域的权重，解除高度锁定
	private void unlockContentHeightDelayed() {
		// The 500 ms delay lets the keyboard or bottom panel finish opening or closing before the
		// content area resizes again, so the chat list does not jump.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Only the weight is restored here; the matching lock step sets the height
				// elsewhere, so every lock must be followed by this call or the content area stays
				// fixed.
				if (llContent != null) {
					((LinearLayout.LayoutParams) llContent.getLayoutParams()).weight = 1.0F;
				}
			}
		}, 500L);
	}

}
