/*
 * ButterKnife binder for the new-patients header. It looks up the number text view when the holder
 * is bound, and unbind clears that view again.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientNewHeaderViewHolder_ViewBinding implements Unbinder {
  private PatientNewHeaderViewHolder target;

  public PatientNewHeaderViewHolder_ViewBinding(PatientNewHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or is not a TextView.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientNewHeaderViewHolder target = this.target;
    // A second unbind call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
  }
}
