/*
 * Holds settings for one doctor: two ids, a disabled value and a scheduling status stored as ints,
 * a price as a double, and a list of work dates as strings. The accessors only get and set,
 * without checks.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.util.List;

/**
 * 服务设置
 */
public class ServiceSettingBean {

    private int specialistId;
    private int doctorId;
    private int disabled;
    private int schedulingStatus;
    /**
     * specialistPrice is a binary double, so a value such as 0.1 is not stored exactly, and sums
     * or equality checks on prices can show rounding error.
     */
    private double specialistPrice;
    /**
     * The getter returns the stored list itself, so a caller that modifies it changes this object;
     * the list is null until set.
     */
    private List<String> workDateList;

    public int getSpecialistId() {
        return specialistId;
    }

    public void setSpecialistId(int specialistId) {
        this.specialistId = specialistId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public int getSchedulingStatus() {
        return schedulingStatus;
    }

    public void setSchedulingStatus(int schedulingStatus) {
        this.schedulingStatus = schedulingStatus;
    }

    public double getSpecialistPrice() {
        return specialistPrice;
    }

    public void setSpecialistPrice(double specialistPrice) {
        this.specialistPrice = specialistPrice;
    }

    public List<String> getWorkDateList() {
        return workDateList;
    }

    public void setWorkDateList(List<String> workDateList) {
        this.workDateList = workDateList;
    }
}
