/*
 * Links a PatientnfoDetailMedicalReportHolder to its row views. The constructor fills two text
 * cells and an image view by resource id, and unbind clears them.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientnfoDetailMedicalReportHolder_ViewBinding implements Unbinder {
  private PatientnfoDetailMedicalReportHolder target;

  public PatientnfoDetailMedicalReportHolder_ViewBinding(PatientnfoDetailMedicalReportHolder target,
      View source) {
    this.target = target;

    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_patient_report_data_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_patient_report_data_item1, "field 'tvItem1'", TextView.class);
    // The third id is looked up as an ImageView, so the report item layout must place an image
    // view under it or the row fails to bind.
    target.ivItem0 = Utils.findRequiredViewAsType(source, R.id.tv_patient_report_data_item2, "field 'ivItem0'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatientnfoDetailMedicalReportHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0 = null;
    target.tvItem1 = null;
    target.ivItem0 = null;
  }
}
