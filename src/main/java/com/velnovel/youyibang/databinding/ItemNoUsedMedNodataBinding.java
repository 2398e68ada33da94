/*
 * Binds the item_no_used_med_nodata resource, a RelativeLayout root with a logo image and two text
 * views. inflate feeds the new root to bind, which looks up the three children in order and also
 * exposes the root as llNoData. A missing child stops binding with an exception naming the first
 * absent id.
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

public final class ItemNoUsedMedNodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the root view itself, so anything changed through this field also changes getRoot().
   */
  @NonNull
  public final RelativeLayout llNoData;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHint;

  private ItemNoUsedMedNodataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout llNoData, @NonNull TextView tvAdd, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llNoData = llNoData;
    this.tvAdd = tvAdd;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoUsedMedNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoUsedMedNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the returned root is the new view;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_no_used_med_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoUsedMedNodataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_logo, tv_add, tv_hint, and id is reassigned before each one, so a break
    // reports the first id in that order that is missing.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This is not a lookup; the root's own type decides. A root that is not a RelativeLayout
      // throws ClassCastException here, after iv_logo has already been found.
      RelativeLayout llNoData = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ItemNoUsedMedNodataBinding((RelativeLayout) rootView, ivLogo, llNoData, tvAdd,
          tvHint);
    }
    // The resource name of the id that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
