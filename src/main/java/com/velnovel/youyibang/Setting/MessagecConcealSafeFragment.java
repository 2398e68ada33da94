/*
 * Shows the privacy-and-security settings screen with a single switch stored under
 * Localstr.SET_ConcealSafe in shared preferences. The switch is restored from the stored value
 * when the view is built, defaulting to on. Every later flip is saved immediately and reported to
 * the Sensors Data click tracker. The switch field reuses the st_msg_voice id and name also used
 * on the notification screen, so this layout must contain a view with that id. The toolbar gets
 * back navigation and white status-bar styling.
 */
package com.velnovel.youyibang.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dratezo.common.base.BaseBackFragment;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.customView.SwitchButton;

public class MessagecConcealSafeFragment extends BaseBackFragment {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.st_msg_voice)
    SwitchButton st_msg_voice;

    public static MessagecConcealSafeFragment newInstance() {
        Bundle args = new Bundle();
        MessagecConcealSafeFragment fragment = new MessagecConcealSafeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_setting_conceal_safe;
    }

    @Override
    public void initView(View rootView) {
        initToolbarNav(toolbar);
        tvToolbarTitle.setText("隐私设置和安全性");

        // The switch is restored before its listener is attached, so loading the saved value
        // neither writes it again nor sends a tracking event.
        st_msg_voice.setCheckedImmediately(SharePreferenceUtils.getBool(_mActivity, Localstr.SET_ConcealSafe, true));
        st_msg_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // No confirmation or permission check is made, so the stored preference always
                // follows the switch directly.
                SharePreferenceUtils.putBool(_mActivity, Localstr.SET_ConcealSafe, isChecked);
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
        // Same status-bar styling as the notification screen: dark icons on white, with the
        // toolbar kept below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }
}
