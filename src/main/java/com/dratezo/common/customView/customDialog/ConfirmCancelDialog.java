/*
 * Shows a centered two-button confirm/cancel dialog. The title, message and button labels are
 * fixed at construction and applied when the dialog is first created. onCreate calls init, which
 * inflates the layout, fills the text views, wires one shared click handler to both buttons and
 * sizes the window. The handler forwards a tap to the callback registered with setClicklistener
 * and then dismisses. Every click is also reported to the Sensors Data auto-track helper.
 */
package com.dratezo.common.customView.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratezo.common.R;
import com.dratezo.common.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ConfirmCancelDialog extends Dialog {

    private Context context;

    private String title;

    private String content;

    private String confirmButtonText;

    private String cancelButtonText;

    /**
     * Set only through setClicklistener and dereferenced directly in onClick, so it must be
     * assigned before either button is tapped.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    /**
     * Only stores the texts and passes the ConfirmDialog style to Dialog as its theme; nothing is
     * inflated until onCreate, so the values are read once in init.
     */
    public ConfirmCancelDialog(Context context, String title, String content, String confirmButtonText, String cancelButtonText) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cancelButtonText = cancelButtonText;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Inflated with a null parent, so the root's own layout attributes are not applied from a
        // parent; the window width is set explicitly at the end of this method instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_cancel, null);
        setContentView(view);
        TextView textView_tip = (TextView) view.findViewById(R.id.tv_tip);
        TextView textView_content = (TextView) view.findViewById(R.id.tv_content);
        TextView textView_pos = (TextView) view.findViewById(R.id.tv_pos);
        TextView textView_cancel = (TextView) view.findViewById(R.id.tv_cancel);


        // An empty title hides the tip view rather than leaving a blank line; any other title is
        // shown as given.
        if (title.equals("")) {
            textView_tip.setVisibility(View.GONE);
        } else {
            textView_tip.setText(title);
        }
        // Only for this one exact content string is the message view's height forced to 120
        // pixels; every other message keeps the layout's height. The cast requires tv_content to
        // sit in a LinearLayout.
        if("是否删除快捷回复".equals(content)){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)textView_content.getLayoutParams();
            layoutParams.height = 120;
            textView_content.setLayoutParams(layoutParams);
        }
        textView_pos.setText(confirmButtonText);
        textView_content.setText(content);
        textView_cancel.setText(cancelButtonText);

        // One listener instance serves both buttons and tells them apart by view id.
        ClickListener clickListener = new ClickListener();
        textView_pos.setOnClickListener(clickListener);
        textView_cancel.setOnClickListener(clickListener);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width in pixels minus dp2px(96): on a 1080-pixel screen where
        // dp2px(96) returns 288, the dialog is 792 pixels wide.
        lp.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(96);
        window.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Confirm and cancel each run the callback first and dismiss afterwards, so the
            // callback runs while the dialog is still showing; any other view id only reaches the
            // tracking call.
            int id = v.getId();
            if (id == R.id.tv_pos) {
                clickListenerInterface.doConfirm();
                dismiss();
            } else if (id == R.id.tv_cancel) {
                clickListenerInterface.doCancel();
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
