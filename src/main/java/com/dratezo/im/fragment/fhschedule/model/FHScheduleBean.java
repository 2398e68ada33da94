/*
 * Holds a saved schedule: the per-day flag map keyed by day name, plus a doctor out-time text and
 * the hospital name, through plain getters and setters. After a save, the presenter passes it to
 * the view unchanged.
 */
package com.dratezo.im.fragment.fhschedule.model;

import java.util.Map;

public class FHScheduleBean {
    private String doctorOutTimeInfo;
    private String hospitalName;

    Map<String, FHScheduleItemBean> scheduleItemBeanMap;

    public Map<String, FHScheduleItemBean> getScheduleItemBeanMap() {
        return scheduleItemBeanMap;
    }

    public void setScheduleItemBeanMap(Map<String, FHScheduleItemBean> scheduleItemBeanMap) {
        this.scheduleItemBeanMap = scheduleItemBeanMap;
    }

    public String getDoctorOutTimeInfo() {
        return doctorOutTimeInfo;
    }

    public void setDoctorOutTimeInfo(String doctorOutTimeInfo) {
        this.doctorOutTimeInfo = doctorOutTimeInfo;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }
}
