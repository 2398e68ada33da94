/*
 * Presenter contract for the schedule screen: request the stored schedule, and submit an edited
 * per-day map for saving.
 */
package com.dratezo.im.fragment.fhschedule.listener;

import com.dratezo.common.base.BasePresenter;
import com.dratezo.im.fragment.fhschedule.model.FHScheduleItemBean;

import java.util.Map;

public interface FHSchedulePresenter extends BasePresenter {
    void getScheduleInfo();

    void saveScheduleMap(Map<String, FHScheduleItemBean> scheduleItemBeanMap);
}
