/*
 * Serializable holder for a list of schedule messages and a list of time slots for one date. Each
 * slot is a static nested bean with start and end times as strings and an int flag.
 */
package com.velnovel.youyibang.beans.schedule;

import java.io.Serializable;
import java.util.List;

public class HomeDeparmentScheduleTimeListByDateBean implements Serializable {

    /**
     * Both lists stay null until set, and the setters keep the caller's list reference rather than
     * a copy.
     */
    private List<String> scheduleMsg;
    private List<ScheduleTimeByDateListBean> scheduleTimeByDateList;

    public List<String> getScheduleMsg() {
        return scheduleMsg;
    }

    public void setScheduleMsg(List<String> scheduleMsg) {
        this.scheduleMsg = scheduleMsg;
    }

    public List<ScheduleTimeByDateListBean> getScheduleTimeByDateList() {
        return scheduleTimeByDateList;
    }

    public void setScheduleTimeByDateList(List<ScheduleTimeByDateListBean> scheduleTimeByDateList) {
        this.scheduleTimeByDateList = scheduleTimeByDateList;
    }

    /**
     * Because the class is static, slot beans can be created and deserialized without an enclosing
     * instance. It must itself be Serializable for the outer list to serialize.
     */
    public static class ScheduleTimeByDateListBean implements Serializable {

        /**
         * The times are plain strings, so any ordering check between start and end is left to
         * callers.
         */
        private String endTime;
        private int scheduleFlag;
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getScheduleFlag() {
            return scheduleFlag;
        }

        public void setScheduleFlag(int scheduleFlag) {
            this.scheduleFlag = scheduleFlag;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
