/*
 * Binds the home ad dialog layout, exposing its two image views as final fields. Both inflate
 * methods funnel into bind, which fails with a NullPointerException that names the first missing
 * id, or else returns a binding whose root is the bound view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogHomeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseHomead;

  @NonNull
  public final ImageView ivHomeAd;

  private DialogHomeAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseHomead,
      @NonNull ImageView ivHomeAd) {
    this.rootView = rootView;
    this.ivCloseHomead = ivCloseHomead;
    this.ivHomeAd = ivHomeAd;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A parent, when given, only shapes the layout parameters,
    // and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The close image is checked before the ad image, so if both are absent, only the close
    // image's id is reported.
    missingId: {
      id = R.id.iv_close_homead;
      ImageView ivCloseHomead = rootView.findViewById(R.id.iv_close_homead);
      if (ivCloseHomead == null) {
        break missingId;
      }

      id = R.id.iv_home_ad;
      ImageView ivHomeAd = rootView.findViewById(R.id.iv_home_ad);
      if (ivHomeAd == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a RelativeLayout.
      return new DialogHomeAdBinding((RelativeLayout) rootView, ivCloseHomead, ivHomeAd);
    }
    // The id left by the last lookup before the break is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
