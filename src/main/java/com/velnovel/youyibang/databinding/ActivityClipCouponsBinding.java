/*
 * Gives typed access to the cancel image, the coupon ExtraListView and the use_coupon text of the
 * activity_clip_coupons layout, whose root must be a LinearLayout. The inflate overloads build the
 * tree and pass it to bind. bind looks up the three children in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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
import com.velnovel.youyibang.views.ExtraListView;

public final class ActivityClipCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ExtraListView couponList;

  @NonNull
  public final TextView useCoupon;

  private ActivityClipCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ExtraListView couponList, @NonNull TextView useCoupon) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.couponList = couponList;
    this.useCoupon = useCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below with addView, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_clip_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipCouponsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coupon_list;
      // Assigning to ExtraListView makes findViewById cast the match, so a coupon_list of another
      // view type fails with ClassCastException instead of breaking out.
      ExtraListView couponList = rootView.findViewById(id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.use_coupon;
      TextView useCoupon = rootView.findViewById(id);
      if (useCoupon == null) {
        break missingId;
      }

      return new ActivityClipCouponsBinding((LinearLayout) rootView, cancel, couponList,
          useCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
