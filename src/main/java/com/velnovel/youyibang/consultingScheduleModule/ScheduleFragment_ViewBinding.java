/*
 * Binds the schedule screen's toolbar, title, hospital name, app bar, schedule list and save
 * button to the fragment's fields, and sends debounced taps on the save button to the fragment's
 * no-argument onViewClicked. unbind nulls the six fields and detaches the save button's listener,
 * so it must come after the views are no longer used.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ScheduleBean;
import com.velnovel.youyibang.beans.ScheduleItemBean;
import com.velnovel.youyibang.customView.DividerGridItemDecoration;
import com.velnovel.youyibang.patientGroupModule.groupManagerDetail.NoScrollGridLayoutManager;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of ScheduleFragment by id and routes its clicks, as butterknife's processor would. */
public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private ScheduleFragment target;
  /**
   * The save button view, kept so unbind can remove its listener.
   */
  private View viewOnViewClicked0_0;

  /**
   * source must hold all six ids; a missing id or a view of the wrong type throws, leaving only
   * the earlier fields set.
   */
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar id comes from the com.milatro.jsbridge R class, not the app's own R.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHospitalName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.appbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.scheduleList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.schedule_list, "field 'scheduleList'", RecyclerView.class);
    // The save button is typed as a TextView, so only text styling is reached through this field.
    target.btn_save_schedule = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_save_schedule, "field 'btn_save_schedule'", TextView.class);
    // The same btn_save_schedule view is fetched again, this time for the click handler.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_save_schedule, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed, since only one view is routed to this method.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvHospitalName = null;
    target.appbarLayout = null;
    target.scheduleList = null;
    target.btn_save_schedule = null;
    // Removing the listener drops its captured reference to the fragment.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
