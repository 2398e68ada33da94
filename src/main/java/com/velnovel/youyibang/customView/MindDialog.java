/*
 * Shows a dialog for one chat detail entry: the entry's current user portrait is loaded into a
 * circular image, and a close icon is the only way out. The constructor stores the bean, and
 * onCreate uses it while inflating the layout, centring the window and sizing it to 72% of the
 * screen width and 64% of its height.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class MindDialog extends Dialog {
    ChatHistoryBean.ChatDetailListBean timeGroupListBean;
    private Context context;

    public MindDialog(Context context,
                      ChatHistoryBean.ChatDetailListBean chatDetailListBean) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.timeGroupListBean = chatDetailListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the layout first, then disables cancelling, so the back key leaves only the close
        // icon for dismissal.
        init();
        setCancelable(false);
    }

    private void init() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mind, null);
        setContentView(view);
        CircleImageView iv_headImg = view.findViewById(R.id.iv_headImg);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_mind_content = view.findViewById(R.id.tv_mind_content);
        ImageView ic_close_mind_dialog=view.findViewById(R.id.ic_close_mind_dialog);


        //赋值
        MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), iv_headImg);


        //点击事件
        ic_close_mind_dialog.setOnClickListener(onClickListener);



        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams params = window.getAttributes();

        // 获取屏幕的宽高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: a 1080 x 2340 screen gives 777 x 1497, since 777.6 and 1497.6 are truncated by
        // the int cast.
        int width = (int) (dm.widthPixels * 0.72);
        int height = (int) (dm.heightPixels * 0.64);
        params.width = width;
        params.height = height;
        window.setAttributes(params);

    }

    /**
     * This field initializer runs during construction, well before onCreate calls init, so the
     * listener exists when it is attached.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // MindDialog.this is needed because inside the anonymous class plain this refers to
            // the listener.
            MindDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };
}
