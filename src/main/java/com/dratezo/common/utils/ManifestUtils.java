package com.dratezo.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's own package information.
 */
public class ManifestUtils {

    /** The versionName of the installed package, "" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
