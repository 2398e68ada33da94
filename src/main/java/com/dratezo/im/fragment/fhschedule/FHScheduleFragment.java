/*
 * Screen for viewing and saving a weekly clinic schedule. initData observes the ScheduleViewModel.
 * When data arrives, it builds a map keyed by weekday name, binds it to a four-column grid adapter
 * and reveals the save button. Saving serializes that same map to JSON and sends it through the
 * ViewModel. When a result is emitted, the screen shows a toast, posts a refresh event on EventBus
 * and closes. The scheduleItemBeanMap field stays null until data arrives, and the save button
 * checks it.
 */
package com.dratezo.im.fragment.fhschedule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.fragment.fhschedule.adapter.FHScheduleAdapter;
import com.dratezo.im.fragment.fhschedule.model.FHScheduleBean;
import com.dratezo.im.fragment.fhschedule.model.FHScheduleBeanNew;
import com.dratezo.im.fragment.fhschedule.model.FHScheduleItemBean;
import com.dratezo.im.fragment.fhschedule.view.FHDividerGridItemDecoration;
import com.dratezo.im.fragment.fhschedule.view.FHNoScrollGridLayoutManager;
import com.dratezo.im.fragment.fhschedule.viewmodel.ScheduleViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FHScheduleFragment extends BaseBackFragment {


  RecyclerView scheduleList;
  TextView tvToolbarTitle;
  AppBarLayout appbarLayout;
  Toolbar toolbar;
  TextView btn_save_schedule;
  //医院名称
  TextView tvHospitalName;
  /**
   * Obtained through ViewModelProviders with this fragment as owner, so it is retained across
   * configuration changes of this fragment.
   */
  private ScheduleViewModel viewModel;
  /**
   * Null until onGetScheduleInfoSucc runs. The same map instance is given to the adapter and later
   * serialized by saveSchduleData.
   */
  Map<String, FHScheduleItemBean> scheduleItemBeanMap;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = ViewModelProviders.of(this).get(ScheduleViewModel.class);

  }

  public static FHScheduleFragment newInstance() {

    Bundle args = new Bundle();

    FHScheduleFragment fragment = new FHScheduleFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int initLayout() {
    return R.layout.im_fragment_schedule;
  }

  @Override
  public void initView(View view) {
    tvToolbarTitle = (TextView) view.findViewById(R.id.tv_toolbar_title);
    toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    appbarLayout = (AppBarLayout) view.findViewById(R.id.appbar_layout);
    scheduleList = (RecyclerView) view.findViewById(R.id.schedule_list);
    btn_save_schedule = (TextView) view.findViewById(R.id.btn_save_schedule);
    tvHospitalName = (TextView) view.findViewById(R.id.tv_hospital_name);
    btn_save_schedule.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Saving is blocked with an error toast while no schedule has been loaded.
        if (scheduleItemBeanMap != null) {
          //存在数据，才保存
          saveSchduleData();

        } else {
          showToast("保存失败，未获取到门诊时间");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    tvToolbarTitle.setText(getContext().getString(R.string.string_schedule));

    initToolbarNav(toolbar);
    initImmersionBar();
  }


  private void saveSchduleData() {
    // The map is serialized as a JSON object whose keys are the weekday names used in
    // resetLayoutData, such as "monday".
    String json = GsonTools.createGsonString(scheduleItemBeanMap);
    // Any value the returned LiveData emits is treated as a successful save. Observing with this
    // fragment as lifecycle owner delivers it only while the fragment is active.
    viewModel.saveSchedule(json).observe(this, new Observer<FHScheduleBean>() {
      @Override
      public void onChanged(FHScheduleBean fhScheduleBean) {
        onSaveScheduleSucc(fhScheduleBean);
      }
    });

  }

  @Override
  public void initData() {


    // Each emitted value runs resetLayoutData and rebuilds the grid.
    viewModel.getSchelduleSetting().observe(this, new Observer<FHScheduleBeanNew>() {
      @Override
      public void onChanged(FHScheduleBeanNew fhScheduleBeanNew) {
        resetLayoutData(fhScheduleBeanNew);

      }
    });
  }

  private void resetLayoutData(FHScheduleBeanNew fhScheduleBeanNew) {
    // If the bean or its out-time part is null, nothing is bound and the field map stays null, so
    // pressing save shows the failure toast.
    if (fhScheduleBeanNew != null) {

      FHScheduleBeanNew.OutTimeBean scheduleBeans = fhScheduleBeanNew.getOutTime();
      if (scheduleBeans == null) {
        return;
      }
      // A local map that shadows the field. The field is set only in onGetScheduleInfoSucc.
      Map<String, FHScheduleItemBean> scheduleItemBeanMap = new HashMap<>();

      // Seven weekday keys are always put, even when a getter returns null, since HashMap accepts
      // null values.
      scheduleItemBeanMap.put("wednesday", scheduleBeans.getWednesday());
      scheduleItemBeanMap.put("saturday", scheduleBeans.getSaturday());
      scheduleItemBeanMap.put("thursday", scheduleBeans.getThursday());
      scheduleItemBeanMap.put("monday", scheduleBeans.getMonday());
      scheduleItemBeanMap.put("friday", scheduleBeans.getFriday());
      scheduleItemBeanMap.put("sunday", scheduleBeans.getSunday());
      scheduleItemBeanMap.put("tuesday", scheduleBeans.getTuesday());

      onGetScheduleInfoSucc(scheduleItemBeanMap, fhScheduleBeanNew.getHospitalName());
    }


  }


  public void onGetScheduleInfoSucc(Map<String, FHScheduleItemBean> scheduleItemBeanMap, String hospitalName) {
    // String concatenation shows a null hospitalName as the text "null".
    tvHospitalName.setText("门诊医院：" + hospitalName);
    this.scheduleItemBeanMap = scheduleItemBeanMap;
    // A grid of four columns that uses the custom no-scroll layout manager.
    FHNoScrollGridLayoutManager gridLayoutManager = new FHNoScrollGridLayoutManager(getContext(), 4);
    scheduleList.setLayoutManager(gridLayoutManager);
    FHScheduleAdapter scheduleAdapter = new FHScheduleAdapter(getContext(), this.scheduleItemBeanMap);
    scheduleList.addItemDecoration(new FHDividerGridItemDecoration(getContext()));
    ((SimpleItemAnimator) scheduleList.getItemAnimator()).setSupportsChangeAnimations(false);
    scheduleList.setAdapter(scheduleAdapter);


    // The save button is shown only after a schedule has been bound.
    btn_save_schedule.setVisibility(View.VISIBLE);

  }

  public void onSaveScheduleSucc(FHScheduleBean message) {
    ToastHelper.show("保存成功");
    // Sends the saved result to EventBus subscribers with the out-time refresh type before the
    // screen closes.
    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshOutTime, message));

    // Closes the screen through the host activity's back handling.
    _mActivity.onBackPressed();
  }

  /**
   * Sets dark status-bar text on a white status bar and uses the toolbar as the title bar.
   */
  @Override
  public void initImmersionBar() {
    //设置共同沉浸式样式
    ImmersionBar.with(this).statusBarDarkFont(true)
        .titleBar(toolbar, false)
        .statusBarColor(com.dratezo.common.R.color.white_FFFFFFFF)
        .init();
  }


}
