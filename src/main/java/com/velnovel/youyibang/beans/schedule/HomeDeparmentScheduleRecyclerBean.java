/*
 * Mutable holder for one schedule entry, made of two time strings and three display flags. Unlike
 * its sibling schedule beans, it does not implement Serializable.
 */
package com.velnovel.youyibang.beans.schedule;

public class HomeDeparmentScheduleRecyclerBean {

    private String scheduleTime;
    private String time;
    /**
     * All three flags default to false until their setters are called. Each accessor pair follows
     * bean naming for show, topShow and textShow rather than the field names.
     */
    private boolean isShow;
    private boolean isTopShow;
    private boolean isTextShow;

    public boolean isTopShow() {
        return isTopShow;
    }

    public void setTopShow(boolean topShow) {
        isTopShow = topShow;
    }

    public boolean isTextShow() {
        return isTextShow;
    }

    public void setTextShow(boolean textShow) {
        isTextShow = textShow;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
