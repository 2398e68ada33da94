/*
 * Binds FHHomeConsultingListFragment's tab layout, pager, toolbar, title and tv_set text, and
 * sends taps on tv_set to onViewClicked along with the tapped view. unbind nulls every field and
 * detaches that listener.
 */
package com.dratezo.im.consultroom.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratezo.im.R;

/** The bindings butterknife's processor makes from FHHomeConsultingListFragment's @BindView and @OnClick. */
public class FHHomeConsultingListFragment_ViewBinding implements Unbinder {
  private FHHomeConsultingListFragment target;

  /**
   * This reference is kept only so unbind can clear the click listener.
   */
  private View viewtv_set;

  public FHHomeConsultingListFragment_ViewBinding(final FHHomeConsultingListFragment target, View source) {
    this.target = target;
    View view;
    target.segmentTagLayout = Utils.findRequiredViewAsType(source, R.id.segment_tag_layout, "field 'segmentTagLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_set is found once, and that one view serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    viewtv_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's handler can branch on its id; here only
        // tv_set is wired to it.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FHHomeConsultingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTagLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvSet = null;

    // Removing the listener drops its hold on the fragment.
    viewtv_set.setOnClickListener(null);
    viewtv_set = null;
  }
}
