/*
 * Binds the guide_home_layout layout, whose RelativeLayout root must contain one view with the
 * rank_list_guide_line id, exposed as rankListGuideLine. Both inflate overloads end in bind, which
 * either returns the binding or throws a NullPointerException naming the missing id.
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

public final class GuideHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View rankListGuideLine;

  private GuideHomeLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static GuideHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, and addView then attaches it only when
    // asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guide_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeLayoutBinding bind(@NonNull View rootView) {
    View rankListGuideLine = rootView.findViewById(R.id.rank_list_guide_line);
    if (rankListGuideLine == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rank_list_guide_line)));
    }

    // The cast throws ClassCastException if the given root is not a RelativeLayout.
    return new GuideHomeLayoutBinding((RelativeLayout) rootView, rankListGuideLine);
  }
}
