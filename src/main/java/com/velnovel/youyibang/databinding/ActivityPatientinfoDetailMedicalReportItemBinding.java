/*
 * Inflates the activity_patientinfo_detail_medical_report_item layout and holds two TextViews and
 * one ImageView, tvPatientReportDataItem0 to tvPatientReportDataItem2, beside the LinearLayout
 * root. Each inflate overload ends in bind, which looks up the three ids in order and throws
 * naming the first one absent, so every instance has all three views.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityPatientinfoDetailMedicalReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPatientReportDataItem0;

  @NonNull
  public final TextView tvPatientReportDataItem1;

  /**
   * This field is an ImageView, so the view with id tv_patient_report_data_item2 in the layout
   * must be an ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView tvPatientReportDataItem2;

  private ActivityPatientinfoDetailMedicalReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPatientReportDataItem0, @NonNull TextView tvPatientReportDataItem1,
      @NonNull ImageView tvPatientReportDataItem2) {
    this.rootView = rootView;
    this.tvPatientReportDataItem0 = tvPatientReportDataItem0;
    this.tvPatientReportDataItem1 = tvPatientReportDataItem1;
    this.tvPatientReportDataItem2 = tvPatientReportDataItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalReportItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalReportItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; parent, when given, only
    // shapes the root's layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_patientinfo_detail_medical_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalReportItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the throw after it, keeping id as
    // the id that failed.
    missingId: {
      id = R.id.tv_patient_report_data_item0;
      TextView tvPatientReportDataItem0 = rootView.findViewById(id);
      if (tvPatientReportDataItem0 == null) {
        break missingId;
      }

      id = R.id.tv_patient_report_data_item1;
      TextView tvPatientReportDataItem1 = rootView.findViewById(id);
      if (tvPatientReportDataItem1 == null) {
        break missingId;
      }

      id = R.id.tv_patient_report_data_item2;
      ImageView tvPatientReportDataItem2 = rootView.findViewById(id);
      if (tvPatientReportDataItem2 == null) {
        break missingId;
      }

      // Built only when all three lookups returned non-null views; the root cast fails with
      // ClassCastException unless the root is a LinearLayout.
      return new ActivityPatientinfoDetailMedicalReportItemBinding((LinearLayout) rootView,
          tvPatientReportDataItem0, tvPatientReportDataItem1, tvPatientReportDataItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
