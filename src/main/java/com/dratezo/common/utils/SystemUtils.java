/*
 * Static helpers that query ActivityManager about running processes and tasks, resolve the current
 * process name with a /proc fallback, and validate an app key string. No state is kept between
 * calls.
 */
package com.dratezo.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Pattern;

public class SystemUtils {

    private static final String TAG = "SystemUtils";

    /**
     * 判断APP是否在运行
     */
    public static boolean isAppRunning(Context context, String packageName) {
        // A null or empty name returns false before any system query.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        if (list == null) {
            return false;
        }
        // Process names must match exactly, so a secondary process such as "pkg:remote" does not
        // count for "pkg".
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (info.processName.equals(packageName)) { // 进程名
                return true;
            }
        }
        return false;
    }

    /**
     * 判断应用是否正在前台运行。
     */
    private static boolean isActivityRunning(Context context) {
        ComponentName activityComponent = null;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // For a child activity, the parent's component is the one compared.
            activityComponent = activity.isChild() ? activity.getParent().getComponentName() : activity.getComponentName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the single most recent task is inspected.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        // For a non-Activity context activityComponent stays null and the result is always false.
        return list.size() > 0 && (list.get(0).topActivity.equals(activityComponent));
    }

    public static boolean isActivityRunning(Context mContext, Class aClass) {
        ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every task returned and compares each task's base activity, not its top one,
        // case-insensitively against the class's canonical name.
        List<ActivityManager.RunningTaskInfo> info = mActivityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo info1 : info) {
            if (aClass.getCanonicalName().equalsIgnoreCase(info1.baseActivity.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * 获取当前进程名称
     */
    public static String getCurrentProcessName(Context context) {
        int currentProcessID = android.os.Process.myPid();
        String processName = "";
        // A null context or a missing service leaves processName empty, so control falls through
        // to the /proc read.
        ActivityManager manager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == currentProcessID) {
                    processName = info.processName;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(processName)) {
            // The kernel's cmdline file holds NUL-separated arguments; trim below strips trailing
            // NUL bytes because they sort below the space character.
            File cmdLineFile = new File("/proc/self/cmdline");
            if (cmdLineFile.exists() && !cmdLineFile.isDirectory()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(cmdLineFile)));
                    processName = reader.readLine();
                    if (processName != null) {
                        processName = processName.trim();
                    }
                } catch (Exception e) {
                    // ignore
                } finally {
                    // The reader is closed in finally, so the file handle is released even when
                    // reading fails; errors on close are ignored.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                }
            }
        }
        return processName;
    }

    /**
     * 判断项目标识是否合法
     * （仅由字母（大小写）、数字 0-9 组成。）
     */
    public static boolean isValidAppKey(String appKey) {
        // 匹配字母（大小写）、数字 0-9 。
        Pattern pattern = Pattern.compile("^[a-z0-9A-Z]+$");
        // With both anchors and +, find requires the whole string to be letters or digits and
        // rejects an empty string; "abc123" passes and "abc-123" fails.
        return pattern.matcher(appKey).find();
    }
}
