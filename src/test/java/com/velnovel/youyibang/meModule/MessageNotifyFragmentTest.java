/*
 * Opens the message-notification settings page on its own inside a small host activity. It checks
 * three things about the sound switch: it starts on, turning it off stores false under the sound
 * key in shared preferences, and a newly built page reads that stored false back. Each test first
 * calls FreshProcess.preferences.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.Setting.MessageNotifyFragment;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.customView.SwitchButton;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings' message-notification page: its sound switch is kept and shown again. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyFragmentTest {

    /**
     * Gives BaseActivity a layout and loads the notification page as the root fragment into the
     * window's content view, so the page runs without the settings screen around it.
     */
    public static class Host extends BaseActivity {
        @Override public int initLayout() { return R.layout.item_me_tools; }
        @Override public void initData() { }
        @Override public void initView() { loadRootFragment(android.R.id.content, MessageNotifyFragment.newInstance()); }
    }

    @Before
    public void setUp() throws Exception {
        FreshProcess.preferences();
    }

    /**
     * Builds a new activity on every call, so the second call in the test gets a new page that can
     * only learn of the earlier change from preferences. Idling the main looper first lets the
     * fragment's posted work finish before the switch is looked up.
     */
    private static SwitchButton soundSwitch() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(R.id.st_msg_voice);
    }

    @Test
    public void soundIsOnAtFirstAndTurningItOffIsKept() {
        SwitchButton sound = soundSwitch();
        assertTrue(sound.isChecked());

        sound.setChecked(false);
        // The default passed is true, so this only passes if false was actually written; a missing
        // key would read as true.
        assertFalse(SharePreferenceUtils.getBool(sound.getContext(), Localstr.SET_MsgNotifyVoice, true));
        assertFalse(soundSwitch().isChecked());
    }
}
