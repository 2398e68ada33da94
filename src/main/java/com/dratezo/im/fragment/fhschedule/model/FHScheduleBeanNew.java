/*
 * Models a nested schedule payload: a hospital name and an out-time object that holds one
 * FHScheduleItemBean per day, from monday to sunday. Each value is a public field with a plain
 * getter and setter. The day field names match the keys the adapter looks up in its map, so the
 * seven beans line up one to one with those keys. Public fields and implicit no-argument
 * constructors allow a name-based JSON mapper such as Gson to fill these classes directly.
 */
package com.dratezo.im.fragment.fhschedule.model;

public class FHScheduleBeanNew {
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
     * Static, so it can be created without an outer FHScheduleBeanNew instance, for example by a
     * JSON mapper.
     */
    public static class OutTimeBean {
        /**
         * A day field stays null unless it is set; the adapter needs a bean for every day before
         * it reads flags.
         */
        public FHScheduleItemBean monday;
        public FHScheduleItemBean tuesday;
        public FHScheduleItemBean wednesday;
        public FHScheduleItemBean thursday;
        public FHScheduleItemBean friday;
        public FHScheduleItemBean saturday;
        public FHScheduleItemBean sunday;

        public FHScheduleItemBean getWednesday() {
            return wednesday;
        }

        public void setWednesday(FHScheduleItemBean wednesday) {
            this.wednesday = wednesday;
        }

        public FHScheduleItemBean getSaturday() {
            return saturday;
        }

        public void setSaturday(FHScheduleItemBean saturday) {
            this.saturday = saturday;
        }

        public FHScheduleItemBean getThursday() {
            return thursday;
        }

        public void setThursday(FHScheduleItemBean thursday) {
            this.thursday = thursday;
        }

        public FHScheduleItemBean getMonday() {
            return monday;
        }

        public void setMonday(FHScheduleItemBean monday) {
            this.monday = monday;
        }

        public FHScheduleItemBean getFriday() {
            return friday;
        }

        public void setFriday(FHScheduleItemBean friday) {
            this.friday = friday;
        }

        public FHScheduleItemBean getSunday() {
            return sunday;
        }

        public void setSunday(FHScheduleItemBean sunday) {
            this.sunday = sunday;
        }

        public FHScheduleItemBean getTuesday() {
            return tuesday;
        }

        public void setTuesday(FHScheduleItemBean tuesday) {
            this.tuesday = tuesday;
        }
    }
}
