/*
 * Wraps an inflated activity_patient_info_ex_layout whose root is a CoordinatorLayout, exposing a
 * SlidingTabLayout, Toolbar, title TextView and ViewPager. Both inflate paths funnel into bind,
 * which finds the four children by id in a fixed order and only then constructs the binding. Any
 * id that resolves to no view stops the lookups and is reported by name in a NullPointerException.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;

public final class ActivityPatientInfoExLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SlidingTabLayout segmentTagLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the already-checked views from bind; callers never construct it directly.
   */
  private ActivityPatientInfoExLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SlidingTabLayout segmentTagLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.segmentTagLayout = segmentTagLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientInfoExLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientInfoExLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment to it happens
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_info_ex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientInfoExLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order here decides which id the error names when several views are absent: the first
    // one in this sequence wins.
    missingId: {
      id = R.id.segmentTagLayout;
      SlidingTabLayout segmentTagLayout = rootView.findViewById(id);
      if (segmentTagLayout == null) {
        break missingId;
      }

      // The toolbar id belongs to the com.milatro.jsbridge R class, so the layout must tag its
      // toolbar with that same id.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Likewise the title id is taken from the io.rong.imkit R class.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPatientInfoExLayoutBinding((CoordinatorLayout) rootView, segmentTagLayout,
          toolbar, tvTitle, viewPager);
    }
    // Reached only through a break; id then names the view that could not be found, and the
    // exception carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
