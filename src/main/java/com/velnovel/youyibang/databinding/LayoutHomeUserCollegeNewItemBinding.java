/*
 * Binds the layout_home_user_college_new_item layout, which holds the same review views as the
 * college item layout plus a row of three images and an item0 area. bind looks up each child id in
 * turn and breaks out on the first null so the exception can name that id. Only after all lookups
 * succeed does it build the binding. llItem0 is not looked up: it is the root view itself, so
 * llItem0 and getRoot() return the same object.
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

public final class LayoutHomeUserCollegeNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final LinearLayout llImage;

  /**
   * llImage1, llImage2 and llImage3 are ImageViews, while llImage is a LinearLayout; each is found
   * by its own id.
   */
  @NonNull
  public final ImageView llImage1;

  @NonNull
  public final ImageView llImage2;

  @NonNull
  public final ImageView llImage3;

  /**
   * The same object as rootView; bind assigns it from the root without a lookup or null check.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final RelativeLayout rlItem0;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final View vSep;

  private LayoutHomeUserCollegeNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull ImageView ivReview, @NonNull LinearLayout llImage,
      @NonNull ImageView llImage1, @NonNull ImageView llImage2, @NonNull ImageView llImage3,
      @NonNull LinearLayout llItem0, @NonNull RelativeLayout rlItem0, @NonNull TextView tvItem0,
      @NonNull TextView tvReviewNum, @NonNull TextView tvTitle, @NonNull TextView tvVideoLength,
      @NonNull View vSep) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.ivReview = ivReview;
    this.llImage = llImage;
    this.llImage1 = llImage1;
    this.llImage2 = llImage2;
    this.llImage3 = llImage3;
    this.llItem0 = llItem0;
    this.rlItem0 = rlItem0;
    this.tvItem0 = tvItem0;
    this.tvReviewNum = tvReviewNum;
    this.tvTitle = tvTitle;
    this.tvVideoLength = tvVideoLength;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUserCollegeNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserCollegeNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent but returns the
    // layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_home_user_college_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserCollegeNewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_image1;
      ImageView llImage1 = rootView.findViewById(id);
      if (llImage1 == null) {
        break missingId;
      }

      id = R.id.ll_image2;
      ImageView llImage2 = rootView.findViewById(id);
      if (llImage2 == null) {
        break missingId;
      }

      id = R.id.ll_image3;
      ImageView llImage3 = rootView.findViewById(id);
      if (llImage3 == null) {
        break missingId;
      }

      // This step can never break the block. If the root is not a LinearLayout, the cast throws
      // ClassCastException here, before any of the later lookups run.
      LinearLayout llItem0 = (LinearLayout) rootView;

      id = R.id.rl_item0;
      RelativeLayout rlItem0 = rootView.findViewById(id);
      if (rlItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView tvReviewNum = rootView.findViewById(id);
      if (tvReviewNum == null) {
        break missingId;
      }

      // tv_title comes from a library's R class, as in the college item binding, so the view in
      // this layout must use that id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_length;
      TextView tvVideoLength = rootView.findViewById(id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llItem0, so both fields refer to one view.
      return new LayoutHomeUserCollegeNewItemBinding((LinearLayout) rootView, ivPlayIcon, ivReview,
          llImage, llImage1, llImage2, llImage3, llItem0, rlItem0, tvItem0, tvReviewNum, tvTitle,
          tvVideoLength, vSep);
    }
    // Example: if the six image and layout lookups succeed but rl_item0 is absent, id is
    // R.id.rl_item0 at the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
