/*
 * Shows a full-width comment input bar anchored to the bottom of the screen, with an EditText and
 * a send button. init, called from onCreate, inflates the layout, keeps both views in fields and
 * sets the window to the screen width and a height of dip2px(50). The dialog itself handles the
 * send click and passes the typed text to the callback from setClicklistener. onShow moves focus
 * to the EditText.
 */
package com.dratezo.common.customView.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dratezo.common.R;
import com.dratezo.common.utils.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class InputCommentDialog extends Dialog implements View.OnClickListener, DialogInterface.OnShowListener {

    private Context context;

    private ClickSendListenerInterface clickListenerInterface;

    /**
     * Null until onCreate runs init, so getEditText returns null before the dialog has been
     * created.
     */
    private EditText editText;

    private TextView tvSend;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send_comment){
            // The text is passed exactly as typed, including empty input, and the dialog is
            // neither dismissed nor cleared here.
            clickListenerInterface.doConfirm(editText.getText().toString());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Relies on editText having been set by init; Dialog creates its content before it is
        // shown.
        editText.requestFocus();
    }

    public interface ClickSendListenerInterface {

        void doConfirm(String commentText);
    }

    public EditText getEditText(){
        return editText;
    }

    public InputCommentDialog(Context context) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_comment, null);
        setContentView(view);
        editText = (EditText) view.findViewById(R.id.et_comment);
        tvSend = (TextView) view.findViewById(R.id.tv_send_comment);
        tvSend.setOnClickListener(this);

        Window window = getWindow();
        // Bottom gravity with the full screen width makes the window span the bottom edge; the
        // InputCommentDialog style supplies the window animations.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.InputCommentDialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // Height is fixed at dip2px(50) rather than following the content, so the inflated layout
        // has to fit within it.
        lp.height= DeviceUtils.dip2px(context,50);
        window.setAttributes(lp);
    }

    public void setClicklistener(ClickSendListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


}
