/*
 * Gives typed access to the activity_jsbridge_webview layout: its ConstraintLayout root and the
 * single FrameLayout found by id inside it. Both inflate overloads finish in bind, which either
 * returns the pair of views or throws if the container is absent.
 */
package com.milatro.jsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatro.jsbridge.R;

public final class ActivityJsbridgeWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebviewContainer;

  private ActivityJsbridgeWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebviewContainer) {
    this.rootView = rootView;
    this.flWebviewContainer = flWebviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsbridgeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsbridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding to it happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jsbridge_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsbridgeWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_webview_container;
      FrameLayout flWebviewContainer = rootView.findViewById(id);
      if (flWebviewContainer == null) {
        break missingId;
      }

      return new ActivityJsbridgeWebviewBinding((ConstraintLayout) rootView, flWebviewContainer);
    }
    // Reached only when the container lookup broke out of the block; getResourceName turns the id
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
