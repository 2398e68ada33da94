/*
 * Sets up a settings screen for a "do not disturb" period: a switch plus start and end times, kept
 * in SharedPreferences and synced with the server. initView restores the switch and installs its
 * listener. onEnterAnimationEnd reads the stored values into the labels and asks the server for
 * its settings, which overwrite the stored times. Toggling the switch or confirming a time in
 * NoDisturbPopWindow saves the value locally, then posts the open flag and both stored times. The
 * result flag isOpen is passed to LocalStr.callback when the fragment is destroyed.
 */
package com.velnovel.youyibang.meModule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.NoDisturbBean;
import com.velnovel.youyibang.customView.SwitchButton;
import com.velnovel.youyibang.loginnew.HomeTypefaceManager;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.NoDisturbPopWindow;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MeNoDisturbFragment extends BaseBackFragment {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.switch_no_disturb)
    SwitchButton switchNoDisturb;
    @BindView(R.id.item_no_disturb)
    RelativeLayout itemNoDisturb;
    @BindView(R.id.iv_arrow_start)
    ImageView ivArrowStart;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_no_disturb_start)
    RelativeLayout rlNoDisturbStart;
    @BindView(R.id.iv_arrow_end)
    ImageView ivArrowEnd;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_no_disturb_end)
    RelativeLayout rlNoDisturbEnd;
    @BindView(R.id.rl_nodistribu_bottom)
    RelativeLayout rl_nodistribu_bottom;

    @BindView(R.id.tv_no_disturb_title)
    TextView noDisturbTitleTextView;
    @BindView(R.id.tv_no_disturb_start_time)
    TextView startTimeTextView;
    @BindView(R.id.tv_no_disturb_end_time)
    TextView endTimeTextView;



    /**
     * Replaced by a new pop-up window on each time-row click, so it always refers to the last
     * picker shown.
     */
    NoDisturbPopWindow mWindow;

    /**
     * Local copy of the "noDisturbSwitch" preference, refreshed by initSwitch; it only decides
     * whether the time rows are shown and what the switch is restored to.
     */
    boolean noDisturbSwitch;


    /**
     * Start and end times for the labels; the same defaults are passed to every preference read,
     * and initSwitch overwrites both from preferences.
     */
    String startTime = "23:00";
    String endTime = "06:00";


    public static MeNoDisturbFragment newInstance() {

        Bundle args = new Bundle();

        MeNoDisturbFragment fragment = new MeNoDisturbFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = "勿扰模式页";
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_no_distribu;
    }

    @Override
    public void initView(View view) {
        // Runs first so the switch gets its stored state and its listener before the rest of the
        // view is set up.
        setLocationCheckListener();

        tvToolbarTitle.setText("勿扰模式");
        initToolbarNav(toolbar);
        noDisturbTitleTextView.setTypeface(HomeTypefaceManager.getInstance().getMediumTypeface());
        startTimeTextView.setTypeface(HomeTypefaceManager.getInstance().getMediumTypeface());
        endTimeTextView.setTypeface(HomeTypefaceManager.getInstance().getMediumTypeface());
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
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);

        // initSwitch must run before the next line, because that line restores the switch from the
        // noDisturbSwitch value initSwitch has just read.
        initSwitch();
        if (null != switchNoDisturb){
            switchNoDisturb.setCheckedImmediatelyNoEvent(noDisturbSwitch);
        }

        //获取用户勿扰模式设置
        toGetNoDisturbData();
    }

    /**
     * Reloads the switch flag and both times from preferences. When the flag is on, it shows both
     * time rows and fills in their labels; when it is off, it leaves row visibility unchanged.
     */
    private void initSwitch() {
        noDisturbSwitch = SharePreferenceUtils.getBool(getContext(), "noDisturbSwitch", false);
        startTime = SharePreferenceUtils.getString(getContext(), "noDisturbStartTime", "23:00");
        endTime = SharePreferenceUtils.getString(getContext(), "noDisturbEndTime", "06:00");

        if (noDisturbSwitch) {
            rlNoDisturbStart.setVisibility(View.VISIBLE);
            tvStartTime.setText(startTime);
            rlNoDisturbEnd.setVisibility(View.VISIBLE);
            tvEndTime.setText(endTime);
        }
    }

    /**
     * Fetches the server's settings. On success it records the current open state in isOpen and
     * stores a start/end pair in preferences. The labels already on screen are not updated here;
     * the new times appear after the next initSwitch call. Failures only show the server message,
     * and network errors are ignored.
     */
    private void toGetNoDisturbData() {
        HttpRequestUtils.getInstance().getNoDisturbModeSettings(getContext(), new BaseCallback<NoDisturbBean>() {
            @Override
            public void onResponse(BaseResponseBean<NoDisturbBean> response, int id) {
                if (response.isSuccess()) {
                    noDisturbBean = response.getDataParse(NoDisturbBean.class);
                    isOpen = noDisturbBean.isIs_cur_no_disturb_open();
                    // Only the user start time is checked: if it is empty, both the system default
                    // start and the system default end are stored, even if a user end time exists.
                    if (TextUtils.isEmpty(noDisturbBean.getUser_set_start())) {
                        SharePreferenceUtils.putString(getContext(), "noDisturbStartTime", noDisturbBean.getSys_default_start());
                        SharePreferenceUtils.putString(getContext(), "noDisturbEndTime", noDisturbBean.getSys_default_end());
                    } else {
                        SharePreferenceUtils.putString(getContext(), "noDisturbStartTime", noDisturbBean.getUser_set_start());
                        SharePreferenceUtils.putString(getContext(), "noDisturbEndTime", noDisturbBean.getUser_set_end());
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Posts the open flag ("1" or "0") with the times currently stored in preferences, so callers
     * must save a new time before calling. Only a non-null, successful response updates isOpen and
     * the "NoDisturbMark" preference; errors leave both unchanged.
     */
    private void toSetNoDisturbData(String is_open) {
        HttpRequestUtils.getInstance().setNoDisturbMode(getContext(), is_open,
                SharePreferenceUtils.getString(getContext(), "noDisturbStartTime", "23:00"),
                SharePreferenceUtils.getString(getContext(), "noDisturbEndTime", "06:00"),
                new BaseCallback<String>() {
                    @Override
                    public void onResponse(BaseResponseBean<String> response, int id) {
                        if (null != response && response.isSuccess()) {
                            try {
                                // Any value other than "1" counts as closed.
                                isOpen = "1".equals(is_open);
                                SharePreferenceUtils.putBool(getActivity(), "NoDisturbMark", isOpen);
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }


    /**
     * On destruction, passes a JSON map with one "status" key set to the boolean isOpen, if
     * LocalStr.callback is set. Any exception while doing so is swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Map m = new HashMap();
            m.put("status", isOpen);
            if (LocalStr.callback != null) {
                LocalStr.callback.onCallBack(GsonTools.createGsonString(m));
            }
        } catch (Exception e) {

        }

    }


    /**
     * Sets the switch from the stored flag, then handles each toggle: show or hide both time rows,
     * record an analytics event, save the new state, refresh the labels and post the change.
     */
    private void setLocationCheckListener() {
        switchNoDisturb.setCheckedImmediately(SharePreferenceUtils.getBool(getContext(), "noDisturbSwitch", false));
        switchNoDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showToast("勿扰模式已打开");
                    rlNoDisturbStart.setVisibility(View.VISIBLE);
                    rlNoDisturbEnd.setVisibility(View.VISIBLE);

                } else {
                    showToast("勿扰模式已关闭");
                    rlNoDisturbStart.setVisibility(View.GONE);
                    rlNoDisturbEnd.setVisibility(View.GONE);
                }

                sendSensorsData("switchClick",
                        "doctorName", Localstr.HOME_DOCTOR_NAME,
                        "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                        "switchType", isChecked ? "关闭" : "打开");

                // Must be saved before initSwitch, because initSwitch reads this preference to
                // decide whether to fill in the time labels.
                SharePreferenceUtils.putBool(getContext(), "noDisturbSwitch", isChecked);

                initSwitch();
                // Posts "1" when the switch is now on and "0" when it is off, together with the
                // stored times.
                toSetNoDisturbData(switchNoDisturb.isChecked() ? "1" : "0");
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Set by onViewClicked so the shared picker listener knows which time it is editing; true
     * means start, false means end.
     */
    boolean setStartTime;
    NoDisturbBean noDisturbBean = new NoDisturbBean();
    /**
     * Open state last reported by the server or confirmed by a successful set. It stays false
     * until one of these succeeds, and onDestroy reports it.
     */
    private boolean isOpen;

    /**
     * Both rows open the same kind of picker, seeded with the stored time for that row and
     * anchored at the bottom of the screen. The flag is set after the window is shown; this is
     * safe because the result only arrives when the user presses OK.
     */
    @OnClick({R.id.rl_no_disturb_start, R.id.rl_no_disturb_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_no_disturb_start:
                mWindow = new NoDisturbPopWindow(_mActivity,
                        SharePreferenceUtils.getString(getContext(), "noDisturbStartTime", "23:00"), mNoDisturbPoplistener);
                mWindow.showAtLocation(rl_nodistribu_bottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                setStartTime = true;
                break;
            case R.id.rl_no_disturb_end:
                mWindow = new NoDisturbPopWindow(_mActivity,
                        SharePreferenceUtils.getString(getContext(), "noDisturbEndTime", "06:00"), mNoDisturbPoplistener);
                mWindow.showAtLocation(rl_nodistribu_bottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                setStartTime = false;
                break;
        }
    }

    NoDisturbPopWindow.Listener mNoDisturbPoplistener = new NoDisturbPopWindow.Listener() {
        @Override
        public void onOKBtnClickListener(String hourstr, String minutestr) {
            if (setStartTime) {
                SharePreferenceUtils.putString(getContext(), "noDisturbStartTime", hourstr.substring(0, 2) + ":" + minutestr.substring(0, 2));
                tvStartTime.setText(hourstr.substring(0, 2) + ":" + minutestr.substring(0, 2));
                sendSensorsData("startClick",
                        "startTime", tvStartTime.getText().toString());
            } else {
                SharePreferenceUtils.putString(getContext(), "noDisturbEndTime", hourstr.substring(0, 2) + ":" + minutestr.substring(0, 2));
                tvEndTime.setText(hourstr.substring(0, 2) + ":" + minutestr.substring(0, 2));
                sendSensorsData("endClick",
                        "endTime", tvEndTime.getText().toString());
            }
            // Posts the current switch state with both stored times, including the one just saved.
            toSetNoDisturbData(switchNoDisturb.isChecked() ? "1" : "0");
        }

        @Override
        public void onPopupWindowDismissListener() {

        }
    };
}
