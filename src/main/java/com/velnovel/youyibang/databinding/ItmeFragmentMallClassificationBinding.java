/*
 * Binds the itme_fragment_mall_classification layout: a RelativeLayout root with eleven child
 * views, namely a FrameLayout, three ImageViews, six TextViews and a plain divider View. inflate
 * creates the tree and passes its root to bind. bind resolves each child by ID in field order and
 * builds the binding only after all eleven are found. The instance keeps final references into
 * that one tree, so a newly inflated root needs its own bind call.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItmeFragmentMallClassificationBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the inflated root to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageCover;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final View viewDivider;

  private ItmeFragmentMallClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImage, @NonNull ImageView ivAddCart, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageCover, @NonNull TextView tvDes, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLeftPrice, @NonNull TextView tvName,
      @NonNull TextView tvRightPrice, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivAddCart = ivAddCart;
    this.ivImage = ivImage;
    this.ivImageCover = ivImageCover;
    this.tvDes = tvDes;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLeftPrice = tvLeftPrice;
    this.tvName = tvName;
    this.tvRightPrice = tvRightPrice;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeFragmentMallClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeFragmentMallClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the result is the layout root even when a parent is given. The
    // parent only contributes layout params, and the addView call below attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.itme_fragment_mall_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeFragmentMallClassificationBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share one failure path: each sets id, and the first null breaks out with that
    // ID. For example, a layout without tv_label2 stops after six successful lookups and reports
    // tv_label2, leaving tv_left_price through view_divider unchecked.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = (FrameLayout) rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = (ImageView) rootView.findViewById(id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_cover;
      ImageView ivImageCover = (ImageView) rootView.findViewById(id);
      if (ivImageCover == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = (TextView) rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = (TextView) rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      TextView tvLeftPrice = (TextView) rootView.findViewById(id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_price;
      TextView tvRightPrice = (TextView) rootView.findViewById(id);
      if (tvRightPrice == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast is needed here because the divider field is a plain View, so any widget class
      // carrying view_divider is accepted.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItmeFragmentMallClassificationBinding((RelativeLayout) rootView, flImage,
          ivAddCart, ivImage, ivImageCover, tvDes, tvLabel1, tvLabel2, tvLeftPrice, tvName,
          tvRightPrice, viewDivider);
    }
    // Only the first missing ID is reported, so a layout lacking several views surfaces them one
    // at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
