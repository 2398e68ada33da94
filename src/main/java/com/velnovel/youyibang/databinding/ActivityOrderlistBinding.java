/*
 * Binds the activity_orderlist layout, whose only looked-up child is a FrameLayout container, to a
 * typed field. inflate creates the view without attaching and then defers to bind. bind either
 * returns the binding or throws an exception naming the missing container id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityOrderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameActivityContainer;

  private ActivityOrderlistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameActivityContainer) {
    this.rootView = rootView;
    this.frameActivityContainer = frameActivityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_orderlist, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderlistBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean frame_activity_container is missing, and id
    // still holds it for the message.
    missingId: {
      id = R.id.frame_activity_container;
      FrameLayout frameActivityContainer = rootView.findViewById(id);
      if (frameActivityContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityOrderlistBinding((LinearLayout) rootView, frameActivityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
