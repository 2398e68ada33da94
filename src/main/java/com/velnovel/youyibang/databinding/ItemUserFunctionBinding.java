/*
 * Binds the item_user_function layout, a RelativeLayout root holding a PageSlideIndicatorView, a
 * PageSlideMenuBanner and a TextView, into final fields. inflate builds the tree and passes its
 * root to bind. bind finds the three children in order, then either returns the binding or throws
 * naming the first missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.view.pageMenu.PageSlideIndicatorView;
import com.velnovel.youyibang.homeModule.view.pageMenu.PageSlideMenuBanner;

public final class ItemUserFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageSlideIndicatorView pageSlideIndicatorView;

  @NonNull
  public final PageSlideMenuBanner pageSlideMenuBanner;

  @NonNull
  public final TextView tvTools;

  /**
   * Called only from bind, once all three views are found.
   */
  private ItemUserFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull PageSlideIndicatorView pageSlideIndicatorView,
      @NonNull PageSlideMenuBanner pageSlideMenuBanner, @NonNull TextView tvTools) {
    this.rootView = rootView;
    this.pageSlideIndicatorView = pageSlideIndicatorView;
    this.pageSlideMenuBanner = pageSlideMenuBanner;
    this.tvTools = tvTools;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_user_function, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds the id that was not found, for the error message.
    int id;
    // Order matters for the error: pageSlideIndicatorView is checked first, so when several views
    // are absent only it is reported.
    missingId: {
      id = R.id.pageSlideIndicatorView;
      // A view with this id but another class fails the assignment with ClassCastException instead
      // of giving null.
      PageSlideIndicatorView pageSlideIndicatorView = rootView.findViewById(id);
      if (pageSlideIndicatorView == null) {
        break missingId;
      }

      id = R.id.pageSlideMenuBanner;
      PageSlideMenuBanner pageSlideMenuBanner = rootView.findViewById(id);
      if (pageSlideMenuBanner == null) {
        break missingId;
      }

      id = R.id.tv_tools;
      TextView tvTools = rootView.findViewById(id);
      if (tvTools == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout and throws ClassCastException otherwise.
      return new ItemUserFunctionBinding((RelativeLayout) rootView, pageSlideIndicatorView,
          pageSlideMenuBanner, tvTools);
    }
    // The resource name makes the message readable, for example ending in id/tv_tools when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
