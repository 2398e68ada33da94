/*
 * Connects the follow-plan row's views to the holder's fields and routes clicks on the add button
 * to onViewClicked. Lookups throw during construction when an id is missing or a view has the
 * wrong type. Unbind clears every field, detaches the click listener and may run only once.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;

public class PatientFollowPlanAddViewHolder_ViewBinding implements Unbinder {
  private PatientFollowPlanAddViewHolder target;

  /**
   * Kept separately so unbind can still detach the click listener after the holder's field has
   * been nulled.
   */
  private View addFollowNumView;

  public PatientFollowPlanAddViewHolder_ViewBinding(final PatientFollowPlanAddViewHolder target,
      View source) {
    this.target = target;

    target.sepUp = Utils.findRequiredView(source, R.id.sep_up, "field 'sepUp'");
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.sepDown = Utils.findRequiredView(source, R.id.sep_down, "field 'sepDown'");
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves as both the field and the click target; the description names both so a
    // missing view reports either use.
    View view = Utils.findRequiredView(source, R.id.add_follow_num, "field 'addFollowNum' and method 'onViewClicked'");
    target.addFollowNum = Utils.castView(view, R.id.add_follow_num, "field 'addFollowNum'", LinearLayout.class);
    addFollowNumView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap adds only one time point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The view must be the custom SwitchButton type or the lookup throws.
    target.stShare = Utils.findRequiredViewAsType(source, R.id.st_share, "field 'stShare'", SwitchButton.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientFollowPlanAddViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sepUp = null;
    target.ivMark = null;
    target.sepDown = null;
    target.tvTitle = null;
    target.addFollowNum = null;
    target.stShare = null;
    target.llShare = null;

    // Removing the listener drops the view's reference back to the holder, whose onViewClicked it
    // captured.
    addFollowNumView.setOnClickListener(null);
    addFollowNumView = null;
  }
}
