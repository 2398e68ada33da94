/*
 * Connects the drug-record row's views to the holder's fields by resource id, and clears them
 * again on unbind. Each lookup throws during construction if its id is missing from the inflated
 * layout or the view has an unexpected type. A binding can be unbound only once.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientDrugRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; setting it to null is what marks the binding as cleared.
   */
  private PatientDrugRecordViewHolder target;

  public PatientDrugRecordViewHolder_ViewBinding(PatientDrugRecordViewHolder target, View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    // This id comes from the io.rong.imkit R class rather than the app's own R, so the layout's
    // title view must carry that resource id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvUsage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'tvUsage'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvRevice = Utils.findRequiredViewAsType(source, R.id.tv_revice, "field 'tvRevice'", TextView.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    // Kept as a plain View, so any view type is accepted here without a cast check.
    target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
  }

  @Override
  public void unbind() {
    PatientDrugRecordViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding holds no reference to the holder
    // afterwards.
    this.target = null;

    target.tvPosition = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvStandard = null;
    target.tvUsage = null;
    target.tvDelete = null;
    target.tvRevice = null;
    target.llShow = null;
    target.llDetail = null;
    target.vSep = null;
  }
}
