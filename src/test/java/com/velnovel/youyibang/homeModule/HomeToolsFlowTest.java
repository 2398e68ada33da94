package com.velnovel.youyibang.homeModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.MySection;
import com.velnovel.youyibang.homeModule.view.MoreActionsExFragment;
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource;
import com.velnovel.youyibang.homeModule.adapter.NewHomeSmallCoreAdapter;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/** Every common tool on the home page and every entry of all functions opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsFlowTest {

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

    /** Each booth tool and the page it opens (a started screen, a page over the main page, the calculators' popup, or the college's section event). */
    private static final String[][] BOOTH = {{"outDeptTime", "ScheduleFragment"}, {"onlineRpInfo", ".prescription.PrescriptionHomeActivity"},
            {"patientAddByQrCode", ".homeModule.PatientPrescription.ShareQrCodeActivity"}, {"personSetting", "SettingFragment"},
            {"btnMore", "MoreActionsExFragment"}, {"addBtn", "MoreActionsExFragment"}, {"btnServicePackage", "DeparmentServicePackageFragment"},
            {"doctorSchedule", ".DepartmentManager.Activity.DeparmentDoctorScheduleActivity"}, {"consultationSwitch", "DeparmentDoctorConsultationFragment"},
            {"btnJSQ", "popup"}, {"patientManager", ".patientmanager.home.PatientManagerActivity"}, {"btnCommonDrugs", ".prescription.chat.PrescriptionDrugActivity"},
            {"btnConsultingSet", "ConsultSettingNewFragment"}, {"btnBusinessCert", ".Certification.flow.CertificationDetailInfoActivity"},
            {"docRank", "RankingListHomeFragment"}, {"DTP", ".DrugStore.DrugStoreHomeActivity"}, {"categoryList", ".ShopMall.AllDepartmentGoodsActivity"},
            {"qualityCourses", "event course"}, {"liveBroadcast", "event live"}, {"featuredContent", "event content"},
            {"meetingList", ".homeModule.PatientPrescription.ShareQrCodeActivity"}, {"personalCenter", ".mainPage.MainActivity"}};

    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(BaseEventBean event) {
        if (event.getEventType() == 80) events.add("event " + event.getEventDetail());
    }

    @Test
    public void eachBoothToolOpensItsPage() throws Exception {
        List<String> keys = new ArrayList<>();
        for (HomeBoothsResource r : ((NewHomeSmallCoreAdapter) ToolPages.boothTools(main).getAdapter()).getData()) keys.add(r.getJumpUrl());
        Map<String, String> expected = new LinkedHashMap<>(), opened = new LinkedHashMap<>();
        for (String[] b : BOOTH) expected.put(b[0], b[1]);
        assertEquals(new ArrayList<>(expected.keySet()), keys);
        EventBus.getDefault().register(this);
        try {
            for (String key : keys) {
                List<Fragment> before = fragments(main.getSupportFragmentManager(), new ArrayList<>());
                ToolPages.tap(main, key);
                opened.put(key, opened(before));
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(expected, opened);
    }

    @Test
    public void eachEntryOfAllFunctionsOpensItsPage() throws Exception {
        ToolPages.tap(main, "btnMore");
        MoreActionsExFragment catalogue = ToolPages.started(main, MoreActionsExFragment.class);
        RecyclerView list = ToolPages.view(catalogue, R.id.rv_toolkit);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        Map<String, String> opened = new LinkedHashMap<>();
        for (int i = 0; i < rows.size(); i++) {
            MySection row = (MySection) rows.get(i);
            if (row.isHeader) continue;
            List<Fragment> before = fragments(main.getSupportFragmentManager(), new ArrayList<>());
            ToolPages.tapRow(list, i);
            opened.put(row.t.getCode(), opened(before));
        }
        System.out.println("CATALOGUE " + opened);
        for (Map.Entry<String, String> e : opened.entrySet()) assertNotEquals(e.getKey(), "none", e.getValue());
        assertEquals("SurfaceFragment", opened.get("btnHeightWeight"));
        assertEquals("CCRCountFragment", opened.get("btnJX"));
        assertEquals("GlomerularRateFragment", opened.get("btnSXQ"));
        assertEquals("DepartmentManagerFragment", opened.get("btnDepartmentManage"));
        assertEquals("WebViewFragment", opened.get("btnDm"));
    }

    /** What the tap opened: a screen started, a popup, or a page shown over the main page (then closed again). */
    private String opened(List<Fragment> before) throws InterruptedException {
        Intent[] started = new Intent[1];
        Fragment[] page = new Fragment[1];
        int sent = events.size();
        try {
            AppFlow.waitUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null || popup() != null
                    || (page[0] = newPage(before)) != null || events.size() > sent);
        } catch (AssertionError nothing) {
            return "none";
        }
        if (events.size() > sent) return events.get(sent);
        // the page's own requests come back before it is left
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        if (started[0] != null) return started[0].getComponent().getShortClassName();
        if (popup() != null) {
            popup().dismiss();
            AppFlow.idle();
            return "popup";
        }
        page[0].getParentFragmentManager().popBackStackImmediate();
        AppFlow.idle();
        return page[0].getClass().getSimpleName();
    }

    private static android.widget.PopupWindow popup() {
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing() ? w : null;
    }

    private Fragment newPage(List<Fragment> before) {
        for (Fragment f : fragments(main.getSupportFragmentManager(), new ArrayList<>())) {
            if (!before.contains(f) && f.getView() != null && !f.isHidden() && f.isAdded() && f.getParentFragmentManager().getBackStackEntryCount() > 0) return f;
        }
        return null;
    }

    private static List<Fragment> fragments(FragmentManager fm, List<Fragment> into) {
        for (Fragment f : fm.getFragments()) {
            into.add(f);
            if (f.isAdded()) fragments(f.getChildFragmentManager(), into);
        }
        return into;
    }
}
