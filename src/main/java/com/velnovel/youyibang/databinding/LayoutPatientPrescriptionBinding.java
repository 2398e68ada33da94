/*
 * Binds the views of a patient prescription form. Its LinearLayout root contains name and age
 * EditText fields, name, sex and department RelativeLayout rows, several TextView labels, back and
 * hospital ImageViews, a ScrollView, a skip label and a submit Button. Both inflate overloads
 * inflate R.layout.layout_patient_prescription and delegate to bind, which can also bind a tree
 * that is already inflated. bind looks up fifteen ids in declaration order and throws a
 * NullPointerException naming the first one it does not find. So a binding is only built once
 * every field is present.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutPatientPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPatientSubmit;

  @NonNull
  public final EditText etPatientAge;

  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHospital;

  @NonNull
  public final RelativeLayout rlDoctorDepartment;

  @NonNull
  public final RelativeLayout rlPatientName;

  @NonNull
  public final RelativeLayout rlPatientSex;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPatientAgeshow;

  @NonNull
  public final TextView tvPatientNameshow;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvPatientSexshow;

  @NonNull
  public final TextView tvSkip;

  /**
   * Its id is resolved through a library's R class rather than the app's, so the layout must use
   * that library's tv_title id for this view to be found.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances exist only after bind has found all fifteen views; the constructor
   * just stores them.
   */
  private LayoutPatientPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPatientSubmit, @NonNull EditText etPatientAge,
      @NonNull EditText etPatientName, @NonNull ImageView ivBack, @NonNull ImageView ivHospital,
      @NonNull RelativeLayout rlDoctorDepartment, @NonNull RelativeLayout rlPatientName,
      @NonNull RelativeLayout rlPatientSex, @NonNull ScrollView scrollView,
      @NonNull TextView tvPatientAgeshow, @NonNull TextView tvPatientNameshow,
      @NonNull TextView tvPatientSex, @NonNull TextView tvPatientSexshow,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPatientSubmit = btnPatientSubmit;
    this.etPatientAge = etPatientAge;
    this.etPatientName = etPatientName;
    this.ivBack = ivBack;
    this.ivHospital = ivHospital;
    this.rlDoctorDepartment = rlDoctorDepartment;
    this.rlPatientName = rlPatientName;
    this.rlPatientSex = rlPatientSex;
    this.scrollView = scrollView;
    this.tvPatientAgeshow = tvPatientAgeshow;
    this.tvPatientNameshow = tvPatientNameshow;
    this.tvPatientSex = tvPatientSex;
    this.tvPatientSexshow = tvPatientSexshow;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied until the root is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching LayoutParams, while attachToRoot stays
    // false so the returned View is the form's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_patient_prescription, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientPrescriptionBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the id whose lookup
    // returned null.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor call at its end and
    // falling through to the error path.
    missingId: {
      id = R.id.btn_patient_submit;
      // findViewById searches rootView and all descendants; if the found view is not a Button, the
      // cast throws ClassCastException instead of the missing-view error.
      Button btnPatientSubmit = (Button) rootView.findViewById(id);
      if (btnPatientSubmit == null) {
        break missingId;
      }

      id = R.id.et_patient_age;
      EditText etPatientAge = (EditText) rootView.findViewById(id);
      if (etPatientAge == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      EditText etPatientName = (EditText) rootView.findViewById(id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hospital;
      ImageView ivHospital = (ImageView) rootView.findViewById(id);
      if (ivHospital == null) {
        break missingId;
      }

      id = R.id.rl_doctor_department;
      RelativeLayout rlDoctorDepartment = (RelativeLayout) rootView.findViewById(id);
      if (rlDoctorDepartment == null) {
        break missingId;
      }

      id = R.id.rl_patient_name;
      RelativeLayout rlPatientName = (RelativeLayout) rootView.findViewById(id);
      if (rlPatientName == null) {
        break missingId;
      }

      id = R.id.rl_patient_sex;
      RelativeLayout rlPatientSex = (RelativeLayout) rootView.findViewById(id);
      if (rlPatientSex == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_patient_ageshow;
      TextView tvPatientAgeshow = (TextView) rootView.findViewById(id);
      if (tvPatientAgeshow == null) {
        break missingId;
      }

      id = R.id.tv_patient_nameshow;
      TextView tvPatientNameshow = (TextView) rootView.findViewById(id);
      if (tvPatientNameshow == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = (TextView) rootView.findViewById(id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_patient_sexshow;
      TextView tvPatientSexshow = (TextView) rootView.findViewById(id);
      if (tvPatientSexshow == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all lookups, so a root of another
      // class fails here even when every id resolves.
      return new LayoutPatientPrescriptionBinding((LinearLayout) rootView, btnPatientSubmit,
          etPatientAge, etPatientName, ivBack, ivHospital, rlDoctorDepartment, rlPatientName,
          rlPatientSex, scrollView, tvPatientAgeshow, tvPatientNameshow, tvPatientSex,
          tvPatientSexshow, tvSkip, tvTitle);
    }
    // Example: if tv_skip is missing, id still equals R.id.tv_skip, and the message ends with the
    // package-qualified name ending in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
