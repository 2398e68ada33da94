/*
 * Binds the prescription preload layout, exposing a CardView and three children held only as plain
 * View. inflate passes the inflated root to bind, which checks scan_no, tv_diagnosis,
 * tv_medication and tv_usage in that order. It throws a NullPointerException naming the first one
 * that findViewById cannot find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPrescriptionPreloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView scanNo;

  /**
   * Typed as View, so any view class with this id satisfies bind; calling methods beyond View
   * needs a cast by the caller.
   */
  @NonNull
  public final View tvDiagnosis;

  @NonNull
  public final View tvMedication;

  @NonNull
  public final View tvUsage;

  private ItemPrescriptionPreloadBinding(@NonNull LinearLayout rootView, @NonNull CardView scanNo,
      @NonNull View tvDiagnosis, @NonNull View tvMedication, @NonNull View tvUsage) {
    this.rootView = rootView;
    this.scanNo = scanNo;
    this.tvDiagnosis = tvDiagnosis;
    this.tvMedication = tvMedication;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionPreloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so parent only supplies LayoutParams; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_prescription_preload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionPreloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scan_no;
      // Assigned to CardView, so a view with this id of another class throws ClassCastException
      // instead of reaching the null check.
      CardView scanNo = rootView.findViewById(id);
      if (scanNo == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      View tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_medication;
      View tvMedication = rootView.findViewById(id);
      if (tvMedication == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      View tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPrescriptionPreloadBinding((LinearLayout) rootView, scanNo, tvDiagnosis,
          tvMedication, tvUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
