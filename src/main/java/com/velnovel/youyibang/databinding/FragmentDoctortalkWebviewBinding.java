/*
 * Binds the fragment_doctortalk_webview layout, whose only bound view is its LinearLayout root;
 * with no child fields, bind does no lookups, and both inflate overloads end in it.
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

public final class FragmentDoctortalkWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentDoctortalkWebviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctortalkWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctortalkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doctortalk_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctortalkWebviewBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView, so this explicit check is what rejects a null root;
    // the cast below throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDoctortalkWebviewBinding((LinearLayout) rootView);
  }
}
