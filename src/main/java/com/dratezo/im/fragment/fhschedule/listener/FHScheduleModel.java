/*
 * Data-layer contract for loading the weekly schedule and saving the per-day map, with results
 * reported through the given listener.
 */
package com.dratezo.im.fragment.fhschedule.listener;

import android.content.Context;

import com.dratezo.im.fragment.fhschedule.model.FHScheduleItemBean;

import java.util.Map;

public interface FHScheduleModel {
    void getScheduleInfo(Context context, FHOnGetScheduleListener listener);

    void saveSchedule(Context context, Map<String, FHScheduleItemBean> scheduleItemBeanMap, FHOnGetScheduleListener listener);
}
