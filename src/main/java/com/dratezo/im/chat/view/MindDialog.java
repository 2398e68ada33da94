/*
 * Non-cancelable centered dialog that shows the current user's avatar from a chat detail record.
 * The dialog can only be closed through its close icon. Its window is sized to a fixed share of
 * the screen.
 */
package com.dratezo.im.chat.view;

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

import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.im.R;
import com.dratezo.im.chat.model.FHChatHistoryBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class MindDialog extends Dialog {

    private Context context;
    /**
     * Record that supplies the avatar URL; it must be non-null by the time onCreate runs.
     */
    FHChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public MindDialog(Context context, FHChatHistoryBean.ChatDetailListBean timeGroupListBean) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.timeGroupListBean = timeGroupListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
        // Makes the back key and outside touches leave the dialog open, so only the close icon
        // dismisses it.
        setCancelable(false);
    }

    private void init() {
        // Content is inflated and the window attributes are set here, not in the constructor,
        // because the dialog's window is configured in onCreate.
        View rootView = LayoutInflater.from(context).inflate(R.layout.im_dialog_mind, null);
        setContentView(rootView);

        CircleImageView mIvDocAvatar = (CircleImageView) rootView.findViewById(R.id.iv_headImg);
        TextView mTvServicePrice = (TextView) rootView.findViewById(R.id.tv_price);
        TextView mTvMindContent = (TextView) rootView.findViewById(R.id.tv_mind_content);
        ImageView closeView = (ImageView) rootView.findViewById(R.id.ic_close_mind_dialog);

        // The portrait comes from getCurrentUserPortrait on the bean passed to the constructor.
        MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), mIvDocAvatar);
        // onClickListener is a field initializer, so it is already set when init runs from
        // onCreate.
        closeView.setOnClickListener(onClickListener);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //设置宽度
        layoutParams.width = (int) (dm.widthPixels * 0.72);
        layoutParams.height = (int) (dm.heightPixels * 0.64);
        window.setAttributes(layoutParams);
    }

    /**
     * Dismisses the dialog and then reports the click to the analytics tracking helper.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

}
