/*
 * Binds a LinearLayout root holding a nested LinearLayout and a TextView to typed fields; every
 * path to an instance runs through bind, which requires both children.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopPatientScreenItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both child fields are set once in the private constructor and never change, so a binding
   * always points at the views it was built from.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final TextView tvItem0;

  private PopPatientScreenItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem0, @NonNull TextView tvItem0) {
    this.rootView = rootView;
    this.llItem0 = llItem0;
    this.tvItem0 = tvItem0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPatientScreenItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPatientScreenItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_patient_screen_items, parent, false);
    if (attachToParent) {
      // parent must not be null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPatientScreenItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed, and only if the root cast to LinearLayout
      // holds.
      return new PopPatientScreenItemsBinding((LinearLayout) rootView, llItem0, tvItem0);
    }
    // On failure id holds the last searched ID; with ll_item0 missing, tv_item0 is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
