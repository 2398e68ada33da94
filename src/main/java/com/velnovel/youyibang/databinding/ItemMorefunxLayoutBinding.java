/*
 * Binds the views of the item_morefunx_layout resource. Both inflate overloads build the view tree
 * from that layout and hand its root to bind. bind finds the two images and the title inside the
 * root and wraps them, with the root, in one immutable holder. The root must be a LinearLayout,
 * and it also serves as layoutHomeSecondLine.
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

public final class ItemMorefunxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivNewlabel;

  @NonNull
  public final LinearLayout layoutHomeSecondLine;

  @NonNull
  public final TextView tvTitle;

  private ItemMorefunxLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull ImageView ivNewlabel, @NonNull LinearLayout layoutHomeSecondLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivNewlabel = ivNewlabel;
    this.layoutHomeSecondLine = layoutHomeSecondLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorefunxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorefunxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attaching is
    // left false so the inflater returns the new root rather than the parent, which bind needs.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_morefunx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorefunxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves the first missing view's
    // id for the error message below.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_newlabel;
      ImageView ivNewlabel = rootView.findViewById(id);
      if (ivNewlabel == null) {
        break missingId;
      }

      // This is not a lookup: the field is the root itself, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout layoutHomeSecondLine = (LinearLayout) rootView;

      // This id comes from another package's R class, not the app's own, so the layout element
      // must carry that same id to be found.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMorefunxLayoutBinding((LinearLayout) rootView, ivItem, ivNewlabel,
          layoutHomeSecondLine, tvTitle);
    }
    // getResourceName gives the full name in the form package:type/entry, so the exception names
    // the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
