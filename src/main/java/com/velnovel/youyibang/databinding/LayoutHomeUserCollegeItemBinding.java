/*
 * Binds the layout_home_user_college_item layout: a LinearLayout root holding two image views,
 * three text views and a separator view. inflate creates the tree and hands its root to bind. bind
 * looks up the six ids in field order and throws a NullPointerException naming the first one that
 * is absent.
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

public final class LayoutHomeUserCollegeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final View vSep;

  private LayoutHomeUserCollegeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull ImageView ivReview, @NonNull TextView tvReviewNum,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoLength, @NonNull View vSep) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.ivReview = ivReview;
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
  public static LayoutHomeUserCollegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not turned into layout params,
    // so the caller should supply params when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserCollegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_user_college_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserCollegeItemBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_review_num;
      TextView tvReviewNum = rootView.findViewById(id);
      if (tvReviewNum == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from a library's R class; the lookup matches
      // only if the view in this layout carries that same id value.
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

      return new LayoutHomeUserCollegeItemBinding((LinearLayout) rootView, ivPlayIcon, ivReview,
          tvReviewNum, tvTitle, tvVideoLength, vSep);
    }
    // Example: if iv_play_icon and iv_review are found but tv_review_num is not, id still holds
    // R.id.tv_review_num when the block is left, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
