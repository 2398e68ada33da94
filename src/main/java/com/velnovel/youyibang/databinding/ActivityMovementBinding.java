/*
 * Binds the activity_movement layout, whose root is a FrameLayout holding a back ImageView, two
 * TextViews and a WebView. bind looks those up by id and returns them with the root. The field
 * mFrameLayout is not looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityMovementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvMovementdetail;

  private ActivityMovementBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout mFrameLayout, @NonNull TextView tvClose, @NonNull TextView tvTitle,
      @NonNull WebView wvMovementdetail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mFrameLayout = mFrameLayout;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.wvMovementdetail = wvMovementdetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. Attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovementBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No id lookup happens here; the root is reused, so id still holds iv_back's value and this
      // step can never be named in the missing-view message. A root that is not a FrameLayout
      // throws a ClassCastException at this cast.
      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // wv_movementdetail is checked last, so a layout missing both it and tv_close reports
      // tv_close.
      id = R.id.wv_movementdetail;
      WebView wvMovementdetail = rootView.findViewById(id);
      if (wvMovementdetail == null) {
        break missingId;
      }

      // The root is cast a second time here and passed as both rootView and mFrameLayout.
      return new ActivityMovementBinding((FrameLayout) rootView, ivBack, mFrameLayout, tvClose,
          tvTitle, wvMovementdetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
