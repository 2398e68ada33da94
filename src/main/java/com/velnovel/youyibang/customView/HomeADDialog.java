/*
 * Shows an advertisement dialog with an image and a close icon, sized to 75% of the screen width
 * and 64% of its height. The constructor only stores the context and the bean. Layout, click
 * handlers and window sizing are set up in onCreate, which also registers the dialog with the
 * default EventBus. That registration is balanced by the unregister in onDetachedFromWindow.
 * Tapping the image passes the stored bean to onClickHomeNotice, which branches on its jump type.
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

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.HomeADDDialogBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeADDialog extends Dialog implements android.view.View.OnClickListener {
    private ClickListenerInterface clickListenerInterface;
    ImageView iv_home_ad,ivCloseUpdate;
    private Context context;
    HomeADDDialogBean HomeADDDialogBean;

    public HomeADDialog(Context context,
                        HomeADDDialogBean HomeADDDialogBean) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        this.HomeADDDialogBean = HomeADDDialogBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key cannot close the dialog; the close icon is the only way to dismiss it.
        setCancelable(false);
        init();
        // EventBus rejects a subscriber class with no @Subscribe methods, and updateProgress
        // supplies one here.
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProgress(BaseEventBean baseEventBean) {
        int event = baseEventBean.getEventType();
    }

    private void init() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_ad, null);
        setContentView(view);

        ivCloseUpdate = view.findViewById(R.id.iv_close_update);
        ivCloseUpdate.setOnClickListener(this);
        iv_home_ad=view.findViewById(R.id.iv_home_ad);
        iv_home_ad.setOnClickListener(this);


        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ConfirmDialog_Animation);
        WindowManager.LayoutParams params = window.getAttributes();

        // 获取屏幕的宽高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: a 1080 x 2340 screen gives 810 x 1497, because 1497.6 is truncated by the int
        // cast.
        int width = (int) (dm.widthPixels * 0.75);
        int height = (int) (dm.heightPixels * 0.64);
        params.width = width;
        params.height = height;
        window.setAttributes(params);

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here keeps registration balanced if the dialog is created again, since
        // EventBus refuses to register the same subscriber twice.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_update:
                dismiss();
                break;
            case R.id.iv_home_ad:
                onClickHomeNotice(HomeADDDialogBean);
                break;

        }

        // Runs after either branch, so the close tap is tracked as well.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onClickHomeNotice(HomeADDDialogBean noticeBean){

        if (noticeBean!=null){
            // When the bean is non-null, its jump type must also be non-null, because equals is
            // called on it.
            if (noticeBean.getJump_type().equals("browser")){
            }else if (noticeBean.getJump_type().equals("articleDetail")){
                //文章详情

            }else if (noticeBean.getJump_type().equals("personalCenter")){
                //个人中心
            }else if(noticeBean.getJump_type().equals("meetingDetail")){
                //会议详情
            }

        }
    }



    public interface ClickListenerInterface {

        void doConfirm();


    }
}
