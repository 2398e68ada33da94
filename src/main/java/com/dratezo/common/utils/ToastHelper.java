package com.dratezo.common.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.dratezo.common.base.BaseApplication;

/**
 * Toasts shown with the application's context, so callers need none.
 */
public class ToastHelper {

    public static void show(String msg) {
        make(msg, false);
    }

    /** A toast in the middle of the screen. */
    public static void showCustomToast(String msg) {
        make(msg, true);
    }

    private static void make(String msg, boolean center) {
        BaseApplication app = BaseApplication.getInstance();
        if (app == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
