/*
 * Describes one consultation record. It holds an id, a status given both as an int code and as a
 * name, creation and work dates as strings, two int display flags, and nested records for the
 * patient and the specialist doctor. Every getter returns the stored value and every setter
 * overwrites it, with no checks or derived fields. The outer class and both nested classes
 * implement Serializable, so a record can be serialized with its patient and doctor attached.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.io.Serializable;

/** Server data: consultation record. */
public class ConsultationRecordBean implements Serializable {
    /**
     * A long, so ids beyond the int range are kept intact; an unset record reads 0.
     */
    private long consultationId;
    /**
     * Code and name are set separately and nothing ties them together. Updating
     * consultationStatusCode leaves consultationStatusName showing the old status until it is set
     * as well.
     */
    private int consultationStatusCode;
    private String consultationStatusName;
    private String createDate;
    /**
     * Both show flags are ints rather than booleans and read 0 when unset; this class does not
     * define which values switch a label on.
     */
    private int showConsultationTimeLable;
    private int showInviteConsultationInfoTitle;
    /**
     * Null until setSick is called; calling getSick().getName() on a record built without a
     * patient throws NullPointerException.
     */
    private SickBean sick;
    private SpecialistDoctorBean specialistDoctor;
    private String workDate;

    public long getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(long consultationId) {
        this.consultationId = consultationId;
    }

    public int getConsultationStatusCode() {
        return consultationStatusCode;
    }

    public void setConsultationStatusCode(int consultationStatusCode) {
        this.consultationStatusCode = consultationStatusCode;
    }

    public String getConsultationStatusName() {
        return consultationStatusName;
    }

    public void setConsultationStatusName(String consultationStatusName) {
        this.consultationStatusName = consultationStatusName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getShowConsultationTimeLable() {
        return showConsultationTimeLable;
    }

    public void setShowConsultationTimeLable(int showConsultationTimeLable) {
        this.showConsultationTimeLable = showConsultationTimeLable;
    }

    public int getShowInviteConsultationInfoTitle() {
        return showInviteConsultationInfoTitle;
    }

    public void setShowInviteConsultationInfoTitle(int showInviteConsultationInfoTitle) {
        this.showInviteConsultationInfoTitle = showInviteConsultationInfoTitle;
    }

    public SickBean getSick() {
        return sick;
    }

    public void setSick(SickBean sick) {
        this.sick = sick;
    }

    public SpecialistDoctorBean getSpecialistDoctor() {
        return specialistDoctor;
    }

    public void setSpecialistDoctor(SpecialistDoctorBean specialistDoctor) {
        this.specialistDoctor = specialistDoctor;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public static class SickBean implements Serializable {
        /**
         * Age is text, not a number, so a numeric comparison needs parsing first, which throws
         * NumberFormatException on non-digit content.
         */
        private String age;
        /**
         * Held as one String rather than a list, so this class never splits it into separate
         * entries.
         */
        private String diagnosises;
        private String name;
        private String sexName;
        private long sickId;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDiagnosises() {
            return diagnosises;
        }

        public void setDiagnosises(String diagnosises) {
            this.diagnosises = diagnosises;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public long getSickId() {
            return sickId;
        }

        public void setSickId(long sickId) {
            this.sickId = sickId;
        }
    }

    public static class SpecialistDoctorBean implements Serializable {
        private String departmentName;
        private String hospitalName;
        private String name;
        private String positional;
        /**
         * Like sickId and consultationId it is a long, so the three ids share one type and can be
         * compared without conversion.
         */
        private long specialistDoctorId;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPositional() {
            return positional;
        }

        public void setPositional(String positional) {
            this.positional = positional;
        }

        public long getSpecialistDoctorId() {
            return specialistDoctorId;
        }

        public void setSpecialistDoctorId(long specialistDoctorId) {
            this.specialistDoctorId = specialistDoctorId;
        }
    }
}
