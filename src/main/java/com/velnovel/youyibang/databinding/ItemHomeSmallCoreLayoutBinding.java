/*
 * Binds the image and text views of the item_home_small_core_layout layout. Both inflate overloads
 * build the view tree and pass it to bind. bind finds the two IDs in order and either returns a
 * binding through the private constructor or throws a NullPointerException with the resource name
 * of the first missing ID.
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

public final class ItemHomeSmallCoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeSmallCoreItem;

  @NonNull
  public final TextView tvHomeSmallCoreItem;

  private ItemHomeSmallCoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeSmallCoreItem, @NonNull TextView tvHomeSmallCoreItem) {
    this.rootView = rootView;
    this.ivHomeSmallCoreItem = ivHomeSmallCoreItem;
    this.tvHomeSmallCoreItem = tvHomeSmallCoreItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSmallCoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSmallCoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_small_core_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSmallCoreLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below by its ID.
    int id;
    missingId: {
      id = R.id.iv_home_small_core_item;
      ImageView ivHomeSmallCoreItem = rootView.findViewById(id);
      if (ivHomeSmallCoreItem == null) {
        break missingId;
      }

      id = R.id.tv_home_small_core_item;
      TextView tvHomeSmallCoreItem = rootView.findViewById(id);
      if (tvHomeSmallCoreItem == null) {
        break missingId;
      }

      // Both lookups succeeded; the views are passed in the order the constructor declares them.
      return new ItemHomeSmallCoreLayoutBinding((LinearLayout) rootView, ivHomeSmallCoreItem,
          tvHomeSmallCoreItem);
    }
    // For example, if iv_home_small_core_item is absent, the text view is never looked up and the
    // message names the image ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
