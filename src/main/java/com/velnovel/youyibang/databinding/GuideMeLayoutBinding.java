/*
 * Binds the guide_me_layout layout, which looks up the same rank_list_guide_line id as
 * GuideHomeLayoutBinding but under a different layout. inflate builds the tree and passes its root
 * to bind, which needs that single child to be present or throws with the id's resource name.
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

public final class GuideMeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View rankListGuideLine;

  private GuideMeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View rankListGuideLine) {
    this.rootView = rootView;
    this.rankListGuideLine = rankListGuideLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_me_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMeLayoutBinding bind(@NonNull View rootView) {
    View rankListGuideLine = rootView.findViewById(R.id.rank_list_guide_line);
    if (rankListGuideLine == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rank_list_guide_line)));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new GuideMeLayoutBinding((RelativeLayout) rootView, rankListGuideLine);
  }
}
