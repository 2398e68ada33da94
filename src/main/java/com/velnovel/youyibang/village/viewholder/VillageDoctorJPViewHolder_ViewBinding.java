/*
 * Attaches the five views that the course-card holder declares with @BindView, and detaches them
 * later. Each id is looked up in source through findRequiredViewAsType, which fails with the
 * quoted field description if the view is absent or not of the requested class. No lookup depends
 * on another, so their order is free.
 */
package com.velnovel.youyibang.village.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class VillageDoctorJPViewHolder_ViewBinding implements Unbinder {
  private VillageDoctorJPViewHolder target;

  public VillageDoctorJPViewHolder_ViewBinding(VillageDoctorJPViewHolder target, View source) {
    this.target = target;

    target.ivItem0 = Utils.findRequiredViewAsType(source, R.id.iv_item0, "field 'ivItem0'", ImageView.class);
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.flItem0 = Utils.findRequiredViewAsType(source, R.id.fl_item0, "field 'flItem0'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VillageDoctorJPViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem0 = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.flItem0 = null;
  }
}
