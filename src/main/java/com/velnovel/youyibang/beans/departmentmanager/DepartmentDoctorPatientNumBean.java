/*
 * Serializable wrapper around a list of per-doctor rows. Each row holds an id, a name, a count
 * stored both as an int and as display text, and a relation id. All fields are public and also
 * have plain accessors, so they can be read either way.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;
import java.util.List;

public class DepartmentDoctorPatientNumBean implements Serializable {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean must be Serializable itself, because serializing the outer object also writes each
     * element of the list.
     */
    public static class ListBean implements Serializable {
        public int doctorId;
        public String truename;
        /**
         * patientCount and patientCountText are set independently, and nothing here keeps the text
         * in step with the number.
         */
        public int patientCount;
        public String patientCountText;
        public int hospitalDepartmentRelId;

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public int getPatientCount() {
            return patientCount;
        }

        public void setPatientCount(int patientCount) {
            this.patientCount = patientCount;
        }

        public String getPatientCountText() {
            return patientCountText;
        }

        public void setPatientCountText(String patientCountText) {
            this.patientCountText = patientCountText;
        }

        public int getHospitalDepartmentRelId() {
            return hospitalDepartmentRelId;
        }

        public void setHospitalDepartmentRelId(int hospitalDepartmentRelId) {
            this.hospitalDepartmentRelId = hospitalDepartmentRelId;
        }
    }
}
