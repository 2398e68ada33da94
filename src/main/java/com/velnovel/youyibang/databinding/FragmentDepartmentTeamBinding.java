/*
 * Binds the fragment_department_team layout to typed fields. inflate loads the layout and hands
 * the root to bind. bind finds thirteen descendant views by id: an app bar, three containers,
 * three "no" containers, three RecyclerViews, a SpringView, a toolbar and a name label. On the
 * first missing id it throws a NullPointerException that names it. When all are present it returns
 * a holder of final references whose getRoot is the root, which must be a LinearLayout because
 * bind casts it.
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

public final class FragmentDepartmentTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Admin, doctor and nurse each get a container, a "no" container and a RecyclerView field, but
   * bind looks them up by kind rather than by role.
   */
  @NonNull
  public final LinearLayout llDepartmentAdmin;

  @NonNull
  public final LinearLayout llDepartmentDoctor;

  @NonNull
  public final LinearLayout llDepartmentNurse;

  @NonNull
  public final LinearLayout llNoAdmin;

  @NonNull
  public final LinearLayout llNoDoctor;

  @NonNull
  public final LinearLayout llNoNurse;

  @NonNull
  public final RecyclerView recyclerDepartmentAdmin;

  @NonNull
  public final RecyclerView recyclerDepartmentDoctor;

  @NonNull
  public final RecyclerView recyclerDepartmentNurse;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Private so construction goes only through bind, after all thirteen lookups succeeded.
   */
  private FragmentDepartmentTeamBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llDepartmentAdmin,
      @NonNull LinearLayout llDepartmentDoctor, @NonNull LinearLayout llDepartmentNurse,
      @NonNull LinearLayout llNoAdmin, @NonNull LinearLayout llNoDoctor,
      @NonNull LinearLayout llNoNurse, @NonNull RecyclerView recyclerDepartmentAdmin,
      @NonNull RecyclerView recyclerDepartmentDoctor, @NonNull RecyclerView recyclerDepartmentNurse,
      @NonNull SpringView springview, @NonNull Toolbar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llDepartmentAdmin = llDepartmentAdmin;
    this.llDepartmentDoctor = llDepartmentDoctor;
    this.llDepartmentNurse = llDepartmentNurse;
    this.llNoAdmin = llNoAdmin;
    this.llNoDoctor = llNoDoctor;
    this.llNoNurse = llNoNurse;
    this.recyclerDepartmentAdmin = recyclerDepartmentAdmin;
    this.recyclerDepartmentDoctor = recyclerDepartmentDoctor;
    this.recyclerDepartmentNurse = recyclerDepartmentNurse;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching; parent only provides layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_department_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On a null result control leaves this block with id holding the id just tried; any lookups
    // after it are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookup order is the three containers, then the three "no" containers, then the three
      // RecyclerViews. So when several views are absent, the reported id is the earliest in this
      // order: missing ll_department_nurse and ll_no_admin reports ll_department_nurse.
      id = R.id.ll_department_admin;
      LinearLayout llDepartmentAdmin = rootView.findViewById(R.id.ll_department_admin);
      if (llDepartmentAdmin == null) {
        break missingId;
      }

      id = R.id.ll_department_doctor;
      LinearLayout llDepartmentDoctor = rootView.findViewById(R.id.ll_department_doctor);
      if (llDepartmentDoctor == null) {
        break missingId;
      }

      id = R.id.ll_department_nurse;
      LinearLayout llDepartmentNurse = rootView.findViewById(R.id.ll_department_nurse);
      if (llDepartmentNurse == null) {
        break missingId;
      }

      id = R.id.ll_no_admin;
      LinearLayout llNoAdmin = rootView.findViewById(R.id.ll_no_admin);
      if (llNoAdmin == null) {
        break missingId;
      }

      id = R.id.ll_no_doctor;
      LinearLayout llNoDoctor = rootView.findViewById(R.id.ll_no_doctor);
      if (llNoDoctor == null) {
        break missingId;
      }

      id = R.id.ll_no_nurse;
      LinearLayout llNoNurse = rootView.findViewById(R.id.ll_no_nurse);
      if (llNoNurse == null) {
        break missingId;
      }

      id = R.id.recycler_department_admin;
      RecyclerView recyclerDepartmentAdmin = rootView.findViewById(R.id.recycler_department_admin);
      if (recyclerDepartmentAdmin == null) {
        break missingId;
      }

      id = R.id.recycler_department_doctor;
      RecyclerView recyclerDepartmentDoctor = rootView.findViewById(R.id.recycler_department_doctor);
      if (recyclerDepartmentDoctor == null) {
        break missingId;
      }

      id = R.id.recycler_department_nurse;
      RecyclerView recyclerDepartmentNurse = rootView.findViewById(R.id.recycler_department_nurse);
      if (recyclerDepartmentNurse == null) {
        break missingId;
      }

      // springview here is lower-case, unlike springView in the style layout, so the two layouts
      // need views with different ids.
      id = R.id.springview;
      SpringView springview = rootView.findViewById(R.id.springview);
      if (springview == null) {
        break missingId;
      }

      // This toolbar id comes from another module's R class and matches only a view carrying that
      // resource value.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.milatro.jsbridge.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentDepartmentTeamBinding((LinearLayout) rootView, appBarLayout,
          llDepartmentAdmin, llDepartmentDoctor, llDepartmentNurse, llNoAdmin, llNoDoctor,
          llNoNurse, recyclerDepartmentAdmin, recyclerDepartmentDoctor, recyclerDepartmentNurse,
          springview, toolbar, tvName);
    }
    // Reached only by a break; converts the failing id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
