/*
 * Binds custom_tab_layout_text, a layout made of a single TextView. The root and text1 are
 * therefore the same object, and bind does no ID lookup at all.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import java.util.Objects;

public final class CustomTabLayoutTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CustomTabLayoutTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutTextBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView. Since there is no child
    // to find, this is the only check bind makes.
    Objects.requireNonNull(rootView, "rootView");
    // Any root that is not a TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;
    // Both fields receive the same root view.
    return new CustomTabLayoutTextBinding((TextView) rootView, text1);
  }
}
