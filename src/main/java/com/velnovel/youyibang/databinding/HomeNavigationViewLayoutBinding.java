/*
 * Binds home_navigation_view_layout, whose LinearLayout root holds two ImageViews and three
 * TextViews. inflate creates the tree and passes the root to bind. bind looks each child up by ID
 * once, in field order, and stores it in a public final field, so later code reads the references
 * without searching again. A missing child stops binding with a NullPointerException naming that
 * child's ID.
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

/**
 * 功能：首页顶部隐藏导航View
 */
public final class HomeNavigationViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeNavigationLogoView;

  @NonNull
  public final ImageView ivHomeTopViewRedDot;

  @NonNull
  public final TextView tvHomeNavigationDoctorName;

  @NonNull
  public final TextView tvHomeTopViewAddPatient;

  /**
   * The field name matches the layout ID tv_home_top_view_meesage exactly. Renaming one without
   * the other breaks the lookup in bind.
   */
  @NonNull
  public final TextView tvHomeTopViewMeesage;

  private HomeNavigationViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeNavigationLogoView, @NonNull ImageView ivHomeTopViewRedDot,
      @NonNull TextView tvHomeNavigationDoctorName, @NonNull TextView tvHomeTopViewAddPatient,
      @NonNull TextView tvHomeTopViewMeesage) {
    this.rootView = rootView;
    this.ivHomeNavigationLogoView = ivHomeNavigationLogoView;
    this.ivHomeTopViewRedDot = ivHomeTopViewRedDot;
    this.tvHomeNavigationDoctorName = tvHomeNavigationDoctorName;
    this.tvHomeTopViewAddPatient = tvHomeTopViewAddPatient;
    this.tvHomeTopViewMeesage = tvHomeTopViewMeesage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching waits for the addView below. That runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_navigation_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationViewLayoutBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup, so the error path after a break names the view that
    // was not found.
    int id;
    // Reaching the return inside this block means all five lookups succeeded. Any null result
    // breaks out early. For example, if only the red-dot ImageView is missing, the later three
    // TextViews are never searched and the message names iv_home_top_view_red_dot.
    missingId: {
      id = R.id.iv_home_navigation_logo_view;
      ImageView ivHomeNavigationLogoView = rootView.findViewById(id);
      if (ivHomeNavigationLogoView == null) {
        break missingId;
      }

      id = R.id.iv_home_top_view_red_dot;
      ImageView ivHomeTopViewRedDot = rootView.findViewById(id);
      if (ivHomeTopViewRedDot == null) {
        break missingId;
      }

      id = R.id.tv_home_navigation_doctor_name;
      TextView tvHomeNavigationDoctorName = rootView.findViewById(id);
      if (tvHomeNavigationDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_home_top_view_add_patient;
      TextView tvHomeTopViewAddPatient = rootView.findViewById(id);
      if (tvHomeTopViewAddPatient == null) {
        break missingId;
      }

      id = R.id.tv_home_top_view_meesage;
      TextView tvHomeTopViewMeesage = rootView.findViewById(id);
      if (tvHomeTopViewMeesage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HomeNavigationViewLayoutBinding((LinearLayout) rootView, ivHomeNavigationLogoView,
          ivHomeTopViewRedDot, tvHomeNavigationDoctorName, tvHomeTopViewAddPatient,
          tvHomeTopViewMeesage);
    }
    // The numeric ID is resolved to its full resource name for a readable message. An unknown ID
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
