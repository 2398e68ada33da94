/*
 * Connects a PatientnfoDetailHistoricalMedicationNewHolder to the views of an inflated row. The
 * constructor looks up five text cells, a nested RecyclerView and a LinearLayout by resource id
 * and stores them in the holder's fields. unbind later sets those same fields back to null, so
 * they are usable only between the two calls.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientnfoDetailHistoricalMedicationNewHolder_ViewBinding implements Unbinder {
  private PatientnfoDetailHistoricalMedicationNewHolder target;

  public PatientnfoDetailHistoricalMedicationNewHolder_ViewBinding(PatientnfoDetailHistoricalMedicationNewHolder target,
      View source) {
    this.target = target;

    // Each lookup names the target field, so the ButterKnife failure raised for a missing id or a
    // view of another type points at the right field.
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientnfoDetailHistoricalMedicationNewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
    target.recyclerView = null;
    target.llItem0 = null;
  }
}
