/*
 * Opens the settings fragment alone in a small host activity, with the server answering the
 * settings-info request with a password already set. One test checks the version and password rows
 * and that the no-disturb row adds its page. The other stores the password-expired flag and hint
 * in the default MMKV before opening, and checks that the row shows the hint in a set color.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.MeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen the me tab opens: its rows, the expired-password hint, and the no-disturb page. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Gives BaseActivity a layout and loads the settings page, built from an empty MeBean, as the
     * root fragment into the window's content view.
     */
    public static class Host extends BaseActivity {
        @Override public int initLayout() { return R.layout.item_me_tools; }
        @Override public void initData() { }
        @Override public void initView() { loadRootFragment(android.R.id.content, SettingFragment.newInstance(new MeBean())); }
    }

    @Before
    public void setUp() throws Exception {
        // The settings-info answer says a password is set; it is put in place before any page is
        // opened.
        MeServer.answers.put("/personalCenter/getCurSettingInfo", "{\"code\":0,\"data\":{\"has_password_setted\":true}}");
        MeServer.pointAppAtIt(RuntimeEnvironment.getApplication());
    }

    private Host open() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void settingsOpenAndLeadToNoDisturb() {
        Host host = open();
        // Only the leading V is checked, so this holds whatever version number the build carries.
        assertTrue(((TextView) host.findViewById(R.id.tv_cur_version)).getText().toString().startsWith("V"));
        assertEquals("设置、修改密码", ((TextView) host.findViewById(R.id.tv_set_password)).getText().toString());

        host.findViewById(R.id.rl_no_disturb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The no-disturb page is looked up by its class name as the fragment tag, so the click
        // must add it under that tag.
        assertTrue(host.getSupportFragmentManager().findFragmentByTag(MeNoDisturbFragment.class.getName()).isAdded());
    }

    @Test
    public void anExpiredPasswordShowsTheServersHintInRed() {
        // Both values are stored before open builds the page, where the row reads them. The flag
        // is the string "true", not a boolean.
        MMKV.defaultMMKV().encode(Localstr.passwordExpireFlag, "true");
        MMKV.defaultMMKV().encode(Localstr.passwordExpiredHit, "密码已过期，请修改");
        TextView row = open().findViewById(R.id.tv_set_password);
        assertEquals("密码已过期，请修改", row.getText().toString());
        // Compares against the exact color int that getCurrentTextColor returns for the row.
        assertEquals(0xffe25949, row.getCurrentTextColor());
    }
}
