/*
 * Presents a centered confirm/cancel dialog built from a title, a message and two button labels
 * given to the constructor, using the no-title layout. init runs from onCreate, fills the views,
 * hides the tip view when the title is empty and sets the window width from the screen width. Both
 * buttons share one click handler. It calls the registered callback, then dismisses, then records
 * the click with the Sensors Data helper.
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

public class ConfirmCancelNoTitleDialog extends Dialog {

    private Context context;

    private String title;

    private String content;

    private String confirmButtonText;

    private String cancelButtonText;

    /**
     * Assigned by setClicklistener and read on every button tap, so it has to be set before the
     * user can tap either button.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    /**
     * The arguments are kept as given and read only once, in init, when the dialog is created.
     */
    public ConfirmCancelNoTitleDialog(Context context, String title, String content, String confirmButtonText, String cancelButtonText) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_no_titile_cancel, null);
        setContentView(view);
        TextView textView_tip = (TextView) view.findViewById(R.id.tv_tip);
        TextView textView_content = (TextView) view.findViewById(R.id.tv_content);
        TextView textView_pos = (TextView) view.findViewById(R.id.tv_pos);
        TextView textView_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        // Even with the no-title layout, tv_tip is looked up and used, so that layout still needs
        // a view with this id; an empty title hides it.
        if (title.equals("")) {
            textView_tip.setVisibility(View.GONE);
        } else {
            textView_tip.setText(title);
        }
        textView_pos.setText(confirmButtonText);
        textView_content.setText(content);
        textView_cancel.setText(cancelButtonText);

        // A single listener handles both buttons and branches on the clicked view's id.
        ClickListener clickListener = new ClickListener();
        textView_pos.setOnClickListener(clickListener);
        textView_cancel.setOnClickListener(clickListener);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is the screen width in pixels minus dp2px(96): if dp2px(96) is 288 on a
        // 1080-pixel screen, the window is 792 pixels wide.
        lp.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(96);
        window.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Each button runs its callback before dismiss; ids other than tv_pos and tv_cancel
            // skip both and are only tracked.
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
