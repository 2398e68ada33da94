/*
 * Stores the follow-up page's toolbar, title, no-disturb row and switch on the fragment, and
 * clears them on unbind. No listeners are attached, so unbind only nulls fields. One binding
 * serves one view lifetime: unbind may be called once only.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.customView.SwitchButton;

/**
 * Binds the follow-up settings page's views by id (its @OnClick list is empty).
 */
public class PrFollowVisitFragment_ViewBinding implements Unbinder {
  private PrFollowVisitFragment target;

  public PrFollowVisitFragment_ViewBinding(PrFollowVisitFragment target, View source) {
    this.target = target;

    // The ids come from several modules' R classes, so each view must use exactly the id named
    // here. A missing or mistyped view throws when the binding is built.
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.itemNoDisturb = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.item_no_disturb, "field 'itemNoDisturb'", RelativeLayout.class);
    target.switchPrFollowvisit = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.switch_pr_followvisit, "field 'switchPrFollowvisit'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    PrFollowVisitFragment target = this.target;
    // A repeat unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding the old view hierarchy after its view is
    // destroyed.
    target.toolbar = null;
    target.tvTitle = null;
    target.itemNoDisturb = null;
    target.switchPrFollowvisit = null;
  }
}
