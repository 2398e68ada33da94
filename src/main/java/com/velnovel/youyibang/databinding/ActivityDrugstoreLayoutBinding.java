/*
 * Binds the activity_drugstore_layout tree, exposing its LinearLayout root and one FrameLayout
 * found by id. inflate builds the tree detached, adds it to a parent only on request, and hands it
 * to bind, which throws with the container's resource name if the lookup fails.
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

public final class ActivityDrugstoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container reached through frame_activity_container; its children are not held by this class.
   */
  @NonNull
  public final FrameLayout frameActivityContainer;

  private ActivityDrugstoreLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDrugstoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugstoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false only supplies layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_drugstore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugstoreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_activity_container;
      FrameLayout frameActivityContainer = rootView.findViewById(id);
      if (frameActivityContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view message.
      return new ActivityDrugstoreLayoutBinding((LinearLayout) rootView, frameActivityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
