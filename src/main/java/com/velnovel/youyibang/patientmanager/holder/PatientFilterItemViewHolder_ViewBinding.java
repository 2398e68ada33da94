/*
 * ButterKnife binding for a filter-tag row. The constructor finds its background, name, count and
 * check views and stores them on the holder. A tap on the background is forwarded to the holder's
 * onViewClicked. unbind clears the fields and detaches the click listener, and may be called only
 * once.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

/**
 * Binds a filter tag row's views and routes its tap to onViewClicked.
 */
public class PatientFilterItemViewHolder_ViewBinding implements Unbinder {
  private PatientFilterItemViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still reach the clicked view after the
   * holder's fields are cleared.
   */
  private View viewRlMainBg;

  public PatientFilterItemViewHolder_ViewBinding(final PatientFilterItemViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. The message names both so a missing
    // id reports what needed it.
    view = Utils.findRequiredView(source, R.id.rl_main_bg, "field 'rlMainBg' and method 'onViewClicked'");
    target.rlMainBg = Utils.castView(view, R.id.rl_main_bg, "field 'rlMainBg'", RelativeLayout.class);
    viewRlMainBg = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive before the current one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatientFilterItemViewHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMainBg = null;
    target.tvName = null;
    target.tvNum = null;
    target.ivChecked = null;
    // The listener is removed so the dropped binding no longer forwards taps to the holder.
    viewRlMainBg.setOnClickListener(null);
    viewRlMainBg = null;
  }
}
