/*
 * Binds the five required views of the activity_patient_diagnosis_layout layout to final fields.
 * inflate builds the tree and bind looks up each view in order, constructing the binding only if
 * all are found. The first missing view raises a NullPointerException naming it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityPatientDiagnosisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPatientDiagnosis;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBtnBottom;

  @NonNull
  public final TextView tvPatientFontsshow;

  @NonNull
  public final TextView tvTitle;

  private ActivityPatientDiagnosisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPatientDiagnosis, @NonNull ImageView ivBack,
      @NonNull TextView tvBtnBottom, @NonNull TextView tvPatientFontsshow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPatientDiagnosis = etPatientDiagnosis;
    this.ivBack = ivBack;
    this.tvBtnBottom = tvBtnBottom;
    this.tvPatientFontsshow = tvPatientFontsshow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but attaches separately below, so root stays the
    // inflated layout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_diagnosis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDiagnosisLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks here to the throw, with id holding the first missing ID in this order:
    // et_patient_diagnosis, iv_back, tv_btn_bottom, tv_patient_fontsshow, then the title.
    missingId: {
      id = R.id.et_patient_diagnosis;
      EditText etPatientDiagnosis = rootView.findViewById(id);
      if (etPatientDiagnosis == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_bottom;
      TextView tvBtnBottom = rootView.findViewById(id);
      if (tvBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_patient_fontsshow;
      TextView tvPatientFontsshow = rootView.findViewById(id);
      if (tvPatientFontsshow == null) {
        break missingId;
      }

      // The title ID comes from the io.rong.imkit R class, not the app's, so the layout's title
      // view must use that ID.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPatientDiagnosisLayoutBinding((LinearLayout) rootView, etPatientDiagnosis,
          ivBack, tvBtnBottom, tvPatientFontsshow, tvTitle);
    }
    // Reached only through a break; the resource name makes the failing view identifiable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
