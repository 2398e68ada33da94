/*
 * Binds the activity_precription_fragment_layout tree, whose only required child is a FrameLayout
 * container. inflate builds the tree and passes it to bind. bind finds the container by id, or
 * throws with its resource name if it is absent.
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

public final class ActivityPrecriptionFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameActivityContainer;

  private ActivityPrecriptionFragmentLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPrecriptionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrecriptionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent. The manual
    // addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_precription_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrecriptionFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one lookup, a break here can only mean the container id is absent from this
      // tree.
      id = R.id.frame_activity_container;
      FrameLayout frameActivityContainer = rootView.findViewById(id);
      if (frameActivityContainer == null) {
        break missingId;
      }

      return new ActivityPrecriptionFragmentLayoutBinding((LinearLayout) rootView,
          frameActivityContainer);
    }
    // Converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
