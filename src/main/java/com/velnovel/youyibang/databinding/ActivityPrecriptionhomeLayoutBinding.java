/*
 * Binds the activity_precriptionhome_layout tree, exposing its root LinearLayout and one
 * FrameLayout container. Callers inflate through either overload or call bind on an existing tree.
 * bind finds the container by id and constructs the binding, or throws if the container is
 * missing.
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

public final class ActivityPrecriptionhomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameActivityContainer;

  /**
   * Private, so every instance comes from bind with both references already checked to be
   * non-null.
   */
  private ActivityPrecriptionhomeLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPrecriptionhomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrecriptionhomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_precriptionhome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrecriptionhomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_activity_container;
      FrameLayout frameActivityContainer = rootView.findViewById(id);
      if (frameActivityContainer == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. The FrameLayout has already been found, so a wrong
      // root type fails only at this point.
      return new ActivityPrecriptionhomeLayoutBinding((LinearLayout) rootView,
          frameActivityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the container is absent; the message holds its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
