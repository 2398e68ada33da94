/*
 * Wraps the progress_loading_view layout and gives typed access to its RelativeLayout root, a
 * LinearLayout, a ProgressBar and a title TextView. The inflate overloads feed the new root to
 * bind, which looks up the three child views in order and returns a binding only when all are
 * present; otherwise it throws with the missing ID's name. loadingStateRelativeLayout is the root
 * itself, so it and getRoot return the same object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ProgressLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyViewRelativeLayout;

  @NonNull
  public final ProgressBar loadingStateProgressBar;

  /**
   * Same object as rootView; bind fills it from the cast root and never searches for it.
   */
  @NonNull
  public final RelativeLayout loadingStateRelativeLayout;

  @NonNull
  public final TextView loadingTitleTextView;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null when it runs.
   */
  private ProgressLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyViewRelativeLayout,
      @NonNull ProgressBar loadingStateProgressBar,
      @NonNull RelativeLayout loadingStateRelativeLayout, @NonNull TextView loadingTitleTextView) {
    this.rootView = rootView;
    this.emptyViewRelativeLayout = emptyViewRelativeLayout;
    this.loadingStateProgressBar = loadingStateProgressBar;
    this.loadingStateRelativeLayout = loadingStateRelativeLayout;
    this.loadingTitleTextView = loadingTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent is kept out of the inflater call so root is always the layout's own root;
    // attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.progress_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the failure branch can name the view that came
    // back null.
    int id;
    missingId: {
      id = R.id.emptyViewRelativeLayout;
      LinearLayout emptyViewRelativeLayout = rootView.findViewById(id);
      if (emptyViewRelativeLayout == null) {
        break missingId;
      }

      id = R.id.loadingStateProgressBar;
      ProgressBar loadingStateProgressBar = rootView.findViewById(id);
      if (loadingStateProgressBar == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; another root type throws ClassCastException here, before the
      // title lookup.
      RelativeLayout loadingStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.loadingTitleTextView;
      TextView loadingTitleTextView = rootView.findViewById(id);
      if (loadingTitleTextView == null) {
        break missingId;
      }

      return new ProgressLoadingViewBinding((RelativeLayout) rootView, emptyViewRelativeLayout,
          loadingStateProgressBar, loadingStateRelativeLayout, loadingTitleTextView);
    }
    // Example: with the LinearLayout and progress bar found but no loadingTitleTextView, id holds
    // the title ID when the break lands here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
