/*
 * Binds holder_small_core_layout, whose LinearLayout root holds a ConstraintLayout, a HorScrollbar
 * and a RecyclerView. inflate builds the tree and calls bind, which finds those three views by ID
 * in order and stores them in public final fields. If one is absent, bind throws a
 * NullPointerException with that view's resource name instead of building the object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.view.HorScrollbar;

public final class HolderSmallCoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeSmallCoreView;

  @NonNull
  public final HorScrollbar horScrollBarSmallCore;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; that is left to the code
   * holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewHomeSmallCore;

  private HolderSmallCoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHomeSmallCoreView,
      @NonNull HorScrollbar horScrollBarSmallCore,
      @NonNull RecyclerView recyclerViewHomeSmallCore) {
    this.rootView = rootView;
    this.clHomeSmallCoreView = clHomeSmallCoreView;
    this.horScrollBarSmallCore = horScrollBarSmallCore;
    this.recyclerViewHomeSmallCore = recyclerViewHomeSmallCore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSmallCoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSmallCoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. addView attaches the view when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_small_core_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSmallCoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, scrollbar, list. A break at the first null leaves id pointing at that
    // view, and the later lookups are skipped.
    missingId: {
      id = R.id.cl_home_small_core_view;
      ConstraintLayout clHomeSmallCoreView = rootView.findViewById(id);
      if (clHomeSmallCoreView == null) {
        break missingId;
      }

      id = R.id.hor_scroll_bar_small_core;
      HorScrollbar horScrollBarSmallCore = rootView.findViewById(id);
      if (horScrollBarSmallCore == null) {
        break missingId;
      }

      id = R.id.recycler_view_home_small_core;
      RecyclerView recyclerViewHomeSmallCore = rootView.findViewById(id);
      if (recyclerViewHomeSmallCore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HolderSmallCoreLayoutBinding((LinearLayout) rootView, clHomeSmallCoreView,
          horScrollBarSmallCore, recyclerViewHomeSmallCore);
    }
    // getResourceName gives the full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
