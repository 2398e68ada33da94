package com.velnovel.youyibang.homeModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.MySection;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.homeModule.adapter.NewHomeSmallCoreAdapter;
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource;
import com.velnovel.youyibang.homeModule.view.MoreActionsExFragment;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/** Every common tool on the home page and every entry of all functions opens its page, each tapped from the home page as a user would. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsFlowTest {

    private MainActivity main;
    private StandInServer server;
    private BottomBar tabs;
    /** The address of the web page the last tap opened, if it opened one. */
    private String address;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void logIn() throws Exception {
        server = AppFlow.start();
        // the doctor let the app use the camera when it first asked (the face check before consultations)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = ToolPages.openMain(server);
        tabs = main.findViewById(R.id.home_bottomBar);
    }

    @Test
    public void eachBoothToolOpensItsPage() throws Exception {
        Map<String, String> expected = new LinkedHashMap<>(), opened = new LinkedHashMap<>();
        String[][] booth = {{"outDeptTime", "ScheduleFragment"}, {"onlineRpInfo", "PrescriptionHomeActivity"},
                {"patientAddByQrCode", "ShareQrCodeActivity"}, {"personSetting", "SettingFragment"}, {"btnMore", "MoreActionsExFragment"},
                {"addBtn", "MoreActionsExFragment"}, {"btnServicePackage", "DeparmentServicePackageFragment"},
                {"doctorSchedule", "DeparmentDoctorScheduleActivity"}, {"consultationSwitch", "DeparmentDoctorConsultationFragment"},
                {"btnJSQ", "popup"}, {"patientManager", "PatientManagerActivity"}, {"btnCommonDrugs", "PrescriptionDrugActivity"},
                {"btnConsultingSet", "ConsultSettingNewFragment"}, {"btnBusinessCert", "CertificationDetailInfoActivity"},
                {"docRank", "RankingListHomeFragment"}, {"DTP", "DrugStoreHomeActivity"}, {"categoryList", "AllDepartmentGoodsActivity"},
                // the college's sections and its meetings are on the college tab
                {"qualityCourses", "tab 3"}, {"liveBroadcast", "tab 3"}, {"featuredContent", "tab 3"}, {"meetingList", "tab 3"},
                {"personalCenter", "tab 4"}};
        for (String[] b : booth) expected.put(b[0], b[1]);
        List<String> keys = new ArrayList<>();
        for (HomeBoothsResource r : ((NewHomeSmallCoreAdapter) ToolPages.boothTools(main).getAdapter()).getData()) {
            keys.add(r.getJumpUrl());
        }
        assertEquals(new ArrayList<>(expected.keySet()), keys);
        // a tool's picture (its name on a tile), shown
        android.widget.ImageView first = ToolPages.boothTools(main).getChildAt(0).findViewById(R.id.iv_home_small_core_item);
        AppFlow.waitUntil(() -> first.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        for (int i = 0; i < keys.size(); i++) {
            List<Fragment> before = pages();
            // the booth as the home page shows it now
            ToolPages.tapRow(ToolPages.boothTools(main), i);
            opened.put(keys.get(i), opened(before));
        }
        assertEquals(expected, opened);
    }

    @Test
    public void eachEntryOfAllFunctionsOpensItsPage() throws Exception {
        Map<String, String> opened = new LinkedHashMap<>(), addresses = new LinkedHashMap<>();
        for (int i = 0; ; i++) {
            ToolPages.tap(main, "btnMore");
            RecyclerView list = ToolPages.view(ToolPages.started(main, MoreActionsExFragment.class), R.id.rv_toolkit);
            AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            while (i < rows.size() && (((MySection) rows.get(i)).isHeader || opened.containsKey(((MySection) rows.get(i)).t.getCode()))) i++;
            if (i == rows.size()) break;
            List<Fragment> before = pages();
            ToolPages.tapRow(list, i);
            opened.put(((MySection) rows.get(i)).t.getCode(), opened(before));
            addresses.put(((MySection) rows.get(i)).t.getCode(), address);
        }
        Map<String, String> expected = new LinkedHashMap<>();
        String[][] catalogue = {{"btnAddPatient", "ShareQrCodeActivity"}, {"btnDeptTime", "ScheduleFragment"}, {"btnHeightWeight", "SurfaceFragment"},
                {"btnJX", "CCRCountFragment"}, {"btnTeachInfo", "PatientTeachActivity"}, {"btnRank", "RankingListHomeFragment"},
                {"btnSXQ", "GlomerularRateFragment"}, {"btnOnlineRp", "PrescriptionHomeActivity"}, {"btnDTP", "DrugStoreHomeActivity"},
                {"btnSetting", "SettingFragment"}, {"btnDepartmentManage", "DepartmentManagerFragment"}, {"btnConsultation", "ExpertConsultationFragment"},
                {"btnVideoInquiry", "VideoAcceptsFragment"}, {"btnFollowUp", "BaseWebViewActivity"}, {"btnQuestionnaire", "BaseNewWebViewActivity"},
                {"btnEdc", "BaseNewWebViewActivity"}, {"btnDm", "WebViewFragment"}};
        for (String[] c : catalogue) expected.put(c[0], c[1]);
        assertEquals(expected, opened);
        // surveys and clinical research open the signed-in doctor's pages
        String doctorsPage = server.baseUrl() + "h5/%s/index.html?doctorId=" + server.demoAccount().doctorId;
        assertEquals(String.format(doctorsPage, "survey"), addresses.get("btnQuestionnaire"));
        assertEquals(String.format(doctorsPage, "edc"), addresses.get("btnEdc"));
    }

    /**
     * What the tap opened: another tab, a screen started, a popup, or a page over the main page. Each is left again
     * as a user would (popup dismissed, back pressed, the home tab tapped) once its own requests are answered.
     */
    private String opened(List<Fragment> before) throws InterruptedException {
        address = null;
        Intent[] started = new Intent[1];
        Fragment[] page = new Fragment[1];
        AppFlow.waitUntil(() -> tabs.getCurrentItemPosition() != 0 || (started[0] = shadowOf(main).getNextStartedActivity()) != null
                || popup() != null || (page[0] = newPage(before)) != null);
        // the page loads (some a moment after they show) before it is left
        AppFlow.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppFlow.settle();
        String what;
        if (tabs.getCurrentItemPosition() != 0) {
            what = "tab " + tabs.getCurrentItemPosition();
        } else if (started[0] != null) {
            what = started[0].getComponent().getShortClassName().replaceAll(".*\\.", "");
            address = started[0].getStringExtra("webview_url");
        } else if (popup() != null) {
            popup().dismiss();
            what = "popup";
        } else {
            what = page[0].getClass().getSimpleName();
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started with it (the main page brought to the front for the me tab)
        }
        while (main.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            main.onBackPressed();
            AppFlow.idle();
        }
        if (tabs.getCurrentItemPosition() != 0) {
            tabs.getItem(0).performClick();
            AppFlow.idle();
        }
        return what;
    }

    private static PopupWindow popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing() ? w : null;
    }

    private Fragment newPage(List<Fragment> before) {
        for (Fragment f : pages()) if (!before.contains(f) && f.getView() != null && !f.isHidden()) return f;
        return null;
    }

    /** The main page and the pages started over it. */
    private List<Fragment> pages() {
        return new ArrayList<>(main.getSupportFragmentManager().getFragments());
    }
}
