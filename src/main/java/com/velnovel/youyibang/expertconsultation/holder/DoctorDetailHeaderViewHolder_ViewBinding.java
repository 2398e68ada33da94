/*
 * Connects a DoctorDetailHeaderViewHolder to the views of an inflated header and later releases
 * them. The constructor looks up each bound field by its resource id inside source and assigns it
 * to the holder. unbind reverses this by clearing its own holder reference and setting every one
 * of the seventeen view fields back to null.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoctorDetailHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private DoctorDetailHeaderViewHolder target;

  public DoctorDetailHeaderViewHolder_ViewBinding(DoctorDetailHeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view is not of the given class, so the layout must contain all seventeen ids
    // with matching view types.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivIsExpert = Utils.findRequiredViewAsType(source, R.id.iv_is_expert, "field 'ivIsExpert'", ImageView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.ivDoctorQrcode = Utils.findRequiredViewAsType(source, R.id.iv_doctor_qrcode, "field 'ivDoctorQrcode'", ImageView.class);
    target.llUseDetail = Utils.findRequiredViewAsType(source, R.id.ll_use_detail, "field 'llUseDetail'", LinearLayout.class);
    target.tvDepartmentManagerMessageTip = Utils.findRequiredViewAsType(source, R.id.tv_department_manager_message_tip, "field 'tvDepartmentManagerMessageTip'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llDepartmentManagerMessageTip = Utils.findRequiredViewAsType(source, R.id.ll_department_manager_message_tip, "field 'llDepartmentManagerMessageTip'", LinearLayout.class);
    target.llDepartmentNotice = Utils.findRequiredViewAsType(source, R.id.ll_department_notice, "field 'llDepartmentNotice'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvIntroduceContext = Utils.findRequiredViewAsType(source, R.id.tv_introduce_context, "field 'tvIntroduceContext'", TextView.class);
    target.tvGoodAtContext = Utils.findRequiredViewAsType(source, R.id.tv_good_at_context, "field 'tvGoodAtContext'", TextView.class);
    // The two RecyclerView fields only receive their view references here; no layout manager or
    // adapter is attached by this binding.
    target.recyclerMeetPlan = Utils.findRequiredViewAsType(source, R.id.recycler_meet_plan, "field 'recyclerMeetPlan'", RecyclerView.class);
    target.recyclerPatientEvaluation = Utils.findRequiredViewAsType(source, R.id.recycler_patient_evaluation, "field 'recyclerPatientEvaluation'", RecyclerView.class);
    target.llDoctorTalk = Utils.findRequiredViewAsType(source, R.id.ll_doctor_talk, "field 'llDoctorTalk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the reference be cleared first while the holder can
    // still be reached to release its views.
    DoctorDetailHeaderViewHolder target = this.target;
    // A second unbind call is rejected with this exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references into the view tree, so a holder that
    // outlives its layout does not keep those views reachable.
    target.ivUserLogo = null;
    target.tvDoctorName = null;
    target.ivIsExpert = null;
    target.tvDepartmentName = null;
    target.tvHospitalName = null;
    target.ivDoctorQrcode = null;
    target.llUseDetail = null;
    target.tvDepartmentManagerMessageTip = null;
    target.tvPrice = null;
    target.llDepartmentManagerMessageTip = null;
    target.llDepartmentNotice = null;
    target.ll = null;
    target.tvIntroduceContext = null;
    target.tvGoodAtContext = null;
    target.recyclerMeetPlan = null;
    target.recyclerPatientEvaluation = null;
    target.llDoctorTalk = null;
  }
}
