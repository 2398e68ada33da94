/*
 * onCreate records the instance, sets up appDir and registers lifecycle callbacks. Each created
 * activity is added to activities and gets a soft-keyboard listener, and each destroyed one is
 * removed. Keyboard changes go out on the default EventBus, so any subscriber sees them whichever
 * activity caused them.
 */
package com.dratezo.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dratezo.common.utils.SoftKeyBoardListener;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application base: keeps the instance, the list of live activities (oldest first) and the app's directory,
 * and posts a KeyboardVisibleEvent when the soft keyboard shows or hides over an activity.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate has run.
     */
    private static BaseApplication instance;
    public static List<Activity> activities = new ArrayList<>();
    public static String appDir;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        File base = getExternalFilesDir(null);
        // Uses the external files dir when available and the internal one otherwise, plus /yyb/;
        // the trailing slash lets callers append a file name directly.
        appDir = (base != null ? base : getFilesDir()).getAbsolutePath() + "/yyb/";
        // Creates the folder and any missing parents; an existing folder is left as it is.
        new File(appDir).mkdirs();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The contains check keeps an activity from being listed twice.
                if (!activities.contains(activity)) {
                    activities.add(activity);
                }
                // The keyboard height is not passed on; the event carries only shown or hidden.
                SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        EventBus.getDefault().post(new KeyboardVisibleEvent(true));
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        EventBus.getDefault().post(new KeyboardVisibleEvent(false));
                    }
                });
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy keeps the list to live activities.
                activities.remove(activity);
            }
        });
    }
}
