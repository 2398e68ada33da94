/*
 * ButterKnife binding for HomeConsultationReceiveHolder. The constructor resolves the six text
 * views and the clickable row container from the item view, and unbind sets them back to null.
 * setListData on the holder depends on all seven fields being set here first.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeConsultationReceiveHolder_ViewBinding implements Unbinder {
  private HomeConsultationReceiveHolder target;

  /**
   * A missing id or a wrong view class throws at construction with the field's name, rather than
   * leaving a null field for setListData to hit later.
   */
  public HomeConsultationReceiveHolder_ViewBinding(HomeConsultationReceiveHolder target,
      View source) {
    this.target = target;

    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
    target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.tv_item5, "field 'tvItem5'", TextView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeConsultationReceiveHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeat unbind throw instead of clearing the fields again.
    this.target = null;

    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
    target.tvItem5 = null;
    target.llItem0 = null;
  }
}
