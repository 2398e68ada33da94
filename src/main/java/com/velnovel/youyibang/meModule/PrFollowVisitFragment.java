/*
 * Shows one switch that turns prescription follow-up on or off, starting from the
 * ConsultAndRpSettingBean passed to newInstance. The bean goes into the fragment arguments and is
 * read back in onCreate. When the enter animation ends, initSwitch sets the switch from the bean,
 * and only then does setLocationCheckListener attach the listener, so the starting state sends no
 * request. Each user toggle sends the new value through toSetPrFollowvisitData and records an
 * analytics event, and a failed request flips the switch back. If any toggle happened, leaving the
 * view posts a typeRefreshMe event on the EventBus.
 */
package com.velnovel.youyibang.meModule;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ConsultAndRpSettingBean;
import com.velnovel.youyibang.customView.SwitchButton;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 电子处方随访设置页面
 */
public class PrFollowVisitFragment extends BaseBackFragment {
    /**
     * Setting snapshot taken from the arguments. When it is null, initSwitch leaves the switch at
     * its layout default.
     */
    private ConsultAndRpSettingBean consultAndRpSetting;

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;

    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.item_no_disturb)
    RelativeLayout itemNoDisturb;
    @BindView(R.id.switch_pr_followvisit)
    SwitchButton switchPrFollowvisit;

    /**
     * Set on every toggle, whether or not the server accepted it. onDestroyView uses it to decide
     * whether to broadcast a refresh.
     */
    boolean ischange = false;


    public static PrFollowVisitFragment newInstance(ConsultAndRpSettingBean consultAndRpSetting) {

        Bundle args = new Bundle();
        // This key must match the one read in onCreate, and the bean must be Serializable to go
        // into the Bundle.
        args.putSerializable("ConsultAndRpSetting", consultAndRpSetting);
        PrFollowVisitFragment fragment = new PrFollowVisitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = "电子处方随访设置页";
        // Works only when the fragment was built through newInstance; otherwise getArguments()
        // returns null here.
        consultAndRpSetting = (ConsultAndRpSettingBean) getArguments().getSerializable("ConsultAndRpSetting");
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_pr_followvisit_layout;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("电子处方随访设置");
        initToolbarNav(toolbar);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ischange) {
            // Posted at most once per view teardown, and only after at least one toggle, so a
            // subscriber can reload the settings.
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshMe));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The order matters: the switch is set before the listener exists, so applying the
        // starting state never reaches onCheckedChanged or sends a server update.
        initSwitch();
        setLocationCheckListener();
    }

    private void initSwitch() {
        if (consultAndRpSetting != null) {
            // Only a value of exactly 1 turns the switch on; 0 or any other value leaves it off.
            if (consultAndRpSetting.getFollow_up_by_send_rp() == 1) {
                switchPrFollowvisit.setCheckedImmediately(true);
            } else {
                switchPrFollowvisit.setCheckedImmediately(false);
            }
        }
    }

    private void setLocationCheckListener() {
        switchPrFollowvisit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ischange = true;
                String changeStr;
                // Maps the checked state to the server flag: on sends 1, off sends 0.
                int type = 0;
                if (isChecked) {
                    changeStr = "打开";
                    type = 1;
                } else {
                    changeStr = "关闭";
                    type = 0;
                }
                // The switch already shows the new state while the request is in flight. The
                // callback reverts it if the request fails.
                toSetPrFollowvisitData(type);
                sendSensorsData("switchClick",
                        "doctorName", Localstr.HOME_DOCTOR_NAME,
                        "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                        "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                        "switchType", changeStr
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }


    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }


    private void toSetPrFollowvisitData(final int is_send) {

        // is_send goes to the server as the string "0" or "1".
        HttpRequestUtils.getInstance().updateFollowUpByRpSend(_mActivity, is_send + "", new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (switchPrFollowvisit != null) {
                    // Sets the switch to the opposite of the requested value, so a failed request
                    // to turn it on (is_send 1) sets it back to unchecked. The null check covers a
                    // response that arrives after the view has been torn down.
                    switchPrFollowvisit.setCheckedImmediatelyNoEvent(is_send == 0);
                }
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {


                // Only code 0 counts as success. Any other code gets the same rollback as a
                // network error.
                if (response.getCode() == 0) {
                    showToast("设置成功");
                } else {
                    showToast("设置失败");
                    if (switchPrFollowvisit != null) {
                        switchPrFollowvisit.setCheckedImmediatelyNoEvent(is_send == 0);

                    }
                }
            }
        });
    }


}
