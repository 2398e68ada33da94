/*
 * Binds the item_drug_no_data layout, a LinearLayout root with one ImageView and one TextView, and
 * exposes them as ivDefault and tvAdd. Either inflate overload produces the view tree and passes
 * it to bind. bind looks up iv_default and then tv_add, and either returns the binding or throws a
 * NullPointerException naming whichever was not found first.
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

public final class ItemDrugNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id iv_default must be an ImageView or a subclass; any other class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TextView tvAdd;

  private ItemDrugNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDefault,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the manual addView below throws
    // when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_drug_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugNoDataBinding bind(@NonNull View rootView) {
    int id;
    // iv_default is checked before tv_add, so if both are absent the exception names iv_default.
    missingId: {
      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a layout with a different root class throws here
      // after both lookups pass.
      return new ItemDrugNoDataBinding((LinearLayout) rootView, ivDefault, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
