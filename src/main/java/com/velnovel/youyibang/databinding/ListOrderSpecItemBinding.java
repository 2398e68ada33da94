/*
 * Holds the LinearLayout root of list_order_spec_item with three text views, one nested
 * LinearLayout and one image view. The inflate methods create the tree and pass its root to bind,
 * which looks up the five child views by id and fails on the first one it cannot find.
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

public final class ListOrderSpecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final ImageView shopingCartImg;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after each argument has passed its null check, so every field of a built
   * binding is set.
   */
  private ListOrderSpecItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull LinearLayout llClick, @NonNull ImageView shopingCartImg,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.llClick = llClick;
    this.shopingCartImg = shopingCartImg;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_order_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderSpecItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is goods_name, goods_num, ll_click, shoping_cart_img, tv_price. If both
    // goods_num and tv_price were absent, the break after goods_num fires first, so only goods_num
    // is reported.
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.shoping_cart_img;
      ImageView shopingCartImg = rootView.findViewById(id);
      if (shopingCartImg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all lookups have passed.
      return new ListOrderSpecItemBinding((LinearLayout) rootView, goodsName, goodsNum, llClick,
          shopingCartImg, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
