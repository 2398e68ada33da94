/*
 * ButterKnife binding for MainFragment. The constructor looks up fourteen views under source by id
 * and assigns them to the fragment's fields, and unbind sets those same fourteen fields back to
 * null. The fragment must keep this Unbinder and call unbind once when its view goes away.
 */
package com.velnovel.youyibang.mainPage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;

public class MainFragment_ViewBinding implements Unbinder {
	private MainFragment target;

	/**
	 * The constructor binds every view at once, so it must be given the inflated fragment layout
	 * that contains all fourteen ids.
	 */
	public MainFragment_ViewBinding(MainFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has a different type. The
		// quoted field name is used in that error message.
		target.homeBottomBar = Utils.findRequiredViewAsType(source, R.id.home_bottomBar, "field 'homeBottomBar'", BottomBar.class);
		target.homeFlContainer = Utils.findRequiredViewAsType(source, R.id.main_fl_container, "field 'homeFlContainer'", FrameLayout.class);
		target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
		target.flRankListGuide = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide, "field 'flRankListGuide'", LinearLayout.class);
		target.flRankListGuideBtn = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_btn, "field 'flRankListGuideBtn'", LinearLayout.class);
		target.flRankListGuideBtnIv2 = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_btn_iv2, "field 'flRankListGuideBtnIv2'", ImageView.class);
		target.flRankListGuideBtnIv3 = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_btn_iv3, "field 'flRankListGuideBtnIv3'", ImageView.class);
		target.flRankListGuideBtnTv = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_bt_tv, "field 'flRankListGuideBtnTv'", TextView.class);
		target.flRankListGuideBtnLv = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_bt_lv, "field 'flRankListGuideBtnLv'", LinearLayout.class);
		target.flRankListGuideIcon = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_icon, "field 'flRankListGuideIcon'", LinearLayout.class);
		target.flRankListGuideIcon1Iv1 = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_icon1_iv1, "field 'flRankListGuideIcon1Iv1'", ImageView.class);
		target.flRankListGuideIcon1Iv2 = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_icon1_iv2, "field 'flRankListGuideIcon1Iv2'", ImageView.class);
		target.flRankListGuideTv = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_tv, "field 'flRankListGuideTv'", TextView.class);
		target.flRankListGuideLv = Utils.findRequiredViewAsType(source, R.id.fl_rank_list_guide_lv, "field 'flRankListGuideLv'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// Copying target to a local and clearing the field makes a second unbind throw instead of
		// running twice.
		MainFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field drops the fragment's references to the views after unbinding.
		target.homeBottomBar = null;
		target.homeFlContainer = null;
		target.llItem0 = null;
		target.flRankListGuide = null;
		target.flRankListGuideBtn = null;
		target.flRankListGuideBtnIv2 = null;
		target.flRankListGuideBtnIv3 = null;
		target.flRankListGuideBtnTv = null;
		target.flRankListGuideBtnLv = null;
		target.flRankListGuideIcon = null;
		target.flRankListGuideIcon1Iv1 = null;
		target.flRankListGuideIcon1Iv2 = null;
		target.flRankListGuideTv = null;
		target.flRankListGuideLv = null;
	}
}
