/*
 * Exercises MoreActionsExFragment, opened from the home page through the "btnMore" and "addBtn"
 * keys, against the server started in logIn. Opened through "btnMore", the test checks the title,
 * the first section header and the tile name at position 3. It also checks that this tile's icon
 * loads as a bitmap and that tapping it starts SurfaceFragment. Opened through "addBtn", the right
 * toolbar button saves a tool selection to the server. rows waits for the full catalogue and lays
 * the list out so holders exist, and text reads one view inside such a holder.
 */
package com.velnovel.youyibang.homeModule;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.view.MoreActionsExFragment;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.meModule.SurfaceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.HomeTools;
import server.StandInServer;

/** All functions (MoreActionsExFragment): the catalogue from the server, a tool opened from it, and the doctor's own tools edited. */
@RunWith(RobolectricTestRunner.class)
public class AllFunctionsFlowTest {

    private StandInServer server;
    private MainActivity main;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /**
     * Runs before each test, so every test gets a fresh server and a main page opened by
     * ToolPages.openMain.
     */
    @Before
    public void logIn() throws Exception {
        server = AppFlow.start();
        main = ToolPages.openMain(server);
    }

    @Test
    public void theCatalogueListsTheServersFunctionsAndOpensOne() throws Exception {
        ToolPages.tap(main, "btnMore");
        MoreActionsExFragment page = ToolPages.started(main, MoreActionsExFragment.class);
        RecyclerView list = rows(page);
        assertEquals("更多功能", ToolPages.<TextView>view(page, R.id.tv_toolbar_title).getText().toString());
        assertEquals("全部功能", text(list, 0, R.id.tv_section_title));
        assertEquals("体表计算器", text(list, 3, R.id.tv_tool_grid_item_name));
        // a function's picture (its name on a tile), shown
        ImageView icon = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_tool_grid_item_logo);
        AppFlow.waitUntil(() -> icon.getDrawable() instanceof BitmapDrawable);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        ToolPages.started(main, SurfaceFragment.class);
    }

    @Test
    public void addingAToolSavesTheDoctorsOwnTools() throws Exception {
        ToolPages.tap(main, "addBtn");
        MoreActionsExFragment page = ToolPages.started(main, MoreActionsExFragment.class);
        RecyclerView list = rows(page);
        assertEquals("确定", ToolPages.<TextView>view(page, R.id.tv_toolbar_right).getText().toString());
        // Picks the row at position 4; after saving, the doctor's tools are expected to be exactly
        // "1", "2", "4" in that order.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        AppFlow.idle();
        ToolPages.click(page, R.id.tv_toolbar_right);
        long doctor = server.demoAccount().doctorId;
        // The size is waited for first because the save reaches the server only after the click is
        // processed; contents and order are then checked once.
        AppFlow.waitUntil(() -> HomeTools.myTools(doctor).size() == 3);
        assertEquals(Arrays.asList("1", "2", "4"), HomeTools.myTools(doctor));
        // The page counts as closed once it is being removed or is no longer attached.
        AppFlow.waitUntil(() -> page.isRemoving() || !page.isAdded());
    }

    private static RecyclerView rows(MoreActionsExFragment page) throws InterruptedException {
        RecyclerView list = ToolPages.view(page, R.id.rv_toolkit);
        // The adapter must exist and hold 18 rows, section headers included (position 0 is a
        // header), before any row is read; a catalogue of another size never satisfies the wait.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 18);
        // An explicit measure and layout at 1080 by 1920 pixels makes the list bind holders for
        // the rows that fit. findViewHolderForAdapterPosition needs those holders and returns null
        // for rows outside that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws NullPointerException when the position has no bound holder, for example a row
        // below the laid-out height.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
