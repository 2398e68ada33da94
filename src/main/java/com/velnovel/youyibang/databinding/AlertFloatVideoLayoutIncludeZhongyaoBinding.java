/*
 * Holds typed references to the views of the alert_float_video_layout_include_zhongyao layout: an
 * ImageView, a LinearLayout and a RecyclerView under a LinearLayout root. inflate creates the
 * layout and delegates to bind. bind resolves the three children by ID and returns an instance
 * only when all are present; otherwise it throws, naming the missing ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class AlertFloatVideoLayoutIncludeZhongyaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout includedBgZhonghyao;

  @NonNull
  public final ImageView ivTcmPurchaselistClose;

  @NonNull
  public final LinearLayout llPurchaselistConfirm;

  @NonNull
  public final RecyclerView rvTcmPurchaselist;

  private AlertFloatVideoLayoutIncludeZhongyaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includedBgZhonghyao, @NonNull ImageView ivTcmPurchaselistClose,
      @NonNull LinearLayout llPurchaselistConfirm, @NonNull RecyclerView rvTcmPurchaselist) {
    this.rootView = rootView;
    this.includedBgZhonghyao = includedBgZhonghyao;
    this.ivTcmPurchaselistClose = ivTcmPurchaselistClose;
    this.llPurchaselistConfirm = llPurchaselistConfirm;
    this.rvTcmPurchaselist = rvTcmPurchaselist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFloatVideoLayoutIncludeZhongyaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFloatVideoLayoutIncludeZhongyaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root itself; the parent only supplies layout
    // params, and any attaching happens through addView below.
    View root = inflater.inflate(R.layout.alert_float_video_layout_include_zhongyao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFloatVideoLayoutIncludeZhongyaoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root view is reused as includedBgZhonghyao without a findViewById call, and the cast
      // fails with ClassCastException for any other root type.
      LinearLayout includedBgZhonghyao = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if both
      // iv_tcm_purchaselist_close and rv_tcm_purchaselist are absent, the exception names only
      // iv_tcm_purchaselist_close.
      id = R.id.iv_tcm_purchaselist_close;
      ImageView ivTcmPurchaselistClose = rootView.findViewById(R.id.iv_tcm_purchaselist_close);
      if (ivTcmPurchaselistClose == null) {
        break missingId;
      }

      id = R.id.ll_purchaselist_confirm;
      LinearLayout llPurchaselistConfirm = rootView.findViewById(R.id.ll_purchaselist_confirm);
      if (llPurchaselistConfirm == null) {
        break missingId;
      }

      id = R.id.rv_tcm_purchaselist;
      RecyclerView rvTcmPurchaselist = rootView.findViewById(R.id.rv_tcm_purchaselist);
      if (rvTcmPurchaselist == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both rootView and includedBgZhonghyao.
      return new AlertFloatVideoLayoutIncludeZhongyaoBinding((LinearLayout) rootView,
          includedBgZhonghyao, ivTcmPurchaselistClose, llPurchaselistConfirm, rvTcmPurchaselist);
    }
    // id holds the ID of the lookup that broke out, and the exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
