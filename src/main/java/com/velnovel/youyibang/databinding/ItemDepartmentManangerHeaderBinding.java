/*
 * Gives typed access to the views of the item_department_mananger_header layout. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up
 * twenty-seven child views by id, casts each to its widget type, and hands them with the root to
 * the private constructor. The resulting object holds only final references to those views, so it
 * shares no other state. A caller that already has an inflated tree can call bind directly. If any
 * lookup fails, bind throws and no binding is made.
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
 * The constructor is private, so instances come only from bind. Each instance has therefore passed
 * every lookup, and none of its view fields is null.
 */
public final class ItemDepartmentManangerHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which returns it
   * typed as LinearLayout for the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoctorQrcode;

  /**
   * Typed as the CircleImageView widget from the de.hdodenhof library, so bind casts the found
   * view to that class. A plain ImageView at this id would fail the cast with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llAllPatients;

  @NonNull
  public final LinearLayout llAllTreatments;

  @NonNull
  public final LinearLayout llBatchTag;

  @NonNull
  public final LinearLayout llDepartmentInsideLearn;

  @NonNull
  public final LinearLayout llDepartmentManagerMessageTip;

  @NonNull
  public final LinearLayout llDepartmentMeet;

  @NonNull
  public final LinearLayout llDepartmentNotice;

  @NonNull
  public final LinearLayout llDepartmentPatientCommunity;

  @NonNull
  public final LinearLayout llDepartmentPlanWork;

  @NonNull
  public final LinearLayout llHospitalName;

  @NonNull
  public final LinearLayout llInvitePatient;

  @NonNull
  public final LinearLayout llMassAssistant;

  @NonNull
  public final LinearLayout llTagManager;

  @NonNull
  public final LinearLayout llTodayAddNew;

  @NonNull
  public final LinearLayout llTodayTreatment;

  /**
   * A list nested inside this header's tree. The binding only finds it and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerDepartmentManager;

  @NonNull
  public final TextView tvAllPatients;

  @NonNull
  public final TextView tvAllTreatments;

  @NonNull
  public final TextView tvCurNum;

  @NonNull
  public final TextView tvDepartmentManagerMessageTip;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvTodayAddNew;

  @NonNull
  public final TextView tvTodayTreatment;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Stores the arguments unchanged. The parameter order matches the positional call at the end of
   * bind, which passes all twenty-eight arguments, so adding a view means editing both places in
   * the same order.
   */
  private ItemDepartmentManangerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDoctorQrcode, @NonNull CircleImageView ivUserLogo,
      @NonNull LinearLayout llAllPatients, @NonNull LinearLayout llAllTreatments,
      @NonNull LinearLayout llBatchTag, @NonNull LinearLayout llDepartmentInsideLearn,
      @NonNull LinearLayout llDepartmentManagerMessageTip, @NonNull LinearLayout llDepartmentMeet,
      @NonNull LinearLayout llDepartmentNotice, @NonNull LinearLayout llDepartmentPatientCommunity,
      @NonNull LinearLayout llDepartmentPlanWork, @NonNull LinearLayout llHospitalName,
      @NonNull LinearLayout llInvitePatient, @NonNull LinearLayout llMassAssistant,
      @NonNull LinearLayout llTagManager, @NonNull LinearLayout llTodayAddNew,
      @NonNull LinearLayout llTodayTreatment, @NonNull RecyclerView recyclerDepartmentManager,
      @NonNull TextView tvAllPatients, @NonNull TextView tvAllTreatments, @NonNull TextView tvCurNum,
      @NonNull TextView tvDepartmentManagerMessageTip, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvHospitalName, @NonNull TextView tvTodayAddNew,
      @NonNull TextView tvTodayTreatment, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.ivDoctorQrcode = ivDoctorQrcode;
    this.ivUserLogo = ivUserLogo;
    this.llAllPatients = llAllPatients;
    this.llAllTreatments = llAllTreatments;
    this.llBatchTag = llBatchTag;
    this.llDepartmentInsideLearn = llDepartmentInsideLearn;
    this.llDepartmentManagerMessageTip = llDepartmentManagerMessageTip;
    this.llDepartmentMeet = llDepartmentMeet;
    this.llDepartmentNotice = llDepartmentNotice;
    this.llDepartmentPatientCommunity = llDepartmentPatientCommunity;
    this.llDepartmentPlanWork = llDepartmentPlanWork;
    this.llHospitalName = llHospitalName;
    this.llInvitePatient = llInvitePatient;
    this.llMassAssistant = llMassAssistant;
    this.llTagManager = llTagManager;
    this.llTodayAddNew = llTodayAddNew;
    this.llTodayTreatment = llTodayTreatment;
    this.recyclerDepartmentManager = recyclerDepartmentManager;
    this.tvAllPatients = tvAllPatients;
    this.tvAllTreatments = tvAllTreatments;
    this.tvCurNum = tvCurNum;
    this.tvDepartmentManagerMessageTip = tvDepartmentManagerMessageTip;
    this.tvDepartmentName = tvDepartmentName;
    this.tvHospitalName = tvHospitalName;
    this.tvTodayAddNew = tvTodayAddNew;
    this.tvTodayTreatment = tvTodayTreatment;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Returns the same object on every call: the view bind was given, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. As a result, layout attributes on the layout's
   * root that need a parent's LayoutParams are not applied; the three-argument form applies them.
   */
  @NonNull
  public static ItemDepartmentManangerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and, when attachToParent is true, adds the root to parent
   * before binding. parent may be null only when attachToParent is false, because otherwise
   * parent.addView is called on null.
   */
  @NonNull
  public static ItemDepartmentManangerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's LayoutParams while leaving
    // attachment to the explicit addView below. This way the returned view is the layout's own
    // root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_department_mananger_header, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids and checks them in declaration order. A
   * view with the right id but the wrong class raises ClassCastException at its own cast, not the
   * missing-view error. rootView is cast to LinearLayout only at construction, so a root of
   * another type fails only after all lookups succeed.
   */
  @NonNull
  public static ItemDepartmentManangerHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Labelled block: normal completion returns from inside it, so the code after the block runs
    // only after a break. At that point id still holds the id of the failed lookup. For example,
    // if ll_batch_tag is absent, id is R.id.ll_batch_tag, and the lookups from
    // ll_department_inside_learn onward never run.
    missingId: {
      id = R.id.iv_doctor_qrcode;
      ImageView ivDoctorQrcode = (ImageView) rootView.findViewById(id);
      if (ivDoctorQrcode == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = (CircleImageView) rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_all_patients;
      LinearLayout llAllPatients = (LinearLayout) rootView.findViewById(id);
      if (llAllPatients == null) {
        break missingId;
      }

      id = R.id.ll_all_treatments;
      LinearLayout llAllTreatments = (LinearLayout) rootView.findViewById(id);
      if (llAllTreatments == null) {
        break missingId;
      }

      id = R.id.ll_batch_tag;
      LinearLayout llBatchTag = (LinearLayout) rootView.findViewById(id);
      if (llBatchTag == null) {
        break missingId;
      }

      id = R.id.ll_department_inside_learn;
      LinearLayout llDepartmentInsideLearn = (LinearLayout) rootView.findViewById(id);
      if (llDepartmentInsideLearn == null) {
        break missingId;
      }

      id = R.id.ll_department_manager_message_tip;
      LinearLayout llDepartmentManagerMessageTip = (LinearLayout) rootView.findViewById(id);
      if (llDepartmentManagerMessageTip == null) {
        break missingId;
      }

      id = R.id.ll_department_meet;
      LinearLayout llDepartmentMeet = (LinearLayout) rootView.findViewById(id);
      if (llDepartmentMeet == null) {
        break missingId;
      }

      id = R.id.ll_department_notice;
      LinearLayout llDepartmentNotice = (LinearLayout) rootView.findViewById(id);
      if (llDepartmentNotice == null) {
        break missingId;
      }

      id = R.id.ll_department_patient_community;
      LinearLayout llDepartmentPatientCommunity = (LinearLayout) rootView.findViewById(id);
      if (llDepartmentPatientCommunity == null) {
        break missingId;
      }

      id = R.id.ll_department_plan_work;
      LinearLayout llDepartmentPlanWork = (LinearLayout) rootView.findViewById(id);
      if (llDepartmentPlanWork == null) {
        break missingId;
      }

      id = R.id.ll_hospital_name;
      LinearLayout llHospitalName = (LinearLayout) rootView.findViewById(id);
      if (llHospitalName == null) {
        break missingId;
      }

      id = R.id.ll_invite_patient;
      LinearLayout llInvitePatient = (LinearLayout) rootView.findViewById(id);
      if (llInvitePatient == null) {
        break missingId;
      }

      id = R.id.ll_mass_assistant;
      LinearLayout llMassAssistant = (LinearLayout) rootView.findViewById(id);
      if (llMassAssistant == null) {
        break missingId;
      }

      id = R.id.ll_tag_manager;
      LinearLayout llTagManager = (LinearLayout) rootView.findViewById(id);
      if (llTagManager == null) {
        break missingId;
      }

      id = R.id.ll_today_add_new;
      LinearLayout llTodayAddNew = (LinearLayout) rootView.findViewById(id);
      if (llTodayAddNew == null) {
        break missingId;
      }

      id = R.id.ll_today_treatment;
      LinearLayout llTodayTreatment = (LinearLayout) rootView.findViewById(id);
      if (llTodayTreatment == null) {
        break missingId;
      }

      id = R.id.recycler_department_manager;
      RecyclerView recyclerDepartmentManager = (RecyclerView) rootView.findViewById(id);
      if (recyclerDepartmentManager == null) {
        break missingId;
      }

      id = R.id.tv_all_patients;
      TextView tvAllPatients = (TextView) rootView.findViewById(id);
      if (tvAllPatients == null) {
        break missingId;
      }

      id = R.id.tv_all_treatments;
      TextView tvAllTreatments = (TextView) rootView.findViewById(id);
      if (tvAllTreatments == null) {
        break missingId;
      }

      id = R.id.tv_cur_num;
      TextView tvCurNum = (TextView) rootView.findViewById(id);
      if (tvCurNum == null) {
        break missingId;
      }

      id = R.id.tv_department_manager_message_tip;
      TextView tvDepartmentManagerMessageTip = (TextView) rootView.findViewById(id);
      if (tvDepartmentManagerMessageTip == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = (TextView) rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = (TextView) rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_today_add_new;
      TextView tvTodayAddNew = (TextView) rootView.findViewById(id);
      if (tvTodayAddNew == null) {
        break missingId;
      }

      id = R.id.tv_today_treatment;
      TextView tvTodayTreatment = (TextView) rootView.findViewById(id);
      if (tvTodayTreatment == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = (TextView) rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned views, so every argument here is
      // non-null.
      return new ItemDepartmentManangerHeaderBinding((LinearLayout) rootView, ivDoctorQrcode,
          ivUserLogo, llAllPatients, llAllTreatments, llBatchTag, llDepartmentInsideLearn,
          llDepartmentManagerMessageTip, llDepartmentMeet, llDepartmentNotice,
          llDepartmentPatientCommunity, llDepartmentPlanWork, llHospitalName, llInvitePatient,
          llMassAssistant, llTagManager, llTodayAddNew, llTodayTreatment, recyclerDepartmentManager,
          tvAllPatients, tvAllTreatments, tvCurNum, tvDepartmentManagerMessageTip, tvDepartmentName,
          tvHospitalName, tvTodayAddNew, tvTodayTreatment, tvTotalNum);
    }
    // getResourceName gives the full resource name, for example
    // "com.velnovel.youyibang:id/tv_total_num" when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a null binding, so callers never
    // null-check the result. The message ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
