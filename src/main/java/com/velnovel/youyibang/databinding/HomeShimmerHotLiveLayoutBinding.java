/*
 * Binds home_shimmer_hot_live_layout, whose LinearLayout root holds a single required child that
 * is looked up by ID as a plain View. inflate builds the tree and calls bind. bind either returns
 * a binding holding both references or throws a NullPointerException naming the missing ID.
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

public final class HomeShimmerHotLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View viewShimmerHotGoodsTop;

  private HomeShimmerHotLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View viewShimmerHotGoodsTop) {
    this.rootView = rootView;
    this.viewShimmerHotGoodsTop = viewShimmerHotGoodsTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShimmerHotLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShimmerHotLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the view when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_shimmer_hot_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShimmerHotLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports view_shimmer_hot_goods_top, because id
    // holds nothing else.
    missingId: {
      id = R.id.view_shimmer_hot_goods_top;
      View viewShimmerHotGoodsTop = rootView.findViewById(id);
      if (viewShimmerHotGoodsTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new HomeShimmerHotLiveLayoutBinding((LinearLayout) rootView, viewShimmerHotGoodsTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
