/*
 * Assigns the four text views of a drug row to the row holder's fields and clears them on unbind.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientnfoDetailHistoricalMedicationItemHolder_ViewBinding implements Unbinder {
  private PatientnfoDetailHistoricalMedicationItemHolder target;

  public PatientnfoDetailHistoricalMedicationItemHolder_ViewBinding(
      PatientnfoDetailHistoricalMedicationItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or the view
    // is not a TextView.
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientnfoDetailHistoricalMedicationItemHolder target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
  }
}
