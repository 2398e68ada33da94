// Stand-in for the JG content SDK's core (not served): logging.
package cn.jiguang.vaas.content.common.util;

import android.util.Log;

public final class Logger {
    public static boolean debug = false;

    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
