/*
 * Holds a hospital name and an OutTimeBean that gives one ScheduleItemBean per day of the week in
 * named fields, where ScheduleBean uses a map with String keys instead. Fields are public and also
 * have plain getters and setters, so both paths read and write the same value.
 */
package com.velnovel.youyibang.beans;

public class ScheduleBeanNew
{
    /**
     * Null until set, so reading any day needs a null check on outTime first.
     */
    public OutTimeBean outTime;
    public String hospitalName;

    public OutTimeBean getOutTime() {
        return outTime;
    }

    public void setOutTime(OutTimeBean outTime) {
        this.outTime = outTime;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Static, so it can be built without a ScheduleBeanNew. Each of the seven days is its own
     * field, and any of them may be null when not set; the declaration order does not follow the
     * week and has no effect on access.
     */
    public static class OutTimeBean {
        public ScheduleItemBean wednesday;
        public ScheduleItemBean saturday;
        public ScheduleItemBean thursday;
        public ScheduleItemBean monday;
        public ScheduleItemBean friday;
        public ScheduleItemBean sunday;
        public ScheduleItemBean tuesday;

        public ScheduleItemBean getWednesday() {
            return wednesday;
        }

        public void setWednesday(ScheduleItemBean wednesday) {
            this.wednesday = wednesday;
        }

        public ScheduleItemBean getSaturday() {
            return saturday;
        }

        public void setSaturday(ScheduleItemBean saturday) {
            this.saturday = saturday;
        }

        public ScheduleItemBean getThursday() {
            return thursday;
        }

        public void setThursday(ScheduleItemBean thursday) {
            this.thursday = thursday;
        }

        public ScheduleItemBean getMonday() {
            return monday;
        }

        public void setMonday(ScheduleItemBean monday) {
            this.monday = monday;
        }

        public ScheduleItemBean getFriday() {
            return friday;
        }

        public void setFriday(ScheduleItemBean friday) {
            this.friday = friday;
        }

        public ScheduleItemBean getSunday() {
            return sunday;
        }

        public void setSunday(ScheduleItemBean sunday) {
            this.sunday = sunday;
        }

        public ScheduleItemBean getTuesday() {
            return tuesday;
        }

        public void setTuesday(ScheduleItemBean tuesday) {
            this.tuesday = tuesday;
        }


    }

}
