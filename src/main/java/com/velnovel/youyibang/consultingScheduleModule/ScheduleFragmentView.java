/*
 * Callbacks the schedule screen receives: the loaded day-to-bean map with the hospital name, the
 * saved ScheduleBean, or an error message for either step.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import com.velnovel.youyibang.beans.ScheduleBean;
import com.velnovel.youyibang.beans.ScheduleItemBean;

import java.util.Map;

public interface ScheduleFragmentView {
    public void onGetScheduleInfoSucc(Map<String, ScheduleItemBean> scheduleInfo, String hospitalName);

    public void onGetScheduleInfoFailed(String errMsg);

    public void onSaveScheduleSucc(ScheduleBean scheduleBean);

    public void onSaveScheduleFailed(String errMsg);

}
