/*
 * Wraps the inflated fragment_patient_manager_list layout, whose RelativeLayout root holds an app
 * bar and toolbar, a patient list inside a pull container, an empty-list hint, a new-patient hint
 * strip with close icon, count and review text, and a first-item row. inflate and bind share one
 * path: the inflated root is passed to bind, which resolves eleven children in a fixed order. An
 * instance exists only when all eleven are found, so callers may use any field without null
 * checks.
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

public final class FragmentPatientManagerListBinding implements ViewBinding {
  /**
   * RelativeLayout root, returned by getRoot with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivHintClose;

  @NonNull
  public final LinearLayout llNewpatientHint;

  /**
   * Declared with the library's ShimmerRecyclerView subclass, so bind requires the view with this
   * id to be of that class.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerPatientManager;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  /**
   * rlItem0 and tvItem0 are separate lookups, and both must exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlItem0;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClickReview;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvNewpatientNum;

  /**
   * Argument order matches the call in bind; swapping two views of the same type, such as the two
   * RelativeLayouts or the three TextViews, would compile but bind the wrong widgets.
   */
  private FragmentPatientManagerListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivHintClose,
      @NonNull LinearLayout llNewpatientHint, @NonNull ShimmerRecyclerView recyclerPatientManager,
      @NonNull RelativeLayout rlEmptyHint, @NonNull RelativeLayout rlItem0,
      @NonNull SpringView springview, @NonNull Toolbar toolbar, @NonNull TextView tvClickReview,
      @NonNull TextView tvItem0, @NonNull TextView tvNewpatientNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivHintClose = ivHintClose;
    this.llNewpatientHint = llNewpatientHint;
    this.recyclerPatientManager = recyclerPatientManager;
    this.rlEmptyHint = rlEmptyHint;
    this.rlItem0 = rlItem0;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvClickReview = tvClickReview;
    this.tvItem0 = tvItem0;
    this.tvNewpatientNum = tvNewpatientNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_manager_list, parent, false);
    // Attachment happens after inflation and before binding, so bind sees the same root either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientManagerListBinding bind(@NonNull View rootView) {
    int id;
    // With eleven sequential checks, the first missing id in this order ends the block and is the
    // only one reported, even if later ones are also missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_hint_close;
      ImageView ivHintClose = rootView.findViewById(id);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.ll_newpatient_hint;
      LinearLayout llNewpatientHint = rootView.findViewById(id);
      if (llNewpatientHint == null) {
        break missingId;
      }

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

      id = R.id.rl_item0;
      RelativeLayout rlItem0 = rootView.findViewById(id);
      if (rlItem0 == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // Toolbar id is taken from the com.milatro.jsbridge R class, so the layout must declare
      // it with that library's id.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_click_review;
      TextView tvClickReview = rootView.findViewById(id);
      if (tvClickReview == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_newpatient_num;
      TextView tvNewpatientNum = rootView.findViewById(id);
      if (tvNewpatientNum == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentPatientManagerListBinding((RelativeLayout) rootView, appBarLayout,
          ivHintClose, llNewpatientHint, recyclerPatientManager, rlEmptyHint, rlItem0, springview,
          toolbar, tvClickReview, tvItem0, tvNewpatientNum);
    }
    // Builds the message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
