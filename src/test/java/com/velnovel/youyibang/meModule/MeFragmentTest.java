/*
 * Hosts MeFragment alone in a small BaseActivity and serves its requests from MeServer, whose
 * answers are set by path before each test. Each test sets the personal-info answer and opens the
 * host. It then polls with await, idling the main looper, until the expected text appears. The
 * tests cover the filled view and the click to the person centre, the masking of amounts kept
 * across an event-bus refresh, and a failed answer whose message shows as a toast.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.PersonCenter.PersonCenterActivity;
import com.velnovel.youyibang.R;

import java.util.function.BooleanSupplier;


import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main page's me tab: opened in a plain host, it shows the doctor's info as the server gives it. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /** A bare host for the tab, as MainActivity hosts MainFragment's tabs. */
    public static class Host extends BaseActivity {
        @Override public int initLayout() { return R.layout.item_me_tools; }
        @Override public void initData() { }
        /**
         * The fragment goes into the window's content view, not into a container of the returned
         * layout.
         */
        @Override public void initView() { loadRootFragment(android.R.id.content, MeFragment.newInstance()); }
    }

    @Before
    public void setUp() throws Exception {
        // Set for every test: the icon list has one entry, which the first test expects as the
        // tool list's single item, and the statistics give 42 consults.
        MeServer.answers.put("/be/api/octopus-service/api/mypage/queryDoctorPersonalCenterInfo", "{\"code\":0,\"data\":{\"iconInfoList\":["
                + "{\"name\":\"门诊时间\",\"subName\":\"每周一上午\",\"skipType\":1,\"skipPage\":\"outpatientDepartmentTime\"}]}}");
        MeServer.answers.put("/api/consult-product/consult-supplement/statistics", "{\"success\":true,\"result\":{\"cumulativeConsultNum\":42}}");
        // Called after the answers are set; it drops the cached preferences editor, points the
        // app's URLs at the server and stores user id 1001.
        MeServer.pointAppAtIt(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeScreens() {
        AppFlow.closeScreens();   // an earlier test's tab left on the event bus would refresh with this one's
    }

    private static void personalInfo(String json) {
        MeServer.answers.put("/personalCenter/getPersonalInfo", json);
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and idling the main looper each round (about five
     * seconds), then asserts once more so a timeout fails with the message.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not shown in time", done.getAsBoolean());
    }

    private Host open() throws InterruptedException {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The extra idle runs the tasks that setup left posted on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void tabShowsTheDoctorFromTheServer() throws Exception {
        personalInfo("{\"code\":0,\"data\":{\"doctor_name\":\"李明\",\"infoIntegrity\":\"80%\",\"grade\":\"4.9分\","
                + "\"total_rp_num\":\"12\",\"balance\":\"100.00\",\"freezeBalance\":\"5.00\",\"newMsgCount\":150,"
                + "\"isBandingCard\":0,\"reg_status\":1}}");
        Host host = open();
        TextView name = host.findViewById(R.id.tv_me_name);
        await(() -> "李明".contentEquals(name.getText()));

        assertEquals("资料完整度 80%", ((TextView) host.findViewById(R.id.tv_me_dates)).getText().toString());
        // The grade "4.9分" is shown without its unit.
        assertEquals("4.9", ((TextView) host.findViewById(R.id.ll_servier_tv3)).getText().toString());
        // The answer holds no 99, so this text is produced by the fragment rather than copied from
        // a field.
        assertEquals("99", ((TextView) host.findViewById(R.id.ll_servier_tv0)).getText().toString());
        assertEquals("100.00", ((TextView) host.findViewById(R.id.ll_money_tv0)).getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll0).getVisibility());
        RecyclerView tools = host.findViewById(R.id.rv);
        await(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() == 1);
        TextView count = host.findViewById(R.id.ll_servier_tv1);
        // The 42 comes from the statistics answer set in setUp.
        await(() -> "42".contentEquals(count.getText()));

        host.findViewById(R.id.ll_headle).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes clicks again once the main looper runs
        Intent personal = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonCenterActivity.class.getName(), personal.getComponent().getClassName());
        // The person centre gets the doctor's name as an intent extra.
        assertEquals("李明", personal.getStringExtra("name"));
    }

    @Test
    public void hidingTheAmountsMasksThemAndARefreshKeepsThemMasked() throws Exception {
        personalInfo("{\"code\":0,\"data\":{\"doctor_name\":\"李明\",\"balance\":\"100.00\",\"freezeBalance\":\"5.00\",\"reg_status\":1}}");
        Host host = open();
        TextView balance = host.findViewById(R.id.ll_money_tv0);
        await(() -> "100.00".contentEquals(balance.getText()));
        AppFlow.settle();   // the first load's refresh ends: one asked for while it runs is dropped

        host.findViewById(R.id.ll_money_iv0).performClick();
        // The mask takes effect on the click alone, with no looper idle.
        assertEquals("***", balance.getText().toString());
        personalInfo("{\"code\":0,\"data\":{\"doctor_name\":\"王明\",\"balance\":\"250.00\",\"reg_status\":1}}");
        // Posting event code 17 makes the tab request the personal info again, which now answers a
        // different name and balance.
        EventBus.getDefault().post(new BaseEventBean(17, ""));
        TextView name = host.findViewById(R.id.tv_me_name);
        await(() -> "王明".contentEquals(name.getText()));
        // The new 250.00 stays hidden, so the mask outlives the reload.
        assertEquals("***", balance.getText().toString());
    }

    @Test
    public void aFailedAnswerShowsTheServersMessageAndNoDoctor() throws Exception {
        personalInfo("{\"code\":500,\"msg\":\"医生不存在\"}");
        Host host = open();
        await(() -> "医生不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With a non-zero code the name is left empty.
        assertEquals("", ((TextView) host.findViewById(R.id.tv_me_name)).getText().toString());
    }
}
