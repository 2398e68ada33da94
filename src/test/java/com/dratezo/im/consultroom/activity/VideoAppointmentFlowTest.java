package com.dratezo.im.consultroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.R;
import com.velnovel.youyibang.AppFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A video appointment from the server: its details, taking it over, and its call records. */
@RunWith(RobolectricTestRunner.class)
public class VideoAppointmentFlowTest {

    /**
     * Closes whatever screens `AppFlow` has open, so one test's activities don't carry into the
     * next.
     */
    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /**
     * Each test starts a server through `AppFlow` and logs in against it before any screen is
     * opened.
     */
    @Before
    public void logIn() throws Exception {
        StandInServer server = AppFlow.start();
        AppFlow.logIn(server);
    }

    /**
     * Builds the screen with the order id as the `consultOrderId` extra. A non-empty `tv_item0` is
     * taken as the sign that the details have arrived.
     */
    private static FHVideoConsultationActivity open(String consultOrderId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FHVideoConsultationActivity.class).putExtra("consultOrderId", consultOrderId);
        FHVideoConsultationActivity page = Robolectric.buildActivity(FHVideoConsultationActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_item0);
        AppFlow.waitUntil(() -> name.getText().length() > 0);
        return page;
    }

    @Test
    public void theAppointmentIsShownTakenOverAndItsCallsListed() throws Exception {
        FHVideoConsultationActivity page = open("5002");
        assertEquals("刘秀英", ((TextView) page.findViewById(R.id.tv_item0)).getText().toString());
        assertEquals("刘秀英 女 55岁", ((TextView) page.findViewById(R.id.tv_item3)).getText().toString());
        assertEquals("胸闷气短一周，活动后加重", ((TextView) page.findViewById(R.id.tv_item4)).getText().toString());
        // Before taking over, the row holding the appointment's actions is shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_item1).getVisibility());

        page.findViewById(R.id.ll_item3).performClick();
        // The tap on `ll_item3` starts the records screen; its intent is taken from the shadow and
        // built into that activity.
        Intent calls = shadowOf(page).getNextStartedActivity();
        FHVideoPhoneMessageActivity records = Robolectric.buildActivity(FHVideoPhoneMessageActivity.class, calls).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        AppFlow.waitUntil(() -> list.getAdapter() != null);
        // its two days of calls, and today's when a call of it was answered earlier in this run (the server is the JVM's)
        assertTrue(list.getAdapter().getItemCount() >= 2);

        // Tapping the action row takes the appointment over; the page finishing marks success,
        // after which the toast is checked.
        page.findViewById(R.id.ll_item1).performClick();
        AppFlow.waitUntil(page::isFinishing);
        assertEquals("已接收预约", ShadowToast.getTextOfLatestToast());
        // taken over: the appointment no longer offers its actions
        assertEquals(View.GONE, open("5002").findViewById(R.id.ll_item1).getVisibility());
    }
}
