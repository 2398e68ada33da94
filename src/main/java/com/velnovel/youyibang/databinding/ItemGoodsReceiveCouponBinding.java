/*
 * Wraps the item_goods_receive_coupon layout, exposing a RecyclerView and a TextView under a
 * LinearLayout root. Callers inflate through either overload or hand an existing view to bind;
 * each path returns one holder whose final fields never change after construction.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemGoodsReceiveCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TextView tvCouponList;

  private ItemGoodsReceiveCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCouponList, @NonNull TextView tvCouponList) {
    this.rootView = rootView;
    this.rvCouponList = rvCouponList;
    this.tvCouponList = tvCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_receive_coupon, parent, false);
    // Attaching by hand after an unattached inflate keeps the returned binding rooted at the item;
    // a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsReceiveCouponBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order matters for errors: if both children are missing, only rv_coupon_list is
      // reported.
      RecyclerView rvCouponList = rootView.findViewById(R.id.rv_coupon_list);
      if (rvCouponList == null) {
        id = R.id.rv_coupon_list;
        break missingId;
      }
      TextView tvCouponList = rootView.findViewById(R.id.tv_coupon_list);
      if (tvCouponList == null) {
        id = R.id.tv_coupon_list;
        break missingId;
      }
      // A layout whose root is not a LinearLayout fails this cast with ClassCastException.
      return new ItemGoodsReceiveCouponBinding((LinearLayout) rootView, rvCouponList, tvCouponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
