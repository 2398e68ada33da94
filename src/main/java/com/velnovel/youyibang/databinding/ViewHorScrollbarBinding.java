/*
 * Wraps the view_hor_scrollbar layout, a LinearLayout whose root doubles as the llBg field, with
 * one child view for the thumb. bind needs only one id lookup, since llBg is the root itself.
 * inflate feeds bind the freshly inflated root, attaching it to the parent first if asked.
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

public final class ViewHorScrollbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child view, so changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final View viewThumbSmallCore;

  private ViewHorScrollbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull View viewThumbSmallCore) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.viewThumbSmallCore = viewThumbSmallCore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hor_scrollbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorScrollbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Taken before id is assigned. This works because no break can happen until id is set at the
      // next lookup. The cast fails with ClassCastException on a root that is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.view_thumb_small_core;
      View viewThumbSmallCore = rootView.findViewById(id);
      if (viewThumbSmallCore == null) {
        break missingId;
      }

      return new ViewHorScrollbarBinding((LinearLayout) rootView, llBg, viewThumbSmallCore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
