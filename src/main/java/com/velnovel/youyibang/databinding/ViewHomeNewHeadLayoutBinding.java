/*
 * Exposes the single ShimmerRecyclerView of the view_home_new_head_layout layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind finds the list by id
 * and wraps the root and the list in a binding, or throws if the list is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.velnovel.youyibang.R;

public final class ViewHomeNewHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvNewHomeHeadView;

  private ViewHomeNewHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvNewHomeHeadView) {
    this.rootView = rootView;
    this.rvNewHomeHeadView = rvNewHomeHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached, and the caller must
    // add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_new_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNewHeadLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With only one lookup, id can only be rv_new_home_head_view when the break is taken, so any
    // exception from this method names that view.
    missingId: {
      id = R.id.rv_new_home_head_view;
      ShimmerRecyclerView rvNewHomeHeadView = rootView.findViewById(id);
      if (rvNewHomeHeadView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookup succeeds. A root of another
      // type fails with ClassCastException rather than the missing-view exception.
      return new ViewHomeNewHeadLayoutBinding((LinearLayout) rootView, rvNewHomeHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
