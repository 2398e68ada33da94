/*
 * Connects the certification activity's fields to the views in its layout and sends clicks on six
 * of those views to the activity. The constructor looks up each view by resource id, checks its
 * type, assigns it to the matching field on the target, and attaches a debouncing click listener
 * to the clickable views. Those six clickable views are also kept in this object so that unbind
 * can detach their listeners later. unbind reverses the constructor: it nulls every field it set
 * on the target and then removes the listeners, and it may be called only once.
 */
package com.velnovel.youyibang.Certification.flow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class CertificationBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and a later unbind call
   * uses that null to detect that the bindings were already cleared.
   */
  private CertificationBaseInfoActivity target;

  /**
   * Only views that received a click listener are kept here. Views bound purely as fields need no
   * cleanup beyond nulling the target's field.
   */
  private View ivCerbackView;
  private View rlDoctorHospitalView;
  private View rlDoctorDepartmentView;
  private View rlDoctorPositionalView;
  private View btnGoCertView;
  private View rlJobView;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * activity; otherwise the required lookups below fail.
   */
  public CertificationBaseInfoActivity_ViewBinding(CertificationBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationBaseInfoActivity_ViewBinding(final CertificationBaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // names the field and method in that error. The local view variable is reused for each
    // clickable view in turn.
    view = Utils.findRequiredView(source, R.id.iv_cerback, "field 'ivCerback' and method 'onViewClicked'");
    target.ivCerback = Utils.castView(view, R.id.iv_cerback, "field 'ivCerback'", ImageView.class);
    ivCerbackView = view;
    // Every click handler in this constructor forwards to the same onViewClicked, so the activity
    // must tell the views apart by p0. The debouncing base class suppresses rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the io.rong.imkit R class rather than the app's own R. The lookup only
    // succeeds if the activity's layout contains a view with that library id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvDoctorNameshow = Utils.findRequiredViewAsType(source, R.id.tv_doctor_nameshow, "field 'tvDoctorNameshow'", TextView.class);
    target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", EditText.class);
    target.rlDoctorName = Utils.findRequiredViewAsType(source, R.id.rl_doctor_name, "field 'rlDoctorName'", RelativeLayout.class);
    target.tvDoctorHospitalshow = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospitalshow, "field 'tvDoctorHospitalshow'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.ivHospital = Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'ivHospital'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_doctor_hospital, "field 'rlDoctorHospital' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so changing the layout element
    // type requires changing this class as well.
    target.rlDoctorHospital = Utils.castView(view, R.id.rl_doctor_hospital, "field 'rlDoctorHospital'", RelativeLayout.class);
    rlDoctorHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoctorDepartmentshow = Utils.findRequiredViewAsType(source, R.id.tv_doctor_departmentshow, "field 'tvDoctorDepartmentshow'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_doctor_department, "field 'rlDoctorDepartment' and method 'onViewClicked'");
    target.rlDoctorDepartment = Utils.castView(view, R.id.rl_doctor_department, "field 'rlDoctorDepartment'", RelativeLayout.class);
    rlDoctorDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoctorPositionalshow = Utils.findRequiredViewAsType(source, R.id.tv_doctor_positionalshow, "field 'tvDoctorPositionalshow'", TextView.class);
    target.tvDoctorPositional = Utils.findRequiredViewAsType(source, R.id.tv_doctor_positional, "field 'tvDoctorPositional'", TextView.class);
    target.ivPositional = Utils.findRequiredViewAsType(source, R.id.iv_positional, "field 'ivPositional'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_doctor_positional, "field 'rlDoctorPositional' and method 'onViewClicked'");
    target.rlDoctorPositional = Utils.castView(view, R.id.rl_doctor_positional, "field 'rlDoctorPositional'", RelativeLayout.class);
    rlDoctorPositionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button follows the same pattern as the rows: the view is found, cast to Button,
    // stored for unbind, and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_go_cert, "field 'btnGoCert' and method 'onViewClicked'");
    target.btnGoCert = Utils.castView(view, R.id.btn_go_cert, "field 'btnGoCert'", Button.class);
    btnGoCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svDoctorCer = Utils.findRequiredViewAsType(source, R.id.sv_doctor_cer, "field 'svDoctorCer'", ScrollView.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobContent = Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'tvJobContent'", TextView.class);
    target.ivJob = Utils.findRequiredViewAsType(source, R.id.iv_job, "field 'ivJob'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_job, "field 'rlJob' and method 'onViewClicked'");
    target.rlJob = Utils.castView(view, R.id.rl_job, "field 'rlJob'", RelativeLayout.class);
    rlJobView = view;
    // This is the sixth and last listener, and it matches the last view field that unbind clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationBaseInfoActivity target = this.target;
    // A second unbind call lands here because the target was already nulled. The method is
    // therefore not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so that even a partial failure below
    // leaves the binding marked as unbound.
    this.target = null;

    target.ivCerback = null;
    target.tvTitle = null;
    target.tvSkip = null;
    target.tvDoctorNameshow = null;
    target.etDoctorName = null;
    target.rlDoctorName = null;
    target.tvDoctorHospitalshow = null;
    target.tvDoctorHospital = null;
    target.ivHospital = null;
    target.rlDoctorHospital = null;
    target.tvDoctorDepartmentshow = null;
    target.tvDoctorDepartment = null;
    target.ivDepartment = null;
    target.rlDoctorDepartment = null;
    target.tvDoctorPositionalshow = null;
    target.tvDoctorPositional = null;
    target.ivPositional = null;
    target.rlDoctorPositional = null;
    target.btnGoCert = null;
    target.svDoctorCer = null;
    target.llContentLayout = null;
    target.tvJobTitle = null;
    target.tvJobContent = null;
    target.ivJob = null;
    target.rlJob = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners breaks
    // that link, so the views no longer hold the activity after unbind.
    ivCerbackView.setOnClickListener(null);
    ivCerbackView = null;
    rlDoctorHospitalView.setOnClickListener(null);
    rlDoctorHospitalView = null;
    rlDoctorDepartmentView.setOnClickListener(null);
    rlDoctorDepartmentView = null;
    rlDoctorPositionalView.setOnClickListener(null);
    rlDoctorPositionalView = null;
    btnGoCertView.setOnClickListener(null);
    btnGoCertView = null;
    rlJobView.setOnClickListener(null);
    rlJobView = null;
  }
}
