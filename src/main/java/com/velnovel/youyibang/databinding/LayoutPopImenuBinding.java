/*
 * Binds a layout whose only named view is its LinearLayout root, so the binding exposes that root
 * twice, through getRoot and as the public llRoot field.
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

public final class LayoutPopImenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  private LayoutPopImenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopImenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopImenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_imenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopImenuBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with a NullPointerException whose message is rootView, because the
    // casts below would otherwise pass null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRoot is the same object as rootView; this cast throws ClassCastException if the layout's
    // top element is not a LinearLayout.
    LinearLayout llRoot = (LinearLayout) rootView;

    return new LayoutPopImenuBinding((LinearLayout) rootView, llRoot);
  }
}
