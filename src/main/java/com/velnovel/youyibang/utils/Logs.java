/*
 * Four thin wrappers over Android's Log, one per level, each writing only while the shared
 * sIsLogEnabled switch is on.
 */
package com.velnovel.youyibang.utils;

import android.util.Log;

/** The app's logcat output (tag and message), silenced when sIsLogEnabled is off. */
public class Logs {
    public static boolean sIsLogEnabled = true;

    public static void d(String tag, String msg) {
        if (sIsLogEnabled) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (sIsLogEnabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (sIsLogEnabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (sIsLogEnabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
