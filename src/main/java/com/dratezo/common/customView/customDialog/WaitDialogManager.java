/*
 * Keeps one loading dialog in a static field shared by every caller and replaces it when a new one
 * is shown. Each showWaitDialog variant first dismisses and drops the current dialog, then creates
 * a NetWaitDialog on the current or given activity. Any exception during this dismisses and clears
 * whatever was created. hideWaitDialog dismisses and clears it. setOutClickable changes whether an
 * outside tap cancels it and restores outside-cancel after five seconds.
 */
package com.dratezo.common.customView.customDialog;

import android.app.Activity;

import com.dratezo.common.utils.Utils;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 统一管理加载弹窗,避免同一个页面重复加载
 */
public class WaitDialogManager {

    /**
     * The single reference every method reads or replaces, so calls from different screens act on
     * the same dialog.
     */
    private static NetWaitDialog netWaitDialog;

    public static void showWaitDialog() {
        // Utils.getCurrentActivity may give null, in which case nothing is shown and the held
        // dialog is left as it is.
        Activity activity = Utils.getCurrentActivity();
        if (activity != null) {
            try {
                if (netWaitDialog != null) {
                    netWaitDialog.dismiss();
                    netWaitDialog = null;
                }
                if (netWaitDialog != null && netWaitDialog.isShowing()) {
                    return;
                }
                netWaitDialog = new NetWaitDialog(activity);
                netWaitDialog.show();
            } catch (Exception e) {
                if (netWaitDialog != null) {
                    netWaitDialog.dismiss();
                    netWaitDialog = null;
                }
            }
        }
    }

    /**
     * Same steps as the no-argument version, but with the caller's activity. A new dialog is
     * created only when that activity is non-null and not finishing; the previous dialog is
     * dismissed either way.
     */
    public static void showWaitDialog(Activity activity) {
        try {
            WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(activity);
            if (netWaitDialog != null) {
                netWaitDialog.dismiss();
                netWaitDialog = null;
            }
            if (netWaitDialog != null && netWaitDialog.isShowing()) {
                return;
            }
            //再次确认是否为被销毁的界面
            if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
                netWaitDialog = new NetWaitDialog(activityWeakReference.get());
                netWaitDialog.show();
            }
        } catch (Exception e) {
            if (netWaitDialog != null) {
                netWaitDialog.dismiss();
                netWaitDialog = null;
            }
        }
    }

    /**
     * If no activity is current, showWaitDialog does nothing and the title goes to whatever dialog
     * was already held, if any.
     */
    public static void showWaitDialog(String title) {
        showWaitDialog();
        if (netWaitDialog != null) {
            netWaitDialog.setTitle(title);
        }
    }

    /**
     * 设置等待框点击外部不可消失，5s后可消失
     */
    public static void setOutClickable(boolean isOutClickable) {
        if (netWaitDialog != null) {
            netWaitDialog.setCanceledOnTouchOutside(isOutClickable);
            if (!isOutClickable) {
                // The timer emits once after five seconds. The lambda reads the field at that
                // moment, so it changes whichever dialog is current then, possibly a newer one,
                // and does nothing if none is held.
                Observable.timer(5, TimeUnit.SECONDS).subscribe(aLong -> {
                    NetWaitDialog dialog = netWaitDialog;
                    if (dialog != null) {
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
            }
        }
    }

    public static void hideWaitDialog() {
        // Only a showing dialog is dismissed and cleared; one that is held but not showing stays
        // in the field. If dismiss throws IllegalArgumentException, the field keeps the old
        // dialog.
        if (netWaitDialog != null && netWaitDialog.isShowing()) {
            try {
                netWaitDialog.dismiss();
                netWaitDialog = null;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
