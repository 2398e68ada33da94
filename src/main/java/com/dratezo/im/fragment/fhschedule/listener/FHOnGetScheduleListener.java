/*
 * Adds a save-success callback, carrying the saved schedule, to the data callbacks.
 */
package com.dratezo.im.fragment.fhschedule.listener;

import com.dratezo.im.fragment.fhschedule.model.FHScheduleBean;

public interface FHOnGetScheduleListener extends FHOnGetDataListener {
    void onSaveScheduleSucc(FHScheduleBean scheduleBean);
}
