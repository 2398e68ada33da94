/*
 * Builds a centered two-button dialog from the _new no-title layout. The title, message and button
 * texts come from the constructor and are applied in init when onCreate runs. A blank title
 * collapses the tip view, and the window width is derived from the screen width. Taps on confirm
 * or cancel go through a single click handler to the callback registered via setClicklistener. The
 * dialog then dismisses itself and passes the click to the Sensors Data tracker.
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
import android.widget.TextView;

import com.dratezo.common.R;
import com.dratezo.common.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @describe 公共dialog(有取消/确认按钮)
 */
public class ConfirmCancelNoTitleDialogNew extends Dialog {

    private Context context;

    private String title;

    private String content;

    private String confirmButtonText;

    private String cancelButtonText;

    /**
     * Read in onClick without being set anywhere else, so setClicklistener must be called before a
     * button can be tapped.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    /**
     * Stores the texts only; the layout is inflated and filled later, in init.
     */
    public ConfirmCancelNoTitleDialogNew(Context context, String title, String content, String confirmButtonText, String cancelButtonText) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_no_titile_cancel_new, null);
        setContentView(view);
        TextView textView_tip = (TextView) view.findViewById(R.id.tv_tip);
        TextView textView_content = (TextView) view.findViewById(R.id.tv_content);
        TextView textView_pos = (TextView) view.findViewById(R.id.tv_pos);
        TextView textView_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        // equals("") matches only the empty string, so a title made of spaces still shows the tip
        // view.
        if (title.equals("")) {
            textView_tip.setVisibility(View.GONE);
        } else {
            textView_tip.setText(title);
        }
        textView_pos.setText(confirmButtonText);
        textView_content.setText(content);
        textView_cancel.setText(cancelButtonText);

        // The same listener goes on both buttons; onClick decides by view id which callback method
        // to run.
        ClickListener clickListener = new ClickListener();
        textView_pos.setOnClickListener(clickListener);
        textView_cancel.setOnClickListener(clickListener);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // On a 1080-pixel-wide screen where dp2px(96) returns 288, this sets the window to 792
        // pixels wide.
        lp.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(96);
        window.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each recognised button calls its callback and then dismisses; the click is tracked
            // in every case, including unrecognised ids.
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
