/*
 * Binds the item_patient_data_bottom resource, a ConstraintLayout with no children exposed by id,
 * so the holder offers only the root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import java.util.Objects;

public final class ItemPatientDataBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPatientDataBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the returned view is the new root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_data_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientDataBottomBinding bind(@NonNull View rootView) {
    // No child lookups exist, so the only check is for a null root, which throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemPatientDataBottomBinding((ConstraintLayout) rootView);
  }
}
