/*
 * Each test logs a doctor in, opens the me tab and clicks its consult settings row through
 * tapConsultSettings, then checks what that row opens. For the demo account the settings fragment
 * shows the offers. Switching prescription follow-up on there ends in a toast, and after the
 * toolbar's back arrow the settings text changes to opened. The two other accounts instead open
 * web pages, checked by title and address through WebPages.openedTitle. Fragments are located with
 * PatientSearchFlowTest.find on the activity's fragment manager.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.WebPages;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The me tab's "咨询设置" row: the doctor's consult offers from the server, and the prescription follow-up switch saved there. */
@RunWith(RobolectricTestRunner.class)
public class ConsultSettingFlowTest {

    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    /** Logs the doctor in and taps the me tab's 咨询设置 row. */
    private static MainActivity tapConsultSettings(String phone, String password) throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, phone, password);
        // setup drives the built activity from create through resume and makes it visible before
        // get returns it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();
        AppFlow.settle();
        ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(4).performClick();
        // The click just above selects the bottom bar's item 4, the me tab, whose fragment is
        // found here.
        MeFragment me = PatientSearchFlowTest.find(main.getSupportFragmentManager(), MeFragment.class);
        RecyclerView tools = me.getView().findViewById(R.id.rv);
        TextView name = me.getView().findViewById(R.id.tv_me_name);
        // Waiting for both the adapter and the name ensures the list is filled before the row is
        // clicked.
        AppFlow.waitUntil(() -> tools.getAdapter() != null && name.getText().length() > 0);
        AppFlow.idle();
        // Measuring and laying the list out by hand at 1080 by 1920 creates its view holders;
        // without it, findViewHolderForAdapterPosition can return null for a row never laid out.
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, 1920);   // the list sits low in a scroll view, out of the test screen
        // Position 1 is the second row of the server's list, so the test depends on the server's
        // row order.
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();   // 咨询设置
        AppFlow.idle();
        return main;
    }

    @Test
    public void settingsShowTheOffersAndTheFollowUpSwitchIsSaved() throws Exception {
        MainActivity main = tapConsultSettings(server.demoAccount().phone, server.demoAccount().password);
        ConsultSettingNewFragment settings = PatientSearchFlowTest.find(main.getSupportFragmentManager(), ConsultSettingNewFragment.class);
        assertNotNull(settings);
        TextView picture = settings.getView().findViewById(R.id.tv_pic_consult_pass);
        TextView followUp = settings.getView().findViewById(R.id.tv_pr_followvisit);
        // contentEquals compares against the CharSequence itself, whatever span type the TextView
        // holds.
        AppFlow.waitUntil(() -> "已开通".contentEquals(picture.getText()));
        assertEquals("¥30/次", ((TextView) settings.getView().findViewById(R.id.tv_pic_consult_price)).getText().toString());
        assertEquals("暂未开通", ((TextView) settings.getView().findViewById(R.id.tv_expert_video)).getText().toString());
        assertEquals("暂未开通", followUp.getText().toString());

        settings.getView().findViewById(R.id.ll_pr_followvisit).performClick();
        AppFlow.idle();
        PrFollowVisitFragment prFollow = PatientSearchFlowTest.find(main.getSupportFragmentManager(), PrFollowVisitFragment.class);
        assertNotNull(prFollow);
        assertNotNull(AppFlow.find(prFollow.getView(), "处方复诊"));
        prFollow.getView().findViewById(R.id.switch_pr_followvisit).performClick();
        // Waits for any toast first, then checks its text, so a wrong message fails showing that
        // message.
        AppFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // the toolbar's back arrow: back on the settings page, which reloads them
        androidx.appcompat.widget.Toolbar bar = prFollow.getView().findViewById(com.milatro.jsbridge.R.id.toolbar);
        // The navigation button's index among the toolbar's children varies, so child 0 is taken
        // if it is an ImageButton and child 1 otherwise; the next line fails if neither holds.
        View back = bar.getChildAt(0) instanceof android.widget.ImageButton ? bar.getChildAt(0) : bar.getChildAt(1);
        assertTrue(back instanceof android.widget.ImageButton && back.isShown());
        AppFlow.tap(back);
        // followUp was found before leaving the settings page, so this wait relies on that same
        // view being shown again after going back.
        AppFlow.waitUntil(() -> "已开通".contentEquals(followUp.getText()));
        assertEquals("", ((TextView) settings.getView().findViewById(R.id.tv_pr_followvisit_price)).getText().toString());  // no 去设置 left
    }

    @Test
    public void anotherDoctorsSettingsShowHisOffersAndTheirSettingPages() throws Exception {
        MainActivity main = tapConsultSettings("13500135008", "Both@2024doc");   // 钱卫东
        View settings = PatientSearchFlowTest.find(main.getSupportFragmentManager(), ConsultSettingNewFragment.class).getView();
        TextView price = settings.findViewById(R.id.tv_pic_consult_price);
        AppFlow.waitUntil(() -> "¥20/次".contentEquals(price.getText()));
        AppFlow.tap(settings.findViewById(R.id.ll_expert_video));   // 专家视频's 去设置
        // openedTitle is given the exact address expected, with the doctor's id as a query
        // parameter.
        assertEquals("专家视频设置", WebPages.openedTitle(main, server.baseUrl() + "h5/consult-setting/video.html?doctorId=10008"));
    }

    @Test
    public void theNewConsultingRoomsDoctorOpensHisSettingsPage() throws Exception {
        MainActivity main = tapConsultSettings("13300133000", "Neuro@2024im");   // 王磊
        assertEquals("咨询设置", WebPages.openedTitle(main, server.baseUrl() + "h5/consult/setting.html?masterCode=DALBEVIO_HEALTH&doctorId=10031"));
    }
}
