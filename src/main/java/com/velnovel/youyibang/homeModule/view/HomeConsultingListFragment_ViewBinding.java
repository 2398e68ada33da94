/*
 * Connects HomeConsultingListFragment's title bar, segment tabs and pager fields to their views,
 * and forwards taps on tv_set to onViewClicked with the tapped view. The constructor must run
 * after the layout is inflated, since each lookup throws when its id is missing under source.
 * unbind clears the five fields and the listener, and throws if called again.
 */
package com.velnovel.youyibang.homeModule.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomeConsultBean;
import com.velnovel.youyibang.utils.YYBUtils;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of HomeConsultingListFragment by id and routes its clicks, as butterknife's processor would. */
public class HomeConsultingListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is the only record of whether unbind
   * already ran.
   */
  private HomeConsultingListFragment target;
  private View viewOnViewClicked0_0;

  public HomeConsultingListFragment_ViewBinding(final HomeConsultingListFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds the id and checks the view's class, naming the field
    // in the exception if either check fails.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSet = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.segmentTagLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.segmentTagLayout, "field 'segmentTagLayout'", SegmentTabLayout.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // tv_set is bound twice: once as the tvSet field and once here as a plain View that carries
    // the click handler.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler passes p0, the view that was clicked, on to onViewClicked.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeConsultingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSet = null;
    target.toolbar = null;
    target.segmentTagLayout = null;
    target.viewPager = null;
    // After the fields, the listener is removed and the held view dropped, so the binding no
    // longer references the layout.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
