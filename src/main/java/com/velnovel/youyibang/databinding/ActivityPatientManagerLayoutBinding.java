/*
 * Binds activity_patient_manager_layout, whose root FrameLayout is the only named view, exposing
 * that same object through getRoot and patientManagerActivityContainer. The inflate overloads
 * inflate the layout and pass the root to bind, which does no id lookups at all.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityPatientManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout patientManagerActivityContainer;

  private ActivityPatientManagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout patientManagerActivityContainer) {
    this.rootView = rootView;
    this.patientManagerActivityContainer = patientManagerActivityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientManagerLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the only check is for a null root, reported with the parameter
    // name as the message; a root that is not a FrameLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the container.
    return new ActivityPatientManagerLayoutBinding((FrameLayout) rootView,
        (FrameLayout) rootView);
  }
}
