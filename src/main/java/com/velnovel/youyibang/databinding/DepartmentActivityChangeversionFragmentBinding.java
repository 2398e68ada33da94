/*
 * Binds department_activity_changeversion_fragment, whose LinearLayout root must hold a
 * FrameLayout with ID main_activity_container. inflate builds the tree and bind checks that the
 * container exists before any instance is made, so callers can use the container field without a
 * null check.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DepartmentActivityChangeversionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is non-null after construction, because bind refuses to build an instance without
   * it.
   */
  @NonNull
  public final FrameLayout mainActivityContainer;

  private DepartmentActivityChangeversionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainActivityContainer) {
    this.rootView = rootView;
    this.mainActivityContainer = mainActivityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentActivityChangeversionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentActivityChangeversionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView does that afterwards, only on request, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.department_activity_changeversion_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentActivityChangeversionFragmentBinding bind(@NonNull View rootView) {
    FrameLayout mainActivityContainer = rootView.findViewById(R.id.main_activity_container);
    if (mainActivityContainer == null) {
      // The resource name, in package:id/entry form, tells which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.main_activity_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The LinearLayout cast runs only after the container lookup succeeds.
    return new DepartmentActivityChangeversionFragmentBinding((LinearLayout) rootView,
        mainActivityContainer);
  }
}
