/*
 * Binds the home video dialog layout, whose root is a LinearLayout, and exposes an image, a text
 * view and two inner LinearLayouts. The inflate methods and bind share one path: bind searches the
 * ids in a fixed order and stops at the first absent one. The binding is built only when all four
 * are present.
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

public final class DialogHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  /**
   * The two LinearLayout fields are typed as containers, so the layout must use LinearLayout or a
   * subclass for these ids. A different class fails with a ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvItem0;

  private DialogHomeVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem0,
      @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1, @NonNull TextView tvItem0) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.tvItem0 = tvItem0;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeVideoBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is image, first row, second row, then text. The id left in place when a
    // lookup breaks out is the one the error reports.
    missingId: {
      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(R.id.iv_item0);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(R.id.ll_item0);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(R.id.ll_item1);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(R.id.tv_item0);
      if (tvItem0 == null) {
        break missingId;
      }

      // This casts the root to LinearLayout, so the layout's top element must be that type.
      return new DialogHomeVideoBinding((LinearLayout) rootView, ivItem0, llItem0, llItem1,
          tvItem0);
    }
    // Reached only after a break. The reported id is always the first one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
