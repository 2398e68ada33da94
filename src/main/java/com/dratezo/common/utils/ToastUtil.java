/*
 * Every public method passes into one private builder that picks a short or long duration and
 * optional centring, skips null contexts and empty text, and shows the toast on the application
 * context.
 */
package com.dratezo.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short, long and centred toasts; empty messages are not shown.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence msg) {
        showShort(context, msg);
    }

    public static void showToast(Context context, CharSequence msg) {
        showShort(context, msg);
    }

    public static void showShort(Context context, CharSequence msg) {
        make(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLong(Context context, CharSequence msg) {
        make(context, msg, Toast.LENGTH_LONG, false);
    }

    public static void showCenter(Context context, CharSequence msg) {
        make(context, msg, Toast.LENGTH_SHORT, true);
    }

    private static void make(Context context, CharSequence msg, int duration, boolean center) {
        // A null context or null or empty text shows nothing, so callers need not check first.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from referencing the calling activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
