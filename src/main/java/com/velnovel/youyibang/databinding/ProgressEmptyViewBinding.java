/*
 * Wraps the progress_empty_view layout and gives typed access to its RelativeLayout root, an
 * image, a title and a content TextView, and a LinearLayout. The inflate overloads delegate to
 * bind, which looks the views up one at a time and either returns a complete binding or throws,
 * naming the first ID it could not find. emptyStateRelativeLayout is never looked up: bind fills
 * it with the root itself, so it and getRoot return the same object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ProgressEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyStateContentTextView;

  @NonNull
  public final ImageView emptyStateImageView;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching for a child view.
   */
  @NonNull
  public final RelativeLayout emptyStateRelativeLayout;

  @NonNull
  public final TextView emptyStateTitleTextView;

  @NonNull
  public final LinearLayout emptyViewRelativeLayout;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private ProgressEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyStateContentTextView, @NonNull ImageView emptyStateImageView,
      @NonNull RelativeLayout emptyStateRelativeLayout, @NonNull TextView emptyStateTitleTextView,
      @NonNull LinearLayout emptyViewRelativeLayout) {
    this.rootView = rootView;
    this.emptyStateContentTextView = emptyStateContentTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateRelativeLayout = emptyStateRelativeLayout;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
    this.emptyViewRelativeLayout = emptyViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that root is always the layout's own
    // root, never the parent. An attachToParent of true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.progress_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressEmptyViewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds exactly the ID that came back
    // null.
    int id;
    missingId: {
      id = R.id.emptyStateContentTextView;
      TextView emptyStateContentTextView = rootView.findViewById(id);
      if (emptyStateContentTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      ImageView emptyStateImageView = rootView.findViewById(id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      // No lookup and no null check: the root fills this field, and it must be a RelativeLayout or
      // the cast throws ClassCastException before the remaining lookups run.
      RelativeLayout emptyStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.emptyStateTitleTextView;
      TextView emptyStateTitleTextView = rootView.findViewById(id);
      if (emptyStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyViewRelativeLayout;
      // findViewById searches the root and all its descendants, so this LinearLayout may sit at
      // any depth in the layout.
      LinearLayout emptyViewRelativeLayout = rootView.findViewById(id);
      if (emptyViewRelativeLayout == null) {
        break missingId;
      }

      return new ProgressEmptyViewBinding((RelativeLayout) rootView, emptyStateContentTextView,
          emptyStateImageView, emptyStateRelativeLayout, emptyStateTitleTextView,
          emptyViewRelativeLayout);
    }
    // Example: with the content text and image found but no emptyStateTitleTextView, the break
    // leaves id set to that title ID, and the NullPointerException message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
