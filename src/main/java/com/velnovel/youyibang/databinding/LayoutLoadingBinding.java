/*
 * Binds the layout_loading layout, a RelativeLayout root with a GifImageView and a nested
 * RelativeLayout. bind finds loading_progress and rl_load_error by id, and rlLoadLayout is the
 * root itself. A missing child therefore yields a NullPointerException with its resource name,
 * while a root of the wrong type yields ClassCastException.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutLoadingBinding implements ViewBinding {
  /**
   * Same object as rlLoadLayout; getRoot and that field both give the root RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView loadingProgress;

  @NonNull
  public final RelativeLayout rlLoadError;

  @NonNull
  public final RelativeLayout rlLoadLayout;

  private LayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView loadingProgress, @NonNull RelativeLayout rlLoadError,
      @NonNull RelativeLayout rlLoadLayout) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.rlLoadError = rlLoadError;
    this.rlLoadLayout = rlLoadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent true needs a non-null parent. The root is added once, by addView, and
   * bind receives the inflated root either way.
   */
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For the GifImageView lookup, a view with this id but another class throws
      // ClassCastException instead of breaking to the error path.
      id = R.id.loading_progress;
      GifImageView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rl_load_error;
      RelativeLayout rlLoadError = rootView.findViewById(id);
      if (rlLoadError == null) {
        break missingId;
      }

      // There is no lookup for rlLoadLayout, so its id never reaches the error message below.
      RelativeLayout rlLoadLayout = (RelativeLayout) rootView;

      return new LayoutLoadingBinding((RelativeLayout) rootView, loadingProgress, rlLoadError,
          rlLoadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
