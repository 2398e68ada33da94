/*
 * Binds the fragment_home_consulting_list_layout views: a LinearLayout root holding a
 * SegmentTabLayout, an androidx Toolbar, two TextViews and a ViewPager. inflate builds the tree
 * and passes the root to bind. bind resolves the five children by id in a fixed order and
 * constructs the holder only when every one is present. The holder stores these final references
 * and nothing else.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.velnovel.youyibang.R;

public final class FragmentHomeConsultingListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout segmentTagLayout;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must use that class for the toolbar id
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after its checks, so all five views and the root are non-null.
   */
  private FragmentHomeConsultingListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout segmentTagLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvSet, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.segmentTagLayout = segmentTagLayout;
    this.toolbar = toolbar;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeConsultingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConsultingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is passed as false;
    // parent.addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_home_consulting_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConsultingListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With several ids absent, the first in this order, starting with segmentTagLayout, is the one
    // reported.
    missingId: {
      id = R.id.segmentTagLayout;
      SegmentTabLayout segmentTagLayout = rootView.findViewById(id);
      if (segmentTagLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeConsultingListLayoutBinding((LinearLayout) rootView, segmentTagLayout,
          toolbar, tvSet, tvTitle, viewPager);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in
    // id/viewPager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
