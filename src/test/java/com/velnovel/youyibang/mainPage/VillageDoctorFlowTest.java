/*
 * Logs a village doctor in through the login screen and opens the main page. It then taps the home
 * page tool keyed doctorHome and builds VillageDoctorActivity from the intent that tap started.
 * One test waits for the server's data and checks the doctor's name, the tab titles, the two
 * tools' pictures and the web page a tool opens. The other walks the three tabs and checks each
 * list's rows and the page a row opens. Both controllers are kept in fields so the second @After
 * can tear them down after AppFlow.closeScreens.
 */
package com.velnovel.youyibang.mainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseNewWebViewActivity;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.StandInServer;

/** A village doctor (role 2) logs in; his home page's 首页 (doctorHome) then opens the village doctor's page, with his name, tools and tabs' lists from the server. */
@RunWith(RobolectricTestRunner.class)
public class VillageDoctorFlowTest {

    private StandInServer server;
    /**
     * Set only by openHisPage and read by the tests' waits, so a test must call openHisPage before
     * using it.
     */
    private StandInServer.Account village;
    private ActivityController<VillageDoctorActivity> screen;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    private ActivityController<MainActivity> mainPage;

    /** The pages leave the EventBus when closed; left open they would answer the next test's events (e.g. a video inquiry). */
    @After
    public void closePage() {
        // Runs pause, stop and destroy in that order on each controller that was built; a test
        // that failed before building them leaves the field null and is skipped here.
        if (screen != null) screen.pause().stop().destroy();
        if (mainPage != null) mainPage.pause().stop().destroy();
    }

    /** The village doctor logs in and taps 村医首页, his tool on the home page. */
    private VillageDoctorActivity openHisPage() throws Exception {
        village = server.account("13700137000");
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, village.phone, village.password);
        mainPage = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup();
        MainActivity main = mainPage.get();

        AppFlow.idle();
        ToolPages.tap(main, "doctorHome");
        // Under Robolectric the tap only records the started intent, so the activity is built by
        // hand from it on the next lines.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VillageDoctorActivity.class.getName(), open.getComponent().getClassName());

        screen = Robolectric.buildActivity(VillageDoctorActivity.class, open).setup();
        return screen.get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the pictures' pixels
    public void villageDoctorHomeShowsHisMenus() throws Exception {
        VillageDoctorActivity page = openHisPage();
        TextView name = page.findViewById(R.id.tv_title_item0);
        TextView firstTab = page.findViewById(R.id.tv_item3);
        // Both the name and the first tab's title must match in the same check before the test
        // goes on.
        AppFlow.waitUntil(() -> village.name.equals(name.getText().toString()) && "名医直播".equals(firstTab.getText().toString()));
        assertEquals("在线培训", ((TextView) page.findViewById(R.id.tv_item4)).getText().toString());
        RecyclerView tools = page.findViewById(R.id.recycler0);
        assertEquals(View.VISIBLE, tools.getVisibility());
        // The server's data for this account gives exactly two tools.
        assertEquals(2, tools.getAdapter().getItemCount());
        // each tool shows its own picture, in a colour of its own
        AppFlow.settle();
        // colour returns 0 until a BitmapDrawable is shown, so this waits for both pictures; the
        // next line then requires their sampled pixels to differ.
        AppFlow.waitUntil(() -> colour(tools, 0) != 0 && colour(tools, 1) != 0);
        assertNotEquals(colour(tools, 0), colour(tools, 1));
        // a tool opens its web page
        AppFlow.tap(tools.getChildAt(0).findViewById(R.id.ll_item0));
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(BaseNewWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("健康档案", web.getStringExtra("webview_title"));
        // The expected address is the server's base URL joined with a relative path, so the tool's
        // link is checked against the host the app was pointed at.
        assertEquals(server.baseUrl() + "h5/cunyi/records.html", web.getStringExtra("webview_url"));
    }

    /** The colour a tab's background is filled with. */
    private static int fill(Drawable background) {
        // Casts without checking, so a background that is not a GradientDrawable throws
        // ClassCastException; getDefaultColor reads the fill colour with no view state applied.
        return ((GradientDrawable) background).getColor().getDefaultColor();
    }

    /** The colour near the top middle of a tool's picture (its tile, above the name), 0 while it shows none. */
    private static int colour(RecyclerView tools, int i) {
        // getChildAt indexes the laid-out child views, not adapter positions, so i must be a row
        // currently attached.
        ImageView picture = tools.getChildAt(i).findViewById(R.id.iv_item0);
        if (!(picture.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // Samples at half the width and one eighth of the height; for a 160 by 160 bitmap that is
        // pixel (80, 20).
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 8);
    }

    @Test
    public void eachTabListsItsContentAndARowOpensIt() throws Exception {
        VillageDoctorActivity page = openHisPage();
        RecyclerView list = page.findViewById(R.id.recycler);
        // 名医直播 first: its tab marked (white on brown, the others brown on light), the lives, the one on air with its badge
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        AppFlow.settle();
        View tabs = page.findViewById(R.id.ll_mingyi);
        int brown = page.getColor(R.color.color846245);
        // The three tabs' text colours are compared as one list, so a failure reports all three.
        assertEquals(List.of(Color.WHITE, brown, brown), List.of(((TextView) tabs.findViewById(R.id.tv_item3)).getCurrentTextColor(),
                ((TextView) tabs.findViewById(R.id.tv_item4)).getCurrentTextColor(), ((TextView) tabs.findViewById(R.id.tv_item5)).getCurrentTextColor()));
        // The marked and unmarked fills are read from the same drawables the page uses, so the
        // check follows those resources rather than fixed colour values.
        int marked = fill(page.getDrawable(R.drawable.bg_border_corner1)), other = fill(page.getDrawable(R.drawable.bg_border_corner2));
        assertEquals(List.of(marked, other, other), List.of(fill(tabs.findViewById(R.id.ll_item0).getBackground()),
                fill(tabs.findViewById(R.id.ll_item1).getBackground()), fill(tabs.findViewById(R.id.ll_item2).getBackground())));
        assertEquals("基层高血压规范管理", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item0)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_item1).getVisibility());

        // Tabs are found by their shown text under the decor view, not by id.
        AppFlow.tap(AppFlow.find(page.getWindow().getDecorView(), "精品课程"));
        // Each tab switch is awaited by its new item count: 1 for the courses, then 2 for the
        // training articles.
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        AppFlow.settle();
        assertEquals("慢病随访实务", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item1)).getText().toString());

        AppFlow.tap(AppFlow.find(page.getWindow().getDecorView(), "在线培训"));
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        AppFlow.settle();
        View article = list.getChildAt(0);
        assertEquals("糖尿病足的早期识别", ((TextView) article.findViewById(R.id.tv_item0)).getText().toString());
        // The view count is shown with the 浏览 suffix appended.
        assertEquals("136浏览", ((TextView) article.findViewById(R.id.tv_item3)).getText().toString());
        AppFlow.tap(article.findViewById(R.id.ll_item0));
        Intent web = shadowOf(page).getNextStartedActivity();
        // The row's link carries the article's id as a query parameter on the server's base URL.
        assertEquals(server.baseUrl() + "h5/cunyi/content.html?id=3", web.getStringExtra("webview_url"));
    }
}
