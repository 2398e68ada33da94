package com.velnovel.youyibang.utils.FloatWindow;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Whether the app may draw floating windows over other apps. */
public class Util {
    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
