/*
 * Binds a prescription patient info form layout to typed fields. These are two EditTexts for
 * patient name and phone, the back icon, two more images, two RelativeLayout rows, the title and
 * bottom text views, and text views for age, illness, its display variant and sex. There are also
 * two sex option text views and a plain bottom View. inflate builds the tree from
 * R.layout.activity_prescription_phone_patient_info_layout and gives its root to bind, which looks
 * up all sixteen children by id in a fixed order. If one is missing, the lookups stop and a
 * NullPointerException names it; otherwise the root, cast to LinearLayout, is stored for getRoot.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityPrescriptionPhonePatientInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final EditText etPatientPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPatientIllnessarrorimg;

  @NonNull
  public final ImageView ivPatientSexarrorimg;

  @NonNull
  public final RelativeLayout rlPatientIllness;

  @NonNull
  public final RelativeLayout rlPatientinfoAge;

  @NonNull
  public final TextView tvBtnBottom;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientIllness;

  @NonNull
  public final TextView tvPatientIllnessshow;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWomen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Private, called only from bind once every one of the sixteen lookups has succeeded.
   */
  private ActivityPrescriptionPhonePatientInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPatientName, @NonNull EditText etPatientPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivPatientIllnessarrorimg, @NonNull ImageView ivPatientSexarrorimg,
      @NonNull RelativeLayout rlPatientIllness, @NonNull RelativeLayout rlPatientinfoAge,
      @NonNull TextView tvBtnBottom, @NonNull TextView tvPatientAge,
      @NonNull TextView tvPatientIllness, @NonNull TextView tvPatientIllnessshow,
      @NonNull TextView tvPatientSex, @NonNull TextView tvSexMan, @NonNull TextView tvSexWomen,
      @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.etPatientName = etPatientName;
    this.etPatientPhone = etPatientPhone;
    this.ivBack = ivBack;
    this.ivPatientIllnessarrorimg = ivPatientIllnessarrorimg;
    this.ivPatientSexarrorimg = ivPatientSexarrorimg;
    this.rlPatientIllness = rlPatientIllness;
    this.rlPatientinfoAge = rlPatientinfoAge;
    this.tvBtnBottom = tvBtnBottom;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientIllness = tvPatientIllness;
    this.tvPatientIllnessshow = tvPatientIllnessshow;
    this.tvPatientSex = tvPatientSex;
    this.tvSexMan = tvSexMan;
    this.tvSexWomen = tvSexWomen;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionPhonePatientInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionPhonePatientInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root gets matching layout params, since attach
    // is false here. The optional add below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_prescription_phone_patient_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionPhonePatientInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup writes id before calling findViewById, so on a break id holds the missing
    // view's id. With tv_sex_man absent, the message names tv_sex_man and the three later ids are
    // never searched.
    missingId: {
      id = R.id.et_patient_name;
      EditText etPatientName = rootView.findViewById(id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.et_patient_phone;
      EditText etPatientPhone = rootView.findViewById(id);
      if (etPatientPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_patient_illnessarrorimg;
      ImageView ivPatientIllnessarrorimg = rootView.findViewById(id);
      if (ivPatientIllnessarrorimg == null) {
        break missingId;
      }

      id = R.id.iv_patient_sexarrorimg;
      ImageView ivPatientSexarrorimg = rootView.findViewById(id);
      if (ivPatientSexarrorimg == null) {
        break missingId;
      }

      id = R.id.rl_patient_illness;
      RelativeLayout rlPatientIllness = rootView.findViewById(id);
      if (rlPatientIllness == null) {
        break missingId;
      }

      id = R.id.rl_patientinfo_age;
      RelativeLayout rlPatientinfoAge = rootView.findViewById(id);
      if (rlPatientinfoAge == null) {
        break missingId;
      }

      id = R.id.tv_btn_bottom;
      TextView tvBtnBottom = rootView.findViewById(id);
      if (tvBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = rootView.findViewById(id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_illness;
      TextView tvPatientIllness = rootView.findViewById(id);
      if (tvPatientIllness == null) {
        break missingId;
      }

      id = R.id.tv_patient_illnessshow;
      TextView tvPatientIllnessshow = rootView.findViewById(id);
      if (tvPatientIllnessshow == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = rootView.findViewById(id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = rootView.findViewById(id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_women;
      TextView tvSexWomen = rootView.findViewById(id);
      if (tvSexWomen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // The generic findViewById returns the match as a View, so a view of any type passes this
      // null check.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all lookups have passed.
      return new ActivityPrescriptionPhonePatientInfoLayoutBinding((LinearLayout) rootView,
          etPatientName, etPatientPhone, ivBack, ivPatientIllnessarrorimg, ivPatientSexarrorimg,
          rlPatientIllness, rlPatientinfoAge, tvBtnBottom, tvPatientAge, tvPatientIllness,
          tvPatientIllnessshow, tvPatientSex, tvSexMan, tvSexWomen, tvTitle, viewBottom);
    }
    // Runs only after a break. getResourceName turns the int id into the package-qualified name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
