/*
 * Serves the no-disturb settings and the save call from MeServer, and opens MeNoDisturbFragment in
 * a bare host. It waits for the server's default start time to reach shared preferences. Turning
 * the switch on must then show the start row with 22:00, store the NoDisturbMark flag, and send a
 * form body with is_open=1 and both times URL-encoded.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings' no-disturb page: the server's default hours, and turning the mode on sends them. */
@RunWith(RobolectricTestRunner.class)
public class MeNoDisturbFragmentTest {

    public static class Host extends BaseActivity {
        @Override public int initLayout() { return R.layout.item_me_tools; }
        @Override public void initData() { }
        @Override public void initView() { loadRootFragment(android.R.id.content, MeNoDisturbFragment.newInstance()); }
    }

    /**
     * Held once, so the server set-up and the preference reads use the same Application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        MeServer.answers.put("/personalCenter/getNoDisturbModeSettings", "{\"code\":0,\"data\":{\"sys_default_start\":\"22:00\","
                + "\"sys_default_end\":\"07:00\",\"is_cur_no_disturb_open\":false}}");
        MeServer.answers.put("/personalCenter/setNoDisturbMode", "{\"code\":0,\"data\":\"\"}");
        MeServer.pointAppAtIt(app);
    }

    /**
     * Same polling as the me tab's test: up to 500 rounds of a 10 ms sleep and a main-looper idle.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not done in time", done.getAsBoolean());
    }

    @Test
    public void turningTheModeOnShowsAndSendsTheServersHours() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Waiting on the stored preference rather than a view ensures the settings answer was
        // handled before the switch is touched.
        await(() -> "22:00".equals(SharePreferenceUtils.getString(app, "noDisturbStartTime", "")));

        ((SwitchButton) host.findViewById(R.id.switch_no_disturb)).setChecked(true);
        // The switch was set with setChecked rather than clicked, and the start row must be
        // visible right after, with no idle.
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_no_disturb_start).getVisibility());
        assertEquals("22:00", ((TextView) host.findViewById(R.id.tv_start_time)).getText().toString());
        await(() -> SharePreferenceUtils.getBool(app, "NoDisturbMark", false));
        String sent = MeServer.lastBodies.get("/personalCenter/setNoDisturbMode");
        // The colon in 22:00 is sent encoded as %3A, so the form body is matched in its encoded
        // form.
        assertTrue(sent, sent.contains("is_open=1") && sent.contains("start_time=22%3A00") && sent.contains("end_time=07%3A00"));
    }
}
