/*
 * Binds the toolbar, app bar and tool-grid views of a fragment's layout to the fragment's fields.
 * It also wires one of them, the toolbar's right-hand text, to the fragment's onViewClicked
 * handler. The constructor resolves every id in source and stores each view on target; unbind
 * reverses this by nulling each field and removing the one click listener. A binding can be
 * released only once; a second unbind throws IllegalStateException.
 */
package com.velnovel.youyibang.homeModule.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.huxq17.handygridview.HandyGridView;
import com.velnovel.youyibang.R;

public class MoreActionsExFragment_ViewBinding implements Unbinder {
  private MoreActionsExFragment target;

  /**
   * The only view that gets a listener; kept here so unbind can clear that listener after the
   * target's field has been nulled.
   */
  private View tvToolbarRightClickView;

  public MoreActionsExFragment_ViewBinding(final MoreActionsExFragment target, View source) {
    this.target = target;

    target.ivToolbarClose = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_close, "field 'ivToolbarClose'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    tvToolbarRightClickView = view;
    // The debouncing listener captures target, so until unbind clears it, this view keeps the
    // fragment reachable through its click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar id is taken from another module's R class, so the layout must use that module's
    // id for this lookup to succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvMytoolTitle = Utils.findRequiredViewAsType(source, R.id.tv_mytool_title, "field 'tvMytoolTitle'", TextView.class);
    target.tvMytoolSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_mytool_subtitle, "field 'tvMytoolSubtitle'", TextView.class);
    target.rlMytoolTitle = Utils.findRequiredViewAsType(source, R.id.rl_mytool_title, "field 'rlMytoolTitle'", RelativeLayout.class);
    target.rlMytoolEmpty = Utils.findRequiredViewAsType(source, R.id.rl_mytool_empty, "field 'rlMytoolEmpty'", RelativeLayout.class);
    target.gridMytool = Utils.findRequiredViewAsType(source, R.id.grid_mytool, "field 'gridMytool'", HandyGridView.class);
    target.rlMytoolContent = Utils.findRequiredViewAsType(source, R.id.rl_mytool_content, "field 'rlMytoolContent'", RelativeLayout.class);
    // Looked up as a plain View with no cast, so a view of any type at this id is accepted.
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    target.rlMytool = Utils.findRequiredViewAsType(source, R.id.rl_mytool, "field 'rlMytool'", RelativeLayout.class);
    target.rvToolkit = Utils.findRequiredViewAsType(source, R.id.rv_toolkit, "field 'rvToolkit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreActionsExFragment target = this.target;
    // target is nulled before any fields are cleared, so a repeated unbind fails here rather than
    // partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarClose = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.tvMytoolTitle = null;
    target.tvMytoolSubtitle = null;
    target.rlMytoolTitle = null;
    target.rlMytoolEmpty = null;
    target.gridMytool = null;
    target.rlMytoolContent = null;
    target.viewSpace = null;
    target.rlMytool = null;
    target.rvToolkit = null;

    // Removing the listener drops the view's link back to the fragment held by the handler.
    tvToolbarRightClickView.setOnClickListener(null);
    tvToolbarRightClickView = null;
  }
}
