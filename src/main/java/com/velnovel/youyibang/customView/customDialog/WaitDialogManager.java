/*
 * Keeps one shared NetWaitDialog in a static field and shows it either over the last activity in
 * App.activities or over a given activity. Each show dismisses and replaces any dialog already
 * held, and an exception while showing clears the field. hideWaitDialog dismisses the current
 * dialog and clears the field, and setOutClickable can block outside-touch cancel for 5 seconds.
 */
package com.velnovel.youyibang.customView.customDialog;

import android.app.Activity;

import com.dratezo.common.customView.customDialog.NetWaitDialog;
import com.velnovel.youyibang.App;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class WaitDialogManager {

    /**
     * The only instance, shared by all callers; a show from any caller replaces it.
     */
    private static NetWaitDialog netWaitDialog;

    //显示一个网络等待框
    public static void showWaitDialog() {
        if (App.activities == null || App.activities.size() <= 0) {
            return;
        }
        try {
            if (netWaitDialog != null && netWaitDialog != null) {
                // Any dialog still held is dismissed first, so at most one dialog is tracked at a
                // time.
                netWaitDialog.dismiss();
                netWaitDialog = null;
            }
            if (netWaitDialog != null && netWaitDialog.isShowing()) {
                return;
            }

            // The last entry in the list is used as the activity that hosts the dialog.
            Activity activity = App.activities.get(App.activities.size() - 1);
            netWaitDialog = new NetWaitDialog(activity);
            netWaitDialog.show();
        } catch (Exception e) {
            if (netWaitDialog != null) {
                netWaitDialog.dismiss();
                netWaitDialog = null;
            }
        }
    }

    //显示一个网络等待框
    public static void showWaitDialog(Activity activity) {
        try {
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            if (netWaitDialog != null && netWaitDialog != null) {
                netWaitDialog.dismiss();
                netWaitDialog = null;
            }
            if (netWaitDialog != null && netWaitDialog.isShowing()) {
                return;
            }

            // A missing or finishing activity cannot host a dialog window, so the method returns
            // without showing one.
            if (weakReference.get() == null || weakReference.get().isFinishing()) {
                return;
            }
            netWaitDialog = new NetWaitDialog(weakReference.get());
            netWaitDialog.show();
        } catch (Exception e) {
            if (netWaitDialog != null) {
                netWaitDialog.dismiss();
                netWaitDialog = null;
            }
        }
    }

    public static void showWaitDialog(String tittle) {
        showWaitDialog();
        if (netWaitDialog != null) {
            // The title is set only if the show above actually created a dialog.
            netWaitDialog.setTitle(tittle);
        }
    }

    public static void setOutClickable(boolean clickable) {
        if (netWaitDialog != null) {
            netWaitDialog.setCanceledOnTouchOutside(clickable);
            if (!clickable) {
                // After 5 seconds outside-touch cancel is turned back on. The field is read when
                // the timer fires, so the change applies to whichever dialog is current then.
                Observable.timer(5, TimeUnit.SECONDS).subscribe(aLong -> {
                    NetWaitDialog dialog = netWaitDialog;
                    if (dialog != null) {
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });
            }
        }
    }

    //隐藏一个网络等待框
    public static void hideWaitDialog() {
        // With no tracked activities the method returns early, and any dialog still held stays in
        // the field.
        if (App.activities == null || App.activities.size() <= 0) {
            return;
        }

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
