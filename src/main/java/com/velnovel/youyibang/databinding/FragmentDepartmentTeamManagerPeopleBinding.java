/*
 * Binds the fragment_department_team_manager_people layout to typed fields. inflate loads the
 * layout and passes its root to bind. bind resolves nine descendant views by id in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. When every lookup
 * succeeds, it builds a holder of final references whose getRoot is the root. That root must be a
 * LinearLayout, since bind casts it.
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

public final class FragmentDepartmentTeamManagerPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout llNoAdmin;

  @NonNull
  public final RecyclerView recyclerDepartmentAdmin;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddPeople;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSet;

  /**
   * Private: only bind builds instances, and only after every lookup returned a view.
   */
  private FragmentDepartmentTeamManagerPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyIv,
      @NonNull LinearLayout llNoAdmin, @NonNull RecyclerView recyclerDepartmentAdmin,
      @NonNull SpringView springview, @NonNull Toolbar toolbar, @NonNull TextView tvAddPeople,
      @NonNull TextView tvName, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyIv = emptyIv;
    this.llNoAdmin = llNoAdmin;
    this.recyclerDepartmentAdmin = recyclerDepartmentAdmin;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvAddPeople = tvAddPeople;
    this.tvName = tvName;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentTeamManagerPeopleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentTeamManagerPeopleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below; parent only shapes layout params. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_department_team_manager_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentTeamManagerPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id set to that lookup's id. For example, if the first five
    // are found and the toolbar is not, the message names the toolbar id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(R.id.empty_iv);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.ll_no_admin;
      LinearLayout llNoAdmin = rootView.findViewById(R.id.ll_no_admin);
      if (llNoAdmin == null) {
        break missingId;
      }

      id = R.id.recycler_department_admin;
      RecyclerView recyclerDepartmentAdmin = rootView.findViewById(R.id.recycler_department_admin);
      if (recyclerDepartmentAdmin == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(R.id.springview);
      if (springview == null) {
        break missingId;
      }

      // The toolbar id is read from another module's R class; the view must carry that resource
      // value to be found.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.milatro.jsbridge.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // tv_add_people, tv_name and tv_set are resolved last, so a missing label is reported only
      // after the list, refresh and toolbar views all exist.
      id = R.id.tv_add_people;
      TextView tvAddPeople = rootView.findViewById(R.id.tv_add_people);
      if (tvAddPeople == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(R.id.tv_set);
      if (tvSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDepartmentTeamManagerPeopleBinding((LinearLayout) rootView, appBarLayout,
          emptyIv, llNoAdmin, recyclerDepartmentAdmin, springview, toolbar, tvAddPeople, tvName,
          tvSet);
    }
    // Reached only through a break; turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
