/*
 * Links the schedule screen to the data layer. Requests go to a model that this presenter builds
 * itself, and because it also implements the model's listener, it passes itself as the callback
 * and forwards each result to the view. Errors that arrive through onError are reported to the
 * view as load failures.
 */
package com.dratezo.im.fragment.fhschedule.listener;

import android.content.Context;

import com.dratezo.im.fragment.fhschedule.model.FHScheduleBean;
import com.dratezo.im.fragment.fhschedule.model.FHScheduleItemBean;

import java.util.Map;

public class FHSchedulePresenterImp implements FHSchedulePresenter, FHOnGetScheduleListener {
    private FHScheduleFragmentView scheduleFragmentView;
    private FHScheduleModel scheduleModel;
    private Context context;

    public FHSchedulePresenterImp(Context context, FHScheduleFragmentView fragmentView) {
        this.scheduleFragmentView = fragmentView;
        this.scheduleModel = new FHScheduleModelImp();
        this.context = context;
    }

    @Override
    public void onError(String errMessage) {
        scheduleFragmentView.onGetScheduleInfoFailed(errMessage);
    }

    @Override
    public void onSucc(Object bean) {

    }

    @Override
    public void onSucc(Object bean, String hospitalName) {
        // Unchecked cast, so the model must deliver a map from day names to FHScheduleItemBean, or
        // a ClassCastException appears later when the entries are read.
        Map<String, FHScheduleItemBean> beanMap = (Map<String, FHScheduleItemBean>) bean;
        scheduleFragmentView.onGetScheduleInfoSucc(beanMap, hospitalName);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getScheduleInfo() {
        scheduleModel.getScheduleInfo(context, this);
    }

    @Override
    public void saveScheduleMap(Map<String, FHScheduleItemBean> scheduleItemBeanMap) {
        scheduleModel.saveSchedule(context, scheduleItemBeanMap, this);
    }

    @Override
    public void onSaveScheduleSucc(FHScheduleBean scheduleBean) {
        scheduleFragmentView.onSaveScheduleSucc(scheduleBean);
    }
}
