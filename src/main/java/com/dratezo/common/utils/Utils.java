package com.dratezo.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.net.BaseNetConstant;

import java.util.Arrays;
import java.util.List;

/**
 * Shared helpers: the storage root, the top activity, the screen width, hiding the keyboard, full file URLs and
 * the tools open only to certified doctors.
 */
public class Utils {

    /** The external storage root, or the app's files dir when there is none. */
    public static String getStoragePath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        BaseApplication app = BaseApplication.getInstance();
        return app == null ? "" : app.getFilesDir().getAbsolutePath();
    }

    /** The last live activity of BaseApplication's list, null when none. */
    public static Activity getCurrentActivity() {
        List<Activity> activities = BaseApplication.activities;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Whether the task's top activity is of the given class. */
    public static boolean isActivityTop(Class<?> cls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && cls.getName().equals(tasks.get(0).topActivity.getClassName());
    }

    /** A stored file path made into a full URL on the environment's file host; full URLs are kept. */
    public static String getRemoteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return BaseNetConstant.fileRemoteUrl() + (url.startsWith("/") ? "" : "/") + url;
    }

    /**
     * The home tools' codes that open only once the doctor's certification is approved: those that
     * act on patients (prescribing, consultations, follow-up, teaching material, questionnaires, the
     * department) or publish as the doctor. The calculators, ranking, settings and the tool editor
     * ("btnMore", "addBtn") open for everyone.
     */
    public static List<String> getVerifyItems() {
        return Arrays.asList("btnOnlineRp", "btnAddPatient", "btnVideoInquiry", "btnConsultation", "btnDTP",
                "btnEdc", "btnTeachInfo", "btnFollowUp", "btnDeptTime", "btnDepartmentManage", "btnQuestionnaire",
                "btnDm", "btnDocDynamic", "btnServicePackage");
    }
}
