/*
 * Shows a date calendar in one of the SepcCalendarRangePicker modes and acts on the dates picked.
 * newInstance packs a user id, the preselected dates, the dates to show and the mode into
 * arguments. onCreate reads them back, initView hands them to the calendar, and the confirm button
 * runs confirm. In SpeMultiSelect mode confirm posts the picked dates on EventBus and goes back.
 * In any other mode it requires at least one date and sends the dates to the server as a
 * consultation order; SpecDateShow also hides the operate bar.
 */
package com.velnovel.youyibang.expertconsultation.common.calendarselect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dratezo.common.base.BaseBackFragment;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.databinding.FragmentExpertConsultationCalendarSelectBinding;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.patientmanager.calendar.SepcCalendarRangePicker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * The expert consultation calendar. Shows the given dates (SpecDateShow), lets the expert pick
 * working dates (SpeMultiSelect, returned as event 60), or, for a patient's application, lets the
 * doctor pick the consultation date among the expert's scheduled dates (or any range when there
 * are none) and books it.
 */
public class ExpertConsulationCalendarSelectFragment extends BaseBackFragment {
    /**
     * Argument keys; newInstance writes each one and onCreate reads it back, so both must use the
     * same key.
     */
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_SELECT_DATES = "selectDates";
    private static final String KEY_SPEC_DATES = "specDates";
    private static final String KEY_SELECT_MODE = "selectMode";

    private FragmentExpertConsultationCalendarSelectBinding binding;
    /**
     * 0 when the first newInstance overload is used; confirm sends it with the order.
     */
    private long userId;
    private ArrayList<String> selectDates;
    private ArrayList<String> specDates;
    private SepcCalendarRangePicker.SelectMode selectMode;

    /**
     * For the expert's own dates: selectDates are ticked, showDates are the dates on offer.
     */
    public static ExpertConsulationCalendarSelectFragment newInstance(List<String> selectDates, List<String> showDates, SepcCalendarRangePicker.SelectMode selectMode) {
        // Delegates to the full factory with userId 0.
        return newInstance(0, selectDates, showDates, selectMode);
    }

    /**
     * For booking the consultation of the patient userId: targetDates are the expert's scheduled
     * dates, targets the dates already chosen.
     */
    public static ExpertConsulationCalendarSelectFragment newInstance(long userId, List<String> targets, List<String> targetDates, SepcCalendarRangePicker.SelectMode selectMode) {
        Bundle args = new Bundle();
        args.putLong(KEY_USER_ID, userId);
        // Copying into new lists means later changes to the caller's lists do not reach the
        // fragment, and a null list becomes empty.
        args.putStringArrayList(KEY_SELECT_DATES, targets == null ? new ArrayList<>() : new ArrayList<>(targets));
        args.putStringArrayList(KEY_SPEC_DATES, targetDates == null ? new ArrayList<>() : new ArrayList<>(targetDates));
        // The mode enum travels as a Serializable and is cast back in onCreate; a null mode stays
        // null.
        args.putSerializable(KEY_SELECT_MODE, selectMode);
        ExpertConsulationCalendarSelectFragment fragment = new ExpertConsulationCalendarSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getLong(KEY_USER_ID);
            selectDates = args.getStringArrayList(KEY_SELECT_DATES);
            specDates = args.getStringArrayList(KEY_SPEC_DATES);
            selectMode = (SepcCalendarRangePicker.SelectMode) args.getSerializable(KEY_SELECT_MODE);
        }
        // Without arguments both lists would be null; they fall back to empty so that initView can
        // pass them to the calendar.
        if (selectDates == null) {
            selectDates = new ArrayList<>();
        }
        if (specDates == null) {
            specDates = new ArrayList<>();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_expert_consultation_calendar_select;
    }

    @Override
    public void initView(View view) {
        binding = FragmentExpertConsultationCalendarSelectBinding.bind(view);
        binding.toolbar.setNavigationOnClickListener(v -> _mActivity.onBackPressed());
        // In show-only mode the title changes and the operate bar is hidden.
        boolean showOnly = selectMode == SepcCalendarRangePicker.SelectMode.SpecDateShow;
        binding.tvTitle.setText(showOnly ? "出诊日期" : "选择日期");
        binding.llOperate.setVisibility(showOnly ? View.GONE : View.VISIBLE);
        binding.calendar.setSelectMode(selectMode);
        binding.calendar.setSpecDates(specDates);
        binding.calendar.setSelectedDates(selectDates);
        // Clearing replaces the selection with an empty list; nothing is sent until confirm.
        binding.tvClear.setOnClickListener(v -> binding.calendar.setSelectedDates(new ArrayList<>()));
        binding.tvConfirm.setOnClickListener(v -> confirm());
    }

    @Override
    public void initData() {
    }

    private void confirm() {
        List<String> picked = binding.calendar.getSelectedDates();
        // In multi-select mode the dates go back to the opener, empty or not, as a copy so the
        // calendar's own list is not shared.
        if (selectMode == SepcCalendarRangePicker.SelectMode.SpeMultiSelect) {
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeSelectExpertServiceDate, new ArrayList<>(picked)));
            _mActivity.onBackPressed();
            return;
        }
        // Only the booking path rejects an empty or null pick; it shows a toast and stays on this
        // screen.
        if (picked == null || picked.isEmpty()) {
            showToast("请选择会诊日期");
            return;
        }
        // The dates are sent as one comma-joined string: picking d1 and d2 sends "d1,d2".
        HttpRequestUtils.getInstance().commitConsultationOrder(_mActivity, userId, TextUtils.join(",", picked), new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // On success the toast, the refresh event for consultation records and the pop
                // back to ExpertConsultationFragment follow in that order.
                if (response != null && response.isSuccess()) {
                    showToast("提交成功");
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshConsulationRecordEx));
                    popTo(ExpertConsultationFragment.class, false);
                } else {
                    // A failed response shows the server's message, or a generic text when the
                    // response is null.
                    showToast(response == null ? "提交失败" : response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure keeps this screen and its picked dates, so confirm can be
                // tapped again.
                showToast("网络错误");
            }
        });
    }
}
