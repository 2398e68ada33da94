package com.velnovel.youyibang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.InsetsController;
import android.view.InsetsSource;
import android.view.InsetsState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.utils.config.AppDoctorInfoManager;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.common.utils.config.AppStaticConfigKt;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import server.StandInServer;

/**
 * The app as it starts against the server stand-in, for tests that follow a job from the start
 * (StartChainTest and the *FlowTest classes, which share one JVM: NetConstant fixes its URLs when first loaded).
 */
public final class AppFlow {

    /** Points a fresh application at the server stand-in, as the start command does, and returns the server. */
    public static StandInServer start() throws ReflectiveOperationException {
        // Each test gets a new application, but SharePreferenceUtils keeps the first one's editor: drop it, as a new process would.
        Field editor = SharePreferenceUtils.class.getDeclaredField("mEditor");
        editor.setAccessible(true);
        editor.set(null, null);
        // Butterknife takes one tap per frame and re-enables taps from a post; a test that ended before it ran leaves taps off.
        Field taps = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.set(null, true);
        // The gallery takes no tap within 0.6 s of its last one, timed on the clock that each test starts again.
        Field galleryTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        galleryTap.setAccessible(true);
        galleryTap.set(null, 0L);
        App app = (App) RuntimeEnvironment.getApplication();
        playRawSounds();
        StandInServer server = StandInServer.start();
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_DomainNameKey, server.baseUrl());
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_YybappDomainNameKey, server.yybappUrl());
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_VideoDomainNameKey, server.videoUrl());
        app.initConfig();
        // a new process has read no static config yet and holds no doctor's info (the cloud-HIS page is made once the hospital is known)
        AppStaticConfig.getCurrentConfig().updateStaticConfigBean(null);
        AppDoctorInfoManager.getManager().cleanDoctorInfo();
        return server;
    }

    /**
     * Lets the host play the app's raw sounds as a device does: Robolectric's media player knows no source unless told, so
     * each R.raw sound is made known under its android.resource address (a Ringtone's or MediaPlayer.create's) with its length.
     */
    public static void playRawSounds() {
        Context context = RuntimeEnvironment.getApplication();
        for (Field sound : R.raw.class.getFields()) {
            try (AudioInputStream wav = AudioSystem.getAudioInputStream(new BufferedInputStream(context.getResources().openRawResource(sound.getInt(null))))) {
                int ms = (int) (wav.getFrameLength() * 1000 / wav.getFormat().getFrameRate());
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + sound.getInt(null)),
                        new ShadowMediaPlayer.MediaInfo(ms, 0));
            } catch (IOException | UnsupportedAudioFileException | IllegalAccessException e) {
                throw new IllegalStateException("raw sound " + sound.getName(), e);
            }
        }
    }

    /** The last login screen opened, to go to the background with the app. */
    private static ActivityController<LoginNewActivity> loginScreen;

    /** The login screen of a user who has already accepted the service agreement. */
    public static LoginNewActivity openLogin() {
        SharePreferenceUtils.putBool(RuntimeEnvironment.getApplication(), "CurrentIsAgree", true);
        loginScreen = Robolectric.buildActivity(LoginNewActivity.class).setup();
        LoginNewActivity login = loginScreen.get();
        login.findViewById(R.id.ll_protocol).performClick();
        return login;
    }

    /** The logged-in app goes to the background (its screens stop, the login screen's too) and comes back to the page. */
    public static void leaveAndComeBack(ActivityController<? extends Activity> page) {
        loginScreen.pause().stop();
        page.pause().stop();
        page.restart().resume();
    }

    public static void submitPassword(LoginNewActivity login, String phone, String password) {
        login.findViewById(R.id.tv_login_select).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_verifyCode)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    /** Logs the server's demo doctor in through the login screen; returns the intent it starts (the main page). */
    public static Intent logIn(StandInServer server) throws InterruptedException {
        LoginNewActivity login = openLogin();
        submitPassword(login, server.demoAccount().phone, server.demoAccount().password);
        return waitForStart(login);
    }

    public static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Takes the test's screens off their windows, as leaving the app would: a screen left attached gets layout passes
     * while the next test's application is being set up.
     */
    public static void closeScreens() {
        try {
            settle();  // answers still on their way would otherwise reach the next test's setup
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        idle();  // traversals already scheduled run first, so a window comes off with none pending
        RuntimeException failedOnItsWayOut = null;
        for (Activity activity : new ArrayList<>(BaseApplication.activities)) {
            activity.finish();
            // as its onDestroy would: a screen left on the event bus still answers the next test's events
            if (EventBus.getDefault().isRegistered(activity)) EventBus.getDefault().unregister(activity);
            if (activity instanceof FragmentActivity) unregister(((FragmentActivity) activity).getSupportFragmentManager());
            // as leaving it would: its pages' timers stop, else they go on asking the server through the next tests
            if (!activity.isDestroyed()) {
                try {
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
                } catch (RuntimeException thrown) {
                    // the screen's own onDestroy threw: the test fails once every screen is off
                    if (failedOnItsWayOut == null) failedOnItsWayOut = thrown;
                }
            }
            View decor = activity.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) {
                try {
                    activity.getWindowManager().removeViewImmediate(decor);
                } catch (IllegalStateException alreadyTornDown) {
                    // its traversal barrier went with an earlier looper reset: the window is off already
                }
            }
        }
        BaseApplication.activities.clear();
        if (failedOnItsWayOut != null) throw failedOnItsWayOut;
    }

    /** Its pages and theirs, as their onDestroy would: a page left on the event bus asks the server on the next test's events. */
    private static void unregister(FragmentManager pages) {
        for (Fragment page : pages.getFragments()) {
            if (EventBus.getDefault().isRegistered(page)) EventBus.getDefault().unregister(page);
            unregister(page.getChildFragmentManager());
        }
    }

    /**
     * Writes a PNG of the activity's window (the test class needs @GraphicsMode(NATIVE), and
     * @Config(qualifiers = "w360dp-h640dp-xhdpi") for a phone-sized picture).
     */
    public static void screenshot(Activity activity, File png) throws IOException {
        png.getParentFile().mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The shown view of the tree whose text is the given text, or null. */
    public static View find(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText()) ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a view as a finger would: the nearest of it and its parents that takes taps gets the click. */
    /** The view of the given id under view that is shown on screen (a list's pages may hold hidden twins). */
    public static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = shown(((ViewGroup) view).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static void tap(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        idle();
    }

    /**
     * A finger on the middle of a view as the screen shows it: the touch goes into its window's view tree at that point,
     * so whatever is drawn over the view there takes it instead; a view whose middle lies off its window can't be touched.
     */
    public static void touch(View v) {
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        org.junit.Assert.assertTrue("off its window", x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Types into a text field as a user does: a finger on it focuses it and brings the soft keyboard up, which the
     * system lays over the bottom of the window (an IME inset, and the window's visible frame shrinks by it); then the
     * text. Robolectric gives a window's visible frame as the display's app area, so the keyboard's height comes off that
     * while it is up.
     */
    public static void typeInto(EditText field, String text) {
        InputMethodManager imm = field.getContext().getSystemService(InputMethodManager.class);
        imm.hideSoftInputFromWindow(field.getWindowToken(), 0);   // a keyboard an earlier screen brought up went with that screen
        View decor = field.getRootView();
        Display display = decor.getDisplay();
        Point area = new Point();
        display.getSize(area);
        int keyboard = (int) (260 * decor.getResources().getDisplayMetrics().density);
        shadowOf(imm).setSoftInputVisibilityHandler(up -> {
            shadowOf(display).setHeight(up ? area.y - keyboard : area.y);
            InsetsController insets = decor.getViewRootImpl().getInsetsController();
            InsetsState state = new InsetsState(insets.getState(), true);
            Rect frame = state.getDisplayFrame();
            state.getOrCreateSource(InsetsSource.ID_IME, WindowInsets.Type.ime())
                    .setFrame(frame.left, frame.bottom - keyboard, frame.right, frame.bottom).setVisible(up);
            insets.onStateChanged(state);
        });
        long now = SystemClock.uptimeMillis();
        float x = field.getWidth() / 2f, y = field.getHeight() / 2f;
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        field.setText(text);
        idle();
    }

    /** The user puts the soft keyboard away (its own hide key): the window gets its whole frame back. */
    public static void hideKeyboard(View field) {
        field.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(field.getWindowToken(), 0);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until none of the app's requests is under way and their answers are handled: a screen that
     * asks for the same page twice (a refresh beside its first load) replaces its rows when the later answer comes.
     */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = com.dratezo.model_network.okhttputils.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        do {
            waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            idle();
            // a call leaves the count before its answer is read and posted to the main looper (Retrofit's calls)
            Thread.sleep(50);
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * The list of the given id once its screen's requests are answered and it shows rows of data: its page may still
     * be coming in (a fragment's view is made on a later pass of the looper), and a header or footer row is no data.
     */
    public static ListView rowsOf(Activity activity, int id) throws InterruptedException {
        ListView[] list = new ListView[1];
        waitUntil(() -> (list[0] = activity.findViewById(id)) != null && list[0].getAdapter() != null
                && list[0].getCount() > list[0].getHeaderViewsCount() + list[0].getFooterViewsCount());
        settle();
        return list[0];
    }

    /** Runs the main looper until done holds; the server's answers arrive on other threads. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
    }

    private AppFlow() {
    }
}
