/*
 * Wraps one inflated grocery_adapter layout as a ViewBinding, keeping direct references to its
 * RelativeLayout root and five named children so callers skip repeated lookups. Both inflate
 * overloads end in bind. bind checks each required child in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first child it could not find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class GroceryAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivReorder;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout relativeReorder;

  /**
   * Not found by id: bind fills this with the root view itself, so it holds the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvItemName;

  private GroceryAdapterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView ivReorder, @NonNull View lineView,
      @NonNull RelativeLayout relativeReorder, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.container = container;
    this.ivReorder = ivReorder;
    this.lineView = lineView;
    this.relativeReorder = relativeReorder;
    this.rootLayout = rootLayout;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.grocery_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryAdapterBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      id = R.id.container;
      // The typed findViewById searches the root and its descendants and casts the match. A view
      // with this id but another type throws ClassCastException instead of reaching the null
      // check.
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivReorder;
      ImageView ivReorder = rootView.findViewById(id);
      if (ivReorder == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.relativeReorder;
      RelativeLayout relativeReorder = rootView.findViewById(id);
      if (relativeReorder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child lookup succeeds.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new GroceryAdapterBinding((RelativeLayout) rootView, container, ivReorder, lineView,
          relativeReorder, rootLayout, tvItemName);
    }
    // Example: if container is found but ivReorder is not, id still holds R.id.ivReorder here, and
    // the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
