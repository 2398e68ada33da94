/*
 * Holds typed references to the views of one order row in list_order_item: text fields for the
 * order, a nested ExtraListView, two layout containers and four text views named as buttons.
 * inflate builds the tree, and bind resolves each view once in the same order as the fields,
 * returning a complete binding or throwing for the first absent id. parentLayout is not found by
 * id; it is the root itself, so it and getRoot return one object.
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
import com.velnovel.youyibang.views.ExtraListView;

public final class ListOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsAmount;

  @NonNull
  public final LinearLayout layOrder;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderId;

  /**
   * Typed as the app's ExtraListView. bind's lookup throws ClassCastException if the view under
   * order_mLv_item is of another type.
   */
  @NonNull
  public final ExtraListView orderMLvItem;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView tvBtn01;

  @NonNull
  public final TextView tvBtn02;

  @NonNull
  public final TextView tvBtn03;

  @NonNull
  public final TextView tvBtn04;

  private ListOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsAmount,
      @NonNull LinearLayout layOrder, @NonNull TextView orderCount, @NonNull TextView orderId,
      @NonNull ExtraListView orderMLvItem, @NonNull TextView orderStatus,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout stateLayout,
      @NonNull TextView tvBtn01, @NonNull TextView tvBtn02, @NonNull TextView tvBtn03,
      @NonNull TextView tvBtn04) {
    this.rootView = rootView;
    this.goodsAmount = goodsAmount;
    this.layOrder = layOrder;
    this.orderCount = orderCount;
    this.orderId = orderId;
    this.orderMLvItem = orderMLvItem;
    this.orderStatus = orderStatus;
    this.parentLayout = parentLayout;
    this.stateLayout = stateLayout;
    this.tvBtn01 = tvBtn01;
    this.tvBtn02 = tvBtn02;
    this.tvBtn03 = tvBtn03;
    this.tvBtn04 = tvBtn04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still supplies layout parameters.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Twelve views are checked, eleven of them by id, and each of the eleven lookups sets id
    // first. For example, if tv_btn_03 is absent, goods_amount through tv_btn_02 resolve, the
    // break leaves id at R.id.tv_btn_03, and tv_btn_04 is never looked up.
    missingId: {
      id = R.id.goods_amount;
      TextView goodsAmount = rootView.findViewById(id);
      if (goodsAmount == null) {
        break missingId;
      }

      id = R.id.lay_order;
      LinearLayout layOrder = rootView.findViewById(id);
      if (layOrder == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = rootView.findViewById(id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_mLv_item;
      ExtraListView orderMLvItem = rootView.findViewById(id);
      if (orderMLvItem == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      // Taken from the root with no null check, since rootView is non-null. This step does not
      // touch id, so id still holds order_status until state_layout is set.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.state_layout;
      LinearLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_01;
      TextView tvBtn01 = rootView.findViewById(id);
      if (tvBtn01 == null) {
        break missingId;
      }

      id = R.id.tv_btn_02;
      TextView tvBtn02 = rootView.findViewById(id);
      if (tvBtn02 == null) {
        break missingId;
      }

      id = R.id.tv_btn_03;
      TextView tvBtn03 = rootView.findViewById(id);
      if (tvBtn03 == null) {
        break missingId;
      }

      id = R.id.tv_btn_04;
      TextView tvBtn04 = rootView.findViewById(id);
      if (tvBtn04 == null) {
        break missingId;
      }

      return new ListOrderItemBinding((LinearLayout) rootView, goodsAmount, layOrder, orderCount,
          orderId, orderMLvItem, orderStatus, parentLayout, stateLayout, tvBtn01, tvBtn02, tvBtn03,
          tvBtn04);
    }
    // The message carries the resource name, not the raw integer, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
