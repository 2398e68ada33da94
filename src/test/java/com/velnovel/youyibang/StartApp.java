package com.velnovel.youyibang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dratezo.common.utils.config.AppStaticConfigKt;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import com.velnovel.youyibang.Login.GuideActivity;
import com.velnovel.youyibang.loginnew.LoginNewActivity;

import server.StandInServer;

/**
 * Lets the host play the app's raw sounds, starts the server stand-in and points the app's domain settings at it, then starts the app as
 * Android does (the Application, then the manifest's LAUNCHER activity), follows
 * each activity that a screen starts, prints it and writes a PNG of it to target/screenshots.
 * Where a screen waits for the user (the guide, the login), it acts as the user would.
 * Run it with: mvn -q test -Dtest=StartApp -Dstart.only=true
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        AppFlow.playRawSounds();
        StandInServer server = StandInServer.start();
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_DomainNameKey, server.baseUrl());
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_YybappDomainNameKey, server.yybappUrl());
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_VideoDomainNameKey, server.videoUrl());
        ((App) RuntimeEnvironment.getApplication()).initConfig();
        System.out.println("Server stand-in at " + server.baseUrl());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        System.out.println("Application " + RuntimeEnvironment.getApplication().getClass().getName() + " started");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        File dir = new File("target/screenshots");
        dir.mkdirs();
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Launching " + cls.getName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // the server's answers come on their own threads: the screen is shown once they are in (and what they start)
            AppFlow.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppFlow.settle();
            File png = new File(dir, n + "-" + cls.getSimpleName() + ".png");
            AppFlow.screenshot(activity, png);
            System.out.println("Screen " + n + ": " + cls.getName() + (activity.isFinishing() ? " (finished)" : "") + " -> " + png);
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = actAsUser(activity, server);
            }
        }
    }

    /** Where a screen waits for the user: the guide's login button, then the stand-in's demo doctor logging in. */
    private static Intent actAsUser(Activity activity, StandInServer server) throws InterruptedException {
        if (activity instanceof GuideActivity) {
            System.out.println("User taps the guide's login button");
            activity.findViewById(R.id.btn_login).performClick();
        } else if (activity instanceof LoginNewActivity) {
            System.out.println("User accepts the agreement and logs in as " + server.demoAccount().phone + " with its password");
            activity.findViewById(R.id.ll_protocol).performClick();
            AppFlow.submitPassword((LoginNewActivity) activity, server.demoAccount().phone, server.demoAccount().password);
        } else {
            return null;
        }
        return AppFlow.waitForStart(activity);
    }
}
