/*
 * Robolectric tests of the consulting-times page, ScheduleFragment. Each test starts the app on
 * the server from AppFlow.start and opens the page, either from the home tool "outDeptTime" or
 * from the first tool on the Me tab. It then waits for the save button to become visible before
 * checking the hospital line and the 32-cell grid. The first test ticks one half day, saves, and
 * reads the doctor's week back through HomeTools.week to check that only that half day changed.
 * Both tests lay the grid out by hand, because RecyclerView only has view holders for rows that
 * have been laid out.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.meModule.MeFragment;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.HomeTools;
import server.StandInServer;

/** Consulting times (ScheduleFragment, home key outDeptTime): the doctor's week from the server, a half day ticked (or unticked) and saved. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFlowTest {

    /**
     * Set again before each test, so no test sees another's server.
     */
    private StandInServer server;
    private MainActivity main;

    @After
    public void closeScreens() {
        // Runs after every test, so the next test starts with no screens open.
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws Exception {
        server = AppFlow.start();
    }

    @Test
    public void aTickedHalfDayIsSavedToTheDoctorsWeek() throws Exception {
        main = ToolPages.openMain(server);
        ToolPages.tap(main, "outDeptTime");
        ScheduleFragment page = ToolPages.started(main, ScheduleFragment.class);
        TextView save = ToolPages.view(page, R.id.btn_save_schedule);
        // The test reads the hospital and the grid only after the save button has become visible.
        AppFlow.waitUntil(() -> save.getVisibility() == View.VISIBLE);
        assertEquals("门诊医院：" + server.demoAccount().hospital, ToolPages.<TextView>view(page, R.id.tv_hospital_name).getText().toString());
        RecyclerView grid = ToolPages.view(page, R.id.schedule_list);
        // A fixed 1080x1920 measure and layout creates the cells, so
        // findViewHolderForAdapterPosition below returns holders instead of null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Four cells per row (a label, then morning, afternoon and night) over eight rows, a first
        // row and one for each day, gives 32 cells.
        assertEquals(32, grid.getAdapter().getItemCount());
        long doctor = server.demoAccount().doctorId;
        // Monday's three half days are read before the click, as 0 or 1 each, so the saved values
        // can be compared with them.
        int[] monday = HomeTools.week(doctor).get("monday");
        // row 1 is Monday: its label, then morning, afternoon, night; the afternoon is ticked
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        AppFlow.idle();
        save.performClick();
        // The save has reached the server only when Monday's afternoon differs from the value read
        // before the click.
        AppFlow.waitUntil(() -> HomeTools.week(doctor).get("monday")[1] != monday[1]);
        // The tick flips the afternoon value, for example 0 to 1, and morning and night keep their
        // values; the assert on Friday checks that another day is unchanged.
        assertArrayEquals(new int[]{monday[0], 1 - monday[1], monday[2]}, HomeTools.week(doctor).get("monday"));
        assertArrayEquals(new int[]{1, 1, 0}, HomeTools.week(doctor).get("friday"));
        AppFlow.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDoctorWhoNeverSetTimesOpensAFreeWeekFromTheMeTab() throws Exception {
        // A second account, looked up by its phone, whose page should still open with a full grid.
        StandInServer.Account his = server.account("13500135009");
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, his.phone, his.password);
        // MainActivity is built from the intent that the login started, as a real sign-in would
        // do.
        main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();
        AppFlow.idle();
        ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(4).performClick();
        MeFragment me = PatientSearchFlowTest.find(main.getSupportFragmentManager(), MeFragment.class);
        RecyclerView tools = me.getView().findViewById(R.id.rv);
        // The tool list is filled asynchronously, so the test waits for it to have items before
        // laying it out.
        AppFlow.waitUntil(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() > 0);
        AppFlow.idle();
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, 1920);
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();   // 门诊时间
        ScheduleFragment page = ToolPages.started(main, ScheduleFragment.class);
        AppFlow.waitUntil(() -> ToolPages.<TextView>view(page, R.id.btn_save_schedule).getVisibility() == View.VISIBLE);
        assertEquals("门诊医院：" + his.hospital, ToolPages.<TextView>view(page, R.id.tv_hospital_name).getText().toString());
        RecyclerView grid = ToolPages.view(page, R.id.schedule_list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(32, grid.getAdapter().getItemCount());
    }
}
