/*
 * Keeps a weak reference to the activity most recently created or resumed, together with small
 * screen-size and storage lookups. The Application-level init registers one lifecycle listener per
 * distinct Application. That listener updates the reference on create and resume, and clears it
 * when that same activity is destroyed. The Activity-level init also sets the reference at once,
 * before any callback arrives. Because the reference is weak, a finished activity can be collected
 * even if nothing clears it.
 */
package com.milatro.jsbridge.utils.file;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;

/**
 * Screen sizes, the storage root and the activity in front (known from the app's start, once init has run).
 */
public class Utils {
    /**
     * Starts empty, so getCurrentActivity returns null until an init runs.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static Application tracking;

    /** Starts following the resumed activity; called by the bridge's base activity. */
    public static void init(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        init(activity.getApplication());
    }

    /** Starts following each activity from its creation on; called by the app's start. */
    public static void init(Application application) {
        // Comparing with the last Application keeps repeated init calls, one per base activity,
        // from registering duplicate listeners.
        if (tracking == application) {
            return;
        }
        tracking = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                currentActivity = new WeakReference<>(a);
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Cleared only when the destroyed activity is still the stored one; destroying an
                // activity behind the resumed one leaves the reference alone.
                if (currentActivity.get() == a) {
                    currentActivity = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                currentActivity = new WeakReference<>(a);
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
    }

    /**
     * May return null: before init, after the stored activity is destroyed, or once it has been
     * garbage collected.
     */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** External storage when mounted, else the system root. */
    @SuppressWarnings("deprecation")
    public static String getStoragePath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return Environment.getRootDirectory().getAbsolutePath();
    }
}
