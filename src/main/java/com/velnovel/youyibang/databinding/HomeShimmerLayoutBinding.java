/*
 * Wraps the LinearLayout root of home_shimmer_layout for inflating or binding. No child views are
 * looked up, so bind only checks the root for null and casts it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * 功能：工作台shimmer效果布局
 */
public final class HomeShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeShimmerLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields matching layout params without attaching. addView below
    // attaches only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShimmerLayoutBinding bind(@NonNull View rootView) {
    // The check gives an explicit NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any view that is not a LinearLayout.
    return new HomeShimmerLayoutBinding((LinearLayout) rootView);
  }
}
