/*
 * Binds a LinearLayout-rooted screen with an AppBarLayout and Toolbar, a SpringView, a
 * ShimmerRecyclerView, two RelativeLayout empty-state hints, and image and text views, all
 * required. The inflate overloads create the view tree and call bind. bind checks ten IDs in a
 * fixed order and builds the binding only when every one resolves. On the first failure it throws
 * a NullPointerException carrying the missing resource name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentAddPatientNewsBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivItem0;

  /**
   * The typed field lets callers use ShimmerRecyclerView methods without casting.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerPatientManager;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  @NonNull
  public final RelativeLayout rlEmptyHintNetwork;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  private FragmentAddPatientNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivDefault, @NonNull ImageView ivItem0,
      @NonNull ShimmerRecyclerView recyclerPatientManager, @NonNull RelativeLayout rlEmptyHint,
      @NonNull RelativeLayout rlEmptyHintNetwork, @NonNull SpringView springview,
      @NonNull Toolbar toolbar, @NonNull TextView tvItem0, @NonNull TextView tvItem1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivDefault = ivDefault;
    this.ivItem0 = ivItem0;
    this.recyclerPatientManager = recyclerPatientManager;
    this.rlEmptyHint = rlEmptyHint;
    this.rlEmptyHintNetwork = rlEmptyHintNetwork;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPatientNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived for the root, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPatientNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here affects only the root's layout params, and the separate addView below does the
    // attaching. That means a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_add_patient_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPatientNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently attempted ID, so after a break it identifies the failed
    // view. The order of checks decides which ID is reported when more than one is missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      // Assigning the result to ShimmerRecyclerView means a view with this ID of a different class
      // fails with ClassCastException, not with the missing-view message.
      id = R.id.recycler_patient_manager;
      ShimmerRecyclerView recyclerPatientManager = rootView.findViewById(id);
      if (recyclerPatientManager == null) {
        break missingId;
      }

      id = R.id.rl_empty_hint;
      RelativeLayout rlEmptyHint = rootView.findViewById(id);
      if (rlEmptyHint == null) {
        break missingId;
      }

      id = R.id.rl_empty_hint_network;
      RelativeLayout rlEmptyHintNetwork = rootView.findViewById(id);
      if (rlEmptyHintNetwork == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root class throws ClassCastException
      // here.
      return new FragmentAddPatientNewsBinding((LinearLayout) rootView, appBarLayout, ivDefault,
          ivItem0, recyclerPatientManager, rlEmptyHint, rlEmptyHintNetwork, springview, toolbar,
          tvItem0, tvItem1);
    }
    // For example, if both toolbar and tv_item1 are missing, only toolbar is reported, because its
    // check comes first and stops the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
