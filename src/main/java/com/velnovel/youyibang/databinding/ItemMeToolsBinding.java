/*
 * Binds the tools item layout: a LinearLayout root holding one ImageView and four TextViews, one
 * of which is the field named view. Both inflate methods end in bind. bind finds each child by id
 * in a fixed order and builds the instance through the private constructor. If any child is
 * missing, bind throws a NullPointerException with that child's resource name.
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

public final class ItemMeToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  /**
   * Despite its name, this field is a TextView, found under R.id.view.
   */
  @NonNull
  public final TextView view;

  private ItemMeToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem0,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done below only if requested, which keeps root as the
    // item view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_me_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeToolsBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so the break leaves the first missing view's id. For
    // example, if tv_item1 is missing, the message names tv_item1, and tv_item2 and view are never
    // searched.
    missingId: {
      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.view;
      // The view found under R.id.view must be a TextView; findViewById's generic return type
      // makes this assignment an unchecked cast.
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ItemMeToolsBinding((LinearLayout) rootView, ivItem0, tvItem0, tvItem1, tvItem2,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
