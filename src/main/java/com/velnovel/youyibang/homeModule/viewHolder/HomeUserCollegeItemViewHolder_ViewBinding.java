/*
 * Connects the holder's @BindView fields to views inside the inflated row and disconnects them on
 * unbind. The constructor assigns every field at once, and unbind may be called only once per
 * instance.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class HomeUserCollegeItemViewHolder_ViewBinding implements Unbinder {
    private HomeUserCollegeItemViewHolder target;

    /**
     * Each findRequired call throws when the id is missing from source or the view has the wrong
     * type.
     */
    public HomeUserCollegeItemViewHolder_ViewBinding(HomeUserCollegeItemViewHolder target, View source) {
        this.target = target;

        // R here is the imported io.rong.imkit.R, while the other lookups name the app's own R in
        // full.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvReviewNum = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_review_num, "field 'tvReviewNum'", TextView.class);
        target.ivReview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_review, "field 'ivReview'", ImageView.class);
        target.ivPlayIcon = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        target.vSep = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.v_sep, "field 'vSep'");
        target.tvVideoLength = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_video_length, "field 'tvVideoLength'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeUserCollegeItemViewHolder target = this.target;
        // A second unbind call throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.tvTitle = null;
        target.tvReviewNum = null;
        target.ivReview = null;
        target.ivPlayIcon = null;
        target.vSep = null;
        target.tvVideoLength = null;
    }
}
