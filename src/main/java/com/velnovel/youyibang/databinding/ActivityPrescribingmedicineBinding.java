/*
 * Binds the activity_prescribingmedicine layout, whose top view is a LinearLayout, to one typed
 * field, frameActivityContainer. inflate builds the view tree and passes its top view to bind,
 * which finds the container by id or throws a NullPointerException naming the missing id.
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

public final class ActivityPrescribingmedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameActivityContainer;

  private ActivityPrescribingmedicineBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPrescribingmedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribingmedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches separately, so bind receives the layout's own top view
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_prescribingmedicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribingmedicineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_activity_container;
      FrameLayout frameActivityContainer = rootView.findViewById(id);
      if (frameActivityContainer == null) {
        break missingId;
      }

      // The cast needs the top view to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityPrescribingmedicineBinding((LinearLayout) rootView,
          frameActivityContainer);
    }
    // Reached only when the container lookup returned null; the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
