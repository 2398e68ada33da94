/*
 * Binds the consultation page fragment's toolbar, app bar layout, segment tab layout, view pager
 * and filter label from its inflated root. Taps on the filter label go to the fragment's
 * no-argument onViewClicked. The listener is attached only after all five fields are set. unbind
 * clears the fields and detaches the listener, and it throws if it is called a second time.
 */
package com.velnovel.youyibang.expertconsultation.common.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationStatusBean;
import com.velnovel.youyibang.beans.home.HomeConsultBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.expertconsultation.CustomSelectPartShadowPopupView;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of ExpertConsultationFragment by id and routes its clicks, as butterknife's processor would. */
public class ExpertConsultationFragment_ViewBinding implements Unbinder {
  private ExpertConsultationFragment target;
  /**
   * Holds the filter label so that unbind can remove its click listener.
   */
  private View viewOnViewClicked0_0;

  public ExpertConsultationFragment_ViewBinding(final ExpertConsultationFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id is read from com.milatro.jsbridge.R, while the other ids use this app's R.
    // Either way, the lookup throws if the inflated layout has no view with that id.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.segmentTagLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.segmentTagLayout, "field 'segmentTagLayout'", SegmentTabLayout.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvFilter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // tv_filter is found a second time as a plain View only to attach the listener. It is the same
    // view as the tvFilter field.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // Debounced: a second tap that arrives before the main thread re-enables clicks is dropped.
    // This applies across every debounced listener in the app.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because the filter label is the only click source bound for this
        // fragment.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExpertConsultationFragment target = this.target;
    // A second unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.segmentTagLayout = null;
    target.viewPager = null;
    target.tvFilter = null;
    // The anonymous listener holds the fragment through the captured parameter. Clearing it lets
    // the filter label stop referencing the fragment.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
