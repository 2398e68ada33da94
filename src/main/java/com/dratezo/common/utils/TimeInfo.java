/*
 * Mutable holder for a start and an end time as long values; nothing here checks their order or
 * units.
 */
package com.dratezo.common.utils;

public class TimeInfo {
    private long startTime; // 开始时间
    private long endTime; // 结束时间

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
