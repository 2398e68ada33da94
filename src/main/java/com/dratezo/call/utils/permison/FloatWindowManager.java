package com.dratezo.call.utils.permison;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may draw its floating call windows over other apps (the overlay permission);
 * callers ask for it themselves when it is missing.
 */
public class FloatWindowManager {
    private static final FloatWindowManager instance = new FloatWindowManager();

    public static FloatWindowManager getInstance() {
        return instance;
    }

    public boolean applyOrShowFloatWindow(Context context) {
        if (context == null) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
