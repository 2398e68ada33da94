/*
 * Loads the schedule and saves an edited day-to-bean map, reporting each result to the given
 * OnGetScheduleListener.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import android.content.Context;

import com.velnovel.youyibang.beans.ScheduleItemBean;

import java.util.Map;

public interface ScheduleModel {
    public void getScheduleInfo(Context context,OnGetScheduleListener onGetScheduleListener);

    public void saveSchedule(Context context, Map<String, ScheduleItemBean> scheduleItemBeanMap, OnGetScheduleListener onGetScheduleListener);
}
