/*
 * Hooks the four text views of a drug row into PatientnfoDetailHistoricalMedicationItemNewHolder
 * and releases them again on unbind.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientnfoDetailHistoricalMedicationItemNewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private PatientnfoDetailHistoricalMedicationItemNewHolder target;

  public PatientnfoDetailHistoricalMedicationItemNewHolder_ViewBinding(
      PatientnfoDetailHistoricalMedicationItemNewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, with the quoted field
    // name in the message.
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientnfoDetailHistoricalMedicationItemNewHolder target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
  }
}
