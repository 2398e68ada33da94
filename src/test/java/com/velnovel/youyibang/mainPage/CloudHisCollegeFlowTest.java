/*
 * Drives one login from start to finish under Robolectric. The account is taken from the server
 * that AppFlow.start returns and checked to be a HIS doctor, it logs in by password, and
 * MainActivity is built from the intent the login screen starts. After a trip to the background
 * and back, the test waits for the static config's cloud-HIS address to point at that server, then
 * taps the bottom bar's item at index 3. It then looks the tab's web fragments up through nested
 * fragment managers with find, and reads the shown page's HTML for the hospital and the doctor's
 * name.
 */
package com.velnovel.youyibang.mainPage;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dratezo.common.base.BaseWebViewFragment;
import com.dratezo.common.base.WebPages;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.milatro.jsbridge.ui.fragment.FHWebViewFragment;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.loginnew.LoginNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** A cloud-HIS doctor's college tab is the cloud-HIS page of the doctor's hospital; another doctor's stays the college. */
@RunWith(RobolectricTestRunner.class)
public class CloudHisCollegeFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void theCollegeTabOfACloudHisDoctorOpensTheCloudHisPage() throws Exception {
        StandInServer server = AppFlow.start();
        StandInServer.Account his = server.account("13500135009");
        // Fails at once if the account is not flagged as a HIS doctor, so the later checks are
        // about the cloud-HIS case.
        assertTrue(his.hisDoctor);
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, his.phone, his.password);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup();
        MainActivity main = app.get();
        AppFlow.idle();
        // the app comes back to the foreground and reads the static config: the cloud-HIS page is the stand-in's
        AppFlow.leaveAndComeBack(app);
        // Ensures the config already carries the server's base URL before the tab is tapped.
        AppFlow.waitUntil(() -> AppStaticConfig.getCurrentConfig().getCloudHisDoctorMoneyUrl().startsWith(server.baseUrl()));
        BottomBar bar = main.findViewById(R.id.home_bottomBar);
        bar.getItem(3).performClick();
        AppFlow.idle();
        FHABWebFragment college = find(main.getSupportFragmentManager().getFragments(), FHABWebFragment.class);
        // The lookup is repeated on each check rather than held in a variable, so a child fragment
        // added later is still found.
        AppFlow.waitUntil(() -> !find(college.getChildFragmentManager().getFragments(), FHWebViewFragment.class).isHidden());
        assertTrue(find(college.getChildFragmentManager().getFragments(), BaseWebViewFragment.class).isHidden());
        // his hospital's page (the session the app gave the page names the doctor, the app adds the hospital to the address)
        String html = WebPages.load(find(college.getChildFragmentManager().getFragments(), FHWebViewFragment.class).requireView().findViewById(com.milatro.jsbridge.R.id.webView));
        assertTrue(html, html.contains(his.hospital + " 云诊室") && html.contains(his.name));
    }

    /**
     * Depth-first search that returns the first fragment of the given type in list order. It looks
     * into a fragment's child manager only when that fragment is added, a matching parent is
     * returned before any matching child, and it returns null when nothing matches.
     */
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager().getFragments(), type);
                if (child != null) return child;
            }
        }
        return null;
    }
}
