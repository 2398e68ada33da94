/*
 * Binds the item_order_pay_success_recommend_goods resource: a LinearLayout root holding a goods
 * image and five text views. inflate creates the tree and hands the root to bind, which finds the
 * six children by id in field order and also exposes the root as llToGoodsDetail. Construction
 * either yields a holder with all seven view fields non-null or throws naming the first missing
 * id, so callers need no null checks on the fields.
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

public final class ItemOrderPaySuccessRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llToGoodsDetail;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvTag;

  private ItemOrderPaySuccessRecommendGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llToGoodsDetail,
      @NonNull TextView tvBuyCount, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNormalPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llToGoodsDetail = llToGoodsDetail;
    this.tvBuyCount = tvBuyCount;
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
  public static ItemOrderPaySuccessRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPaySuccessRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so layout attributes resolve, but not attached, so the new root
    // is what bind receives; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_pay_success_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPaySuccessRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. Example: if tv_goods_name is absent, the block exits
    // after iv_goods, tv_buy_count and tv_discount_price succeed, tv_normal_price and tv_tag are
    // never searched, and the message names tv_goods_name.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException once iv_goods has been found.
      LinearLayout llToGoodsDetail = (LinearLayout) rootView;

      id = R.id.tv_buy_count;
      TextView tvBuyCount = rootView.findViewById(id);
      if (tvBuyCount == null) {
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

      return new ItemOrderPaySuccessRecommendGoodsBinding((LinearLayout) rootView, ivGoods,
          llToGoodsDetail, tvBuyCount, tvDiscountPrice, tvGoodsName, tvNormalPrice, tvTag);
    }
    // The name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
