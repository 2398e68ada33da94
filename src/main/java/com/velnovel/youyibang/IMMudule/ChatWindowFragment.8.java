package com.velnovel.youyibang.IMMudule;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.ScreenUtils;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.utils.ToastUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.ChatListRootBean;
import com.velnovel.youyibang.beans.ExpandFuncImg;
import com.dratezo.common.beans.PicMsgInfo;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import java.util.ArrayList;
import java.util.List;

public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView, SpringView.OnFreshListener {
	@BindView(R.id.rv_chat) RecyclerView rvChat;
	@BindView(R.id.springView) SpringView springView;
	@BindView(R.id.ll_function_tool) LinearLayout llFunctionTool;
	@BindView(R.id.ll_function_tool_sub) LinearLayout llFunctionToolSub;
	@BindView(R.id.ll_hisotory_hint) LinearLayout llHisotoryHint;
	@BindView(R.id.ll_chat_status) LinearLayout llChatStatus;
	@BindView(R.id.tv_chat_status) TextView tvChatStatus;
	@BindView(R.id.rv_more_func) RecyclerView rvMoreFunc;
	@BindView(R.id.layout_chat_bottom) RelativeLayout layoutChatBottom;
	@BindView(R.id.tv_time_title) TextView tvTimeTitle;
	@BindView(R.id.tv_time_value) TextView tvTimeValue;
	@BindView(R.id.ll_to_treat) LinearLayout llToTreat;
	@BindView(R.id.tv_to_treat) TextView tvToTreat;
	@BindView(R.id.tv_follow_up) TextView tvFollowUp;
	@BindView(R.id.iv_status_info) ImageView ivStatusInfo;
	@BindView(R.id.tv_exit_treat) TextView tvExitTreat;

	private ChatHistoryBean firstChatHistoryBean;//保存首次的历史记录（第一次）,主要用于展示病人信息和下方的选择内容
	private ChatHistoryBean chatHistoryBean;

	/**
	 * 是否为第一次加载页面数据，主要针对新进入的页面或重新进入的页面需要做一些特殊UI处理
	 */
	private boolean isFirstLoadData = true;

	private int documentId = 0, patientInfo = 0;

	private TextView ecardTextView;
	private CountDownTimer mCountDownTimer;
	private int pageSize = 20;

	ChatWindowAdapter chatWindowAdapter;
	List<ChatHistoryBean.ChatDetailListBean> timeGroupListBeans = new ArrayList<>();
	List<PicMsgInfo> picListBeans = new ArrayList<>();
	ArrayList<ExpandFuncImg> expandFuncImgs = new ArrayList<>();
	ExpandFunxAdapter expandFunxAdapter;
	GridLayoutManager gridLayoutManager;
	ChatListRootBean.ConsultsBean userInfo;

	@Override public void onGetChatHistorySucc(ChatHistoryBean chatHistoryBean, boolean isReload) throws IndexOutOfBoundsException, NullPointerException {
		this.chatHistoryBean = chatHistoryBean;

		// A reload resets userInfo and the first-load flag before the null check, so the status
		// and tool bars are rebuilt from this response.
		if (isReload) {
			userInfo = null;
			isFirstLoadData = true;
			clearCacheData();
		}

		if (this.chatHistoryBean == null) {
			showToast("数据异常");
			return;
		}

		// The navigation title is reset only once per load cycle, because userInfo stays non-null
		// until the next reload.
		if (userInfo == null) {
			//重新设置导航的信息
			resetNavTitle();
			userInfo = new ChatListRootBean.ConsultsBean();
		}

		/**
		 * 功能部分 展开和快捷功能
		 */
		resetMoreToolBar(chatHistoryBean.getChatVariableInfo().getBottomButtons());

		/**
		 * 状态部分  加载首次查询时的数据
		 */
		checkShowFirstDataLoadEvent(chatHistoryBean);

		//加载记录清除缓存数据
		if (isReload) {
			timeGroupListBeans.clear();
			picListBeans.clear();
		}

		int pageCount = 0;
		if (chatHistoryBean.getChatDetailList() != null && chatHistoryBean.getChatDetailList().size() > 0) {
			List<ChatHistoryBean.ChatDetailListBean> chatDetailListBeans = chatHistoryBean.getChatDetailList();
			for (int index = 0; index < chatDetailListBeans.size(); index++) {
				if (index > 0) {
					// The time label is shown only when the gap to the previous message exceeds
					// the cycle. getChatTime() is compared against cycle * 60, so it is in
					// seconds. For example, with a cycle of 5, a gap of 301 shows the label and a
					// gap of 300 does not.
					chatDetailListBeans.get(index).setShowTimeText((chatDetailListBeans.get(index).getChatTime() - chatDetailListBeans.get(index - 1).getChatTime()) >  chatHistoryBean.getChatOtherInfo().getChatTimeShowCycle() * 60);
				} else {
					// The first message of every loaded page always gets a time label, even when
					// it directly follows the last message of the older page.
					chatDetailListBeans.get(index).setShowTimeText(true);
				}
			}
			//新加载的记录插入到列表头部
			timeGroupListBeans.addAll(0, chatDetailListBeans);


			/**
			 * 单独处理  图片类型数据 加入图片列表
			 *
			 * */
			picListBeans.clear();
			// Picture indexes are renumbered from zero over the whole list after each prepend.
			// Each type-2 message's picIndex therefore matches its position in picListBeans, and
			// the earlier indexes shift whenever older pages are added.
			int picIndex = 0;
			for (int i = 0; i < timeGroupListBeans.size(); i++) {
				if (timeGroupListBeans.get(i).getChatType() == 2) {
					timeGroupListBeans.get(i).setPicIndex(picIndex);
					PicMsgInfo picInfo = new PicMsgInfo(timeGroupListBeans.get(i).getContent().getImagePath());
					picListBeans.add(picInfo);
					picIndex++;
				}
			}
			pageCount = chatDetailListBeans.size();
			if (chatWindowAdapter != null) {
				chatWindowAdapter.notifyDataSetChanged();
			}
			if (rvChat != null) {
				// Scrolling to the last item of the new page keeps the view near where the user
				// was, because those items now sit at the top of the list. If the page is empty
				// the position would be -1, but this branch only runs when the page is non-empty.
				rvChat.scrollToPosition(pageCount - 1);
			}
		} else {
			showToast("记录已全部加载");
		}

		// Localstr values are static, so they are overwritten by the most recently loaded
		// conversation.
		if (chatHistoryBean != null && chatHistoryBean.getChatVariableInfo() != null && chatHistoryBean.getChatVariableInfo().getConsultInfo() != null) {
			String consultId = chatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultOrderId() + "";
			String patientId = chatHistoryBean.getChatVariableInfo().getConsultInfo().getUserId() + "";
			String doctorId = chatHistoryBean.getChatVariableInfo().getConsultInfo().getDoctorId() + "";

			Localstr.consultId = consultId;
			Localstr.patientId = patientId;
			Localstr.doctorId = doctorId;
		}

		if (springView != null) {
			// This runs on both paths so the pull-to-refresh indicator stops even when no more
			// records came back.
			springView.onFinishFreshAndLoadDelay();
		}
	}

	/*
	 *
	 * 接诊不同导航部分质询信息显示控制
	 * */
	private void checkShowFirstDataLoadEvent(ChatHistoryBean chatHistoryBeans) {

		if (isFirstLoadData) {
			// The first response of each load cycle is kept in firstChatHistoryBean and drives the
			// status area. Later pages only refresh the above-input buttons.
			isFirstLoadData = !isFirstLoadData;
			firstChatHistoryBean = chatHistoryBeans;

			/**
			 * 状态部分  加载首次查询时的数据
			 */

			if (chatHistoryBeans.getChatVariableInfo().getConsultStatus() == 1) {//待接诊

				if(layoutChatBottom != null){
					layoutChatBottom.setVisibility(View.GONE);
				}

				if(tvFollowUp != null){
					tvFollowUp.setVisibility(View.GONE);
				}

				if (llToTreat != null) {
					llToTreat.setVisibility(View.VISIBLE);
					if (chatHistoryBeans != null) {
						ChatHistoryBean.ChatVariableInfoBean chatVariableInfo = chatHistoryBeans.getChatVariableInfo();
						if (chatVariableInfo != null ) {
							String entrance = chatVariableInfo.getEntranceCode();
							ChatHistoryBean.ChatVariableInfoBean.ConsultInfoBean consultInfo = chatVariableInfo.getConsultInfo();
							if (consultInfo != null){
								int type = consultInfo.getDoctorType();
								int isRefferal = consultInfo.getIsReferral();
								// Either a doctor of type 4 on a referral or entrance "ec00049"
								// hides the exit button and uses the confirm label. Every other
								// case, including missing info, shows both buttons.
								if((type == 4 && isRefferal == 1) || "ec00049".equals(entrance)) {
									tvExitTreat.setVisibility(View.GONE);
									tvToTreat.setText("确认接诊");
								}else {
									tvExitTreat.setVisibility(View.VISIBLE);
									tvToTreat.setText("接诊");
								}
							}else {
								tvExitTreat.setVisibility(View.VISIBLE);
								tvToTreat.setText("接诊");
							}
						}else {
							tvExitTreat.setVisibility(View.VISIBLE);
							tvToTreat.setText("接诊");
						}
					}
				}

				// This reads getConsultInfo() without a null check, even though the label branch
				// above tolerates a null value.
				initWaitTimer(firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getConsultTime(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getServerCurrentTime(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getMaxConsultDuration());
			} else {

				if(layoutChatBottom != null){
					layoutChatBottom.setVisibility(View.VISIBLE);
				}

				if (llToTreat != null) {
					llToTreat.setVisibility(View.GONE);
				}

			}



			/**
			 * 状态部分  加载首次查询时的数据
			 */
			if (firstChatHistoryBean != null && firstChatHistoryBean.getChatVariableInfo() != null) {
				resetMsgStatusHint(firstChatHistoryBean.getChatVariableInfo().getConsultStatus(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getReceptionTime(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getServerCurrentTime(), firstChatHistoryBean.getChatVariableInfo().getConsultInfo().getMaxConsultDuration(), firstChatHistoryBean.getChatVariableInfo().getConsultMessage());
			}

			/**
			 * 功能部分 展开和快捷功能
			 */
			if (llFunctionTool != null) {
				if (firstChatHistoryBean != null && firstChatHistoryBean.getChatVariableInfo().getAboveButtons() != null && firstChatHistoryBean.getChatVariableInfo().getAboveButtons().size() > 0) {
					llFunctionTool.setVisibility(View.VISIBLE);
					resetFuncToolBar(firstChatHistoryBean.getChatVariableInfo().getAboveButtons());
				} else {
					llFunctionTool.setVisibility(View.GONE);
				}
			}

			/**
			 * 查询历史时判断是否显示查询历史的提示
			 */
			if (llHisotoryHint != null) {
				if (firstChatHistoryBean != null && firstChatHistoryBean.getChatDetailList() != null) {
					// The history hint appears only when the first page is exactly full (20
					// items), which implies that older records may exist.
					if (firstChatHistoryBean.getChatDetailList().size() == pageSize) {
						llHisotoryHint.setVisibility(View.VISIBLE);
					} else {
						llHisotoryHint.setVisibility(View.GONE);
					}
				} else {
					llHisotoryHint.setVisibility(View.GONE);
				}
			}
		} else {
			if (llFunctionTool != null) {
				if (chatHistoryBeans != null && chatHistoryBeans.getChatVariableInfo().getAboveButtons() != null && chatHistoryBeans.getChatVariableInfo().getAboveButtons().size() > 0) {
					llFunctionTool.setVisibility(View.VISIBLE);
					resetFuncToolBar(chatHistoryBeans.getChatVariableInfo().getAboveButtons());
				} else {
					llFunctionTool.setVisibility(View.GONE);
				}
			}
		}

	}

	private void startJumpWebView(String jumpURL) {
		if (!TextUtils.isEmpty(jumpURL)) {
			JumpUtils.showWebViewDetail(getActivity(), "", jumpURL);
		} else {
			ToastUtil.show(getActivity(), "数据异常,请稍后重试");
		}
	}

	private void startpatientDetail() {
		Intent intent = new Intent(getActivity(), PatientinfoDetailActivity.class);
		intent.putExtra("from", "im");
		try {
			intent.putExtra("userOpenId", "" + documentId);
		} catch (Exception e) {
		}
		getActivity().startActivity(intent);
	}

	private void resetFuncToolBar(List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> above_input_btn) {
		if (llFunctionTool == null) {
			return;
		}

		llFunctionTool.setVisibility(View.VISIBLE);

		llFunctionToolSub.removeAllViews();

		for (int i = 0; i < above_input_btn.size(); i++) {
			ChatHistoryBean.ChatVariableInfoBean.ButtonsBean buttonsBean = above_input_btn.get(i);
			TextView tvContent = new TextView(getActivity());
			tvContent.setTextColor(getResources().getColor(R.color.color_blue_2173F9));
			tvContent.setTextSize(12);
			tvContent.setBackground(getResources().getDrawable(R.drawable.view_rect_circle_round_border_blue_2173f9_bg_ebf1ff));
			tvContent.setSingleLine();
			tvContent.setGravity(Gravity.CENTER);
			tvContent.setText(buttonsBean.getBtnDesc());

			// The button's position is stored on the bean, which is set as the tag, so the click
			// listener can tell the buttons apart.
			buttonsBean.setBtnPosition(i);
			if ("ePatientIdCard".equals(buttonsBean.getBtnName())) {
				ecardTextView = tvContent;
			}

			tvContent.setTag(buttonsBean);

			tvContent.setOnClickListener(bottomMenuClickListener);
			// Each button has a weight of 1 and a width of 0, so the buttons share the row
			// equally. Every button after the first gets a 7dp gap.
			LinearLayout.LayoutParams tvcontentParams = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.dp36), 1);
			if(i != 0){
				tvcontentParams.leftMargin = (int) getResources().getDimension(R.dimen.dp7);
			}
			llFunctionToolSub.addView(tvContent, tvcontentParams);
		}

		if (llFunctionToolSub != null) {
			if (above_input_btn.size() < 4) {
				int eachBtLeftMargn = (int) getResources().getDimension(R.dimen.dp7);
				// With fewer than 4 buttons, each one is sized as a quarter of the screen minus
				// padding and gaps, and the row shrinks to fit. Example: with a 1080 px screen, a
				// 45 px dp15, a 21 px dp7 and 2 buttons, the width is (1080-90-21)/4 = 242, so the
				// row is 242*2+90+21 = 595.
				int eachWidth = (ScreenUtils.getScreenWidth() - (int) getResources().getDimension(R.dimen.dp15) * 2 - eachBtLeftMargn * (above_input_btn.size() - 1)) / 4;
				llFunctionToolSub.getLayoutParams().width = eachWidth * above_input_btn.size() + (int) getResources().getDimension(R.dimen.dp15) * 2 + eachBtLeftMargn * (above_input_btn.size() - 1);
			} else if(above_input_btn.size() > 4){
				int eachBtLeftMargn = (int) getResources().getDimension(R.dimen.dp7);
				// With more than 4 buttons, there is no side padding, and the row becomes wider
				// than the screen at about a quarter screen per button. Exactly 4 buttons match
				// the parent width (-1).
				int eachWidth = (ScreenUtils.getScreenWidth() - (int) getResources().getDimension(R.dimen.dp15) * 0 - eachBtLeftMargn * (above_input_btn.size() - 1)) / 4;
				llFunctionToolSub.getLayoutParams().width = eachWidth * (above_input_btn.size() + 0) + (int) getResources().getDimension(R.dimen.dp15) * 0 + eachBtLeftMargn * (above_input_btn.size() - 1);
			}else {
				llFunctionToolSub.getLayoutParams().width = -1;
			}
		}
	}

	private void resetMoreToolBar(List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> moreBtns) {
		if (moreBtns != null) {
			initExpandFuncList(moreBtns);
			reInitExpandFunxAdapter();
		}
	}

	private void reInitExpandFunxAdapter() {
		if (expandFunxAdapter == null) {
			if (rvMoreFunc != null) {
				// The adapter is created once with a 4-column grid. Later calls only swap in the
				// data and refresh it.
				gridLayoutManager = new GridLayoutManager(getContext(), 4);
				rvMoreFunc.setLayoutManager(gridLayoutManager); // 设置 RecyclerView 布局管理器
				expandFunxAdapter = new ExpandFunxAdapter(getContext(), expandFuncImgs);
				expandFunxAdapter.setOnFuncClickListener(onFuncClickListener);
				rvMoreFunc.setAdapter(expandFunxAdapter);
			}
		} else {
			expandFunxAdapter.setImBottomBtnsBeans(expandFuncImgs);
			expandFunxAdapter.notifyDataSetChanged();
		}
	}

	private void resetMsgStatusHint(int consult_status, long docFirstReply, long serverCurrentTime, int maxConsultDuration, String consultMessage) {
		Log.e("==", "resetMsgStatusHint:   consult_status= " + consult_status);
		// A null bound view means the fragment's view is gone, so nothing else is touched.
		if (tvChatStatus == null) {//界面已经被销毁了
			return;
		}

		// Statuses 2 and 3 show the blue running-status bar with a timer. Status 6 cancels the
		// timer and shows the orange message. Statuses 4, 7 and 13 show the orange message without
		// touching the timer. Any other status leaves the bar unchanged.
		if (consult_status == 2 || consult_status == 3) {

			if(llChatStatus != null){
				llChatStatus.setVisibility(View.VISIBLE);
			}

			String consultTime;
			if (consult_status == 2) {
				consultTime = "咨询中";

				if(ivStatusInfo != null){
					ivStatusInfo.setVisibility(View.VISIBLE);
				}
			} else {
				consultTime = "随访中";

				if(ivStatusInfo != null){
					ivStatusInfo.setVisibility(View.GONE);
				}
			}

			if(tvChatStatus != null){
				tvChatStatus.setText(consultTime);
			}

			initCountTimer(docFirstReply, serverCurrentTime, maxConsultDuration);
			llChatStatus.setBackgroundColor(getResources().getColor(R.color.color_D6E9FF));
			tvChatStatus.setTextColor(getResources().getColor(R.color.color_blue_2173F9));

			if(ivStatusInfo != null){
				ivStatusInfo.setVisibility(View.VISIBLE);
			}

		} else if (consult_status == 6) {
			if (mCountDownTimer != null) {
				mCountDownTimer.cancel();
				mCountDownTimer = null;
			}

			stateTitleColor(consultMessage);
			layoutChatBottom.setVisibility(View.GONE);
			// When patientInfo is 1, the input bar stays visible instead of the follow-up button,
			// which overrides the GONE set just above.
			if(patientInfo != 1){
				tvFollowUp.setVisibility(View.VISIBLE);
			}else {
				tvFollowUp.setVisibility(View.GONE);
				if (layoutChatBottom != null) {
					layoutChatBottom.setVisibility(View.VISIBLE);
				}
			}
			tvTimeValue.setVisibility(View.INVISIBLE);
			tvTimeTitle.setVisibility(View.INVISIBLE);
		} else if (consult_status == 4 || consult_status == 7 || consult_status == 13){

			if(llChatStatus != null){
				llChatStatus.setVisibility(View.VISIBLE);
			}

			if(tvChatStatus != null){
				tvChatStatus.setText(String.valueOf(consultMessage));
			}

			stateTitleColor(consultMessage);
			layoutChatBottom.setVisibility(View.GONE);

			if(patientInfo != 1){
				tvFollowUp.setVisibility(View.VISIBLE);
			}else {
				tvFollowUp.setVisibility(View.GONE);

				if (layoutChatBottom != null) {
					layoutChatBottom.setVisibility(View.VISIBLE);
				}
			}

		}
	}

	private void stateTitleColor(String consultMessage) {


		if(llChatStatus != null){
			llChatStatus.setVisibility(View.VISIBLE);
			llChatStatus.setBackgroundColor(getResources().getColor(R.color.color_orange_FFECE6));
		}

		if(tvChatStatus != null){
			tvChatStatus.setText(consultMessage);
			tvChatStatus.setTextColor(getResources().getColor(R.color.color_orange_FF6232));
		}

		if(ivStatusInfo != null){
			ivStatusInfo.setVisibility(View.GONE);
		}

		if(tvTimeTitle != null){
			tvTimeTitle.setVisibility(View.GONE);
		}
	}

	/***
	 * 计算参数的时间间隔
	 */
	public static String computeTimeCounter(long chatTime)
	{
		long second = chatTime / 1000;
		// Negative durations, such as when the server clock is behind the start time, are clamped
		// so the text never shows a minus sign.
		if (second < 0) {
			second = 0;
		}

		long hour = second / 3600 - 0;
		// Both functions here derive h/m/s from whole seconds. Example: 3725000 ms -> 3725 s ->
		// hour 1, minute 62 - 60 = 2, second 3725 - 3600 - 120 = 5, giving "1小时2分钟".
		long minute = second / 60 - hour * 60 - 0;
		second = second - hour * 60 * 60 - minute * 60 - 0;

		if (hour > 0) {
			return hour + "小时" + minute + "分钟";
		} else if (minute > 0) {
			return minute + "分钟" + second + "秒";
		} else {
			return second + "秒";
		}
	}

	public static String computeWaitTimeCounter(long waitTime)
	{
		long second = waitTime / 1000;
		if (second < 0) {
			second = 0;
		}

		long hour = second / 3600 - 0;
		long minute = second / 60 - hour * 60 - 0;

		if (hour > 0) {
			return hour + "小时" + minute + "分钟";
		} else if (minute > 0) {
			return minute + "分钟";
		} else {
			// Anything under one minute, including zero or a negative wait, is shown as one minute
			// rather than as seconds.
			return "1分钟";
		}
	}

}
