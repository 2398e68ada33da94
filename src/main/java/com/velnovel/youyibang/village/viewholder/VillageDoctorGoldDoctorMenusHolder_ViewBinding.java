/*
 * Assigns the menu holder's two annotated fields from views found in source and clears them again.
 * Each lookup fails with the quoted field description if the id is missing or the view has another
 * type. unbind may run only once.
 */
package com.velnovel.youyibang.village.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class VillageDoctorGoldDoctorMenusHolder_ViewBinding implements Unbinder {
  private VillageDoctorGoldDoctorMenusHolder target;

  public VillageDoctorGoldDoctorMenusHolder_ViewBinding(VillageDoctorGoldDoctorMenusHolder target,
      View source) {
    this.target = target;

    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    target.ivItem0 = Utils.findRequiredViewAsType(source, R.id.iv_item0, "field 'ivItem0'", ImageView.class);
  }

  @Override
  public void unbind() {
    VillageDoctorGoldDoctorMenusHolder target = this.target;
    // Nulling target first means a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem0 = null;
    target.ivItem0 = null;
  }
}
