/*
 * Holds typed references to the views of the common_item_view layout: the RelativeLayout root plus
 * ten children, namely a LinearLayout, three image views, four text views and two plain views.
 * Instances come from inflate, which creates the layout and passes its root on, or from bind on an
 * already built tree. bind checks each of the ten ids in turn and returns only when all resolve.
 * The first absent id stops the search and is reported by name in a NullPointerException, so no
 * instance exists with a null field.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class CommonItemViewBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot; unlike the child fields, it is not found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View commonItemDivider;

  @NonNull
  public final ImageView ivImgItemMember;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView majorText;

  @NonNull
  public final TextView minorText;

  @NonNull
  public final ImageView rightArray;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final View viewDot;

  private CommonItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View commonItemDivider, @NonNull ImageView ivImgItemMember,
      @NonNull ImageView ivStart, @NonNull LinearLayout llCenter, @NonNull TextView majorText,
      @NonNull TextView minorText, @NonNull ImageView rightArray, @NonNull TextView tvNotice,
      @NonNull TextView tvStar, @NonNull View viewDot) {
    this.rootView = rootView;
    this.commonItemDivider = commonItemDivider;
    this.ivImgItemMember = ivImgItemMember;
    this.ivStart = ivStart;
    this.llCenter = llCenter;
    this.majorText = majorText;
    this.minorText = minorText;
    this.rightArray = rightArray;
    this.tvNotice = tvNotice;
    this.tvStar = tvStar;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given keeps the returned view the layout's own root,
    // which bind casts. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing children surface here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static CommonItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break skips the return and lands on the failure path with id still set, so the lookup
    // order decides which view is named when several are missing.
    missingId: {
      id = R.id.common_item_divider;
      View commonItemDivider = rootView.findViewById(id);
      if (commonItemDivider == null) {
        break missingId;
      }

      id = R.id.iv_img_item_member;
      ImageView ivImgItemMember = rootView.findViewById(id);
      if (ivImgItemMember == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.major_text;
      TextView majorText = rootView.findViewById(id);
      if (majorText == null) {
        break missingId;
      }

      id = R.id.minor_text;
      TextView minorText = rootView.findViewById(id);
      if (minorText == null) {
        break missingId;
      }

      id = R.id.right_array;
      ImageView rightArray = rootView.findViewById(id);
      if (rightArray == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups. A root that is not a RelativeLayout but
      // has every child present throws ClassCastException.
      return new CommonItemViewBinding((RelativeLayout) rootView, commonItemDivider,
          ivImgItemMember, ivStart, llCenter, majorText, minorText, rightArray, tvNotice, tvStar,
          viewDot);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
