/*
 * Fills the fragment's five view fields by looking each id up in the inflated source view, and
 * unbind sets them all back to null.
 */
package com.velnovel.youyibang.face;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class FaceGatherFragment_ViewBinding implements Unbinder {
  private FaceGatherFragment target;

  public FaceGatherFragment_ViewBinding(FaceGatherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws naming the field when the id is missing or the view has
    // another type, so the layout must contain all five.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvItem0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.btItem0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.bt_item0, "field 'btItem0'", Button.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_container, "field 'rlContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FaceGatherFragment target = this.target;
    // Calling unbind a second time throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvItem0 = null;
    target.btItem0 = null;
    target.rlContainer = null;
  }
}
