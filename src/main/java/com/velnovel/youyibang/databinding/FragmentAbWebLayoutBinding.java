/*
 * Binds a layout made of a single FrameLayout used as a container. It has no child lookups, so the
 * container field and the root are the same object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentAbWebLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAbWebContainer;

  private FragmentAbWebLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAbWebContainer) {
    this.rootView = rootView;
    this.flAbWebContainer = flAbWebContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ab_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbWebLayoutBinding bind(@NonNull View rootView) {
    // This explicit check replaces the usual missing-ID failure, since no lookup could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root cast to FrameLayout, not a found child. Both fields therefore
    // point to one view, and a non-FrameLayout root throws ClassCastException.
    FrameLayout flAbWebContainer = (FrameLayout) rootView;

    return new FragmentAbWebLayoutBinding((FrameLayout) rootView, flAbWebContainer);
  }
}
