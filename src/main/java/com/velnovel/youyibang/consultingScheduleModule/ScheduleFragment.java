/*
 * Screen for editing the consulting schedule. initData creates the presenter and requests the
 * schedule, and the success callback builds the grid adapter around the returned map. The adapter
 * edits that map's beans in place, and the save button sends the same map through the presenter.
 * On a successful save the fragment posts the saved ScheduleBean on EventBus and closes itself;
 * failures only show a toast.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ScheduleBean;
import com.velnovel.youyibang.beans.ScheduleItemBean;
import com.velnovel.youyibang.customView.DividerGridItemDecoration;
import com.velnovel.youyibang.patientGroupModule.groupManagerDetail.NoScrollGridLayoutManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ScheduleFragment extends BaseBackFragment implements ScheduleFragmentView {
    final String TAG = "出诊时间表";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.schedule_list)
    RecyclerView scheduleList;
    @BindView(R.id.btn_save_schedule)
    TextView btn_save_schedule;
    /**
     * Stays null until onGetScheduleInfoSucc runs, which is why the save handler checks it.
     */
    Map<String, ScheduleItemBean> scheduleItemBeanMap;
    private SchedulePresenter schedulePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The bundle carries no arguments.
     */
    public static ScheduleFragment newInstance() {
        Bundle args = new Bundle();
        ScheduleFragment scheduleFragment = new ScheduleFragment();
        scheduleFragment.setArguments(args);
        return scheduleFragment;

    }

    @Override
    public void initView(View view) {
        tvToolbarTitle.setText(getContext().getString(R.string.string_schedule));
        initToolbarNav(toolbar);


    }

    @Override
    public void initData() {
        schedulePresenter = new SchedulePresenterImp(getContext(), this);
        // The presenter must exist before any save click, since onViewClicked calls it; it is
        // created here together with the fetch.
        schedulePresenter.getScheduleInfo();
    }

    @Override
    public void onGetScheduleInfoSucc(Map<String, ScheduleItemBean> scheduleInfo, String hospitalName) {
        tvHospitalName.setText("门诊医院：" + hospitalName);
        scheduleItemBeanMap = scheduleInfo;
        // Four columns match the adapter's four cells per row, which its position arithmetic
        // assumes.
        NoScrollGridLayoutManager manager = new NoScrollGridLayoutManager(getContext(), 4);
        scheduleList.setLayoutManager(manager);

        ScheduleAdapter adapter = new ScheduleAdapter(getContext(), scheduleItemBeanMap);
        // After adding the divider, change animations are turned off so that the notifyItemChanged
        // from a toggle redraws the cell in place without a fade.
        scheduleList.addItemDecoration(new DividerGridItemDecoration(getContext()));
        ((SimpleItemAnimator) scheduleList.getItemAnimator()).setSupportsChangeAnimations(false);
        scheduleList.setAdapter(adapter);
        //数据返回后才展示 保存button
        btn_save_schedule.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetScheduleInfoFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onSaveScheduleSucc(ScheduleBean scheduleBean) {
        showToast("保存成功");
        // typeRefreshOutTime must match the subscriber that reads the saved schedule.
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshOutTime, scheduleBean));
        // The event is posted before the screen closes.
        _mActivity.onBackPressed();
    }

    @Override
    public void onSaveScheduleFailed(String errMsg) {
        showToast("保存失败，请重试");

    }

    @OnClick({R.id.btn_save_schedule})
    public void onViewClicked() {
        // The map is null until loading succeeds, so a click before then shows a toast instead of
        // saving.
        if (scheduleItemBeanMap != null) {
            schedulePresenter.saveScheduleMap(scheduleItemBeanMap);
        } else {
            showToast("保存失败，未获取到门诊时间");
        }


    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        // Called from onSupportVisible, so this status-bar style is reapplied each time the screen
        // becomes visible.
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                titleBar(toolbar, false).
                statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_schedule;
    }
}
