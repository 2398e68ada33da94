/*
 * Binds the share QR code layout, whose root is itself the FrameLayout container. Binding
 * therefore needs no child lookup, and getRoot and shareQrCodeActivityContainer return the same
 * object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityShareQrCodeLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The same object as rootView, not a descendant of it.
   */
  public final FrameLayout shareQrCodeActivityContainer;

  private ActivityShareQrCodeLayoutBinding(FrameLayout rootView,
      FrameLayout shareQrCodeActivityContainer) {
    this.rootView = rootView;
    this.shareQrCodeActivityContainer = shareQrCodeActivityContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityShareQrCodeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShareQrCodeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_qr_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareQrCodeLayoutBinding bind(View rootView) {
    // A null root is reported by this explicit check with the message rootView, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed root is not a FrameLayout.
    FrameLayout shareQrCodeActivityContainer = (FrameLayout) rootView;

    return new ActivityShareQrCodeLayoutBinding((FrameLayout) rootView,
        shareQrCodeActivityContainer);
  }
}
