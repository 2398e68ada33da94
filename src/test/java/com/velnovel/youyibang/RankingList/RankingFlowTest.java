/*
 * Checks that tapping the docRank tool on the main screen starts RankingListHomeFragment, whose
 * web view loads the rank page for the demo account's department and whose title names that
 * department's ranking.
 */
package com.velnovel.youyibang.RankingList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The doctors' ranking (docRank): it opens on the doctor's own department's ranking page, its doctors by the consultations they took. */
@RunWith(RobolectricTestRunner.class)
public class RankingFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void opensTheOwnDepartmentsRanking() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "docRank");
        RankingListHomeFragment page = ToolPages.started(main, RankingListHomeFragment.class);
        WebView web = ToolPages.view(page, R.id.wv_rankinglist);
        // The web view's URL is only recorded once the page has loaded it, so the test waits for
        // that before comparing.
        AppFlow.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The expected URL is built from the server's base URL and the demo account's
        // departmentId, so it follows whatever department the server gives that account.
        assertEquals(server.baseUrl() + "h5/rank/index.html?deptId=" + server.demoAccount().departmentId, shadowOf(web).getLastLoadedUrl());
        assertEquals("心血管内科排行榜", ToolPages.<TextView>view(page, io.rong.imkit.R.id.tv_title).getText().toString());
    }
}
