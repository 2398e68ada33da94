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
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.loginnew.LoginNewModel;
import com.velnovel.youyibang.mainPage.FHABWebFragment;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.MainFragment;
import com.velnovel.youyibang.meModule.MeFragment;
import com.velnovel.youyibang.patientmanager.home.PatientManagerHomeFragment;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.After;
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

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
        app = (App) RuntimeEnvironment.getApplication();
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
        HomeFragment.homePageRoot = null;
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, doctor.password);
        Intent main = AppFlow.waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SharePreferenceUtils.getBool(app, Localstr.LOGINSTATE, false));
        assertEquals(String.valueOf(doctor.doctorId), SharePreferenceUtils.getString(app, Localstr.mUserID, ""));

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppFlow.idle();
        BottomBar bar = mainActivity.findViewById(R.id.home_bottomBar);
        assertEquals(0, bar.getCurrentItemPosition());
        assertTrue(shown(mainActivity, NewHomeFragment.class));
        // the home page's data, which face collection, prescribing and the department rows read, holds the doctor
        AppFlow.waitUntil(() -> HomeFragment.homePageRoot != null);
        assertEquals(doctor.doctorId, (long) HomeFragment.homePageRoot.getDoctor().getDoctorId());
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreenWithTheError() throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, "Wrong-pass-123");
        LoginNewModel model = new ViewModelProvider(login).get(LoginNewModel.class);
        AppFlow.waitUntil(() -> model.getLoginError().getValue() != null);
        assertEquals("账号或密码错误", model.getLoginError().getValue());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(SharePreferenceUtils.getBool(app, Localstr.LOGINSTATE, false));
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerIssued() throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        ((EditText) login.findViewById(R.id.et_phone)).setText(doctor.phone);
        login.findViewById(R.id.tv_get_verifyCode).performClick();
        AppFlow.waitUntil(() -> server.issuedCode(doctor.phone) != null);
        ((EditText) login.findViewById(R.id.et_verifyCode)).setText(server.issuedCode(doctor.phone));
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), AppFlow.waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void loggedInStartGoesStraightToTheMainPage() throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, doctor.password);
        AppFlow.waitForStart(login);
        SharePreferenceUtils.putBool(app, "ISFIRSTOPEN", false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachOfTheFiveTabsOpens() throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, doctor.password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();
        AppFlow.idle();
        BottomBar bar = main.findViewById(R.id.home_bottomBar);

        assertTrue(shown(main, NewHomeFragment.class));
        bar.getItem(1).performClick();
        AppFlow.idle();
        assertTrue(shown(main, PatientManagerHomeFragment.class));
        bar.getItem(2).performClick();
        assertEquals(ShareQrCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        bar.getItem(3).performClick();
        AppFlow.idle();
        assertTrue(shown(main, FHABWebFragment.class));
        bar.getItem(4).performClick();
        AppFlow.idle();
        assertTrue(shown(main, MeFragment.class));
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
}
