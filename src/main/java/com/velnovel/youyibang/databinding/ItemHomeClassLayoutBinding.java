/*
 * Wraps the item_home_class_layout layout so callers get its shapeable image and three text views
 * as fields. inflate builds the view tree and passes its root to bind, which checks each of the
 * four IDs in turn. A missing ID ends the labeled block and produces a NullPointerException naming
 * that ID; otherwise the private constructor stores all the views. Every field is final and is set
 * only after all lookups succeed, so a binding never exposes a missing view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velnovel.youyibang.R;

public final class ItemHomeClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivHomeClassItem;

  @NonNull
  public final TextView tvAuthorClassItem;

  @NonNull
  public final TextView tvDescClassItem;

  @NonNull
  public final TextView tvHomeClassWatchNumber;

  private ItemHomeClassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHomeClassItem, @NonNull TextView tvAuthorClassItem,
      @NonNull TextView tvDescClassItem, @NonNull TextView tvHomeClassWatchNumber) {
    this.rootView = rootView;
    this.ivHomeClassItem = ivHomeClassItem;
    this.tvAuthorClassItem = tvAuthorClassItem;
    this.tvDescClassItem = tvDescClassItem;
    this.tvHomeClassWatchNumber = tvHomeClassWatchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_class_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than in inflate; passing true with a null parent fails on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below by its ID.
    int id;
    missingId: {
      id = R.id.iv_home_class_item;
      ShapeableImageView ivHomeClassItem = rootView.findViewById(id);
      if (ivHomeClassItem == null) {
        break missingId;
      }

      id = R.id.tv_author_class_item;
      TextView tvAuthorClassItem = rootView.findViewById(id);
      if (tvAuthorClassItem == null) {
        break missingId;
      }

      id = R.id.tv_desc_class_item;
      TextView tvDescClassItem = rootView.findViewById(id);
      if (tvDescClassItem == null) {
        break missingId;
      }

      id = R.id.tv_home_class_watch_number;
      TextView tvHomeClassWatchNumber = rootView.findViewById(id);
      if (tvHomeClassWatchNumber == null) {
        break missingId;
      }

      // All four lookups returned non-null views, so the cast of rootView is the last step that
      // can fail.
      return new ItemHomeClassLayoutBinding((LinearLayout) rootView, ivHomeClassItem,
          tvAuthorClassItem, tvDescClassItem, tvHomeClassWatchNumber);
    }
    // Only reached through break missingId, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
