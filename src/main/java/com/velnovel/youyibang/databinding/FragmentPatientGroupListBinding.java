/*
 * Wraps the inflated fragment_patient_group_list layout, giving typed access to its app bar, group
 * list, pull container, search button and status bar spacer view. Both inflate overloads inflate
 * that layout and hand the root to bind, and bind can also be called directly on an existing root.
 * bind looks the five children up in a fixed order and throws on the first absent one, so a
 * returned instance never has a null field.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentPatientGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerPatientGroup;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vStatusbarview;

  private FragmentPatientGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerPatientGroup,
      @NonNull SpringView springView, @NonNull TextView tvSearchBtn,
      @NonNull View vStatusbarview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerPatientGroup = recyclerPatientGroup;
    this.springView = springView;
    this.tvSearchBtn = tvSearchBtn;
    this.vStatusbarview = vStatusbarview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_group_list, parent, false);
    // The root is added to parent only after inflation; the inflate call itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientGroupListBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still names the lookup that failed, which the code after the block reports.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_patient_group;
      RecyclerView recyclerPatientGroup = rootView.findViewById(id);
      if (recyclerPatientGroup == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = rootView.findViewById(id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.v_statusbarview;
      View vStatusbarview = rootView.findViewById(id);
      if (vStatusbarview == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type fails here with ClassCastException.
      return new FragmentPatientGroupListBinding((LinearLayout) rootView, appBarLayout,
          recyclerPatientGroup, springView, tvSearchBtn, vStatusbarview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins a fixed prefix with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
