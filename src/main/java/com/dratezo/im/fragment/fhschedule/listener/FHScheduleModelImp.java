/*
 * Data-layer implementation that the presenter creates for itself and calls for schedule loading
 * and saving, passing itself as the listener each time; it holds one Gson instance.
 */
package com.dratezo.im.fragment.fhschedule.listener;

import android.content.Context;

import com.dratezo.im.fragment.fhschedule.model.FHScheduleItemBean;
import com.google.gson.Gson;

import java.util.Map;

public class FHScheduleModelImp implements FHScheduleModel {
    Gson gson = new Gson();

    @Override
    public void getScheduleInfo(Context context, FHOnGetScheduleListener listener) {
    }

    @Override
    public void saveSchedule(Context context, Map<String, FHScheduleItemBean> scheduleItemBeanMap, FHOnGetScheduleListener listener) {
    }
}
