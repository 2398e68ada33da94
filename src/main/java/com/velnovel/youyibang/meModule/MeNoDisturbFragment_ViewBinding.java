/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout. Each
 * field is looked up and cast to its declared type. The start-time and end-time rows also get
 * click listeners that call the fragment's onViewClicked, and those rows are kept here so unbind
 * can remove the listeners. unbind nulls every bound field and may run only once.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;

public class MeNoDisturbFragment_ViewBinding implements Unbinder {
  private MeNoDisturbFragment target;

  private View rlNoDisturbStartView;

  private View rlNoDisturbEndView;

  @UiThread
  public MeNoDisturbFragment_ViewBinding(final MeNoDisturbFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing or
    // the view has the wrong type; the quoted field name is used in that message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switchNoDisturb = Utils.findRequiredViewAsType(source, R.id.switch_no_disturb, "field 'switchNoDisturb'", SwitchButton.class);
    target.itemNoDisturb = Utils.findRequiredViewAsType(source, R.id.item_no_disturb, "field 'itemNoDisturb'", RelativeLayout.class);
    target.ivArrowStart = Utils.findRequiredViewAsType(source, R.id.iv_arrow_start, "field 'ivArrowStart'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // These rows are found as plain views first so the same reference can be cast into the field
    // and kept for detaching the listener in unbind.
    view = Utils.findRequiredView(source, R.id.rl_no_disturb_start, "field 'rlNoDisturbStart' and method 'onViewClicked'");
    target.rlNoDisturbStart = Utils.castView(view, R.id.rl_no_disturb_start, "field 'rlNoDisturbStart'", RelativeLayout.class);
    rlNoDisturbStartView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks arriving in quick
    // succession, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrowEnd = Utils.findRequiredViewAsType(source, R.id.iv_arrow_end, "field 'ivArrowEnd'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_no_disturb_end, "field 'rlNoDisturbEnd' and method 'onViewClicked'");
    target.rlNoDisturbEnd = Utils.castView(view, R.id.rl_no_disturb_end, "field 'rlNoDisturbEnd'", RelativeLayout.class);
    rlNoDisturbEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_nodistribu_bottom = Utils.findRequiredViewAsType(source, R.id.rl_nodistribu_bottom, "field 'rl_nodistribu_bottom'", RelativeLayout.class);
    target.noDisturbTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_disturb_title, "field 'noDisturbTitleTextView'", TextView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_disturb_start_time, "field 'startTimeTextView'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_disturb_end_time, "field 'endTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeNoDisturbFragment target = this.target;
    // A second unbind call throws instead of running again, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.switchNoDisturb = null;
    target.itemNoDisturb = null;
    target.ivArrowStart = null;
    target.tvStartTime = null;
    target.rlNoDisturbStart = null;
    target.ivArrowEnd = null;
    target.tvEndTime = null;
    target.rlNoDisturbEnd = null;
    target.rl_nodistribu_bottom = null;
    target.noDisturbTitleTextView = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;

    // Listeners are removed through the kept views because the fragment's fields have already been
    // set to null above.
    rlNoDisturbStartView.setOnClickListener(null);
    rlNoDisturbStartView = null;
    rlNoDisturbEndView.setOnClickListener(null);
    rlNoDisturbEndView = null;
  }
}
