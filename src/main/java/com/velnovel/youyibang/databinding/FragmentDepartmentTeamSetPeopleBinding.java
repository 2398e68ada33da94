/*
 * Binds the fragment_department_team_set_people layout to typed fields. inflate loads the layout
 * and gives its root to bind. bind looks up eleven descendant views by id in order and throws a
 * NullPointerException naming the first id with no view. Otherwise it constructs a holder of final
 * references, with getRoot returning the root. The field set matches the manager-people layout's
 * plus llConfirm and tvConfirm. The root must be a LinearLayout because bind casts it.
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

public final class FragmentDepartmentTeamSetPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView emptyIv;

  /**
   * One of the two views added beyond the manager-people binding; looked up third, between
   * empty_iv and ll_no_admin.
   */
  @NonNull
  public final LinearLayout llConfirm;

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

  /**
   * The other added view; its id comes from another module's R class, unlike most ids here.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSet;

  /**
   * Private: instances exist only once bind has found all eleven views.
   */
  private FragmentDepartmentTeamSetPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyIv,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llNoAdmin,
      @NonNull RecyclerView recyclerDepartmentAdmin, @NonNull SpringView springview,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddPeople, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyIv = emptyIv;
    this.llConfirm = llConfirm;
    this.llNoAdmin = llNoAdmin;
    this.recyclerDepartmentAdmin = recyclerDepartmentAdmin;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvAddPeople = tvAddPeople;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentTeamSetPeopleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentTeamSetPeopleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only contributes layout params.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_department_team_set_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentTeamSetPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id still set to the id just tried, so later lookups never run
    // and the throw reports that id.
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

      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(R.id.ll_confirm);
      if (llConfirm == null) {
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

      // Toolbar id from another module's R class; it matches only a view with that same resource
      // value.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.milatro.jsbridge.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_people;
      TextView tvAddPeople = rootView.findViewById(R.id.tv_add_people);
      if (tvAddPeople == null) {
        break missingId;
      }

      // If this view is missing, id holds the other module's tv_confirm value. getResourceName
      // then reports the name under that module's package.
      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(com.dratezo.im.R.id.tv_confirm);
      if (tvConfirm == null) {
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentDepartmentTeamSetPeopleBinding((LinearLayout) rootView, appBarLayout,
          emptyIv, llConfirm, llNoAdmin, recyclerDepartmentAdmin, springview, toolbar, tvAddPeople,
          tvConfirm, tvName, tvSet);
    }
    // Reached only via a break; builds the exception message from the failing id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
