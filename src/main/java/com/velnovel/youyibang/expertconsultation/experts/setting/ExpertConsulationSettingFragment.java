/*
 * Shows and saves an expert's consultation service settings: an on/off service switch, a fee, and
 * an optional fixed schedule of dates. initData loads the current settings into serviceSettingBean
 * and fills the views. Dates picked on the calendar screen come back as an EventBus event that
 * replaces selectDates. tv_confirm checks the input and posts the settings, then closes the screen
 * when the post succeeds. selectDates is shared by the loader, the event handler, the calendar
 * launcher and the save, and resetFixStatus(false) empties it whenever fixed scheduling is turned
 * off.
 */
package com.velnovel.youyibang.expertconsultation.experts.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.ConsultAndRpSetting;
import com.velnovel.youyibang.beans.expertconsultation.ServiceSettingBean;
import com.velnovel.youyibang.expertconsultation.common.calendarselect.ExpertConsulationCalendarSelectFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.TimeUtil;
import com.velnovel.youyibang.views.patientmanager.calendar.SepcCalendarRangePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertConsulationSettingFragment extends BaseBackFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_service_switch)
    Button btnServiceSwitch;
    @BindView(R.id.et_input_coast)
    EditText etInputCoast;
    @BindView(R.id.btn_select_date)
    Button btnSelectDate;
    @BindView(R.id.ll_select_date_hint)
    LinearLayout llSelectDateHint;
    @BindView(R.id.ll_status_hint)
    LinearLayout llStatusHint;
    @BindView(R.id.ll_service_price)
    LinearLayout llServicePrice;
    @BindView(R.id.ll_scheduling)
    LinearLayout llScheduling;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Null until the load started from initData succeeds. saveServiceSetting sends nothing while
     * it is null, because the specialist id comes from it.
     */
    private ServiceSettingBean serviceSettingBean;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;

    /**
     * Dates are kept as the raw strings that arrive from the server or the calendar event.
     * listToString turns them into display text and listToString1 turns them into the request
     * value.
     */
    private List<String> selectDates = new ArrayList<>();
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;

    public static ExpertConsulationSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        ExpertConsulationSettingFragment fragment = new ExpertConsulationSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy rather than following view visibility, so
        // the date event still arrives while the calendar fragment is on top.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so resetSelectDates can update views directly; events of any
     * other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean eventBean) {
        if (eventBean.getEventType() == EventTypeConstant.typeSelectExpertServiceDate) {//选择了日期
            resetSelectDates(eventBean);
        }
    }

    /**
     * Replaces selectDates with the event's list instead of merging the two. The unchecked cast
     * fails with ClassCastException if eventDetail is not a List, and non-String entries fail
     * later in listToString.
     */
    private void resetSelectDates(BaseEventBean eventBean) {
        if (eventBean != null && eventBean.eventDetail != null) {
            List<String> eventDetail = (List<String>) eventBean.eventDetail;
            selectDates.clear();
            selectDates.addAll(eventDetail);
            String s = listToString(selectDates, ",");
            tvSelectDate.setText(s);
            // An empty selection collapses the fixed-schedule section; resetFixStatus(false) also
            // clears the list and the text just set.
            if (selectDates.size() <= 0) {
                resetFixStatus(false);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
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
    public void initData() {
        serviceSetting();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs again on returning from the calendar screen. If no dates are held, fixed scheduling is
     * forced off, so turning it on and coming back without picking dates resets the switch.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (selectDates.size() <= 0) {
            resetFixStatus(false);
        }
    }

    private void serviceSetting() {
        HttpRequestUtils.getInstance().serviceSetting(getActivity(), new BaseCallback<ServiceSettingBean>() {
            @Override
            public void onResponse(BaseResponseBean<ServiceSettingBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    serviceSettingBean = response.getDataParse(ServiceSettingBean.class);
                    resetLayoutData();
                } else {
                    // A null response shows a generic failure text, as do network errors in onError.
                    showToast(response != null ? response.getMsg() : "请求失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("请求失败");
            }
        });
    }

    /**
     * The switch is shown selected exactly when getDisabled() is 1. Server dates are appended to
     * whatever selectDates already holds, and resetFixStatus(true) runs before setText because the
     * false branch would clear both.
     */
    private void resetLayoutData() {
        if (serviceSettingBean != null) {
            btnServiceSwitch.setSelected(serviceSettingBean.getDisabled() == 1);
            etInputCoast.setText(serviceSettingBean.getSpecialistPrice() + "");
            if (serviceSettingBean.getWorkDateList() != null && serviceSettingBean.getWorkDateList().size() > 0) {
                selectDates.addAll(serviceSettingBean.getWorkDateList());
                resetFixStatus(true);
                tvSelectDate.setText(listToString(serviceSettingBean.getWorkDateList(), ","));
            } else {
                resetFixStatus(false);
            }
        }
    }

    /**
     * Parses each entry with TimeUtil.format4SpecifiedDay and formats it as month and day without
     * leading zeros, joined by string. Example: two entries that parse to 5 March and 12 March,
     * with ",", give "3月5日,3月12日". Only one trailing character is cut, so the separator must be
     * one character long. An empty list returns "".
     */
    public String listToString(List mList, String string) {
        StringBuilder builder = new StringBuilder();
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                Date date = TimeUtil.format4SpecifiedDay((String) mList.get(i));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日");
                String format = simpleDateFormat.format(date);
                builder.append(format).append(string);
            }
            return builder.toString().substring(0, builder.toString().length() - 1);
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_expert_consultation_setting;
    }


    /**
     * Reached through the listeners set up by the binding class for these four ids; any other id
     * falls through and does nothing.
     */
    @OnClick({R.id.btn_select_date, R.id.btn_service_switch, R.id.ll_select_date, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_service_switch:
                serviceSwitchEvent();
                break;
            case R.id.btn_select_date:
                fixDateSwitchEvent();
                break;
            case R.id.ll_select_date:
                selectFixDateEvent();
                break;
            case R.id.tv_confirm:
                saveServiceSetting();
                break;

        }
    }

    /**
     * The fee is required only while the service switch is on, and dates only while fixed
     * scheduling is on. The fee goes out as the text typed, without parsing.
     */
    private void saveServiceSetting() {
        String coast = etInputCoast.getText().toString();
        if (btnServiceSwitch.isSelected()) {//开启会诊服务
            if (TextUtils.isEmpty(coast)) {
                showToast("请录入会诊服务费");
                return;
            }
        }

        if (btnSelectDate.isSelected()) {//开启固定排班
            if (selectDates == null || selectDates.size() == 0) {
                showToast("固定排班时请选择会诊时间");
                return;
            }
        }
        // Stays "" when no dates are held, and is also replaced by "" in the request when fixed
        // scheduling is off.
        String date = "";
        if (selectDates != null && selectDates.size() > 0) {
            date = listToString1(selectDates, ";");
        }
        // Schedule mode is 2 when fixed, else 1; service flag is 1 when on, else 2; dates go only
        // with fixed mode. Nothing is sent until serviceSettingBean has been loaded.
        if (serviceSettingBean == null) {
            showToast("请求失败");
            return;
        }
        HttpRequestUtils.getInstance().saveSetting(getActivity(), serviceSettingBean.getSpecialistId(), coast, btnSelectDate.isSelected() ? 2 : 1, btnServiceSwitch.isSelected() ? 1 : 2, !btnSelectDate.isSelected() ? "" : date, new BaseCallback<ConsultAndRpSetting>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultAndRpSetting> response, int id) {
                // A successful save pops this screen; on failure the screen stays open and shows
                // the server message.
                if (response != null && response.isSuccess()) {
                    showToast("保存成功");
                    _mActivity.onBackPressed();
                } else {
                    showToast(response != null ? response.getMsg() : "请求失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("请求失败");
            }
        });
    }

    /**
     * Appends each entry as is, followed by string, then cuts one trailing character: ["a","b"]
     * with ";" gives "a;b". Needs a non-empty list, because with none substring(0, -1) throws; the
     * caller checks the size first.
     */
    public String listToString1(List mList, String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
            builder.append(mList.get(i)).append(string);
        }
        return builder.toString().substring(0, builder.toString().length() - 1);
    }

    /**
     * Passes a copy of selectDates so the calendar screen cannot change this list directly. The
     * result returns through onEventMainThread, and endList is always passed empty.
     */
    private void selectFixDateEvent() {
        List<String> startLsit = new ArrayList<>();
        startLsit.addAll(selectDates);
        ArrayList<String> endList = new ArrayList<>();
        _mActivity.start(ExpertConsulationCalendarSelectFragment.newInstance(startLsit, endList, SepcCalendarRangePicker.SelectMode.SpeMultiSelect));
    }

    private void fixDateSwitchEvent() {
        resetFixStatus(!btnSelectDate.isSelected());
    }

    /**
     * Turning fixed scheduling off also clears selectDates and the date text, so a later save
     * sends no dates and turning it back on starts empty. Turning it on keeps whatever dates are
     * held.
     */
    private void resetFixStatus(boolean isSelected) {
        btnSelectDate.setSelected(isSelected);
        if (isSelected) {
            llSelectDate.setVisibility(View.VISIBLE);
            llSelectDateHint.setVisibility(View.GONE);
        } else {
            llSelectDate.setVisibility(View.GONE);
            llSelectDateHint.setVisibility(View.VISIBLE);
            selectDates.clear();
            tvSelectDate.setText(null);
        }
    }

    /**
     * Only flips the selected state; nothing is sent until tv_confirm is tapped.
     */
    private void serviceSwitchEvent() {
        boolean isSelected = btnServiceSwitch.isSelected();
        btnServiceSwitch.setSelected(!isSelected);

    }
}
