package com.velnovel.youyibang.consultingScheduleModule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.HomeTools;
import server.StandInServer;

/** Consulting times (ScheduleFragment, home key outDeptTime): the doctor's week from the server, a half day ticked (or unticked) and saved. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFlowTest {

    private StandInServer server;
    private MainActivity main;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void logIn() throws Exception {
        server = AppFlow.start();
        main = ToolPages.openMain(server);
    }

    @Test
    public void aTickedHalfDayIsSavedToTheDoctorsWeek() throws Exception {
        ToolPages.tap(main, "outDeptTime");
        ScheduleFragment page = ToolPages.started(main, ScheduleFragment.class);
        TextView save = ToolPages.view(page, R.id.btn_save_schedule);
        AppFlow.waitUntil(() -> save.getVisibility() == View.VISIBLE);
        assertEquals("门诊医院：" + server.demoAccount().hospital, ToolPages.<TextView>view(page, R.id.tv_hospital_name).getText().toString());
        RecyclerView grid = ToolPages.view(page, R.id.schedule_list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(32, grid.getAdapter().getItemCount());
        long doctor = server.demoAccount().doctorId;
        int[] monday = HomeTools.week(doctor).get("monday");
        // row 1 is Monday: its label, then morning, afternoon, night; the afternoon is ticked
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        AppFlow.idle();
        save.performClick();
        AppFlow.waitUntil(() -> HomeTools.week(doctor).get("monday")[1] != monday[1]);
        assertArrayEquals(new int[]{monday[0], 1 - monday[1], monday[2]}, HomeTools.week(doctor).get("monday"));
        assertArrayEquals(new int[]{1, 1, 0}, HomeTools.week(doctor).get("friday"));
        AppFlow.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
