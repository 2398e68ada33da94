/*
 * Butter Knife binding for HomeUseStrategyFragment. The constructor finds seven views by id and
 * stores them in the fragment's fields. It makes the empty-hint layout clickable through the
 * fragment's no-argument onViewClicked(). unbind nulls those fields and detaches the listener, and
 * calling it a second time throws. Because unbind sets springView to null, the fragment's network
 * callbacks, which check springView, skip all their UI work after unbinding.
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
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class HomeUseStrategyFragment_ViewBinding implements Unbinder {
  private HomeUseStrategyFragment target;

  /**
   * Kept so unbind can remove the empty hint's click listener.
   */
  private View view7f0907cb;

  public HomeUseStrategyFragment_ViewBinding(final HomeUseStrategyFragment target, View source) {
    this.target = target;

    View view;
    target.ivToolbarClose = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_close, "field 'ivToolbarClose'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    // The empty hint is found once and then cast, so the field and the click target are the same
    // view.
    view = Utils.findRequiredView(source, R.id.rl_empty_hint, "field 'rlEmptyHint' and method 'onViewClicked'");
    target.rlEmptyHint = Utils.castView(view, R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
    view7f0907cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, which runs onRefresh again.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeUseStrategyFragment target = this.target;
    // Throws when unbind runs a second time, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarClose = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.recyclerView = null;
    target.springView = null;
    target.rlEmptyHint = null;

    view7f0907cb.setOnClickListener(null);
    view7f0907cb = null;
  }
}
