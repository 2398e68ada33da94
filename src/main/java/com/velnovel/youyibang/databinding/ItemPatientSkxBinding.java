/*
 * Binds the item_patient_skx layout, whose LinearLayout root holds an ImageView iv_skx, a
 * RelativeLayout rl_sukexin, a TextView tv_detail and a View v_sep. bind checks those four ids in
 * order and also exposes the root as llManagerFilter, so that field and getRoot() are the same
 * view. Inflation always ends in bind, so a missing id fails the same way whether the row was
 * inflated here or elsewhere.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPatientSkxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkx;

  @NonNull
  public final LinearLayout llManagerFilter;

  @NonNull
  public final RelativeLayout rlSukexin;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final View vSep;

  private ItemPatientSkxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkx,
      @NonNull LinearLayout llManagerFilter, @NonNull RelativeLayout rlSukexin,
      @NonNull TextView tvDetail, @NonNull View vSep) {
    this.rootView = rootView;
    this.ivSkx = ivSkx;
    this.llManagerFilter = llManagerFilter;
    this.rlSukexin = rlSukexin;
    this.tvDetail = tvDetail;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientSkxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientSkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_skx, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation; a null parent with attachToParent true
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientSkxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_skx;
      ImageView ivSkx = rootView.findViewById(id);
      if (ivSkx == null) {
        break missingId;
      }

      // llManagerFilter is the root cast directly, with no lookup. It cannot trigger the
      // missing-id branch and shares all state with getRoot().
      LinearLayout llManagerFilter = (LinearLayout) rootView;

      id = R.id.rl_sukexin;
      RelativeLayout rlSukexin = rootView.findViewById(id);
      if (rlSukexin == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        // Example: if iv_skx and rl_sukexin are found but tv_detail is absent, id stays at
        // R.id.tv_detail. The exception then names tv_detail, and v_sep is never searched.
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      return new ItemPatientSkxBinding((LinearLayout) rootView, ivSkx, llManagerFilter, rlSukexin,
          tvDetail, vSep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
