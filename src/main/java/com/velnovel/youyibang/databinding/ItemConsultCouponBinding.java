/*
 * Wraps the item_consult_coupon layout so callers get one image view and five text views as typed
 * final fields instead of calling findViewById themselves. Both inflate overloads end in bind,
 * which looks up each child by ID and builds the object only when all six are present. If any
 * child is absent, bind throws with that child's resource name. The constructor is private, so
 * bind is the only way to get an instance, and the fields keep the views found at that moment.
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

public final class ItemConsultCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiveOrUse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemConsultCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvReceiveOrUse,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvReceiveOrUse = tvReceiveOrUse;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater here, so the returned view is the layout's own
    // root and bind searches the right tree. Passing parent still lets the inflater give the root
    // layout params for that parent. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_consult_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order and the first null breaks out with id still naming that view. For
    // example, if iv_status is found and tv_desc is not, id equals R.id.tv_desc and the message
    // names tv_desc; later views are not checked.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_or_use;
      TextView tvReceiveOrUse = rootView.findViewById(R.id.tv_receive_or_use);
      if (tvReceiveOrUse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemConsultCouponBinding((LinearLayout) rootView, ivStatus, tvDesc, tvPrice,
          tvReceiveOrUse, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
