/*
 * Connects SettingStatusFragment's views and its two click targets, using ButterKnife's Unbinder
 * contract. The constructor finds each view by id in the root view, stores it in the fragment, and
 * for the second label and the first row also attaches a debounced listener that calls
 * onViewClicked. unbind() may run once; it nulls the fields and removes the two listeners.
 */
package com.velnovel.youyibang.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public class SettingStatusFragment_ViewBinding implements Unbinder {
  private SettingStatusFragment target;

  /**
   * Kept only so unbind() can detach the listener from this exact view after the fragment's field
   * is cleared.
   */
  private View boundTvItem1View;

  private View boundLlItem0View;

  public SettingStatusFragment_ViewBinding(final SettingStatusFragment target, View source) {
    this.target = target;

    target.ivToolbarClose = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_close, "field 'ivToolbarClose'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    View view;
    // The message names both the field and onViewClicked, so a missing id reports that both depend
    // on it.
    view = Utils.findRequiredView(source, R.id.tv_item1, "field 'tvItem1' and method 'onViewClicked'");
    target.tvItem1 = Utils.castView(view, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    boundTvItem1View = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one's handling is
    // posted back, limiting repeated role-change requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item0, "field 'llItem0' and method 'onViewClicked'");
    target.llItem0 = Utils.castView(view, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    boundLlItem0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingStatusFragment target = this.target;
    // A second call throws instead of touching the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarClose = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.llItem0 = null;

    // Removing the listeners stops the anonymous classes from keeping the fragment reachable
    // through the views.
    boundTvItem1View.setOnClickListener(null);
    boundTvItem1View = null;
    boundLlItem0View.setOnClickListener(null);
    boundLlItem0View = null;
  }
}
