/*
 * Holds the state fields also found in VideoConsultationMessageBean, without the list and the
 * queuingNumber and todayRecord counters, plus the doctorIsVideo boolean, all behind plain getters
 * and setters. doctorIsVideo defaults to false, and activeDeviceType is a boxed Integer that
 * defaults to null, so callers must check it before unboxing.
 */
package com.velnovel.youyibang.beans.videoconsulation;

public class VideoConsultationStateBean {

    private boolean doctorIsVideo;
    private Integer activeDeviceType;
    private long number;
    private long isVideoInquiry;
    private long runStatus;

    public boolean isDoctorIsVideo() {
        return doctorIsVideo;
    }

    public void setDoctorIsVideo(boolean doctorIsVideo) {
        this.doctorIsVideo = doctorIsVideo;
    }

    public Integer getActiveDeviceType() {
        return activeDeviceType;
    }

    public void setActiveDeviceType(Integer activeDeviceType) {
        this.activeDeviceType = activeDeviceType;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public long getIsVideoInquiry() {
        return isVideoInquiry;
    }

    public void setIsVideoInquiry(long isVideoInquiry) {
        this.isVideoInquiry = isVideoInquiry;
    }

    public long getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(long runStatus) {
        this.runStatus = runStatus;
    }
}
