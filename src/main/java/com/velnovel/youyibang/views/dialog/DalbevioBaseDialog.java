/*
 * Finds the activity behind the dialog's context and checks it before window operations. show()
 * does nothing once the activity is finishing or destroyed. dismiss() does nothing when the dialog
 * is not showing or the activity is destroyed. A context with no activity behind it skips both
 * checks.
 */
package com.velnovel.youyibang.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/** Base of the app's dialogs: showing is skipped once the owning activity is finishing, dismissing once it is destroyed, so no window leaks. */
public class DalbevioBaseDialog extends Dialog {
    public DalbevioBaseDialog(Context context) {
        super(context);
    }

    public DalbevioBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private Activity ownerActivity() {
        Context c = getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper, until an Activity turns up; it
        // returns null when the chain ends without one.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private boolean ownerGone() {
        Activity a = ownerActivity();
        return a != null && (a.isFinishing() || a.isDestroyed());
    }

    @Override
    public void show() {
        if (!ownerGone()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        Activity a = ownerActivity();
        // A finishing activity that is not yet destroyed still lets the dialog dismiss.
        if (isShowing() && (a == null || !a.isDestroyed())) {
            super.dismiss();
        }
    }
}
