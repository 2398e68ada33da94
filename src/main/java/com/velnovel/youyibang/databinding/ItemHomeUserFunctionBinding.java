/*
 * Binds the item_home_user_function layout, a LinearLayout root with two ImageViews and a title
 * TextView, to typed fields. inflate creates the tree and hands its root to bind. bind checks each
 * required child in turn and throws with the resource name of the first one absent. One field is
 * the root itself rather than a child.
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

public final class ItemHomeUserFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final LinearLayout layoutHomeSecondLine;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeUserFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull ImageView ivItem1, @NonNull LinearLayout layoutHomeSecondLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivItem1 = ivItem1;
    this.layoutHomeSecondLine = layoutHomeSecondLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUserFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUserFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the new item instead of parent. Attaching is done on the
    // next line when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_user_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUserFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = (ImageView) rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = (ImageView) rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup or null check, and
      // layoutHomeSecondLine is the same object getRoot() returns. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutHomeSecondLine = (LinearLayout) rootView;

      // The title ID comes from io.rong.imkit.R, not this app's R, so the title view in the layout
      // must carry that ID.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeUserFunctionBinding((LinearLayout) rootView, ivItem, ivItem1,
          layoutHomeSecondLine, tvTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
