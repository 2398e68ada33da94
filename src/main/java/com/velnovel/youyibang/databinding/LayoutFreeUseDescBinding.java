/*
 * Binds the free use description layout: a RelativeLayout root with five TextViews. Callers
 * inflate layout_free_use_desc through an inflate overload or pass an existing tree to bind. bind
 * resolves the five ids in a fixed order and builds the binding only when all of them are present.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutFreeUseDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFreeNowPrice;

  @NonNull
  public final TextView tvFreeTip;

  @NonNull
  public final TextView tvFreeUseCount;

  @NonNull
  public final TextView tvFreeUseRemainCount;

  @NonNull
  public final TextView tvFreeYPrice;

  private LayoutFreeUseDescBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFreeNowPrice, @NonNull TextView tvFreeTip,
      @NonNull TextView tvFreeUseCount, @NonNull TextView tvFreeUseRemainCount,
      @NonNull TextView tvFreeYPrice) {
    this.rootView = rootView;
    this.tvFreeNowPrice = tvFreeNowPrice;
    this.tvFreeTip = tvFreeTip;
    this.tvFreeUseCount = tvFreeUseCount;
    this.tvFreeUseRemainCount = tvFreeUseRemainCount;
    this.tvFreeYPrice = tvFreeYPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeUseDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeUseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_free_use_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeUseDescBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id reported in the exception.
    int id;
    // Each step records its id before the lookup, so a break leaves id at the first missing view;
    // if tv_free_tip and tv_free_y_price are both absent, the message names tv_free_tip.
    missingId: {
      id = R.id.tv_free_now_price;
      TextView tvFreeNowPrice = rootView.findViewById(id);
      if (tvFreeNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_free_tip;
      TextView tvFreeTip = rootView.findViewById(id);
      if (tvFreeTip == null) {
        break missingId;
      }

      id = R.id.tv_free_use_count;
      TextView tvFreeUseCount = rootView.findViewById(id);
      if (tvFreeUseCount == null) {
        break missingId;
      }

      id = R.id.tv_free_use_remain_count;
      TextView tvFreeUseRemainCount = rootView.findViewById(id);
      if (tvFreeUseRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_free_y_price;
      TextView tvFreeYPrice = rootView.findViewById(id);
      if (tvFreeYPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // five lookups succeed.
      return new LayoutFreeUseDescBinding((RelativeLayout) rootView, tvFreeNowPrice, tvFreeTip,
          tvFreeUseCount, tvFreeUseRemainCount, tvFreeYPrice);
    }
    // Reached only through a break; getResourceName gives the readable package:type/name form of
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
