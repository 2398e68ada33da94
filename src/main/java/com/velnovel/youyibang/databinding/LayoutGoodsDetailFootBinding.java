/*
 * Binds the goods detail footer layout: a LinearLayout root with two TextViews. Both inflate
 * overloads inflate layout_goods_detail_foot and pass the root to bind. bind looks up
 * tv_pull_see_picture_detail and then tv_see_all_evaluate, and builds the binding only if both are
 * found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutGoodsDetailFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPullSeePictureDetail;

  @NonNull
  public final TextView tvSeeAllEvaluate;

  private LayoutGoodsDetailFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPullSeePictureDetail, @NonNull TextView tvSeeAllEvaluate) {
    this.rootView = rootView;
    this.tvPullSeePictureDetail = tvPullSeePictureDetail;
    this.tvSeeAllEvaluate = tvSeeAllEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_goods_detail_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailFootBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id reported in the exception.
    int id;
    // The lookup order decides the error message: when both views are missing,
    // tv_pull_see_picture_detail is the one reported.
    missingId: {
      id = R.id.tv_pull_see_picture_detail;
      TextView tvPullSeePictureDetail = rootView.findViewById(id);
      if (tvPullSeePictureDetail == null) {
        break missingId;
      }

      id = R.id.tv_see_all_evaluate;
      TextView tvSeeAllEvaluate = rootView.findViewById(id);
      if (tvSeeAllEvaluate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutGoodsDetailFootBinding((LinearLayout) rootView, tvPullSeePictureDetail,
          tvSeeAllEvaluate);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
