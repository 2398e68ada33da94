package com.dratezo.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The app's launcher activity, which launcher badges are set for.
 */
public class BadgeUtils {

    public static String getLauncherClassName(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        return component == null ? "" : component.getClassName();
    }
}
