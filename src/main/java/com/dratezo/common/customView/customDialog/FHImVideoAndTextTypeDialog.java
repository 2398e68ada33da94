/*
 * Displays a centered dialog with an optional title, an optional message and one action button,
 * all texts given to the constructor. init runs from onCreate. It hides whichever of the first two
 * text views gets an empty or null string, labels the third as the button, and sizes the window a
 * little wider than the confirm dialogs. Tapping the button calls btnConfirm on the registered
 * callback and then tracks the click; the dialog is not dismissed here.
 */
package com.dratezo.common.customView.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dratezo.common.R;
import com.dratezo.common.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FHImVideoAndTextTypeDialog extends Dialog {

    private Context context;

    private String title;

    private String message;

    private String btnMessage;

    /**
     * Set through setClicklistener and called on every tap of tv_item2, so it must be assigned
     * before the button is tapped.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void btnConfirm();
    }

    public FHImVideoAndTextTypeDialog(Context context, String title, String message, String btnMessage) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.btnMessage = btnMessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.im_dialog_im_type_videotext_code, null);
        setContentView(view);
        TextView tvItem0 = (TextView) view.findViewById(R.id.tv_item0);
        TextView tvItem1 = (TextView) view.findViewById(R.id.tv_item1);
        TextView tvItem2 = (TextView) view.findViewById(R.id.tv_item2);

        // TextUtils.isEmpty treats both null and "" as empty, so a null title hides tv_item0
        // rather than being dereferenced.
        if (TextUtils.isEmpty(title)) {
            tvItem0.setVisibility(View.GONE);
        } else {
            tvItem0.setText(String.valueOf(title));
        }
        // The message follows the same rule: null or empty hides tv_item1, otherwise its text is
        // shown.
        if (TextUtils.isEmpty(message)) {
            tvItem1.setVisibility(View.GONE);
        } else {
            tvItem1.setText(String.valueOf(message));
        }

        // btnMessage gets no emptiness check, so the button view is never hidden.
        tvItem2.setText(btnMessage);


        tvItem2.setOnClickListener(new clickListener());


        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses dp2px(86) rather than 96: if dp2px(86) returns 258 on a 1080-pixel screen, the
        // window is 822 pixels wide.
        lp.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(86);
        window.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Only tv_item2 reaches btnConfirm; the dialog stays showing afterwards.
            if (id == R.id.tv_item2) {
                clickListenerInterface.btnConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
