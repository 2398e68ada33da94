package com.velnovel.youyibang.DepartmentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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

import java.time.LocalDate;
import java.util.Map;

import server.HomeTools;
import server.StandInServer;

/** The schedule (home key doctorSchedule): this month's days from the doctor's week on the server, then a Monday's consulting times. */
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
        AppFlow.settle();  // today's times first: a later answer would mark the rows again after the day below is chosen
        // the doctor's week as it stands now (other tests of the same server tick half-days in it): the month's days that it covers
        Map<String, int[]> week = HomeTools.week(server.demoAccount().doctorId);
        int scheduled = 0;
        for (LocalDate d = LocalDate.now().withDayOfMonth(1); d.getMonth() == LocalDate.now().getMonth(); d = d.plusDays(1)) {
            int[] s = week.get(HomeTools.DAYS[d.getDayOfWeek().getValue() - 1]);
            if (s[0] + s[1] + s[2] > 0) scheduled++;
        }
        assertEquals("本月共排班" + scheduled + "天", ((TextView) page.findViewById(R.id.tv_item)).getText().toString());
        // the calendar's second row: ‹, Monday … Sunday, ›
        ViewGroup days = (ViewGroup) ((ViewGroup) page.findViewById(R.id.week_calendar)).getChildAt(1);
        days.getChildAt(1).performClick();
        // the day's rows are cleared at once and marked when its times come back: rows drawn before that show the old day
        AppFlow.settle();
        RecyclerView hours = page.findViewById(R.id.iv_recyclerView);
        hours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        hours.layout(0, 0, 1080, 20000);
        assertEquals(View.VISIBLE, hours.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tv_item1).getVisibility());
        assertEquals("您的排班时间:08:00-12:00", ((TextView) hours.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tv_item1)).getText().toString());
        // the afternoon's row is blank unless Monday afternoon is in the week
        int afternoon = hours.findViewHolderForAdapterPosition(14).itemView.findViewById(R.id.tv_item1).getVisibility();
        if (week.get("monday")[1] == 1) {
            assertNotEquals(View.INVISIBLE, afternoon);
        } else {
            assertEquals(View.INVISIBLE, afternoon);
        }
    }
}
