/*
 * Wraps layout_close_edit_text, whose root is itself a CloseEditText, so the binding holds no
 * child references and getRoot returns that view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.patientmanager.CloseEditText;

public final class LayoutCloseEditTextBinding implements ViewBinding {
  @NonNull
  private final CloseEditText rootView;

  private LayoutCloseEditTextBinding(@NonNull CloseEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CloseEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloseEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloseEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflater itself is never
    // asked to attach.
    View root = inflater.inflate(R.layout.layout_close_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloseEditTextBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and yield a binding whose root
    // is null; a non-null root of another type throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCloseEditTextBinding((CloseEditText) rootView);
  }
}
