/*
 * Shows a settings screen with two switches, one for message sound and one for vibration. Each
 * switch is read from shared preferences when the view is built and written back when the user
 * flips it. The vibration switch asks PermissonUtil for the VIBRATE permission before its choice
 * is saved, and it is set off when the permission is refused. Every switch change is also reported
 * to the Sensors Data click tracker. The toolbar gets back navigation, and the status bar is
 * styled through ImmersionBar.
 */
package com.velnovel.youyibang.Setting;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dratezo.common.base.BaseBackFragment;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.customView.SwitchButton;

public class MessageNotifyFragment extends BaseBackFragment {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.st_msg_voice)
    SwitchButton st_msg_voice;
    @BindView(R.id.st_msg_shock)
    SwitchButton st_msg_shock;

    /**
     * Builds the fragment with an empty argument bundle, so every instance starts the same and all
     * state comes from shared preferences.
     */
    public static MessageNotifyFragment newInstance() {
        Bundle args = new Bundle();
        MessageNotifyFragment fragment = new MessageNotifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        // The base class inflates this layout, and each view bound below must exist in it or
        // binding throws.
        return R.layout.activity_setting_msgnoti;
    }

    @Override
    public void initView(View rootView) {
        initToolbarNav(toolbar);
        tvToolbarTitle.setText("消息通知");

        // Both switches default to on when nothing has been stored yet. State is restored before
        // the listeners are attached, so loading saved values neither rewrites them nor sends
        // tracking events.
        st_msg_voice.setCheckedImmediately(SharePreferenceUtils.getBool(_mActivity, Localstr.SET_MsgNotifyVoice, true));
        st_msg_shock.setCheckedImmediately(SharePreferenceUtils.getBool(_mActivity, Localstr.SET_MsgNotifyShock, true));
        st_msg_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The sound choice is saved as soon as it changes, with no permission check.
                SharePreferenceUtils.putBool(_mActivity, Localstr.SET_MsgNotifyVoice, isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        st_msg_shock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Vibration setting is only saved once the permission is granted; otherwise the switch is reset
                PermissonUtil.getInstance().checkPermission(_mActivity, new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean isPass) {
                        if (isPass) {
                            // isChecked is the value captured when the switch changed, so the
                            // stored value is the user's choice even if the permission result
                            // arrives later.
                            SharePreferenceUtils.putBool(_mActivity, Localstr.SET_MsgNotifyShock, isChecked);
                        } else {
                            st_msg_shock.setChecked(false);
                        }
                    }
                }, Manifest.permission.VIBRATE);
                // The change is tracked whatever the permission outcome, because this call does
                // not depend on the result callback.
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons on a white bar, with titleBar keeping the toolbar laid out below
        // the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }
}
