/*
 * Shows a message dialog that cannot be cancelled, with an optional title, a content text and one
 * confirm button whose label the caller supplies. Pressing confirm calls the listener set through
 * setClicklistener and then dismisses. The strings are stored by the constructor and bound in
 * onCreate, where the window is centred and narrowed to the screen width minus 96 dp.
 */
package com.velnovel.youyibang.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

public class ShenHeDialog extends Dialog {
    private ClickListenerInterface clickListenerInterface;
    private Context context;
    private String title, confirmButtonText,content;

    public ShenHeDialog(Context context, String title, String content,String confirmButtonText
                        ) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setCancelable(false);
    }

    private void init() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shenhe, null);
        setContentView(view);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_pos = view.findViewById(R.id.tv_pos);

        // An empty title hides the title view; the title must not be null, because equals is
        // called on it.
        if (title.equals("")) {
            tv_tip.setVisibility(View.GONE);
        } else {
            tv_tip.setText(title);
        }
        tv_pos.setText(confirmButtonText);
        tv_content.setText(content);

        tv_pos.setOnClickListener(new clickListener());
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams params = window.getAttributes();

        // 获取屏幕的宽
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // Example: a 1080 px screen at density 3 loses about 288 px, leaving about 792 px; the
        // height is left as the window already has it.
        params.width = width - DensityUtil.dp2px(96);
        window.setAttributes(params);

    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // This listener is only attached to tv_pos, so the check always matches here.
            if (R.id.tv_pos == id) {
                // setClicklistener must be called before the user can press confirm; the listener
                // runs before the dialog is dismissed.
                clickListenerInterface.doConfirm();
                ShenHeDialog.this.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface ClickListenerInterface {
        void doConfirm();
    }
}
