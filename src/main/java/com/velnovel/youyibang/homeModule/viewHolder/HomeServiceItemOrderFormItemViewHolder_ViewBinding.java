/*
 * Binds the six TextView fields of HomeServiceItemOrderFormItemViewHolder to views found under a
 * root view, and clears them on unbind. Each lookup throws if its id is missing or the view is not
 * a TextView.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeServiceItemOrderFormItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws IllegalStateException.
   */
  private HomeServiceItemOrderFormItemViewHolder target;

  @UiThread
  public HomeServiceItemOrderFormItemViewHolder_ViewBinding(
      HomeServiceItemOrderFormItemViewHolder target, View source) {
    this.target = target;

    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
    target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.tv_item5, "field 'tvItem5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServiceItemOrderFormItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the holder holds no view references, so setListData must not run on it
    // again.
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
    target.tvItem5 = null;
  }
}
