/*
 * Binds the use-strategy layout, a LinearLayout root holding a RecyclerView, an empty-hint
 * RelativeLayout and a SpringView, to one object with typed fields. The inflate overloads create
 * the tree and pass it to bind, which resolves the three children in a fixed order and stops at
 * the first that is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentHomeUseStrategyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; only ever the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  @NonNull
  public final SpringView springView;

  private FragmentHomeUseStrategyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEmptyHint,
      @NonNull SpringView springView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlEmptyHint = rlEmptyHint;
    this.springView = springView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUseStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUseStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the explicit addView below, never by the inflater.
    View root = inflater.inflate(R.layout.fragment_home_use_strategy_layout, parent, false);
    // A true flag with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUseStrategyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when several are missing:
      // recyclerView, then rl_empty_hint, then springView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_hint;
      RelativeLayout rlEmptyHint = rootView.findViewById(id);
      if (rlEmptyHint == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new FragmentHomeUseStrategyLayoutBinding((LinearLayout) rootView, recyclerView,
          rlEmptyHint, springView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
