/*
 * Wraps the item_department_manager_function layout as typed fields: an image view, a text view
 * and the LinearLayout root under a second name. The inflate overloads build the tree and pass its
 * root to bind. bind checks iv_item, takes the root as layoutHomeSecondLine, then checks tv_title.
 * It throws naming the first absent ID.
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

public final class ItemDepartmentManagerFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  /**
   * This field and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutHomeSecondLine;

  @NonNull
  public final TextView tvTitle;

  private ItemDepartmentManagerFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem, @NonNull LinearLayout layoutHomeSecondLine,
      @NonNull TextView tvTitle) {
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
  public static ItemDepartmentManagerFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentManagerFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is left unattached during inflation, so the root reaches bind. Attachment follows
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_department_manager_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentManagerFunctionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(R.id.iv_item);
      if (ivItem == null) {
        break missingId;
      }

      // id is not updated here, because the root cannot be missing. It can only be of the wrong
      // type, in which case the cast throws ClassCastException after iv_item was already found.
      LinearLayout layoutHomeSecondLine = (LinearLayout) rootView;

      // The tv_title ID comes from a different package's R class than iv_item. A failure here
      // names that ID in the message.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDepartmentManagerFunctionBinding((LinearLayout) rootView, ivItem,
          layoutHomeSecondLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
