/*
 * Binds the view_image_activity layout, a RelativeLayout root holding a LinearLayout, a TextView
 * and a HackyViewPager, to typed fields. inflate creates the tree and calls bind. bind resolves
 * little_point, pageTextView and pager in that order and returns a binding only when all three
 * exist.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.bigimg.HackyViewPager;

public final class ViewImageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout littlePoint;

  @NonNull
  public final TextView pageTextView;

  /**
   * Declared as HackyViewPager, so the view with id pager must be that class or a subclass. bind
   * casts findViewById's generic result to this type on assignment.
   */
  @NonNull
  public final HackyViewPager pager;

  private ViewImageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout littlePoint, @NonNull TextView pageTextView,
      @NonNull HackyViewPager pager) {
    this.rootView = rootView;
    this.littlePoint = littlePoint;
    this.pageTextView = pageTextView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_activity, parent, false);
    // Runs only when attachToParent is true, after inflating with attach false. The view is added
    // at the end of the parent's children, with the layout params the inflater built from the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.little_point;
      LinearLayout littlePoint = rootView.findViewById(id);
      if (littlePoint == null) {
        break missingId;
      }

      id = R.id.pageTextView;
      TextView pageTextView = rootView.findViewById(id);
      if (pageTextView == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new ViewImageActivityBinding((RelativeLayout) rootView, littlePoint, pageTextView,
          pager);
    }
    // For example, a layout missing only pageTextView leaves id at R.id.pageTextView, so the
    // message names that id, and pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
