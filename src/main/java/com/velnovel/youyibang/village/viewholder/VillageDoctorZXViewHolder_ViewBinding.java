/*
 * Fills and clears the six view fields of the article-row holder. The constructor looks up each id
 * in source with findRequiredViewAsType, which fails with the quoted field description if the view
 * is absent or not the requested class, so a layout change that drops an id breaks here.
 */
package com.velnovel.youyibang.village.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class VillageDoctorZXViewHolder_ViewBinding implements Unbinder {
  private VillageDoctorZXViewHolder target;

  public VillageDoctorZXViewHolder_ViewBinding(VillageDoctorZXViewHolder target, View source) {
    // The target is kept only so unbind can reach the same holder later.
    this.target = target;

    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.ivItem0 = Utils.findRequiredViewAsType(source, R.id.iv_item0, "field 'ivItem0'", ImageView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VillageDoctorZXViewHolder target = this.target;
    // unbind works once: this check makes a second call throw, and clearing target first
    // guarantees that check fires.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.ivItem0 = null;
    target.llItem0 = null;
  }
}
