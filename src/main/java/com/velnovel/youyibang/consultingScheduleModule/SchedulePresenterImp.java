/*
 * Connects the schedule view to ScheduleModelImp. View requests go to the model together with the
 * stored context, and the presenter registers itself as the model's listener, relaying results
 * back to the view. Load and save failures arrive through the same onError, so the view learns of
 * a failed save through onGetScheduleInfoFailed as well.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import android.content.Context;

import com.velnovel.youyibang.beans.ScheduleBean;
import com.velnovel.youyibang.beans.ScheduleItemBean;

import java.util.Map;

public class SchedulePresenterImp implements SchedulePresenter,OnGetScheduleListener {
    private ScheduleFragmentView scheduleFragmentView;
    private ScheduleModel scheduleModel;
    private Context context;

    public SchedulePresenterImp(Context context,ScheduleFragmentView scheduleFragmentView) {
        this.scheduleFragmentView = scheduleFragmentView;
        this.scheduleModel = new ScheduleModelImp();
        this.context=context;
    }

    @Override
    public void onSucc(Object bean) {

    }

    @Override
    public void onError(String msg) {
        scheduleFragmentView.onGetScheduleInfoFailed(msg);
    }

    @Override
    public void onSucc(Object bean, String hospitalName) {
        // The cast is raw; the model always passes the HashMap of weekday keys it built.
        Map map = (Map) bean;
        scheduleFragmentView.onGetScheduleInfoSucc(map, hospitalName);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getScheduleInfo() {
        scheduleModel.getScheduleInfo(context,this);
    }

    @Override
    public void saveScheduleMap(Map<String, ScheduleItemBean> scheduleItemBeanMap) {
        scheduleModel.saveSchedule(context,scheduleItemBeanMap,this);
    }

    @Override
    public void onSaveScheduleSucc(ScheduleBean scheduleBean) {
        scheduleFragmentView.onSaveScheduleSucc(scheduleBean);
    }
}
