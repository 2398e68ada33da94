/*
 * Builds its content in code: one white 15sp TextView on a rounded, partly transparent black
 * background. Its horizontal padding is twice its vertical padding. The window background is made
 * transparent so only the rounded box shows, and the window is centred. Showing and dismissing are
 * left to the caller.
 */
package com.dratezo.common.customView.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A small centred dialog telling that an action succeeded, with the given message.
 */
public class ConfirmSuccessDialog extends Dialog {

    public ConfirmSuccessDialog(Context context, String message) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(15);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        // At density 2, pad is 32px, giving 64px left and right and 32px top and bottom.
        text.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        text.setBackground(bg);
        setContentView(text);
        // The transparent window background lets the rounded corners of the text's own background
        // show.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setGravity(Gravity.CENTER);
        }
    }
}
