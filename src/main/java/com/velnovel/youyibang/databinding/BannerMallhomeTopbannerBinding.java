/*
 * Wraps the banner_mallhome_topbanner layout, exposing only its LinearLayout root. inflate creates
 * the layout and bind checks the root for null and casts it into a new binding.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class BannerMallhomeTopbannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BannerMallhomeTopbannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMallhomeTopbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMallhomeTopbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back unattached because attach is false; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.banner_mallhome_topbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMallhomeTopbannerBinding bind(@NonNull View rootView) {
    // No findViewById call touches rootView, and a null cast would pass silently. This check is
    // therefore the only thing stopping a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new BannerMallhomeTopbannerBinding((LinearLayout) rootView);
  }
}
