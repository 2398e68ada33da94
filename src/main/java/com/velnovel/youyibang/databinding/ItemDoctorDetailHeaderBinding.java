/*
 * Binds the item_doctor_detail_header layout: a LinearLayout root whose children are looked up by
 * id and exposed as final fields. The fields are image views, nested LinearLayouts, two
 * RecyclerViews and several TextViews. inflate builds the view tree and hands it to bind. bind
 * checks the eighteen required ids one after another and either builds the binding or throws a
 * NullPointerException naming the first missing id. A caller reads the fields after that single
 * bind, for example to fill the text views or to set adapters on the two lists.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, so a non-null binding guarantees every field below refers to
 * a real view inside rootView.
 */
public final class ItemDoctorDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoctorQrcode;

  @NonNull
  public final ImageView ivIsExpert;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with this id in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDepartmentManagerMessageTip;

  @NonNull
  public final LinearLayout llDepartmentNotice;

  @NonNull
  public final LinearLayout llDoctorTalk;

  @NonNull
  public final LinearLayout llUseDetail;

  /**
   * Both RecyclerViews come back without adapters or layout managers; those are set by whoever
   * uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerMeetPlan;

  @NonNull
  public final RecyclerView recyclerPatientEvaluation;

  @NonNull
  public final TextView tvDepartmentManagerMessageTip;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvGoodAtContext;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvIntroduceContext;

  @NonNull
  public final TextView tvPrice;

  private ItemDoctorDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDoctorQrcode, @NonNull ImageView ivIsExpert,
      @NonNull CircleImageView ivUserLogo, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDepartmentManagerMessageTip,
      @NonNull LinearLayout llDepartmentNotice, @NonNull LinearLayout llDoctorTalk,
      @NonNull LinearLayout llUseDetail, @NonNull RecyclerView recyclerMeetPlan,
      @NonNull RecyclerView recyclerPatientEvaluation,
      @NonNull TextView tvDepartmentManagerMessageTip, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDoctorName, @NonNull TextView tvGoodAtContext,
      @NonNull TextView tvHospitalName, @NonNull TextView tvIntroduceContext,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivDoctorQrcode = ivDoctorQrcode;
    this.ivIsExpert = ivIsExpert;
    this.ivUserLogo = ivUserLogo;
    this.ll = ll;
    this.llDepartmentManagerMessageTip = llDepartmentManagerMessageTip;
    this.llDepartmentNotice = llDepartmentNotice;
    this.llDoctorTalk = llDoctorTalk;
    this.llUseDetail = llUseDetail;
    this.recyclerMeetPlan = recyclerMeetPlan;
    this.recyclerPatientEvaluation = recyclerPatientEvaluation;
    this.tvDepartmentManagerMessageTip = tvDepartmentManagerMessageTip;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoctorName = tvDoctorName;
    this.tvGoodAtContext = tvGoodAtContext;
    this.tvHospitalName = tvHospitalName;
    this.tvIntroduceContext = tvIntroduceContext;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent layout params; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; adding it is done below
    // so the same path works whether or not the caller wants it attached. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_doctor_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id still set to it.
    // For example, if both tv_doctor_name and tv_price are missing, the error names tv_doctor_name
    // because it is checked earlier.
    missingId: {
      id = R.id.iv_doctor_qrcode;
      ImageView ivDoctorQrcode = rootView.findViewById(id);
      if (ivDoctorQrcode == null) {
        break missingId;
      }

      id = R.id.iv_is_expert;
      ImageView ivIsExpert = rootView.findViewById(id);
      if (ivIsExpert == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      // findViewById is generic, so the cast to the declared type happens at this assignment. If
      // the view with this id is not a CircleImageView, a ClassCastException is thrown here rather
      // than the missing-id exception below.
      CircleImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_department_manager_message_tip;
      LinearLayout llDepartmentManagerMessageTip = rootView.findViewById(id);
      if (llDepartmentManagerMessageTip == null) {
        break missingId;
      }

      id = R.id.ll_department_notice;
      LinearLayout llDepartmentNotice = rootView.findViewById(id);
      if (llDepartmentNotice == null) {
        break missingId;
      }

      id = R.id.ll_doctor_talk;
      LinearLayout llDoctorTalk = rootView.findViewById(id);
      if (llDoctorTalk == null) {
        break missingId;
      }

      id = R.id.ll_use_detail;
      LinearLayout llUseDetail = rootView.findViewById(id);
      if (llUseDetail == null) {
        break missingId;
      }

      // The same typed-assignment rule applies to both RecyclerView lookups; a view of another
      // class with one of these ids fails here with ClassCastException.
      id = R.id.recycler_meet_plan;
      RecyclerView recyclerMeetPlan = rootView.findViewById(id);
      if (recyclerMeetPlan == null) {
        break missingId;
      }

      id = R.id.recycler_patient_evaluation;
      RecyclerView recyclerPatientEvaluation = rootView.findViewById(id);
      if (recyclerPatientEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_department_manager_message_tip;
      TextView tvDepartmentManagerMessageTip = rootView.findViewById(id);
      if (tvDepartmentManagerMessageTip == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_good_at_context;
      TextView tvGoodAtContext = rootView.findViewById(id);
      if (tvGoodAtContext == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_introduce_context;
      TextView tvIntroduceContext = rootView.findViewById(id);
      if (tvIntroduceContext == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root itself must be a
      // LinearLayout or this cast throws.
      return new ItemDoctorDetailHeaderBinding((LinearLayout) rootView, ivDoctorQrcode, ivIsExpert,
          ivUserLogo, ll, llDepartmentManagerMessageTip, llDepartmentNotice, llDoctorTalk,
          llUseDetail, recyclerMeetPlan, recyclerPatientEvaluation, tvDepartmentManagerMessageTip,
          tvDepartmentName, tvDoctorName, tvGoodAtContext, tvHospitalName, tvIntroduceContext,
          tvPrice);
    }
    // Converts the failed int id into its package:id/name form, so the exception text points at a
    // layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
