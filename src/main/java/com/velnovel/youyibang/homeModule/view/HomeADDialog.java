/*
 * Shows a popup that can't be cancelled, with one advert image loaded from the ad bean's
 * background URL. Tapping the image sends two analytics events, routes to the ad's jump target and
 * dismisses with isJump true. Tapping the close icon dismisses with isJump false, so a caller can
 * read isJump after dismissal to tell how the popup was closed.
 */
package com.velnovel.youyibang.homeModule.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.advertising.FHAdItemBean;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.router.DrateZoRouter;
import com.velnovel.youyibang.utils.MyImageLoader;

public class HomeADDialog extends Dialog implements View.OnClickListener {
    private Context mContext ;
    private ImageView iv_home_ad,iv_close_homead;
    /**
     * Set true just before dismiss on an image tap and false on a close tap; until either handler
     * runs it keeps its default of false.
     */
    private boolean isJump ;
    private FHAdItemBean advBean ;
    public HomeADDialog(Context context, FHAdItemBean mAdvBean) {
        super(context, R.style.ConfirmDialog);
        mContext = context ;
        advBean = mAdvBean ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelling turned off, neither the back key nor an outside touch closes the popup,
        // so only the two click handlers below dismiss it.
        setCancelable(false);
        initMyView();
    }

    public void initMyView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_ad, null);
        setContentView(mView);
        iv_home_ad = findViewById(R.id.iv_home_ad);
        iv_close_homead = findViewById(R.id.iv_close_homead);
        iv_close_homead.setOnClickListener(this);
        // advBean is read here and in the image click without a null check, so the constructor
        // must receive a non-null bean.
        MyImageLoader.loadNormalImg(advBean.getBgmUrl(), iv_home_ad);
        iv_home_ad.setOnClickListener(v -> {
            // The stored user id goes into the first analytics event as doctor_id.
            String userId = SharePreferenceUtils.getString(mContext, Localstr.mUserID);
            SendSensorsDataUtils.getInstance().sendEvent("click", "青木医生端APP_首页弹窗广告_无区块_查看详情_点击", "track_id", "20_025_000_001_01", "track_name", "青木医生端APP_首页弹窗广告_无区块_查看详情_点击",
                    "doctor_id", userId, "url", advBean.getJumpUrl());
            DrateZoRouter.routerAction(mContext, advBean.getJumpType(), advBean.getJumpUrl(), advBean.getWxAppId(), advBean.getNativeHeadRequired(), advBean.getLoginRequired());
            SendSensorsDataUtils.getInstance().sendEvent("btnClick", "首页", "adPopClick", "广告弹窗点击", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
            // Assigned before dismiss so that anything reacting to the dismissal already sees the
            // ad-tap outcome.
            isJump = true;
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the close icon's id does anything here; any other id falls through to the tracking
        // call alone.
        switch (v.getId()) {
            case R.id.iv_close_homead:
                isJump = false;
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public boolean isJump() {
        return isJump;
    }

    public void setJump(boolean jump) {
        isJump = jump;
    }
}
