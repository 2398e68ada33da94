/*
 * A vertical, centred column with a spinner above a title TextView that stays GONE until setTitle
 * gets a non-empty text. A touch outside the dialog does not dismiss it.
 */
package com.dratezo.common.customView.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The waiting dialog shown during a request: a spinner with an optional title.
 */
public class NetWaitDialog extends Dialog {

    private final TextView titleView;

    public NetWaitDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Overrides Dialog.setTitle, so the text goes into the content rather than the window title; a
     * null or empty title hides it again.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
