/*
 * Logs in with camera and storage permissions granted, waits for the home page, then delivers a
 * new intent with extra type "3". It expects HomeConsultingListFragment to open on its third tab.
 * The waiting child fragment is found among the room's child fragments by its "Type" argument of
 * 3. The test then waits for that list to hold two rows and for the segment tab titles to carry
 * their counts. Finally it lays the list out and checks the names in the first two rows.
 */
package com.velnovel.youyibang.homeModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.view.HomeConsultingItemFragment;
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** The consulting room (legacy, not whitelisted): the main page asked for the consulting list (extra type "3"), after the face check, shows the waiting tab from the server. */
@RunWith(RobolectricTestRunner.class)
public class ConsultingRoomFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void theWaitingTabListsTheWaitingConsultations() throws Exception {
        StandInServer server = AppFlow.start();
        // the doctor (profession type 1) passes the face check, which needs the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup takes the activity through create, start and resume, so the main page is showing
        // before the new intent arrives.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup();
        MainActivity main = controller.get();
        AppFlow.waitUntil(() -> HomeFragment.homePageRoot != null);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("type", "3"));
        HomeConsultingListFragment room = ToolPages.started(main, HomeConsultingListFragment.class);
        ViewPager pager = ToolPages.view(room, R.id.viewPager);
        // Index 2 is the third tab, the one whose title is waited for below; the type "3" request
        // is expected to select it.
        assertEquals(2, pager.getCurrentItem());
        // Chosen by its "Type" argument rather than by position in the child fragment list; get
        // throws NoSuchElementException if no child carries Type 3.
        HomeConsultingItemFragment waiting = (HomeConsultingItemFragment) room.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("Type") == 3).findFirst().get();
        RecyclerView rows = ToolPages.view(waiting, R.id.recyclerView);
        SegmentTabLayout tabs = ToolPages.view(room, R.id.segmentTagLayout);
        // The row count and the tab title are waited for together since either may arrive later.
        // The other two titles are then checked once, so the three tabs must read counts 5, 1 and
        // 2.
        AppFlow.waitUntil(() -> rows.getAdapter().getItemCount() == 2 && "待接诊(2)".equals(tabs.getTitleView(2).getText().toString()));
        assertEquals("全部咨询(5)", tabs.getTitleView(0).getText().toString());
        assertEquals("问诊中(1)", tabs.getTitleView(1).getText().toString());
        // Lays the list out at 1080 by 1920 pixels so the first two rows get bound holders before
        // their name views are read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("王建国", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_chat_name)).getText().toString());
        assertEquals("刘秀英", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_chat_name)).getText().toString());
    }
}
