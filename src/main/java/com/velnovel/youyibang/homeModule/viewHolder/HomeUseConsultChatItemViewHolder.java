/*
 * Fills one patient row of a home consultation list and decides where a tap on it leads.
 * setListData copies a PatientsBean's fields into the bound views and keeps the bean and an
 * activity context. onClick later reads that stored state. A video consultation with reserve type
 * 1 or 3 opens the video screen directly. Any other tap is gated on the audit status held in
 * HomeFragment.homePageRoot, which opens the chat, shows a certification dialog or shows a toast.
 * setListData must run before any tap, because mainActivity is assigned only there.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomeConsultBean;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.video.activity.VideoConsultationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeUseConsultChatItemViewHolder extends BaseViewHolder
		implements View.OnClickListener {
	Context context;
	BaseActivity mainActivity;
	HomeConsultBean.PatientsBean consultsBean;

	public HomeUseConsultChatItemViewHolder(Context context) {
		// The row is inflated with no parent, and the whole item view is made clickable, so any
		// tap on the row reaches onClick.
		super(View.inflate(context, R.layout.item_chat_list_new, null));
		this.context = context;


		itemView.setOnClickListener(this);
	}

	/**
	 * A null bean is stored, but every view keeps what the previous bind put there. The context
	 * passed here replaces the constructor's, and it must be a BaseActivity because it is cast
	 * below.
	 */
	public void setListData(Context context, HomeConsultBean.PatientsBean consultsBean) {
		this.consultsBean = consultsBean;
		if (consultsBean != null) {
			if (!TextUtils.isEmpty(consultsBean.getPortrait())) {   // 用户自定义的头像
				MyImageLoader.loadCircleImg(consultsBean.getPortrait(), ivHeadImg);
			} else {    // 默认头像
				String sickSex = consultsBean.getSickSex();
				// The portrait URL wins when present. Otherwise the picture is chosen by the sex
				// string, and any value other than the two handled strings, null included, gets
				// the unknown picture.
				if ("男".equals(sickSex)) {
					Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(ivHeadImg);
				} else if ("女".equals(sickSex)) {
					Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(ivHeadImg);
				} else {
					Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(ivHeadImg);
				}
			}
			//未读消息数
			if (consultsBean.getUnreadNum() == 0) {
				// Only the indicator's visibility changes; the count itself is never written to
				// it.
				tvUnreadCount.setVisibility(View.GONE);
			} else {
				tvUnreadCount.setVisibility(View.VISIBLE);
			}
			//名字
			tvChatName.setText(consultsBean.getSickName());
			//性别年龄
			tvChatSexAge.setText(String.valueOf(consultsBean.getSickSex() + " " + consultsBean.getSickAge()));

			//最后一条内容的颜色
			if (consultsBean.isColor()) {
				tvChatLastContent.setTextColor(context.getResources().getColor(R.color.color_last_msg));
			} else {
				tvChatLastContent.setTextColor(context.getResources().getColor(R.color.toolbarBgSubColor));
			}

			// 是否是服务包用户
			tvServicePackageMark.setVisibility(consultsBean.getChatRemark1() == 1 ? View.VISIBLE : View.GONE);

			// 是否是做过标签的用户
			tvMakeTagMark.setVisibility(consultsBean.isShowMakeTag() ? View.VISIBLE : View.GONE);
			//最后一条内容
			tvChatLastContent.setText(consultsBean.getLastConsultDetailContent());
			//时间
			tvChatLastTime.setText(consultsBean.getLastConsultDetailDate());

			//接诊方式标识红标签
			tvChatTag.setVisibility(View.VISIBLE);

			//接诊类型：0 图文；2 视频
			if (consultsBean.getConsultType() == 0) {
				tvImageText.setVisibility(View.VISIBLE);
				tvVideo.setVisibility(View.GONE);
			} else if (consultsBean.getConsultType() == 2) {
				tvImageText.setVisibility(View.GONE);
				tvVideo.setVisibility(View.VISIBLE);
			} else {
				tvImageText.setVisibility(View.GONE);
				tvVideo.setVisibility(View.GONE);
			}

			//转诊标识，0 时不显示标签
			switch (consultsBean.getTransferFlag()) {
				case 0:
					tvChatTag.setVisibility(View.INVISIBLE);
					break;
				case 1:
					tvChatTag.setText("预诊");
					break;
				case 2:
					tvChatTag.setText("转诊");
					break;
				case 3:
					tvChatTag.setText("已转诊");
					break;
			}

			this.context = context;
			// A context that is not a BaseActivity makes this cast throw ClassCastException.
			mainActivity = (BaseActivity) context;

			//是否是紧急转诊，仅在 doctorType 为 4 时显示标记
			int isReferral = consultsBean.getIsReferral();
			int doctorType = consultsBean.getDoctorType();
			// The mark shows only when both values match, so isReferral 1 with doctorType 3 stays
			// hidden.
			if (isReferral == 1 && doctorType == 4) {
				tvReferral.setVisibility(View.VISIBLE);
			} else {
				tvReferral.setVisibility(View.GONE);
			}

			//小程序
			String entranceCode = consultsBean.getEntranceCode();
			// The entrance code is compared against this one exact literal; an empty or null code
			// hides the mark.
			if (!TextUtils.isEmpty(entranceCode) && entranceCode.equals("ec00049")) {
				tv_mini_program.setVisibility(View.VISIBLE);
			}else{
				tv_mini_program.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Left empty; all row data arrives through setListData instead.
	 */
	@Override
	public void setViewData(Context context, Object... data) {

	}

	/**
	 * These fields are assigned by id in HomeUseConsultChatItemViewHolder_ViewBinding and set to
	 * null again by its unbind.
	 */
	@BindView(R.id.iv_headImg)
	CircleImageView ivHeadImg;
	@BindView(R.id.fl_head)
	FrameLayout flHead;
	@BindView(R.id.tv_chat_name)
	TextView tvChatName;
	@BindView(R.id.tv_chat_sex_age)
	TextView tvChatSexAge;
	@BindView(R.id.tv_chat_last_time)
	TextView tvChatLastTime;
	@BindView(R.id.tv_chat_tag)
	TextView tvChatTag;
	@BindView(R.id.tv_chat_last_content)
	TextView tvChatLastContent;
	@BindView(R.id.tv_unread_count)
	View tvUnreadCount;
	@BindView(R.id.rl_item_chat_list)
	RelativeLayout rlItemChatList;
	@BindView(R.id.view_bottom_line)
	View view_bottom_line;
	@BindView(R.id.tv_mini_program)
	TextView tv_mini_program;
	@BindView(R.id.tv_image_text)
	TextView tvImageText;
	@BindView(R.id.tv_video)
	TextView tvVideo;
	@BindView(R.id.tv_service_package_mark)
	TextView tvServicePackageMark;
	@BindView(R.id.tv_referral)
	TextView tvReferral;
	@BindView(R.id.tv_make_tag_mark)
	TextView tvMakeTagMark;

	@Override
	public void onClick(View v) {
		// This shortcut skips the audit check entirely. For example, consultType 2 with
		// reserveType 2 does not take it and falls through to the audit check below.
		if (consultsBean != null && consultsBean.getConsultType() == 2) {
			if (consultsBean.getReserveType() == 1 || consultsBean.getReserveType() == 3) {
				Intent intent = new Intent(context, VideoConsultationActivity.class);
				intent.putExtra("type", "1");
				intent.putExtra("consultOrderId", String.valueOf(consultsBean.getConsultOrderId()));
				mainActivity.startActivity(intent);
				// The click is tracked before the early return, so both paths record it.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
		}


		// With no home root or base info, nothing opens, but the click is still tracked below.
		// Status 0 or 2 shows the dialog, 1 opens the chat, and 3 shows a toast. Any other value
		// does nothing.
		if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getBaseInfo() != null) {
			int regStatus = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
			switch (regStatus) {
				case 0:
					showDialogNew(regStatus);
					break;
				case 1:
					jumpTargetPage();
					break;
				case 2:
					showDialogNew(regStatus);
					break;
				case 3:
					ToastUtil.showCenter(context, "您的认证资料已提交\n认证通过后可使用该功能");
					break;
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	private void jumpTargetPage() {
		consultsBean.getTransferFlag();
		// Zeroing the unread count on the bean means the next setListData hides the unread
		// indicator.
		consultsBean.setUnreadNum(0);
		//神策埋点
		SendSensorsDataUtils
				.getInstance()
				.sendEvent("consultClick",
						"我的诊室",
						"patientName",
						consultsBean.getSickName());

		Intent intent = new Intent(context, ChatActivity.class);
		// An empty sickId sends 0. A non-numeric sickId makes parseInt throw NumberFormatException
		// before the chat opens.
		int documentId = !TextUtils.isEmpty(consultsBean.getSickId()) ? Integer.parseInt(consultsBean.getSickId()) : 0;
		int consultId = consultsBean.getConsultId();
		intent.putExtra("documentId", documentId);
		intent.putExtra("catalogId", consultId);
		// The order id goes in with the getter's own type, whereas the video path sends it as a
		// String.
		intent.putExtra("consultOrderId", consultsBean.getConsultOrderId());
		mainActivity.startActivity(intent);
	}

	private void showDialogNew(int regStatus) {
		// The confirm listener branches on the captured status. Status 0 starts certification, and
		// the only other caller, status 2, opens the certification detail page. The cancel
		// listener only tracks the click.
		ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(context, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (regStatus == 0) {
					JumpUtils.startDoctorCertificationAction(mainActivity);
				} else
					JumpUtils.startnDoctorCertDetailIn(mainActivity);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}

		}, false, 0.75f);
	}
}
