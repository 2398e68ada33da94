/*
 * Holds one record of consult details as strings plus a list of SumIdsBean id-name pairs, and can
 * be written out with Java serialization. All values are set and read through plain accessors with
 * no checks, and the strings and the list read null until set. Because both this class and
 * SumIdsBean implement Serializable, an instance travels together with its list as one object
 * graph.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * fields makes previously serialized instances fail to load.
 */
public class PatientinfoDateBean implements Serializable {

    /**
     * Start and end times are strings; nothing here parses them or checks that start comes before
     * end.
     */
    private String consultEndTime;
    private String consultStartTime;
    private String diagnoseId;
    private String doctorId;
    private String doctorName;
    private String hospital;
    private String hospitalId;
    private String roundup;
    private String standardDepartment;
    private String standardDepartmentId;
    private String summary;
    private String userDescribe;
    /**
     * Serialization succeeds only if the List implementation assigned here is itself serializable,
     * as ArrayList is; the setter stores the given reference without copying it.
     */
    private List<SumIdsBean> sumIds;

    public String getConsultEndTime() {
        return consultEndTime;
    }

    public void setConsultEndTime(String consultEndTime) {
        this.consultEndTime = consultEndTime;
    }

    public String getConsultStartTime() {
        return consultStartTime;
    }

    public void setConsultStartTime(String consultStartTime) {
        this.consultStartTime = consultStartTime;
    }

    public String getDiagnoseId() {
        return diagnoseId;
    }

    public void setDiagnoseId(String diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getRoundup() {
        return roundup;
    }

    public void setRoundup(String roundup) {
        this.roundup = roundup;
    }

    public String getStandardDepartment() {
        return standardDepartment;
    }

    public void setStandardDepartment(String standardDepartment) {
        this.standardDepartment = standardDepartment;
    }

    public String getStandardDepartmentId() {
        return standardDepartmentId;
    }

    public void setStandardDepartmentId(String standardDepartmentId) {
        this.standardDepartmentId = standardDepartmentId;
    }

    public List<SumIdsBean> getSumIds() {
        return sumIds;
    }

    public void setSumIds(List<SumIdsBean> sumIds) {
        this.sumIds = sumIds;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    /**
     * Static nested, so it needs no outer instance and serializes on its own as each list element.
     */
    public static class SumIdsBean implements Serializable {

        private String sumId;
        private String sumName;

        public String getSumId() {
            return sumId;
        }

        public void setSumId(String sumId) {
            this.sumId = sumId;
        }

        public String getSumName() {
            return sumName;
        }

        public void setSumName(String sumName) {
            this.sumName = sumName;
        }
    }
}
