/*
 * Holds typed references to the twelve child views of the activity_register_info layout plus its
 * LinearLayout root. Both inflate methods end in bind, which resolves each view by id in a fixed
 * order. bind builds the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first view it could not find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.CommonItemView;

public final class ActivityRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoctorSubmitcer;

  @NonNull
  public final CommonItemView civDepartment;

  @NonNull
  public final CommonItemView civHospital;

  @NonNull
  public final CommonItemView civJob;

  @NonNull
  public final CommonItemView civPositional;

  /**
   * This field is typed as a plain View, so any widget class with this id satisfies it.
   */
  @NonNull
  public final View commonItemDivider;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView svDoctorCer;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, with every reference already
   * checked to be non-null.
   */
  private ActivityRegisterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoctorSubmitcer, @NonNull CommonItemView civDepartment,
      @NonNull CommonItemView civHospital, @NonNull CommonItemView civJob,
      @NonNull CommonItemView civPositional, @NonNull View commonItemDivider,
      @NonNull ClearEditText etName, @NonNull ImageView ivBack, @NonNull ScrollView svDoctorCer,
      @NonNull TextView tvSkip, @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDoctorSubmitcer = btnDoctorSubmitcer;
    this.civDepartment = civDepartment;
    this.civHospital = civHospital;
    this.civJob = civJob;
    this.civPositional = civPositional;
    this.commonItemDivider = commonItemDivider;
    this.etName = etName;
    this.ivBack = ivBack;
    this.svDoctorCer = svDoctorCer;
    this.tvSkip = tvSkip;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create LayoutParams. Attachment happens only when
    // attachToParent is true, and in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when the labeled block is left early, the code
    // after it can report which view was missing.
    int id;
    missingId: {
      id = R.id.btn_doctor_submitcer;
      Button btnDoctorSubmitcer = (Button) rootView.findViewById(id);
      if (btnDoctorSubmitcer == null) {
        break missingId;
      }

      id = R.id.civ_department;
      // The cast assumes the layout declares this id on a CommonItemView. Another class under the
      // same id raises a ClassCastException rather than the missing-view message.
      CommonItemView civDepartment = (CommonItemView) rootView.findViewById(id);
      if (civDepartment == null) {
        break missingId;
      }

      id = R.id.civ_hospital;
      CommonItemView civHospital = (CommonItemView) rootView.findViewById(id);
      if (civHospital == null) {
        break missingId;
      }

      id = R.id.civ_job;
      CommonItemView civJob = (CommonItemView) rootView.findViewById(id);
      if (civJob == null) {
        break missingId;
      }

      id = R.id.civ_positional;
      CommonItemView civPositional = (CommonItemView) rootView.findViewById(id);
      if (civPositional == null) {
        break missingId;
      }

      id = R.id.common_item_divider;
      // No cast is applied here, which is why this lookup can fail only on absence and never on
      // type.
      View commonItemDivider = rootView.findViewById(id);
      if (commonItemDivider == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = (ClearEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sv_doctor_cer;
      ScrollView svDoctorCer = (ScrollView) rootView.findViewById(id);
      if (svDoctorCer == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = (TextView) rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // The title is looked up with an id from an R class outside this app's package. The layout
      // must use that shared id for the view.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type fails here after all children
      // have passed.
      return new ActivityRegisterInfoBinding((LinearLayout) rootView, btnDoctorSubmitcer,
          civDepartment, civHospital, civJob, civPositional, commonItemDivider, etName, ivBack,
          svDoctorCer, tvSkip, tvStar, tvTitle);
    }
    // For example, a missing civ_job gives "Missing required view with ID: <package>:id/civ_job",
    // because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
