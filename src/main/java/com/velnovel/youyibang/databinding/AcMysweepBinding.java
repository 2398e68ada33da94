/*
 * Binds the ac_mysweep layout: a LinearLayout root holding one ImageView with id iv_code. Both
 * inflate overloads funnel into bind, which looks the image up and either wraps root and image in
 * an immutable holder or throws.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class AcMysweepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  private AcMysweepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMysweepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMysweepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the new root, which bind needs, rather than the
    // parent. The parent still supplies layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ac_mysweep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMysweepBinding bind(@NonNull View rootView) {
    ImageView ivCode = (ImageView) rootView.findViewById(R.id.iv_code);
    if (ivCode == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_code);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AcMysweepBinding((LinearLayout) rootView, ivCode);
  }
}
