/*
 * Shows a centered dialog with a title, a message and a single confirm button, using the
 * dialog_voice_verify_code layout. init, called from onCreate, fills the texts, hides the tip view
 * when the title is empty and sets the window width. A confirm tap is passed to the callback from
 * setClicklistener and then tracked.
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

public class ConfirmDialog extends Dialog {

    private Context context;

    private String title;

    private String content;

    private String confirmButtonText;

    /**
     * Offers only doConfirm, so there is no cancel path; it must be set before the confirm button
     * is tapped.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {

        void doConfirm();
    }

    /**
     * Keeps the three texts for init, which reads them when the dialog is created.
     */
    public ConfirmDialog(Context context, String title, String content, String confirmButtonText) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_voice_verify_code, null);
        setContentView(view);
        TextView textView_tip = (TextView) view.findViewById(R.id.tv_tip);
        TextView textView_content = (TextView) view.findViewById(R.id.tv_content);
        TextView textView_pos = (TextView) view.findViewById(R.id.tv_pos);


        if (title.equals("")) {
            textView_tip.setVisibility(View.GONE);
        } else {
            textView_tip.setText(title);
        }
        textView_pos.setText(confirmButtonText);
        textView_content.setText(content);
        // A listener is attached only to tv_pos, so that is the only view whose taps reach the
        // callback.
        textView_pos.setOnClickListener(new clickListener());

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // With dp2px(96) returning 288 on a 1080-pixel screen, the window is 792 pixels wide.
        lp.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(96);
        window.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // No dismiss follows doConfirm, so the dialog remains showing after the callback
            // returns unless the callback closes it.
            if (id == R.id.tv_pos) {
                clickListenerInterface.doConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
