/*
 * Connects DeparmentDoctorScheduleActivity to its layout. It looks up each view by id and casts it
 * into the matching activity field. Clicks on tv_item0 and iv_back go to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the fields and removing both listeners,
 * and it can run only once per binding.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.loonggg.weekcalendar.view.WeekCalendar;
import com.velnovel.youyibang.R;

public class DeparmentDoctorScheduleActivity_ViewBinding implements Unbinder {
    private DeparmentDoctorScheduleActivity target;

    /**
     * Kept so that unbind can detach their click listeners after the activity's fields are
     * cleared.
     */
    private View tvItem0View;
    private View ivBackView;

    /**
     * Searches the window's decor view, so the layout must already be inflated into the window.
     */
    public DeparmentDoctorScheduleActivity_ViewBinding(DeparmentDoctorScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeparmentDoctorScheduleActivity_ViewBinding(final DeparmentDoctorScheduleActivity target, View source) {
        this.target = target;

        // The findRequired lookups throw an exception naming the field when the id is absent or
        // the view has another type.
        target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.week_calendar, "field 'weekCalendar'", WeekCalendar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.iv_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click handler.
        View view = Utils.findRequiredView(source, R.id.tv_item0, "field 'tvItem0' and method 'onViewClicked'");
        target.tvItem0 = Utils.castView(view, R.id.tv_item0, "field 'tvItem0'", TextView.class);
        tvItem0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    }

    @Override
    public void unbind() {
        DeparmentDoctorScheduleActivity target = this.target;
        // A second unbind finds target already nulled by the first and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weekCalendar = null;
        target.recyclerView = null;
        target.tvItem0 = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvItem = null;

        tvItem0View.setOnClickListener(null);
        tvItem0View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
