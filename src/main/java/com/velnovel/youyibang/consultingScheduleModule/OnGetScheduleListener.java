/*
 * Extends the shared data listener with a callback that delivers the ScheduleBean produced by a
 * save.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import com.dratezo.common.base.OnGetDataListener;
import com.velnovel.youyibang.beans.ScheduleBean;

public interface OnGetScheduleListener extends OnGetDataListener {
    public void onSaveScheduleSucc(ScheduleBean scheduleBean);
}
