/*
 * Shows a themed tip dialog whose text views and list are filled in by the caller through the
 * getters. onCreate sets the content layout, sizes the window from the screen height and looks up
 * the views. Those fields are only assigned when onCreate runs, so the getters return null until
 * the dialog has been created, for example by show(). Only the confirm view dismisses the dialog.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

public class DrugTipDialog extends Dialog implements View.OnClickListener {
    private TextView tvTip;
    private TextView btnClick;
    private Activity context;
    private ListView lvResult;
    private TextView tv_title;
    private TextView tv_cover;

    /**
     * Needs an Activity because onCreate reads the window service from the stored context. The
     * context is assigned after the private constructor returns, which is before onCreate can run.
     */
    public DrugTipDialog(Activity context) {
        this(context, R.style.Dialog_Drug_Check);
        this.context = context;
    }

    private DrugTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TextView getTv_cover() {
        return tv_cover;
    }

    public TextView getTvTip() {
        return tvTip;
    }

    public ListView getLvResult() {
        return lvResult;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drug_tip);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Displays under 300 px tall use full width and wrap their height. Other displays wrap
        // their width and take two thirds of the screen height. The division happens first, so a
        // 1280 px screen gives 1280 / 3 = 426, then 426 × 2 = 852.
        if (outMetrics.heightPixels < 300) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.getScreenHeight() / 3 * 2);
        }

        initView();
    }

    private void initView() {
        tvTip = (TextView) findViewById(R.id.tv_tip);
        lvResult = (ListView) findViewById(R.id.lv_result);
        // The confirm and title ids come from other modules' R classes. They must still exist in
        // dialog_drug_tip, because btnClick is used on the next lines.
        btnClick = (TextView) findViewById(com.dratezo.im.R.id.tv_confirm);
        tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        tv_cover= (TextView) findViewById(R.id.tv_cover);
        btnClick.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Clicks on any other view do not close the dialog, but every click is still passed to the
        // tracking call below.
        if (v.getId() == com.dratezo.im.R.id.tv_confirm) {
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
