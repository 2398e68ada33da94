/*
 * Binds the base picker view layout, whose FrameLayout root also serves as the outer container and
 * holds a FrameLayout content container. Both inflate overloads inflate layout_basepickerview and
 * hand the root to bind, which does the single child lookup.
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

public final class LayoutBasepickerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout outmostContainer;

  private LayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.outmostContainer = outmostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_basepickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasepickerviewBinding bind(@NonNull View rootView) {
    // Only content_container is looked up; if it is missing, bind fails at once with its resource
    // name in the NullPointerException.
    FrameLayout contentContainer = rootView.findViewById(R.id.content_container);
    if (contentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The outer container is the root itself, so outmostContainer and rootView refer to the same
    // FrameLayout object; a root of another type throws ClassCastException here.
    FrameLayout outmostContainer = (FrameLayout) rootView;

    return new LayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer,
        outmostContainer);
  }
}
