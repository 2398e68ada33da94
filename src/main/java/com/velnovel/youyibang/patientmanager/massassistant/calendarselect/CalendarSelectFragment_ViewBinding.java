/*
 * Connects CalendarSelectFragment's view fields to the inflated layout and sends the confirm
 * button's clicks to its onViewClicked. The constructor fills every field and attaches the
 * listener; unbind reverses both steps and may run only once per binding.
 */
package com.velnovel.youyibang.patientmanager.massassistant.calendarselect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatro.jsbridge.R;
import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.views.patientmanager.calendar.CalendarRangePicker;

public class CalendarSelectFragment_ViewBinding implements Unbinder {
    private CalendarSelectFragment target;

    private View tvConfirmView;

    public CalendarSelectFragment_ViewBinding(final CalendarSelectFragment target, View view) {
        this.target = target;
        // R here is the imported jsbridge R, so only the toolbar id resolves through it, while the
        // other ids are written with their full package. Each required lookup throws if the id is
        // absent or has another type, so the layout must keep all of these views.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, com.velnovel.youyibang.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.calendar = Utils.findRequiredViewAsType(view, com.velnovel.youyibang.R.id.calendar, "field 'calendar'", CalendarRangePicker.class);
        View view2 = Utils.findRequiredView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view2, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view2;
        // The debouncing listener drops a click that comes too soon after one it has handled, so a
        // fast double tap triggers onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llOperate = Utils.findRequiredViewAsType(view, com.velnovel.youyibang.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CalendarSelectFragment target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.appBarLayout = null;
        target.calendar = null;
        target.tvConfirm = null;
        target.llOperate = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
