/*
 * Presenter contract for the schedule screen: load the current weekly schedule, or save an edited
 * map of weekday to item.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import com.dratezo.common.base.BasePresenter;
import com.velnovel.youyibang.beans.ScheduleItemBean;

import java.util.Map;

public interface SchedulePresenter extends BasePresenter{

    void getScheduleInfo();

    void saveScheduleMap(Map<String, ScheduleItemBean> scheduleItemBeanMap);
}
