/*
 * Wires ButterKnife bindings for HomeConsultationAssistantHolder. The constructor looks up each
 * view in the item view by id and stores it in the holder's package-visible fields, and unbind
 * clears those same fields. One binding instance serves one holder: construct it once, then call
 * unbind at most once, because a second call throws.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeConsultationAssistantHolder_ViewBinding implements Unbinder {
  private HomeConsultationAssistantHolder target;

  /**
   * Each lookup throws an exception naming the field when the id is missing from source or the
   * view has a different class, so the layout must contain all ten views.
   */
  public HomeConsultationAssistantHolder_ViewBinding(HomeConsultationAssistantHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.ivItem0 = Utils.findRequiredViewAsType(source, R.id.iv_item0, "field 'ivItem0'", ImageView.class);
    target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
    target.ivItem2 = Utils.findRequiredViewAsType(source, R.id.iv_item2, "field 'ivItem2'", ImageView.class);
    target.ivItem3 = Utils.findRequiredViewAsType(source, R.id.iv_item3, "field 'ivItem3'", ImageView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeConsultationAssistantHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind fail the null check above instead
    // of clearing the fields twice.
    this.target = null;

    target.tvTime = null;
    target.tvItem0 = null;
    target.tvGood = null;
    target.ivItem0 = null;
    target.ivItem1 = null;
    target.ivItem2 = null;
    target.ivItem3 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.llItem0 = null;
  }
}
