/*
 * Binds HomeDoctorScheduleHolder's three text views and two linear layouts from the item view by
 * id, and unbind clears them. setListData changes the visibility of all five views, so each one
 * must be found here.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeDoctorScheduleHolder_ViewBinding implements Unbinder {
  private HomeDoctorScheduleHolder target;

  /**
   * Any id missing from source, or a view of a different class, throws an exception naming the
   * field.
   */
  public HomeDoctorScheduleHolder_ViewBinding(HomeDoctorScheduleHolder target, View source) {
    this.target = target;

    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeDoctorScheduleHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because target is cleared first, a second unbind throws the state exception above.
    this.target = null;

    target.tvItem0 = null;
    target.tvView = null;
    target.tvItem1 = null;
    target.llItem0 = null;
    target.llItem1 = null;
  }
}
