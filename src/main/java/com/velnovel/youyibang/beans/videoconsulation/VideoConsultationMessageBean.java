/*
 * Groups a list of VideoConsultationBean entries with several counters and flags in one mutable
 * value object, exposing each field through a getter and setter that do no checks. The list setter
 * keeps the reference it receives, so later changes to that list show through getList, and a null
 * list stays null. activeDeviceType is a boxed Integer and may be null, so unboxing it into an int
 * would throw.
 */
package com.velnovel.youyibang.beans.videoconsulation;

import java.util.List;

public class VideoConsultationMessageBean {
    private Integer activeDeviceType;
    private long isVideoInquiry;
    private List<VideoConsultationBean> list;
    private long number;
    private long queuingNumber;
    private long runStatus;
    private long todayRecord;

    public Integer getActiveDeviceType() {
        return activeDeviceType;
    }

    public void setActiveDeviceType(Integer activeDeviceType) {
        this.activeDeviceType = activeDeviceType;
    }

    public long getIsVideoInquiry() {
        return isVideoInquiry;
    }

    public void setIsVideoInquiry(long isVideoInquiry) {
        this.isVideoInquiry = isVideoInquiry;
    }

    public long getQueuingNumber() {
        return queuingNumber;
    }

    public void setQueuingNumber(long queuingNumber) {
        this.queuingNumber = queuingNumber;
    }

    public long getTodayRecord() {
        return todayRecord;
    }

    public void setTodayRecord(long todayRecord) {
        this.todayRecord = todayRecord;
    }

    public List<VideoConsultationBean> getList() {
        return list;
    }

    public void setList(List<VideoConsultationBean> list) {
        this.list = list;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public long getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(long runStatus) {
        this.runStatus = runStatus;
    }
}
