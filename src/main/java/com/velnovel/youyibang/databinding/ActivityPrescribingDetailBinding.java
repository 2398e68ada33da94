/*
 * Inflates the prescription detail layout and holds typed references to its views, so a screen can
 * reach them without repeated lookups. Callers either call inflate, which inflates the layout
 * resource and then hands its root to bind, or pass an existing root straight to bind. bind looks
 * up every required id in a fixed order and builds the immutable holder only if all are found. If
 * any lookup fails, it throws an exception naming the first missing id. getRoot returns the
 * LinearLayout that every field hangs from, which is what an activity would pass as its content
 * view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyListview;

public final class ActivityPrescribingDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind casts the supplied view to LinearLayout, so a layout
   * whose top element is any other type fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout addYaopin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivDoctorDeploy;

  @NonNull
  public final ImageView ivDoctorDispensing;

  @NonNull
  public final ImageView ivDoctorDistribute;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottomTool;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFinish;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llMain and getRoot() refer to
   * the same object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNoDate;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRecordHint;

  @NonNull
  public final LinearLayout llRpHint;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlEleHint;

  @NonNull
  public final RelativeLayout rlElectronicTitle;

  @NonNull
  public final RelativeLayout rlLoadingData;

  @NonNull
  public final RelativeLayout rlRecordTitle;

  @NonNull
  public final ScrollView slTop;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDiseaseEdit;

  @NonNull
  public final TextView tvDocAdvice;

  @NonNull
  public final TextView tvDrugNum;

  @NonNull
  public final TextView tvDrugPrice;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvRpHint;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTime;

  /**
   * Filled from the id tv_title declared in io.rong.imkit.R, not this app's R, so the layout must
   * use that id for this view.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseGray;

  @NonNull
  public final MyListview xlvUsedPrescriptionDetail;

  /**
   * Private so the only way in is bind, which guarantees all arguments were found in the
   * hierarchy; argument order must match the call at the end of bind exactly, since many
   * neighbours share a type and a swap would still compile.
   */
  private ActivityPrescribingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addYaopin, @NonNull ImageView ivBack, @NonNull ImageView ivDoctor,
      @NonNull ImageView ivDoctorDeploy, @NonNull ImageView ivDoctorDispensing,
      @NonNull ImageView ivDoctorDistribute, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBottomTool, @NonNull LinearLayout llDepartment,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llFinish, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNoDate, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRecordHint, @NonNull LinearLayout llRpHint,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlEleHint,
      @NonNull RelativeLayout rlElectronicTitle, @NonNull RelativeLayout rlLoadingData,
      @NonNull RelativeLayout rlRecordTitle, @NonNull ScrollView slTop, @NonNull TextView tvAge,
      @NonNull TextView tvDate, @NonNull TextView tvDepartment, @NonNull TextView tvDisease,
      @NonNull TextView tvDiseaseEdit, @NonNull TextView tvDocAdvice, @NonNull TextView tvDrugNum,
      @NonNull TextView tvDrugPrice, @NonNull TextView tvEdit, @NonNull TextView tvHint,
      @NonNull TextView tvHospitalName, @NonNull TextView tvJob, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvRp,
      @NonNull TextView tvRpHint, @NonNull TextView tvSex, @NonNull TextView tvTemplate,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUse,
      @NonNull TextView tvUseGray, @NonNull MyListview xlvUsedPrescriptionDetail) {
    this.rootView = rootView;
    this.addYaopin = addYaopin;
    this.ivBack = ivBack;
    this.ivDoctor = ivDoctor;
    this.ivDoctorDeploy = ivDoctorDeploy;
    this.ivDoctorDispensing = ivDoctorDispensing;
    this.ivDoctorDistribute = ivDoctorDistribute;
    this.ivLogo = ivLogo;
    this.llBottomTool = llBottomTool;
    this.llDepartment = llDepartment;
    this.llEdit = llEdit;
    this.llFinish = llFinish;
    this.llMain = llMain;
    this.llNoDate = llNoDate;
    this.llPrice = llPrice;
    this.llRecordHint = llRecordHint;
    this.llRpHint = llRpHint;
    this.llTime = llTime;
    this.rlEleHint = rlEleHint;
    this.rlElectronicTitle = rlElectronicTitle;
    this.rlLoadingData = rlLoadingData;
    this.rlRecordTitle = rlRecordTitle;
    this.slTop = slTop;
    this.tvAge = tvAge;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvDisease = tvDisease;
    this.tvDiseaseEdit = tvDiseaseEdit;
    this.tvDocAdvice = tvDocAdvice;
    this.tvDrugNum = tvDrugNum;
    this.tvDrugPrice = tvDrugPrice;
    this.tvEdit = tvEdit;
    this.tvHint = tvHint;
    this.tvHospitalName = tvHospitalName;
    this.tvJob = tvJob;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvRp = tvRp;
    this.tvRpHint = tvRpHint;
    this.tvSex = tvSex;
    this.tvTemplate = tvTemplate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.tvUseGray = tvUseGray;
    this.xlvUsedPrescriptionDetail = xlvUsedPrescriptionDetail;
  }

  /**
   * Satisfies ViewBinding; the same instance passed to bind, so it is attached to a parent only if
   * inflate attached it or the caller did.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the result has no parent, so the
   * caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityPrescribingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the parent is dereferenced directly
   * when adding the view. With a parent but false, the parent only shapes the root's layout params
   * and the caller attaches the view later.
   */
  @NonNull
  public static ActivityPrescribingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root to find the fields and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_prescribing_detail, parent, false);
    // Adding the view manually after inflation gives the same end state as attachToRoot true while
    // keeping root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so a layout missing any required id fails here, after the view
    // has already been added to the parent if attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribingDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block: each step writes the id it is about to look up into id before searching, so a
    // break leaves id holding exactly the view that was not found and control falls to the throw
    // after the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; if several ids are missing,
      // only the earliest in this sequence is reported.
      id = R.id.add_yaopin;
      LinearLayout addYaopin = rootView.findViewById(R.id.add_yaopin);
      // findViewById searches the root and all its descendants, so a view nested at any depth
      // inside the layout satisfies the check.
      if (addYaopin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_doctor;
      ImageView ivDoctor = rootView.findViewById(R.id.iv_doctor);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.iv_doctor_deploy;
      ImageView ivDoctorDeploy = rootView.findViewById(R.id.iv_doctor_deploy);
      if (ivDoctorDeploy == null) {
        break missingId;
      }

      id = R.id.iv_doctor_dispensing;
      ImageView ivDoctorDispensing = rootView.findViewById(R.id.iv_doctor_dispensing);
      if (ivDoctorDispensing == null) {
        break missingId;
      }

      id = R.id.iv_doctor_distribute;
      ImageView ivDoctorDistribute = rootView.findViewById(R.id.iv_doctor_distribute);
      if (ivDoctorDistribute == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tool;
      LinearLayout llBottomTool = rootView.findViewById(R.id.ll_bottom_tool);
      if (llBottomTool == null) {
        break missingId;
      }

      id = R.id.ll_department;
      LinearLayout llDepartment = rootView.findViewById(R.id.ll_department);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(R.id.ll_edit);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = rootView.findViewById(R.id.ll_finish);
      if (llFinish == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used; the cast throws
      // ClassCastException if the root is not a LinearLayout, before the remaining ids are
      // checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_no_date;
      LinearLayout llNoDate = rootView.findViewById(R.id.ll_no_date);
      if (llNoDate == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_record_hint;
      LinearLayout llRecordHint = rootView.findViewById(R.id.ll_record_hint);
      if (llRecordHint == null) {
        break missingId;
      }

      id = R.id.ll_rp_hint;
      LinearLayout llRpHint = rootView.findViewById(R.id.ll_rp_hint);
      if (llRpHint == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_ele_hint;
      RelativeLayout rlEleHint = rootView.findViewById(R.id.rl_ele_hint);
      if (rlEleHint == null) {
        break missingId;
      }

      id = R.id.rl_electronic_title;
      RelativeLayout rlElectronicTitle = rootView.findViewById(R.id.rl_electronic_title);
      if (rlElectronicTitle == null) {
        break missingId;
      }

      id = R.id.rl_loading_data;
      RelativeLayout rlLoadingData = rootView.findViewById(R.id.rl_loading_data);
      if (rlLoadingData == null) {
        break missingId;
      }

      id = R.id.rl_record_title;
      RelativeLayout rlRecordTitle = rootView.findViewById(R.id.rl_record_title);
      if (rlRecordTitle == null) {
        break missingId;
      }

      id = R.id.sl_top;
      ScrollView slTop = rootView.findViewById(R.id.sl_top);
      if (slTop == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(R.id.tv_department);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = rootView.findViewById(R.id.tv_disease);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_disease_edit;
      TextView tvDiseaseEdit = rootView.findViewById(R.id.tv_disease_edit);
      if (tvDiseaseEdit == null) {
        break missingId;
      }

      id = R.id.tv_doc_advice;
      TextView tvDocAdvice = rootView.findViewById(R.id.tv_doc_advice);
      if (tvDocAdvice == null) {
        break missingId;
      }

      id = R.id.tv_drug_num;
      TextView tvDrugNum = rootView.findViewById(R.id.tv_drug_num);
      if (tvDrugNum == null) {
        break missingId;
      }

      id = R.id.tv_drug_price;
      TextView tvDrugPrice = rootView.findViewById(R.id.tv_drug_price);
      if (tvDrugPrice == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(R.id.tv_hospital_name);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(R.id.tv_job);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rp;
      TextView tvRp = rootView.findViewById(R.id.tv_rp);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tv_rp_hint;
      TextView tvRpHint = rootView.findViewById(R.id.tv_rp_hint);
      if (tvRpHint == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = rootView.findViewById(R.id.tv_template);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The id comes from io.rong.imkit.R, so if this check fails the exception names that
      // library's resource, not one in this app's package.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(R.id.tv_use);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_gray;
      TextView tvUseGray = rootView.findViewById(R.id.tv_use_gray);
      if (tvUseGray == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all lookups above succeeded.
      id = R.id.xlv_used_prescription_detail;
      MyListview xlvUsedPrescriptionDetail = rootView.findViewById(R.id.xlv_used_prescription_detail);
      if (xlvUsedPrescriptionDetail == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llMain, so both fields hold the same object.
      return new ActivityPrescribingDetailBinding((LinearLayout) rootView, addYaopin, ivBack,
          ivDoctor, ivDoctorDeploy, ivDoctorDispensing, ivDoctorDistribute, ivLogo, llBottomTool,
          llDepartment, llEdit, llFinish, llMain, llNoDate, llPrice, llRecordHint, llRpHint, llTime,
          rlEleHint, rlElectronicTitle, rlLoadingData, rlRecordTitle, slTop, tvAge, tvDate,
          tvDepartment, tvDisease, tvDiseaseEdit, tvDocAdvice, tvDrugNum, tvDrugPrice, tvEdit,
          tvHint, tvHospitalName, tvJob, tvMessage, tvName, tvNo, tvRp, tvRpHint, tvSex, tvTemplate,
          tvTime, tvTitle, tvUse, tvUseGray, xlvUsedPrescriptionDetail);
    }
    // Reached only through a break, so id is always set; getResourceName returns
    // package:type/entry, e.g. a missing tv_age yields com.velnovel.youyibang:id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see a null-lookup failure with the resource name
    // attached, rather than a later NPE when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
