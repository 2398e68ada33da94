/*
 * Screen callbacks the presenter calls with schedule results: a loaded per-day map with the
 * hospital name, a saved schedule bean, or an error message.
 */
package com.dratezo.im.fragment.fhschedule.listener;

import com.dratezo.im.fragment.fhschedule.model.FHScheduleBean;
import com.dratezo.im.fragment.fhschedule.model.FHScheduleItemBean;

import java.util.Map;

public interface FHScheduleFragmentView {
    void onGetScheduleInfoFailed(String errMessage);

    void onGetScheduleInfoSucc(Map<String, FHScheduleItemBean> scheduleItemBeanMap, String hospitalName);

    void onSaveScheduleSucc(FHScheduleBean scheduleBean);

    void onSaveScheduleFailed(String errMessage);
}
