/*
 * Binds the recommend list item layout: a LinearLayout root holding one ImageView and four
 * TextViews. It exposes them as final fields set once in the private constructor. Both inflate
 * methods end in bind, which checks the views one by one in a fixed order and builds the instance
 * only when all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemMallRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvTag;

  private ItemMallRecommendListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNormalPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvNormalPrice = tvNormalPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done below only on request. That
    // way root is always the item view and not the parent. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_mall_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRecommendListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if iv_goods is found but tv_goods_name is not, id equals R.id.tv_goods_name at
    // the break, and tv_normal_price and tv_tag are never searched.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_normal_price;
      TextView tvNormalPrice = rootView.findViewById(id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ItemMallRecommendListBinding((LinearLayout) rootView, ivGoods, tvDiscountPrice,
          tvGoodsName, tvNormalPrice, tvTag);
    }
    // Only runs after a break. The numeric id is resolved to its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
