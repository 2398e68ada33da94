/*
 * Lets the user pick several dates on a calendar and sends them back over EventBus. Dates given to
 * newInstance go into the arguments. onCreate reads them back and puts them in the static
 * CalendarRangePicker.selectDates field before any view exists. initData then switches the picker
 * to multi-select and enables confirm only when at least one date was preset. Tapping confirm
 * reads the picker's dates, posts them as a typePatientSelectedDates event and pops this screen,
 * so whichever screen listens for that event has to be registered while this one is shown.
 */
package com.velnovel.youyibang.patientmanager.massassistant.calendarselect;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantReviewVistAdapter;
import com.velnovel.youyibang.views.patientmanager.calendar.CalendarRangePicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarSelectFragment extends BaseBackFragment {
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.calendar)
    CalendarRangePicker calendar;
    @BindView(com.dratezo.im.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    private List<PatientManagerBean> items = new ArrayList<>();
    private PatientMassAssistantReviewVistAdapter adapter;
    private List<String> selectedDates;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or null; a null list comes
     * back as null in onCreate and leaves confirm disabled.
     */
    public static CalendarSelectFragment newInstance(List<String> selectedDates) {
        Bundle bundle = new Bundle();
        CalendarSelectFragment fragment = new CalendarSelectFragment();
        bundle.putStringArrayList("selectedDates", (ArrayList<String>)selectedDates);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_calendar_select;
    }

    @Override
    public void initView(View view) {
        if (toolbar != null)
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
    }

    @Override
    public void initData() {
        if(calendar!=null){
            calendar.setSelectMode(CalendarRangePicker.SelectMode.Multi);
        }
        // Confirm starts enabled only for a non-empty preset list; null and empty lists both
        // disable it.
        if(selectedDates!=null && selectedDates.size() > 0){
            tvConfirm.setEnabled(true);
        }else{
            tvConfirm.setEnabled(false);
        }

    }

    @Override
    public void onDestroyView() {
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    /**
     * Runs on the main thread because it changes tvConfirm; only typePatientSelectedDateInfo
     * events are acted on, and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean eventData) {
        int eventType = eventData.getEventType();

        if (eventType == EventTypeConstant.typePatientSelectedDateInfo) {
            resetSelectDates(eventData);
        }
    }

    /**
     * Replaces the stored dates with the event payload, which must be a List<String> or null
     * because of the unchecked cast, then recomputes the confirm button's enabled state with the
     * same rule as initData.
     */
    private void resetSelectDates(BaseEventBean eventData) {
        if (eventData != null) {
            selectedDates = (List<String>) eventData.eventDetail;
            if(selectedDates != null && selectedDates.size() > 0){
                tvConfirm.setEnabled(true);
            }else{
                tvConfirm.setEnabled(false);
            }
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which unregisters.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            selectedDates = getArguments().getStringArrayList("selectedDates");
        }
        // Assigned even when there are no arguments, so a null here clears any dates an earlier
        // picker left in the static field, which every picker shares.
        CalendarRangePicker.selectDates = selectedDates;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The posted list comes straight from the picker and replaces the preset dates. Because this
     * runs on the main thread, a ThreadMode.MAIN subscriber receives the event inside post, before
     * this screen is popped.
     */
    @OnClick({com.dratezo.im.R.id.tv_confirm})
    public void onViewClicked() {
        selectedDates = calendar.getSelectedDates();
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientSelectedDates, selectedDates));
        _mActivity.onBackPressed();
    }
}
