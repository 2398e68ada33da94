/*
 * Exercises environment switching through EnvironmentSettingActivity and EnvManager, with MMKV as
 * the store. setUp empties the default MMKV and turns debug mode off, so every test starts on
 * ENV_PRD. Tapping an environment raises a confirm dialog. Confirming stores the choice and, after
 * a short delay, raises a restart dialog; cancelling leaves the environment as it was.
 */
package com.milatro.enviromentswitch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.dalbevio.appledialog.appleDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentSettingActivityTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Without this, an env value written by an earlier test could decide which environment a
        // test starts on.
        MMKV.defaultMMKV().clearAll();
        EnvManager.getEnvManager().setDebugMode(false);
    }

    @Test
    public void choosingAnEnvironmentAndConfirmingStoresIt() {
        EnvironmentSettingActivity activity = Robolectric.setupActivity(EnvironmentSettingActivity.class);
        assertEquals(EnvType.ENV_PRD, EnvManager.getEnvManager().getCurrentEnviroment());

        activity.findViewById(R.id.pre_env).performClick();
        appleDialog dialog = (appleDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否切换到预发环境？", dialog.getSubtitleView().getText().toString());
        dialog.getPositiveButton().performClick();

        assertEquals(EnvType.ENV_PRE, EnvManager.getEnvManager().getCurrentEnviroment());
        // The restart dialog comes after a delay, so the looper is run forward 300 ms before the
        // test looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Dialog restart = ShadowDialog.getLatestDialog();
        assertEquals("网络切换成功，请重启启动APP", ((appleDialog) restart).getSubtitleView().getText().toString());
    }

    @Test
    public void cancellingKeepsTheEnvironment() {
        EnvironmentSettingActivity activity = Robolectric.setupActivity(EnvironmentSettingActivity.class);
        activity.findViewById(R.id.dev_env).performClick();
        ((appleDialog) ShadowDialog.getLatestDialog()).getNegativeButton().performClick();
        assertEquals(EnvType.ENV_PRD, EnvManager.getEnvManager().getCurrentEnviroment());
    }

    @Test
    public void debugModeWithoutAChoiceStartsOnTest() {
        // With debug mode on and nothing stored, the environment becomes test and is written back
        // under the env key.
        EnvManager.getEnvManager().setDebugMode(true);
        assertEquals(EnvType.ENV_TEST, EnvManager.getEnvManager().getCurrentEnviroment());
        assertEquals("test", MMKV.defaultMMKV().decodeString("env"));
    }
}
