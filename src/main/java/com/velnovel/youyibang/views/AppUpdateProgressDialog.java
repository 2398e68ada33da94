/*
 * Download progress dialog that cannot be cancelled, pinned to the top of the screen at 82% of the
 * screen width. The caller shows it and then passes percentages to updateProgress, which writes
 * each one to both the label and the round progress bar. The views are looked up only in onCreate,
 * which runs on show or create, so updateProgress must come after that.
 */
package com.velnovel.youyibang.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.roundprogressbar.RxRoundProgressBar;

public class AppUpdateProgressDialog extends Dialog {

    private TextView mTvProgress;
    private RxRoundProgressBar mProgressDownload;
    private Context context;

    private AppUpdateProgressDialog(Context context, int style) {
        super(context, style);
    }
    /**
     * This is the only public constructor, and it is what stores context, which setDialogWidth
     * needs.
     */
    public AppUpdateProgressDialog(Context context) {
        this(context, R.style.MMTheme_AnimTranslateDialog);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_app_update_progress);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP;
        onWindowAttributesChanged(lp);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        // Runs after setLayout, so the 82% width replaces MATCH_PARENT; on a 1080 px wide screen,
        // 1080 * 0.82 = 885.6, which the int cast cuts to 885 px.
        setDialogWidth((float) 0.82);
        initView();
    }

    private void initView() {
        mTvProgress = (TextView) findViewById(R.id.tv_progress);
        mProgressDownload = (RxRoundProgressBar) findViewById(R.id.progress_download);
    }

    public void updateProgress(int progressRate) {
        mTvProgress.setText("正在下载"+progressRate+"%");
        mProgressDownload.setProgress(progressRate);
    }

    public void setDialogWidth(float percent) {
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * percent);    //宽度设置为屏幕的某比例
        getWindow().setAttributes(p);
    }
}
