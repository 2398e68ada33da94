package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutHomeUserUsingStrategyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHomeUserUsingStrategyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUserUsingStrategyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserUsingStrategyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind. Attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.layout_home_user_using_strategy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserUsingStrategyItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding whose getRoot
    // returns null. A non-null root that is not a LinearLayout throws ClassCastException at that
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHomeUserUsingStrategyItemBinding((LinearLayout) rootView);
  }
}
