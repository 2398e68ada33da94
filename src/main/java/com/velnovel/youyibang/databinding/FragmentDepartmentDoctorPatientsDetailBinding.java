/*
 * Binds the views of the fragment_department_doctor_patients_detail layout to typed final fields.
 * The layout has a LinearLayout root with an app bar, a toolbar, a SpringView, a RecyclerView for
 * the department messages, and an empty-state block. The inflate overloads create the layout and
 * pass its root to bind. bind looks up seven child views in order and reuses the root as llMain.
 * The private constructor stores them only when none is missing; otherwise a NullPointerException
 * names the first absent ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentDepartmentDoctorPatientsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Both the empty-state container llNoData and the list are bound, so callers can switch between
   * them.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerDepartmentMessage;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartmentName;

  /**
   * Only bind calls this, so llMain is always the same object as rootView.
   */
  private FragmentDepartmentDoctorPatientsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyIv,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerDepartmentMessage, @NonNull SpringView springView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyIv = emptyIv;
    this.llMain = llMain;
    this.llNoData = llNoData;
    this.recyclerDepartmentMessage = recyclerDepartmentMessage;
    this.springView = springView;
    this.toolbar = toolbar;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentDoctorPatientsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentDoctorPatientsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is what gets bound. attachToParent adds it
    // by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_department_doctor_patients_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentDoctorPatientsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so a break leaves it at the ID of the first
    // missing view and the later lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = (ImageView) rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      // llMain is the root, cast rather than searched for, so it has no null check. A root of
      // another type throws a ClassCastException here, before ll_no_data and the later views are
      // looked up.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycler_department_message;
      RecyclerView recyclerDepartmentMessage = (RecyclerView) rootView.findViewById(id);
      if (recyclerDepartmentMessage == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = (SpringView) rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      // This toolbar ID comes from another package's R class; the search still runs over this
      // root's hierarchy.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = (TextView) rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new FragmentDepartmentDoctorPatientsDetailBinding((LinearLayout) rootView, appBarLayout,
          emptyIv, llMain, llNoData, recyclerDepartmentMessage, springView, toolbar,
          tvDepartmentName);
    }
    // The missing int ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
