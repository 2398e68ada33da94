/*
 * Binds the item_home_live_layout layout: a shapeable image, a status image and a description
 * text. inflate creates the views and calls bind. bind looks up the three IDs in order and returns
 * a binding holding them, or throws a NullPointerException naming the first ID it did not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.velnovel.youyibang.R;

public final class ItemHomeLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivHomeLiveImageview;

  @NonNull
  public final ImageView ivHomeLiveStatus;

  @NonNull
  public final TextView tvHomeLiveDesc;

  private ItemHomeLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHomeLiveImageview, @NonNull ImageView ivHomeLiveStatus,
      @NonNull TextView tvHomeLiveDesc) {
    this.rootView = rootView;
    this.ivHomeLiveImageview = ivHomeLiveImageview;
    this.ivHomeLiveStatus = ivHomeLiveStatus;
    this.tvHomeLiveDesc = tvHomeLiveDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_live_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below by its ID.
    int id;
    missingId: {
      id = R.id.iv_home_live_imageview;
      ShapeableImageView ivHomeLiveImageview = rootView.findViewById(id);
      if (ivHomeLiveImageview == null) {
        break missingId;
      }

      id = R.id.iv_home_live_status;
      // findViewById's generic return is inferred as ImageView here; a view of another type under
      // this ID would throw ClassCastException rather than return null.
      ImageView ivHomeLiveStatus = rootView.findViewById(id);
      if (ivHomeLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_live_desc;
      TextView tvHomeLiveDesc = rootView.findViewById(id);
      if (tvHomeLiveDesc == null) {
        break missingId;
      }

      return new ItemHomeLiveLayoutBinding((LinearLayout) rootView, ivHomeLiveImageview,
          ivHomeLiveStatus, tvHomeLiveDesc);
    }
    // id is the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
