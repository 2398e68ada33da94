/*
 * Binds the views of the fragment_department_doctor_patients_detail_list layout to typed fields so
 * callers avoid repeated lookups. Control flows from inflate to bind to the private constructor.
 * inflate builds the view tree. bind finds each required child by id and throws if one is absent,
 * so only a complete set reaches the constructor. The resulting object holds the root LinearLayout
 * plus seven final view references, all taken from the single tree it was bound to.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDepartmentDoctorPatientsDetailListBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as the root: bind assigns it by casting the root, not by an id lookup.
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

  private FragmentDepartmentDoctorPatientsDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerDepartmentMessage,
      @NonNull SpringView springView, @NonNull Toolbar toolbar,
      @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llMain = llMain;
    this.llNoData = llNoData;
    this.recyclerDepartmentMessage = recyclerDepartmentMessage;
    this.springView = springView;
    this.toolbar = toolbar;
    this.tvDepartmentName = tvDepartmentName;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the tree that every public field
   * belongs to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentDoctorPatientsDetailListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-specific layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentDoctorPatientsDetailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching, yet the parent is still passed so the
    // root gets layout params that suit it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_department_doctor_patients_detail_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Views are checked in a fixed order: app bar, no-data layout, list, spring view, toolbar,
   * department name. The first one missing decides the error message.
   */
  @NonNull
  public static FragmentDepartmentDoctorPatientsDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it runs
      // before the ll_no_data lookup.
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

      // This lookup uses the toolbar id from com.milatro.jsbridge's R class, not this package's R.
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

      // Reached only when every lookup succeeded, so no field of the new object is null.
      return new FragmentDepartmentDoctorPatientsDetailListBinding((LinearLayout) rootView,
          appBarLayout, llMain, llNoData, recyclerDepartmentMessage, springView, toolbar,
          tvDepartmentName);
    }
    // Converts the numeric id into a name of the form "<package>:id/ll_no_data", so the message
    // names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks ll_no_data, the app bar is found, the root cast succeeds, then
    // this throws naming ll_no_data; the list, spring view, toolbar and name are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
