/*
 * Holds typed references to the views of the activity_register_base_info layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or hands an already inflated root straight to bind.
 * bind looks up each of the twenty-four child views by id in a fixed order. Only when all of them
 * are present does it pass them to the private constructor. The first absent view aborts with a
 * NullPointerException naming its id. Every field is final and set once, and getRoot returns the
 * LinearLayout that the lookups searched.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.PersonScrollView;

public final class ActivityRegisterBaseInfoBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, so it cannot be replaced after
   * bind has matched the children against it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoctorSubmitcer;

  @NonNull
  public final EditText etDoctorName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDepartment;

  @NonNull
  public final ImageView ivHospital;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final ImageView ivPositional;

  @NonNull
  public final RelativeLayout rlDoctorDepartment;

  @NonNull
  public final RelativeLayout rlDoctorHospital;

  @NonNull
  public final RelativeLayout rlDoctorName;

  @NonNull
  public final RelativeLayout rlDoctorPositional;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final PersonScrollView svDoctorCer;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorDepartmentshow;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorHospitalshow;

  @NonNull
  public final TextView tvDoctorNameshow;

  @NonNull
  public final TextView tvDoctorPositional;

  @NonNull
  public final TextView tvDoctorPositionalshow;

  @NonNull
  public final TextView tvJobContent;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so every field holds a view that was found under the same
   * root and checked to be non-null.
   */
  private ActivityRegisterBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoctorSubmitcer, @NonNull EditText etDoctorName, @NonNull ImageView ivBack,
      @NonNull ImageView ivDepartment, @NonNull ImageView ivHospital, @NonNull ImageView ivJob,
      @NonNull ImageView ivPositional, @NonNull RelativeLayout rlDoctorDepartment,
      @NonNull RelativeLayout rlDoctorHospital, @NonNull RelativeLayout rlDoctorName,
      @NonNull RelativeLayout rlDoctorPositional, @NonNull RelativeLayout rlJob,
      @NonNull PersonScrollView svDoctorCer, @NonNull TextView tvDoctorDepartment,
      @NonNull TextView tvDoctorDepartmentshow, @NonNull TextView tvDoctorHospital,
      @NonNull TextView tvDoctorHospitalshow, @NonNull TextView tvDoctorNameshow,
      @NonNull TextView tvDoctorPositional, @NonNull TextView tvDoctorPositionalshow,
      @NonNull TextView tvJobContent, @NonNull TextView tvJobTitle, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDoctorSubmitcer = btnDoctorSubmitcer;
    this.etDoctorName = etDoctorName;
    this.ivBack = ivBack;
    this.ivDepartment = ivDepartment;
    this.ivHospital = ivHospital;
    this.ivJob = ivJob;
    this.ivPositional = ivPositional;
    this.rlDoctorDepartment = rlDoctorDepartment;
    this.rlDoctorHospital = rlDoctorHospital;
    this.rlDoctorName = rlDoctorName;
    this.rlDoctorPositional = rlDoctorPositional;
    this.rlJob = rlJob;
    this.svDoctorCer = svDoctorCer;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorDepartmentshow = tvDoctorDepartmentshow;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorHospitalshow = tvDoctorHospitalshow;
    this.tvDoctorNameshow = tvDoctorNameshow;
    this.tvDoctorPositional = tvDoctorPositional;
    this.tvDoctorPositionalshow = tvDoctorPositionalshow;
    this.tvJobContent = tvJobContent;
    this.tvJobTitle = tvJobTitle;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed from View to LinearLayout, which matches the cast bind applies to
   * the root. Callers therefore get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no layout params from a container and is not
   * attached anywhere. The caller decides where it goes.
   */
  @NonNull
  public static ActivityRegisterBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent while
    // postponing attachment to the explicit addView below. If attachToParent is true, parent must
    // be non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent tree. A partial tree fails at the
   * first absent id.
   */
  @NonNull
  public static ActivityRegisterBaseInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that could not be
    // found. The error message depends on this.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, which
    // keeps the failure handling in one place. Lookups happen in declaration order, and views
    // after the first missing one are never checked.
    missingId: {
      id = R.id.btn_doctor_submitcer;
      // The cast trusts the layout. If a view of another class carries this id, a
      // ClassCastException is raised instead of the missing-view error.
      Button btnDoctorSubmitcer = (Button) rootView.findViewById(id);
      if (btnDoctorSubmitcer == null) {
        break missingId;
      }

      id = R.id.et_doctor_name;
      EditText etDoctorName = (EditText) rootView.findViewById(id);
      if (etDoctorName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_department;
      ImageView ivDepartment = (ImageView) rootView.findViewById(id);
      if (ivDepartment == null) {
        break missingId;
      }

      id = R.id.iv_hospital;
      ImageView ivHospital = (ImageView) rootView.findViewById(id);
      if (ivHospital == null) {
        break missingId;
      }

      id = R.id.iv_job;
      ImageView ivJob = (ImageView) rootView.findViewById(id);
      if (ivJob == null) {
        break missingId;
      }

      id = R.id.iv_positional;
      ImageView ivPositional = (ImageView) rootView.findViewById(id);
      if (ivPositional == null) {
        break missingId;
      }

      id = R.id.rl_doctor_department;
      RelativeLayout rlDoctorDepartment = (RelativeLayout) rootView.findViewById(id);
      if (rlDoctorDepartment == null) {
        break missingId;
      }

      id = R.id.rl_doctor_hospital;
      RelativeLayout rlDoctorHospital = (RelativeLayout) rootView.findViewById(id);
      if (rlDoctorHospital == null) {
        break missingId;
      }

      id = R.id.rl_doctor_name;
      RelativeLayout rlDoctorName = (RelativeLayout) rootView.findViewById(id);
      if (rlDoctorName == null) {
        break missingId;
      }

      id = R.id.rl_doctor_positional;
      RelativeLayout rlDoctorPositional = (RelativeLayout) rootView.findViewById(id);
      if (rlDoctorPositional == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = (RelativeLayout) rootView.findViewById(id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.sv_doctor_cer;
      PersonScrollView svDoctorCer = (PersonScrollView) rootView.findViewById(id);
      if (svDoctorCer == null) {
        break missingId;
      }

      id = R.id.tv_doctor_department;
      TextView tvDoctorDepartment = (TextView) rootView.findViewById(id);
      if (tvDoctorDepartment == null) {
        break missingId;
      }

      id = R.id.tv_doctor_departmentshow;
      TextView tvDoctorDepartmentshow = (TextView) rootView.findViewById(id);
      if (tvDoctorDepartmentshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      TextView tvDoctorHospital = (TextView) rootView.findViewById(id);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospitalshow;
      TextView tvDoctorHospitalshow = (TextView) rootView.findViewById(id);
      if (tvDoctorHospitalshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_nameshow;
      TextView tvDoctorNameshow = (TextView) rootView.findViewById(id);
      if (tvDoctorNameshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_positional;
      TextView tvDoctorPositional = (TextView) rootView.findViewById(id);
      if (tvDoctorPositional == null) {
        break missingId;
      }

      id = R.id.tv_doctor_positionalshow;
      TextView tvDoctorPositionalshow = (TextView) rootView.findViewById(id);
      if (tvDoctorPositionalshow == null) {
        break missingId;
      }

      id = R.id.tv_job_content;
      TextView tvJobContent = (TextView) rootView.findViewById(id);
      if (tvJobContent == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = (TextView) rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // This id constant comes from an R class outside this app's package. The layout must
      // therefore contain a view using that shared id, not one from this app's R.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException even though every child was found.
      return new ActivityRegisterBaseInfoBinding((LinearLayout) rootView, btnDoctorSubmitcer,
          etDoctorName, ivBack, ivDepartment, ivHospital, ivJob, ivPositional, rlDoctorDepartment,
          rlDoctorHospital, rlDoctorName, rlDoctorPositional, rlJob, svDoctorCer,
          tvDoctorDepartment, tvDoctorDepartmentshow, tvDoctorHospital, tvDoctorHospitalshow,
          tvDoctorNameshow, tvDoctorPositional, tvDoctorPositionalshow, tvJobContent, tvJobTitle,
          tvSkip, tvTitle);
    }
    // getResourceName returns the package:type/entry form. For example, if et_doctor_name were
    // absent, the message would read "Missing required view with ID: <package>:id/et_doctor_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
