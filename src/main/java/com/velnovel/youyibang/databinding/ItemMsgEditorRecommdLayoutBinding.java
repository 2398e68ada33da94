/*
 * Holds the views of the item_msg_editor_recommd_layout resource, which has a ConstraintLayout
 * root with a shapeable banner image and two text views. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up each child once by id and fails fast if one is
 * absent, so every public field is non-null after construction.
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

public final class ItemMsgEditorRecommdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivMsgTypeBanner;

  @NonNull
  public final TextView tvMsgTypeDetailTitle;

  @NonNull
  public final TextView tvMsgTypeTime;

  private ItemMsgEditorRecommdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMsgTypeBanner, @NonNull TextView tvMsgTypeDetailTitle,
      @NonNull TextView tvMsgTypeTime) {
    this.rootView = rootView;
    this.ivMsgTypeBanner = ivMsgTypeBanner;
    this.tvMsgTypeDetailTitle = tvMsgTypeDetailTitle;
    this.tvMsgTypeTime = tvMsgTypeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgEditorRecommdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the
    // container that later adds the view supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgEditorRecommdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the returned root is the inflated view; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_editor_recommd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgEditorRecommdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to the failing
    // resource, so the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_msg_type_banner;
      ShapeableImageView ivMsgTypeBanner = rootView.findViewById(id);
      if (ivMsgTypeBanner == null) {
        break missingId;
      }

      id = R.id.tv_msg_type_detail_title;
      TextView tvMsgTypeDetailTitle = rootView.findViewById(id);
      if (tvMsgTypeDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_type_time;
      TextView tvMsgTypeTime = rootView.findViewById(id);
      if (tvMsgTypeTime == null) {
        break missingId;
      }

      // The root's type is checked only here, after all three lookups succeed; a root of another
      // type throws ClassCastException instead of the NullPointerException below.
      return new ItemMsgEditorRecommdLayoutBinding((ConstraintLayout) rootView, ivMsgTypeBanner,
          tvMsgTypeDetailTitle, tvMsgTypeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though the cause is a layout mismatch, and its
    // message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
