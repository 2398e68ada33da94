package com.dratezo.common.utils;

import android.os.Build;

/**
 * Which phone maker's system the app runs on.
 */
public class RomUtil {

    /** Huawei's and Honor's EMUI. */
    public static boolean isEmui() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase();
        return maker.contains("HUAWEI") || maker.contains("HONOR");
    }
}
