/*
 * Wraps the banner_home_fragment layout, whose LinearLayout root has no child views bound. inflate
 * creates it and bind simply casts the root into a new binding.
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

public final class BannerHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BannerHomeFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root, not the parent; attaching happens via
    // addView.
    View root = inflater.inflate(R.layout.banner_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHomeFragmentBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and this bind does no child lookups that would dereference
    // rootView. Without this check, a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayout throws ClassCastException here.
    return new BannerHomeFragmentBinding((LinearLayout) rootView);
  }
}
