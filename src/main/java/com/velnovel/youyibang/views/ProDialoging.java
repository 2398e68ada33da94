/*
 * Shows a bare ProgressBar as a dialog that neither the back key nor an outside touch can dismiss,
 * so only code closes it.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.velnovel.youyibang.views.dialog.DalbevioBaseDialog;

/** The mall's loading dialog: a spinner on a transparent, non-cancelable window. */
public class ProDialoging extends DalbevioBaseDialog {
    public ProDialoging(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since a window feature must be requested before content
        // is added.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(getContext()));
        // The window background is cleared so only the spinner shows over the screen.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
