/*
 * Wraps an inflated home_shimmer_small_core_layout whose root is a LinearLayoutCompat and which
 * exposes no child views. The inflate overloads build the tree and pass it to bind, which checks
 * only for null and then casts.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class HomeShimmerSmallCoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HomeShimmerSmallCoreLayoutBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShimmerSmallCoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShimmerSmallCoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params and the returned view
    // is the layout's own root; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.home_shimmer_small_core_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShimmerSmallCoreLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new HomeShimmerSmallCoreLayoutBinding((LinearLayoutCompat) rootView);
  }
}
