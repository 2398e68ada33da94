package com.velnovel.youyibang.mainPage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.loginnew.LoginNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** A village doctor (role 2) logs in; his home page's 首页 (doctorHome) then opens the village doctor's page, with his name, tools and tabs from the server. */
@RunWith(RobolectricTestRunner.class)
public class VillageDoctorFlowTest {

    private StandInServer server;
    private ActivityController<VillageDoctorActivity> screen;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    /** The page leaves the EventBus when closed; left open it would answer the next test's events (e.g. a video inquiry). */
    @After
    public void closePage() {
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void villageDoctorHomeShowsHisMenus() throws Exception {
        StandInServer.Account village = server.account("13700137000");
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, village.phone, village.password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();

        AppFlow.idle();
        // 村医首页, his tool on the home page
        ToolPages.tap(main, "doctorHome");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VillageDoctorActivity.class.getName(), open.getComponent().getClassName());

        screen = Robolectric.buildActivity(VillageDoctorActivity.class, open).setup();
        VillageDoctorActivity page = screen.get();
        TextView name = page.findViewById(R.id.tv_title_item0);
        TextView firstTab = page.findViewById(R.id.tv_item3);
        AppFlow.waitUntil(() -> village.name.equals(name.getText().toString()) && "名医直播".equals(firstTab.getText().toString()));
        assertEquals("在线培训", ((TextView) page.findViewById(R.id.tv_item4)).getText().toString());
        RecyclerView tools = page.findViewById(R.id.recycler0);
        assertEquals(View.VISIBLE, tools.getVisibility());
        assertEquals(2, tools.getAdapter().getItemCount());
    }
}
