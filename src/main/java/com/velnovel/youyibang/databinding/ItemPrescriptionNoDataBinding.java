/*
 * Binds the prescription empty-state layout: a RelativeLayout root holding a default image and an
 * add text. inflate hands the inflated view to bind, which finds both children in order and throws
 * a NullPointerException naming the first missing id. A returned instance therefore holds both
 * views.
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

public final class ItemPrescriptionNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TextView tvAdd;

  private ItemPrescriptionNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDefault, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so parent only supplies LayoutParams; attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_prescription_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionNoDataBinding bind(@NonNull View rootView) {
    // Left at the last id tried; if iv_default is missing, the message names iv_default and tv_add
    // is never looked up.
    int id;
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

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemPrescriptionNoDataBinding((RelativeLayout) rootView, ivDefault, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
