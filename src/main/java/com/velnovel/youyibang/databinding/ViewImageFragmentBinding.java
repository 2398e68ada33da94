/*
 * Gives typed access to the view_image_fragment layout: a FrameLayout root, also exposed as
 * frameLayout, holding a PhotoView and a ProgressBar. bind turns a root view into a binding by
 * finding the two children by id. inflate is the shortcut that inflates the layout first and then
 * calls bind.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import uk.co.senab.photoview.PhotoView;

public final class ViewImageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A PhotoView from the uk.co.senab.photoview library; the binding only stores the reference and
   * sets nothing on it.
   */
  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private ViewImageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull PhotoView imageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is reused as frameLayout without a lookup, so it can never be reported missing. A
      // root of another type fails here with ClassCastException before any id is checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.imageView;
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after imageView was found. If progressBar is absent, the exception names
      // R.id.progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewImageFragmentBinding((FrameLayout) rootView, frameLayout, imageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
