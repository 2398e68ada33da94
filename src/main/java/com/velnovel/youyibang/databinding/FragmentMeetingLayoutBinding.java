/*
 * Binds the R.layout.fragment_meeting_layout layout, whose LinearLayout root holds a
 * SlidingTabLayout and a ViewPager found by id. Both inflate overloads end in bind, which looks up
 * meeting_tab_layout and then metting_viewpager. bind throws NullPointerException naming the first
 * one absent, so a returned binding always has both views.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;

public final class FragmentMeetingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout meetingTabLayout;

  @NonNull
  public final ViewPager mettingViewpager;

  private FragmentMeetingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout meetingTabLayout, @NonNull ViewPager mettingViewpager) {
    this.rootView = rootView;
    this.meetingTabLayout = meetingTabLayout;
    this.mettingViewpager = mettingViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done separately so that bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_meeting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.meeting_tab_layout;
      SlidingTabLayout meetingTabLayout = rootView.findViewById(id);
      if (meetingTabLayout == null) {
        break missingId;
      }

      id = R.id.metting_viewpager;
      ViewPager mettingViewpager = rootView.findViewById(id);
      if (mettingViewpager == null) {
        break missingId;
      }

      // If the tab layout is found but the pager is not, the break fires with id still set to
      // R.id.metting_viewpager, and the exception message names that resource.
      return new FragmentMeetingLayoutBinding((LinearLayout) rootView, meetingTabLayout,
          mettingViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
