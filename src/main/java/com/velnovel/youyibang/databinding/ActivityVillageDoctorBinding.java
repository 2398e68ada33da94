/*
 * Wraps the activity_village_doctor layout in typed fields for its FrameLayout container and its
 * ViewPager. Both inflate overloads end in bind, which looks up each child once. If a child is
 * missing, bind stops and reports that child's resource name, so later code can use the fields
 * without null checks. The root must be a LinearLayout, because bind casts it to one.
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
import androidx.viewpager.widget.ViewPager;

import com.velnovel.youyibang.R;

public final class ActivityVillageDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainActivityContainer;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVillageDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainActivityContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mainActivityContainer = mainActivityContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVillageDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent.
    // Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_village_doctor, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_activity_container;
      FrameLayout mainActivityContainer = rootView.findViewById(id);
      if (mainActivityContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVillageDoctorBinding((LinearLayout) rootView, mainActivityContainer,
          viewPager);
    }
    // Reached only through a break. If the container is found but the pager is not, id still holds
    // R.id.viewPager, so the message names the pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
