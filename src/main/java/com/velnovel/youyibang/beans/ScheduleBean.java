/*
 * Holds a doctorOutTimeInfo string, a hospital name and a map from String keys to ScheduleItemBean
 * entries; the bean sets no rule on what the keys are.
 */
package com.velnovel.youyibang.beans;

import java.util.Map;

public class ScheduleBean
{
    private String doctorOutTimeInfo;
    private String hospitalName;
    /**
     * Package-private, unlike the other fields, and null until set; the setter keeps the caller's
     * map itself, not a copy.
     */
    Map<String, ScheduleItemBean> scheduleItemBeanMap;

    public Map<String, ScheduleItemBean> getScheduleItemBeanMap()
    {
        return scheduleItemBeanMap;
    }

    public void setScheduleItemBeanMap(Map<String, ScheduleItemBean> scheduleItemBeanMap)
    {
        this.scheduleItemBeanMap = scheduleItemBeanMap;
    }

    public String getDoctorOutTimeInfo()
    {
        return doctorOutTimeInfo;
    }

    public void setDoctorOutTimeInfo(String doctorOutTimeInfo)
    {
        this.doctorOutTimeInfo = doctorOutTimeInfo;
    }

    public String getHospitalName()
    {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName)
    {
        this.hospitalName = hospitalName;
    }
}
