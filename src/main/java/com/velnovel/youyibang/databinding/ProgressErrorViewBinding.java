/*
 * Wraps the progress_error_view layout and gives typed access to its RelativeLayout root, a
 * Button, an ImageView, title and content TextViews and a LinearLayout. Both inflate overloads
 * pass the new root to bind, which checks each required view in a fixed order and either builds a
 * complete binding or throws, naming the first missing ID. errorStateRelativeLayout is not
 * searched for; it is the root itself, so it and getRoot share one object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ProgressErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button errorStateButton;

  @NonNull
  public final TextView errorStateContentTextView;

  @NonNull
  public final ImageView errorStateImageView;

  /**
   * Aliases rootView; bind stores the cast root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout errorStateRelativeLayout;

  @NonNull
  public final TextView errorStateTitleTextView;

  @NonNull
  public final LinearLayout errorViewRelativeLayout;

  /**
   * Private, so every instance comes from bind with all seven references already checked non-null.
   */
  private ProgressErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull Button errorStateButton,
      @NonNull TextView errorStateContentTextView, @NonNull ImageView errorStateImageView,
      @NonNull RelativeLayout errorStateRelativeLayout,
      @NonNull TextView errorStateTitleTextView,
      @NonNull LinearLayout errorViewRelativeLayout) {
    this.rootView = rootView;
    this.errorStateButton = errorStateButton;
    this.errorStateContentTextView = errorStateContentTextView;
    this.errorStateImageView = errorStateImageView;
    this.errorStateRelativeLayout = errorStateRelativeLayout;
    this.errorStateTitleTextView = errorStateTitleTextView;
    this.errorViewRelativeLayout = errorViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done below, keeping the
    // layout's own root as the view that bind checks. With attachToParent true, a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.progress_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressErrorViewBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run as button, content text, image, title, then layout; if several views are
      // absent, only the first in this order is reported.
      id = R.id.errorStateButton;
      Button errorStateButton = rootView.findViewById(id);
      if (errorStateButton == null) {
        break missingId;
      }

      id = R.id.errorStateContentTextView;
      TextView errorStateContentTextView = rootView.findViewById(id);
      if (errorStateContentTextView == null) {
        break missingId;
      }

      id = R.id.errorStateImageView;
      ImageView errorStateImageView = rootView.findViewById(id);
      if (errorStateImageView == null) {
        break missingId;
      }

      // Takes the root itself, with no null check; a root that is not a RelativeLayout throws
      // ClassCastException here, before the title and layout lookups.
      RelativeLayout errorStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.errorStateTitleTextView;
      TextView errorStateTitleTextView = rootView.findViewById(id);
      if (errorStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.errorViewRelativeLayout;
      LinearLayout errorViewRelativeLayout = rootView.findViewById(id);
      if (errorViewRelativeLayout == null) {
        break missingId;
      }

      return new ProgressErrorViewBinding((RelativeLayout) rootView, errorStateButton,
          errorStateContentTextView, errorStateImageView, errorStateRelativeLayout,
          errorStateTitleTextView, errorViewRelativeLayout);
    }
    // Example: if errorStateButton is found but errorStateContentTextView is not, id still holds
    // the content text ID, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
