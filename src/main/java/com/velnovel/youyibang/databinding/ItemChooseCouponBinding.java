/*
 * Gives typed access to the item_choose_coupon layout: a LinearLayout root and eight children, one
 * image, one nested LinearLayout and six TextViews. inflate creates the tree and passes it to
 * bind. bind finds each child by id in a set order, throws on the first one missing, and otherwise
 * builds the instance through the private constructor. bind also works on a tree inflated
 * elsewhere from this layout.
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

public final class ItemChooseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from a non-null lookup result in bind, like every public field here, so callers need
   * no null checks.
   */
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llNoMd;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemChooseCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout llNoMd, @NonNull TextView tvDes, @NonNull TextView tvMd,
      @NonNull TextView tvPrice, @NonNull TextView tvRmb, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llNoMd = llNoMd;
    this.tvDes = tvDes;
    this.tvMd = tvMd;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, when given,
    // only decides the layout params type.
    View root = inflater.inflate(R.layout.item_choose_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow the fixed order iv_choose through tv_title, and only the first absent id is
    // reported.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ll_no_md;
      LinearLayout llNoMd = rootView.findViewById(id);
      if (llNoMd == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_md;
      TextView tvMd = rootView.findViewById(id);
      if (tvMd == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is deferred until all eight lookups succeed, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
      return new ItemChooseCouponBinding((LinearLayout) rootView, ivChoose, llNoMd, tvDes, tvMd,
          tvPrice, tvRmb, tvTime, tvTitle);
    }
    // Converts the failing id to its full resource name, for example package:id/tv_rmb, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
