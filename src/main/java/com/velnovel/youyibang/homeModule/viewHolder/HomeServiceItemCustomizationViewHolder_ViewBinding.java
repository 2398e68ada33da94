/*
 * Binds the nine annotated view fields of HomeServiceItemCustomizationViewHolder to the views
 * inside a given root view and clears them again on unbind. The constructor must run before the
 * holder touches any of those fields, and unbind may run only once per binding.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeServiceItemCustomizationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeServiceItemCustomizationViewHolder target;

  @UiThread
  public HomeServiceItemCustomizationViewHolder_ViewBinding(
      HomeServiceItemCustomizationViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and throws if it is missing or not of the
    // stated type; the quoted field name is used in that error message.
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    // This id comes from the common module's R class, not the app's.
    target.recycler = Utils.findRequiredViewAsType(source, com.dratezo.common.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
    target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.tv_item5, "field 'tvItem5'", TextView.class);
    target.tvItem20 = Utils.findRequiredViewAsType(source, R.id.tv_item2_0, "field 'tvItem20'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServiceItemCustomizationViewHolder target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's view references, so any later use of them in the
    // holder throws a NullPointerException.
    target.tvItem0 = null;
    target.ivImage = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.recycler = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
    target.tvItem5 = null;
    target.tvItem20 = null;
  }
}
