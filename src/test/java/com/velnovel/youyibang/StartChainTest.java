/*
 * Runs the app's start chain in Robolectric against a test server: the splash, the guide, password
 * and SMS login, and the bottom bar's tabs. It also covers the splash and home ads, the update and
 * signature checks, the logs posted at the start, the debug shake and the home tools. Before each
 * test startServer calls AppFlow.start and keeps the server, the Application and the server's demo
 * account in fields the tests read. Most tests log in through loggedIn and build the next activity
 * from the intent the login recorded. They then wait with AppFlow helpers for answers that come on
 * other threads. Tests that publish a version restore the previous one in finally, so later tests
 * meet the original.
 */
package com.velnovel.youyibang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.hardware.Sensor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.hardware.SensorManager;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dratezo.common.base.BaseNewWebViewActivity;
import com.dratezo.common.base.WebPages;
import com.dratezo.common.beans.config.AuditStatus;
import com.dratezo.common.utils.ManifestUtils;
import com.dratezo.common.utils.config.AppDoctorInfoManager;
import com.milatro.enviromentswitch.EnvironmentSettingActivity;
import com.milatro.jsbridge.utils.file.FileUtils;
import com.velnovel.youyibang.homeModule.view.HomeADDialog;
import com.velnovel.youyibang.prescription.PrescriptionHomeActivity;
import com.velnovel.youyibang.views.dialog.AppUpdateDialog;
import com.velnovel.youyibang.mainPage.bean.AppVersionBean;
import com.velnovel.youyibang.mainPage.bean.VersionData;
import com.velnovel.youyibang.mainPage.viewModel.MainViewModel;
import com.dalbevio.appledialog.appleDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import java.io.File;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dratezo.common.utils.config.AppStaticConfig;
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

    /**
     * The Application Robolectric created, cast to App; it is used for preferences, system
     * services and its own start.
     */
    private App app;
    private StandInServer server;
    /**
     * The server's demo account, whose phone, password and doctorId the tests log in with and
     * check against.
     */
    private StandInServer.Account doctor;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        // Runs before every test, so each one starts from a freshly started server and app
        // configuration.
        server = AppFlow.start();
        app = (App) RuntimeEnvironment.getApplication();
        doctor = server.demoAccount();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)  // decodes the guide's pictures
    public void firstStartOpensTheGuide() {
        // No test code has set ISFIRSTOPEN here, so the splash is expected to take the first-start
        // path to the guide.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // its pages show their pictures, read as bitmaps
        ImageView page = Robolectric.buildActivity(GuideActivity.class, guide).setup().get().findViewById(R.id.iv);
        // The cast throws if the drawable is not a BitmapDrawable, so this also checks that the
        // picture was decoded to a bitmap.
        assertNotNull(((android.graphics.drawable.BitmapDrawable) page.getDrawable()).getBitmap());
    }

    @Test
    public void passwordLoginOpensTheMainPageOnItsHomeTab() throws Exception {
        // Cleared first, so the wait below can only be met by this login's home data.
        HomeFragment.homePageRoot = null;
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, doctor.password);
        // waitForStart returns the intent the login screen starts, here expected to be the main
        // page.
        Intent main = AppFlow.waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SharePreferenceUtils.getBool(app, Localstr.LOGINSTATE, false));
        // The stored user id is the doctorId written as a string, so it is compared with
        // String.valueOf.
        assertEquals(String.valueOf(doctor.doctorId), SharePreferenceUtils.getString(app, Localstr.mUserID, ""));

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling the main looper lets the main page attach its fragments before they are looked
        // up.
        AppFlow.idle();
        BottomBar bar = mainActivity.findViewById(R.id.home_bottomBar);
        assertEquals(0, bar.getCurrentItemPosition());
        assertTrue(shown(mainActivity, NewHomeFragment.class));
        // the home page's data, which face collection, prescribing and the department rows read, holds the doctor
        AppFlow.waitUntil(() -> HomeFragment.homePageRoot != null);
        assertEquals(doctor.doctorId, (long) HomeFragment.homePageRoot.getDoctor().getDoctorId());
        // once its answers are in, the first home shows the doctor's booths
        AppFlow.settle();
        assertNotNull(AppFlow.find(mainActivity.getWindow().getDecorView(), "在线处方"));
    }

    @Test
    public void passwordModeTakesTextAndTheAgreementsOpeningMarkOpensIt() {
        AppStaticConfig.getCurrentConfig().updateAgreementList(null);  // no list fetched yet: the built-in sentence
        LoginNewActivity login = AppFlow.openLogin();
        // This switches the screen to password mode; the code field should then take text input.
        login.findViewById(R.id.tv_login_select).performClick();
        int type = ((EditText) login.findViewById(R.id.et_verifyCode)).getInputType();
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so a password variation flag
        // does not affect the check.
        assertEquals(InputType.TYPE_CLASS_TEXT, type & InputType.TYPE_MASK_CLASS);
        TextView tip = login.findViewById(R.id.tv_protocol);  // 我已阅读并同意《…服务协议》《…隐私保护政策》
        ((Spanned) tip.getText()).getSpans(7, 8, ClickableSpan.class)[0].onClick(tip);  // its first 《
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(AppStaticConfig.getCurrentConfig().getServiceUrl(), page.getStringExtra("webview_url"));
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreenWithTheError() throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, "Wrong-pass-123");
        // ViewModelProvider on the activity returns the same model instance the screen uses, so
        // the error the screen set is seen here.
        LoginNewModel model = new ViewModelProvider(login).get(LoginNewModel.class);
        AppFlow.waitUntil(() -> model.getLoginError().getValue() != null);
        assertEquals("账号或密码错误", model.getLoginError().getValue());
        // A failed login must start nothing, keep the screen open and leave the stored login state
        // false.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(SharePreferenceUtils.getBool(app, Localstr.LOGINSTATE, false));
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerIssued() throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        ((EditText) login.findViewById(R.id.et_phone)).setText(doctor.phone);
        login.findViewById(R.id.tv_get_verifyCode).performClick();
        // The request goes to the server on another thread, so the code is read back only once the
        // server has issued it.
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
        // With ISFIRSTOPEN false after a login, the splash should skip the guide.
        SharePreferenceUtils.putBool(app, "ISFIRSTOPEN", false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances one second of the main looper's time, which the splash takes before it starts
        // the main page.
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
        // Tabs by index: 0 home, 1 patient manager, 2 opens an activity rather than a fragment, 3
        // the web page, 4 me.
        bar.getItem(1).performClick();
        AppFlow.idle();
        assertTrue(shown(main, PatientManagerHomeFragment.class));
        bar.getItem(2).performClick();
        // The centre tab starts an activity instead of switching fragments, so no idle is needed
        // before reading it.
        assertEquals(ShareQrCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        bar.getItem(3).performClick();
        AppFlow.idle();
        assertTrue(shown(main, FHABWebFragment.class));
        bar.getItem(4).performClick();
        AppFlow.idle();
        assertTrue(shown(main, MeFragment.class));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)  // the bar's pixels
    public void theCentreTabsIconRisesAboveTheBarWhole() throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, doctor.password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();
        AppFlow.idle();
        View centre = ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(2);
        View root = main.getWindow().getDecorView();
        // The whole decor view is drawn into a bitmap of its own size; NATIVE graphics make these
        // real pixels.
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        int[] at = new int[2];
        // getLocationInWindow gives the item's top-left corner in window pixels.
        centre.getLocationInWindow(at);
        // the 出诊 icon (its art a #D097B5 square) is drawn 4 dp above the bar's top edge, its raised part not cut off
        float dp = main.getResources().getDisplayMetrics().density;
        // x is the item's centre and y is 4 dp above its top; with a density of 2.0 that is 8 px
        // above.
        assertEquals(0xFFD097B5, screen.getPixel(at[0] + centre.getWidth() / 2, at[1] - (int) (4 * dp)));
    }

    @Test
    public void secondLoggedInStartShowsTheAdThenTheMainPage() throws Exception {
        AppFlow.waitForStart(loggedIn());
        // the first logged-in start fetches the ad and keeps its picture for the next start
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The downloaded ad picture is expected at this path under the app's root directory, in
        // Download.
        File picture = new File(FileUtils.getRootDir(app) + File.separator + "Download", "YouYiBangAdvert.jpg");
        AppFlow.waitUntil(() -> picture.length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first logged-in start still moves on to the main page after one second.
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView ad = second.findViewById(R.id.id_splash_adverts_imageView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertNotNull(ad.getDrawable());
        AppFlow.screenshot(second, new File("target/screenshots/splash-ad.png"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second in, nothing has started yet; four seconds later (five in all) the main page
        // has. So the ad stays between one and five seconds.
        assertNull(shadowOf(second).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSignatureCheckRefusesTheUnsignedBuildBeforeAnyUpdateCheck() throws Exception {
        String current = server.latestVersion();
        // Publishes a newer version than the app's own, so an update would be offered if the check
        // got that far.
        server.publishVersion("5.3.0", "问诊消息提醒更及时", 0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(loggedIn())).setup().get();
            // the host's build carries no release signature: the check's dialog stays, and the update check waits behind it
            AppFlow.waitUntil(() -> AppFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
            // Two more seconds pass, so an update dialog that was only delayed would have time to
            // appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof AppUpdateDialog);
            assertFalse(main.isFinishing());
        } finally {
            // Restores the saved version even when an assertion above failed.
            server.publishVersion(current, "", 0);
        }
    }

    @Test
    public void aNetworkDropWhileTheUpdateDialogIsUpReachesItsCheck() throws Exception {
        String current = server.latestVersion();
        server.publishVersion("5.10.0", "问诊消息提醒更及时", 0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(loggedIn())).setup().get();
            AppFlow.idle();
            // the signature check keeps the dialog from the host: it is shown here as showUpdateDialog shows the offered version
            AppUpdateDialog update = new AppUpdateDialog(App.activities.get(App.activities.size() - 1), checkUpdate().getVersion(), 0);
            update.show();
            ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
            // Kept so the finally block can restore the network that was up.
            NetworkInfo up = connectivity.getActiveNetworkInfo();
            NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
            try {
                // the network drops and stays down: Android broadcasts it, and ten seconds on the dialog tells the doctor
                shadowOf(connectivity).setActiveNetworkInfo(down);
                // The broadcast carries the disconnected info as its extra, and the active network
                // already reports down when the receiver asks.
                main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, down));
                AppFlow.waitUntil(() -> "网络断开，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
            } finally {
                // Restores the network and closes the dialog whether or not the toast came.
                shadowOf(connectivity).setActiveNetworkInfo(up);
                update.dismiss();
            }
        } finally {
            server.publishVersion(current, "", 0);
        }
    }

    @Test
    public void theUpdateCheckOffersOnlyANewerPublishedVersion() throws Exception {
        AppFlow.waitForStart(loggedIn());
        String current = server.latestVersion();
        // The server starts out publishing exactly the app's own versionName, so nothing is newer.
        assertEquals(ManifestUtils.getVersionName(app), current);
        VersionData none = checkUpdate().getVersion();
        // A missing answer or an empty md5 both mean nothing is offered, so no dialog would show.
        assertTrue(none == null || none.getMd5().isEmpty());  // nothing to offer: no dialog
        server.publishVersion("5.10.0", "问诊消息提醒更及时", 1);
        try {
            VersionData offered = checkUpdate().getVersion();
            // getVersionCode holds the version name string that was published.
            assertEquals("5.10.0", offered.getVersionCode());
            assertEquals(1, offered.getUpdateType());
            assertFalse(offered.getMd5().isEmpty());
            assertFalse(offered.getVersionPath().isEmpty());
        } finally {
            server.publishVersion(current, "", 0);
        }
    }

    private static AppVersionBean checkUpdate() throws InterruptedException {
        // One-element arrays let the observer lambda write results that the code outside it reads.
        AppVersionBean[] answer = new AppVersionBean[1];
        boolean[] done = new boolean[1];
        // observeForever needs no lifecycle owner, so the request can be watched outside any
        // activity.
        new MainViewModel().checkAppUpdateRequest().observeForever(v -> {
            answer[0] = v;
            done[0] = true;
        });
        // Waits on the flag rather than on answer, so a null answer still ends the wait and then
        // fails the assertion below.
        AppFlow.waitUntil(() -> done[0]);
        assertNotNull(answer[0]);
        return answer[0];
    }

    /** The home ad a logged-in start shows when the user comes back to the home tab from another. */
    private Dialog homeAdOnComingBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(loggedIn())).setup().get();
        AppFlow.idle();
        BottomBar bar = main.findViewById(R.id.home_bottomBar);
        // The ad appears on coming back, so the test goes to tab 1 and then back to tab 0.
        bar.getItem(1).performClick();
        AppFlow.idle();
        bar.getItem(0).performClick();
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof HomeADDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backOnTheHomeTabTheHomeAdIsShown() throws Exception {
        Dialog ad = homeAdOnComingBack();
        assertTrue(ad.isShowing());
        // The close button must dismiss the dialog.
        ad.findViewById(R.id.iv_close_homead).performClick();
        assertFalse(ad.isShowing());
    }

    @Test
    public void aTapOnTheHomeAdOpensItsPageForTheDoctor() throws Exception {
        homeAdOnComingBack().findViewById(R.id.iv_home_ad).performClick();
        // The ad's page is expected to be started through the Application, so the intent is read
        // from the app's shadow, not the activity's.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseNewWebViewActivity.class.getName(), opened.getComponent().getClassName());
        BaseNewWebViewActivity page = Robolectric.buildActivity(BaseNewWebViewActivity.class, opened).setup().get();
        AppFlow.idle();
        // The toolbar title is read after WebPages.load has been run on the page's web view.
        WebPages.load(page.findViewById(R.id.webView));
        assertEquals("医生节问诊礼包", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    @Test
    public void theLogsTheAppPostsAtTheStartAreKept() throws Exception {
        // Counting first means only logs posted by this start are looked at.
        int before = server.logs().size();
        Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(loggedIn())).setup();
        AppFlow.settle();
        java.util.List<java.util.Map<String, Object>> logs = server.logs();
        assertTrue(logs.size() > before);
        java.util.Map<String, Object> last = logs.get(logs.size() - 1);
        // The record's doctorId is compared as a long, while inside the JSON content it is a
        // string.
        assertEquals(doctor.doctorId, last.get("doctorId"));
        com.google.gson.JsonObject content = com.google.gson.JsonParser.parseString((String) last.get("content")).getAsJsonObject();
        assertEquals(String.valueOf(doctor.doctorId), content.get("doctorId").getAsString());
        assertEquals("Android", content.get("platformType").getAsString());
    }

    @Test
    public void aShakeOnTheGuideOfADebuggableBuildOpensTheEnvironmentChoice() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without an added accelerometer the sensor manager would have no default sensor to send
        // readings from.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Setting the flag on the shared ApplicationInfo makes the build look debuggable; finally
        // clears it again.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            // The app is started again after the flag is set, so its start sees a debuggable
            // build.
            AppFlow.start();  // the app's start, in a debuggable build
            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
            shake(sensors);
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            AppFlow.find(ask.getWindow().getDecorView(), "确定").performClick();
            assertEquals(EnvironmentSettingActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        } finally {
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
            // The env key is reset and the app started once more, so later tests run with the
            // usual environment.
            MMKV.defaultMMKV().encode("env", "");
            AppFlow.start();
        }
    }

    @Test
    public void aShakeInAReleaseBuildDoesNothing() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Robolectric.buildActivity(GuideActivity.class).setup();
        shake(sensors);
        // Without the debuggable flag, none of the shown dialogs may be the environment question's
        // appleDialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof appleDialog);
    }

    /** Two accelerometer readings 0.1 s apart, far enough apart to count as a shake. */
    private static void shake(SensorManager sensors) throws InterruptedException {
        // Readings of 0 and then 40 on the x and y axes, 40 apart on each.
        for (float v : new float[]{0f, 40f}) {
            Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{v, v, 0f}).build());
            // A real 100 ms pause, so the two readings arrive 0.1 s apart in wall-clock time.
            Thread.sleep(100);
        }
        // Runs whatever the sensor listener posted to the main looper.
        AppFlow.idle();
    }

    @Test
    public void theCertifiedDoctorOpensOnlinePrescriptionFromTheHomeTools() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(loggedIn())).setup().get();
        View root = main.getWindow().getDecorView();
        AppFlow.waitUntil(() -> AppFlow.find(root, "在线处方") != null);
        // The logged-in doctor must be audited successfully, which is why no certification prompt
        // should be shown.
        assertEquals(Integer.valueOf(AuditStatus.AUDIT_SUCCESS_STATUS.getStatus()), AppDoctorInfoManager.getManager().getCurrentDoctorInfo().getAuditStatus());
        assertNull(AppFlow.find(root, "认证失败"));
        assertNull(AppFlow.find(root, "去认证"));
        // Tapping the booth should start the prescription home screen.
        AppFlow.tap(AppFlow.find(root, "在线处方"));
        assertEquals(PrescriptionHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Submits the login without waiting; callers pass the returned screen to AppFlow.waitForStart.
     * Setting ISFIRSTOPEN false sends a later splash past the guide.
     */
    private LoginNewActivity loggedIn() {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, doctor.phone, doctor.password);
        SharePreferenceUtils.putBool(app, "ISFIRSTOPEN", false);
        return login;
    }

    private static boolean shown(FragmentActivity activity, Class<? extends Fragment> type) {
        MainFragment main = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Keeps the last MainFragment found; the assertion below fails if there is none.
            if (f instanceof MainFragment) main = (MainFragment) f;
        }
        assertNotNull(main);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            // A fragment of the type that is hidden does not count as shown.
            if (type.isInstance(f) && !f.isHidden()) return true;
        }
        return false;
    }
}
