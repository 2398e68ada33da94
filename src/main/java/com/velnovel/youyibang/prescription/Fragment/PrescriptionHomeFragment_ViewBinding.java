/*
 * Looks up PrescriptionHomeFragment's back icon and list in the given view and stores them in its
 * fields. Each lookup fails with the field's name if the view is missing or has another type.
 * unbind nulls both fields.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public class PrescriptionHomeFragment_ViewBinding implements Unbinder {
  private PrescriptionHomeFragment target;

  public PrescriptionHomeFragment_ViewBinding(PrescriptionHomeFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.xlv_painterlist = Utils.findRequiredViewAsType(source, R.id.xlv_painterlist, "field 'xlv_painterlist'", XListView.class);
  }

  @Override
  public void unbind() {
    PrescriptionHomeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.xlv_painterlist = null;
  }
}
