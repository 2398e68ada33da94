/*
 * Shows a recommended album in a list row from a KnowLedgeHomeListBean.ItemsBean and opens
 * PlayVideoActivity on a tap. setListData must run before any tap, since it stores the context,
 * the hosting MainActivity and the item that onClick uses; setViewData does nothing.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.Knowledge.view.PlayVideoActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.MyImageLoader;

public class TJAlbumViewHolder extends TuiJianBaseViewHolder implements View.OnClickListener {
	@BindView(R.id.iv_item_article_cover)
	ImageView       iv_item_article_cover;
	@BindView(R.id.iv_play_icon)
	ImageView       iv_play_icon;
	@BindView(R.id.tv_item_article_title)
	TextView        tv_item_article_title;
	@BindView(R.id.tv_docinfo)
	TextView        tv_docinfo;
	@BindView(R.id.tv_department_info)
	TextView        tv_department_info;
	@BindView(R.id.tv_item_article_read_times)
	TextView        tv_item_article_read_times;
	@BindView(R.id.tv_video_viewnum)
	TextView        tv_video_viewnum;
	@BindView(R.id.iv_item_cover_back)
	ImageView       iv_item_cover_back;

	Context               context;
	KnowLedgeHomeListBean.ItemsBean knowLedgeHome;
	private MainActivity mainActivity;

	public TJAlbumViewHolder(View itemView) {
		super(itemView);
		// The listener is set here, before any data, so a tap ahead of setListData would find
		// mainActivity and knowLedgeHome null.
		itemView.setOnClickListener(this);
	}

	@Override
	public void setViewData(Context context, Object... viewData) {

	}

	public void setListData(Context context, KnowLedgeHomeListBean.ItemsBean mKnowLedgeHome) {
		this.context = context;
		// The context must be a MainActivity, or this cast throws ClassCastException.
		mainActivity = (MainActivity) context;
		knowLedgeHome = mKnowLedgeHome;
		tv_item_article_title.setText(mKnowLedgeHome.getTitle());
		MyImageLoader.loadNormalImg(knowLedgeHome.getCover_img(), iv_item_article_cover);

		// The cover back, text size, colour and play icon are set on every bind, so a reused row
		// always gets the same look.
		iv_item_cover_back.setVisibility(View.VISIBLE);
		tv_docinfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		tv_docinfo.setTextColor(Color.parseColor("#606060"));
		// trim is called on all four text fields, so each of getText1 to getText4 must return
		// non-null.
		tv_docinfo.setText(knowLedgeHome.getText1().trim());

		tv_department_info.setText(knowLedgeHome.getText2().trim());
		tv_item_article_read_times.setText(knowLedgeHome.getText3().trim());
		tv_video_viewnum.setText(knowLedgeHome.getText4().trim());
		iv_play_icon.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// ref_id goes out as both video_id and collection_id, and each extra is turned into a
		// String by concatenating it with "".
		mainActivity.startActivity(new Intent(context, PlayVideoActivity.class)
			.putExtra("video_id", "" + knowLedgeHome.getRef_id())
			.putExtra("collection_id", "" + knowLedgeHome.getRef_id())
			.putExtra("type", "" + knowLedgeHome.getItem_type()));

		// 神策埋点
		String userId = (String) SharePreferenceUtils.get(context, Localstr.mUserID, "");
		SendSensorsDataUtils.getInstance().sendEvent("feedClick", "知识页", "doctorName",
			Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "feedType", "专辑",
			"feedName", knowLedgeHome.getTitle(), "contentID", knowLedgeHome.getId(), "doctorID", userId);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
