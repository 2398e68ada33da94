/*
 * Binds the views of the fragment_department_doctor_patients_list layout to typed fields,
 * including an empty-state image. inflate creates the tree and hands the root to bind. bind looks
 * up each required view in order and stops with an exception at the first one absent, so the
 * private constructor only ever sees a full set. The root LinearLayout doubles as llMain, so one
 * view is reachable through two fields.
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

public final class FragmentDepartmentDoctorPatientsListBinding implements ViewBinding {
  /**
   * Top of the bound tree; callers get it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView emptyIv;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llMain;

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

  private FragmentDepartmentDoctorPatientsListBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the LinearLayout passed to bind, which contains every view referenced by the public
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentDoctorPatientsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentDoctorPatientsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false is passed even when attaching is wanted: the inflater only uses the parent
    // to build layout params, and the add happens in the next step.
    View root = inflater.inflate(R.layout.fragment_department_doctor_patients_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true ends in a NullPointerException
      // here.
      parent.addView(root);
    }
    // Binding happens after the add, so if a required view is missing the root stays attached when
    // the exception leaves.
    return bind(root);
  }

  /**
   * Order of checks: app bar, empty image, root cast, no-data layout, list, spring view, toolbar,
   * department name. This order sets which id is reported when several are missing.
   */
  @NonNull
  public static FragmentDepartmentDoctorPatientsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout; it runs
      // only after the app bar and empty image are found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycler_department_message;
      RecyclerView recyclerDepartmentMessage = rootView.findViewById(id);
      if (recyclerDepartmentMessage == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      // The toolbar id is read from com.milatro.jsbridge's R class rather than this package's own
      // R.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view, which guarantees the non-null fields.
      return new FragmentDepartmentDoctorPatientsListBinding((LinearLayout) rootView, appBarLayout,
          emptyIv, llMain, llNoData, recyclerDepartmentMessage, springView, toolbar,
          tvDepartmentName);
    }
    // getResourceName yields a string such as "<package>:id/empty_iv", used in place of the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with an app bar but no empty_iv stops at the second check and throws
    // naming empty_iv, even if later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
