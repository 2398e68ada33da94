/*
 * Maps the item_home_content_layout layout to one image field and four text fields. Both inflate
 * methods produce the view tree and return bind(root). bind searches the root for five IDs in a
 * fixed order and stops at the first one findViewById cannot resolve. On success the private
 * constructor stores the views, with the root cast to ConstraintLayout. On failure the resource
 * name of the missing ID goes into a NullPointerException, so callers never receive a binding with
 * absent views.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velnovel.youyibang.R;

public final class ItemHomeContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHomeContentItemImg;

  @NonNull
  public final TextView tvHomeContentItemDesc;

  @NonNull
  public final TextView tvHomeContentItemNum;

  @NonNull
  public final TextView tvHomeContentItemSoucre;

  @NonNull
  public final TextView tvHomeContentItemTitle;

  private ItemHomeContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHomeContentItemImg, @NonNull TextView tvHomeContentItemDesc,
      @NonNull TextView tvHomeContentItemNum, @NonNull TextView tvHomeContentItemSoucre,
      @NonNull TextView tvHomeContentItemTitle) {
    this.rootView = rootView;
    this.ivHomeContentItemImg = ivHomeContentItemImg;
    this.tvHomeContentItemDesc = tvHomeContentItemDesc;
    this.tvHomeContentItemNum = tvHomeContentItemNum;
    this.tvHomeContentItemSoucre = tvHomeContentItemSoucre;
    this.tvHomeContentItemTitle = tvHomeContentItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater can apply the root's layout attributes; adding to the
    // parent is done separately so it can be skipped.
    View root = inflater.inflate(R.layout.item_home_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below by its ID.
    int id;
    // Checks run in the order image, desc, num, soucre, title; if both num and title were missing,
    // the exception names num because it is checked first.
    missingId: {
      id = R.id.iv_home_content_item_img;
      ShapeableImageView ivHomeContentItemImg = rootView.findViewById(id);
      if (ivHomeContentItemImg == null) {
        break missingId;
      }

      id = R.id.tv_home_content_item_desc;
      TextView tvHomeContentItemDesc = rootView.findViewById(id);
      if (tvHomeContentItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_content_item_num;
      TextView tvHomeContentItemNum = rootView.findViewById(id);
      if (tvHomeContentItemNum == null) {
        break missingId;
      }

      id = R.id.tv_home_content_item_soucre;
      TextView tvHomeContentItemSoucre = rootView.findViewById(id);
      if (tvHomeContentItemSoucre == null) {
        break missingId;
      }

      id = R.id.tv_home_content_item_title;
      TextView tvHomeContentItemTitle = rootView.findViewById(id);
      if (tvHomeContentItemTitle == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new ItemHomeContentLayoutBinding((ConstraintLayout) rootView, ivHomeContentItemImg,
          tvHomeContentItemDesc, tvHomeContentItemNum, tvHomeContentItemSoucre,
          tvHomeContentItemTitle);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
