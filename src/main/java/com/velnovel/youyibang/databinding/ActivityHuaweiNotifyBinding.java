/*
 * Wraps a layout whose only exposed view is its RelativeLayout root; no children are looked up by
 * id. inflate inflates the layout detached, adds it to the parent when asked, and hands the root
 * to bind.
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

public final class ActivityHuaweiNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityHuaweiNotifyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaweiNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaweiNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_huawei_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaweiNotifyBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is bind's only validation; a null
    // root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other view type fails this cast with ClassCastException.
    return new ActivityHuaweiNotifyBinding((RelativeLayout) rootView);
  }
}
