package com.velnovel.youyibang.DepartmentManager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Activity.DeparmentDoctorScheduleActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The schedule (home key doctorSchedule): this month's days from the server, then a day's consulting times. */
@RunWith(RobolectricTestRunner.class)
public class DoctorScheduleFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void theMonthsDaysAndAMondaysTimesAreShown() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "doctorSchedule");
        Intent started = AppFlow.waitForStart(main);
        assertEquals(DeparmentDoctorScheduleActivity.class.getName(), started.getComponent().getClassName());
        DeparmentDoctorScheduleActivity page = Robolectric.buildActivity(DeparmentDoctorScheduleActivity.class, started).setup().get();
        // the demo doctor consults on Monday, Wednesday and Friday: 12 or 13 days a month
        assertEquals(true, ((TextView) page.findViewById(R.id.tv_item)).getText().toString().matches("本月共排班1[23]天"));
        // the calendar's second row: ‹, Monday … Sunday, ›
        ViewGroup days = (ViewGroup) ((ViewGroup) page.findViewById(R.id.week_calendar)).getChildAt(1);
        days.getChildAt(1).performClick();
        RecyclerView hours = page.findViewById(R.id.iv_recyclerView);
        AppFlow.waitUntil(() -> {
            hours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            hours.layout(0, 0, 1080, 20000);
            RecyclerView.ViewHolder eight = hours.findViewHolderForAdapterPosition(8);
            return eight != null && eight.itemView.findViewById(R.id.tv_item1).getVisibility() == View.VISIBLE;
        });
        assertEquals("您的排班时间:08:00-12:00", ((TextView) hours.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tv_item1)).getText().toString());
        assertEquals(View.INVISIBLE, hours.findViewHolderForAdapterPosition(14).itemView.findViewById(R.id.tv_item1).getVisibility());
    }
}
