/*
 * Looks up each of the item holder's thirteen view fields in the inflated row and assigns it;
 * unbind sets all thirteen back to null. No click listeners are attached here, because the row's
 * tap handling is set up in the holder's constructors.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserCollegeNewItemViewHolder_ViewBinding implements Unbinder {

    private HomeUserCollegeNewItemViewHolder target;

    public HomeUserCollegeNewItemViewHolder_ViewBinding(HomeUserCollegeNewItemViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the ID is missing from the layout or the view
        // is not of the named class, so a layout change must keep every ID and type.
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131299483, "field 'tvTitle'", TextView.class);
        target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
        // The ll_image1 to ll_image3 views are ImageViews that hold the three thumbnails, while
        // ll_image is their LinearLayout container, toggled in setViewData.
        target.llImage1 = Utils.findRequiredViewAsType(source, R.id.ll_image1, "field 'llImage1'", ImageView.class);
        target.llImage2 = Utils.findRequiredViewAsType(source, R.id.ll_image2, "field 'llImage2'", ImageView.class);
        target.llImage3 = Utils.findRequiredViewAsType(source, R.id.ll_image3, "field 'llImage3'", ImageView.class);
        target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
        target.ivReview = Utils.findRequiredViewAsType(source, R.id.iv_review, "field 'ivReview'", ImageView.class);
        target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        target.rlItem0 = Utils.findRequiredViewAsType(source, R.id.rl_item0, "field 'rlItem0'", RelativeLayout.class);
        target.tvReviewNum = Utils.findRequiredViewAsType(source, R.id.tv_review_num, "field 'tvReviewNum'", TextView.class);
        target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_video_length, "field 'tvVideoLength'", TextView.class);
        // vSep is taken as a plain View, so any view type in the layout satisfies it.
        target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
        target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeUserCollegeNewItemViewHolder target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvItem0 = null;
        target.llImage1 = null;
        target.llImage2 = null;
        target.llImage3 = null;
        target.llImage = null;
        target.ivReview = null;
        target.ivPlayIcon = null;
        target.rlItem0 = null;
        target.tvReviewNum = null;
        target.tvVideoLength = null;
        target.vSep = null;
        target.llItem0 = null;
    }
}
