/*
 * Links a PatientnfoDetailMedicalRecordsNewHolder to its row views by resource id in the
 * constructor and clears the same five fields in unbind.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientnfoDetailMedicalRecordsNewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is kept only so that unbind can clear them.
   */
  private PatientnfoDetailMedicalRecordsNewHolder target;

  public PatientnfoDetailMedicalRecordsNewHolder_ViewBinding(PatientnfoDetailMedicalRecordsNewHolder target,
      View source) {
    this.target = target;

    // These ids are the same as for the older record holder, since both holders inflate the same
    // item layout.
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientnfoDetailMedicalRecordsNewHolder target = this.target;
    // Once target is null, another unbind throws, so the views are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.llItem0 = null;
  }
}
