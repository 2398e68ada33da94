package com.velnovel.youyibang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dratezo.common.utils.config.AppStaticConfigKt;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.Login.GuideActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.homeModule.PatientPrescription.ShareQrCodeActivity;
import com.velnovel.youyibang.homeModule.fragment.NewHomeFragment;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.loginnew.LoginNewModel;
import com.velnovel.youyibang.mainPage.FHABWebFragment;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.MainFragment;
import com.velnovel.youyibang.meModule.MeFragment;
import com.velnovel.youyibang.patientmanager.home.PatientManagerHomeFragment;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The start chain against the server stand-in: splash, guide, login, the main page and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private App app;
    private StandInServer server;
    private StandInServer.Account doctor;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // Each test gets a new application, but SharePreferenceUtils keeps the first one's editor: drop it, as a new process would.
        java.lang.reflect.Field editor = SharePreferenceUtils.class.getDeclaredField("mEditor");
        editor.setAccessible(true);
        editor.set(null, null);
        app = (App) RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_DomainNameKey, server.baseUrl());
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_YybappDomainNameKey, server.yybappUrl());
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_VideoDomainNameKey, server.videoUrl());
        app.initConfig();
        doctor = server.demoAccount();
    }

    @Test
    public void firstStartOpensTheGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void passwordLoginOpensTheMainPageOnItsHomeTab() throws Exception {
        LoginNewActivity login = openLogin();
        submitPassword(login, doctor.phone, doctor.password);
        Intent main = waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SharePreferenceUtils.getBool(app, Localstr.LOGINSTATE, false));
        assertEquals(String.valueOf(doctor.doctorId), SharePreferenceUtils.getString(app, Localstr.mUserID, ""));

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        BottomBar bar = mainActivity.findViewById(R.id.home_bottomBar);
        assertEquals(0, bar.getCurrentItemPosition());
        assertTrue(shown(mainActivity, NewHomeFragment.class));
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreenWithTheError() throws Exception {
        LoginNewActivity login = openLogin();
        submitPassword(login, doctor.phone, "Wrong-pass-123");
        LoginNewModel model = new ViewModelProvider(login).get(LoginNewModel.class);
        waitUntil(() -> model.getLoginError().getValue() != null);
        assertEquals("账号或密码错误", model.getLoginError().getValue());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(SharePreferenceUtils.getBool(app, Localstr.LOGINSTATE, false));
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerIssued() throws Exception {
        LoginNewActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_phone)).setText(doctor.phone);
        login.findViewById(R.id.tv_get_verifyCode).performClick();
        waitUntil(() -> server.issuedCode(doctor.phone) != null);
        ((EditText) login.findViewById(R.id.et_verifyCode)).setText(server.issuedCode(doctor.phone));
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void loggedInStartGoesStraightToTheMainPage() throws Exception {
        LoginNewActivity login = openLogin();
        submitPassword(login, doctor.phone, doctor.password);
        waitForStart(login);
        SharePreferenceUtils.putBool(app, "ISFIRSTOPEN", false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachOfTheFiveTabsOpens() throws Exception {
        LoginNewActivity login = openLogin();
        submitPassword(login, doctor.phone, doctor.password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStart(login)).setup().get();
        idle();
        BottomBar bar = main.findViewById(R.id.home_bottomBar);

        assertTrue(shown(main, NewHomeFragment.class));
        bar.getItem(1).performClick();
        idle();
        assertTrue(shown(main, PatientManagerHomeFragment.class));
        bar.getItem(2).performClick();
        assertEquals(ShareQrCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        bar.getItem(3).performClick();
        idle();
        assertTrue(shown(main, FHABWebFragment.class));
        bar.getItem(4).performClick();
        idle();
        assertTrue(shown(main, MeFragment.class));
    }

    /** The login screen of a user who has already accepted the service agreement. */
    private LoginNewActivity openLogin() {
        SharePreferenceUtils.putBool(app, "CurrentIsAgree", true);
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.findViewById(R.id.ll_protocol).performClick();
        return login;
    }

    private static void submitPassword(LoginNewActivity login, String phone, String password) {
        login.findViewById(R.id.tv_login_select).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_verifyCode)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    private static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static boolean shown(FragmentActivity activity, Class<? extends Fragment> type) {
        MainFragment main = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) main = (MainFragment) f;
        }
        assertNotNull(main);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return true;
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds; the server's answers arrive on other threads. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
    }
}
