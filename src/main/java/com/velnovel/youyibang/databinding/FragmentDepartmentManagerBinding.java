/*
 * Binds the fragment_department_manager layout to typed fields. Its root is a RelativeLayout
 * holding a list inside a spring view, a scroll view and a back image. inflate builds the tree and
 * hands the root to bind. bind resolves seven required views by id and throws at the first absent
 * one, so the private constructor receives only a complete set. The root is cast to RelativeLayout
 * only after every lookup has passed.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentDepartmentManagerBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerDepartmentManager;

  /**
   * Found by the rl_view id lookup, not by casting the root, so it is a separate field from the
   * root unless the root itself carries that id.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ScrollView slUnpass;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDepartmentManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerDepartmentManager, @NonNull RelativeLayout rlView,
      @NonNull ScrollView slUnpass, @NonNull SpringView springview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.recyclerDepartmentManager = recyclerDepartmentManager;
    this.rlView = rlView;
    this.slUnpass = slUnpass;
    this.springview = springview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller is left to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only informs the root's layout params, and
    // adding is done below.
    View root = inflater.inflate(R.layout.fragment_department_manager, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding follows the add, so a missing-view exception leaves the root attached to the parent.
    return bind(root);
  }

  /**
   * Checks run in this order: app bar, back image, list, rl_view, scroll view, spring view,
   * toolbar. The earliest missing one is the one reported.
   */
  @NonNull
  public static FragmentDepartmentManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_department_manager;
      RecyclerView recyclerDepartmentManager = rootView.findViewById(id);
      if (recyclerDepartmentManager == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sl_unpass;
      ScrollView slUnpass = rootView.findViewById(id);
      if (slUnpass == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // This id is taken from com.milatro.jsbridge's R class instead of this package's R.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only here.
      return new FragmentDepartmentManagerBinding((RelativeLayout) rootView, appBarLayout, ivBack,
          recyclerDepartmentManager, rlView, slUnpass, springview, toolbar);
    }
    // Resolves the failing id to a name such as "<package>:id/sl_unpass" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with iv_back missing, the app bar check passes and this throws naming iv_back; the
    // list and later views are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
