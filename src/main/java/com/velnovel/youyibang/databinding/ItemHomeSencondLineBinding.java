/*
 * Binds the item_home_sencond_line layout to an image view, a title text view and the root
 * LinearLayout, which is held both as rootView and as layoutHomeSecondLine. inflate builds the
 * views and calls bind. bind finds iv_item and tv_title and throws a NullPointerException naming
 * the first one that is missing.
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

public final class ItemHomeSencondLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout layoutHomeSecondLine;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSencondLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout layoutHomeSecondLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.layoutHomeSecondLine = layoutHomeSecondLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSencondLineBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSencondLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_sencond_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSencondLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below by its ID.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      // The root cannot be missing, so id is not updated for this step.
      LinearLayout layoutHomeSecondLine = (LinearLayout) rootView;

      // The title ID is read from io.rong.imkit.R, not the app's R class, so the layout's tv_title
      // must resolve to that ID.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeSencondLineBinding((LinearLayout) rootView, ivItem, layoutHomeSecondLine,
          tvTitle);
    }
    // id holds iv_item or that tv_title ID, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
