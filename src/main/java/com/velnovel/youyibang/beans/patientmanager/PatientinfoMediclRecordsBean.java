/*
 * Carries past medical record entries as server data. The outer class declares no fields of its
 * own and only hosts two nested record types, PatientMedicalRecordListBean and
 * PatientMedicalRecordListBean1. Both declare the same nine String fields with the same names and
 * accessors. Neither extends the other, so one cannot be used where the other is expected. Each
 * accessor stores or returns its field as is.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;

/** Server data: patientinfo medicl records. */
public class PatientinfoMediclRecordsBean implements Serializable {

    /**
     * One consultation record. All nine fields are Strings and read null until set, so display
     * code must guard each one. consultOrderId is a String here, as in PatientDrugsRecordListBean1
     * and unlike the int in PatientDrugsRecordListBean.
     */
    public static class PatientMedicalRecordListBean implements Serializable {
        private String conclusionSuggestion;
        private String conditionDescribe;
        private String consultOrderId;
        /**
         * createTime and orderEndTime are raw text. Nothing here parses them or checks that the
         * end comes after creation, and comparing them as Strings orders by characters, not by
         * time.
         */
        private String createTime;
        private String doctorName;
        private String hospital;
        /**
         * One String for the whole field; this class offers no list form and does no splitting.
         */
        private String illNames;
        private String orderEndTime;
        private String standardDepartment;

        public String getConclusionSuggestion() {
            return conclusionSuggestion;
        }

        public void setConclusionSuggestion(String conclusionSuggestion) {
            this.conclusionSuggestion = conclusionSuggestion;
        }

        public String getConditionDescribe() {
            return conditionDescribe;
        }

        public void setConditionDescribe(String conditionDescribe) {
            this.conditionDescribe = conditionDescribe;
        }

        public String getConsultOrderId() {
            return consultOrderId;
        }

        public void setConsultOrderId(String consultOrderId) {
            this.consultOrderId = consultOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getIllNames() {
            return illNames;
        }

        public void setIllNames(String illNames) {
            this.illNames = illNames;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public String getStandardDepartment() {
            return standardDepartment;
        }

        public void setStandardDepartment(String standardDepartment) {
            this.standardDepartment = standardDepartment;
        }
    }

    /**
     * Has the same fields in the same order as PatientMedicalRecordListBean but is a separate
     * type, so converting between them means copying all nine fields through their setters. Their
     * serialized forms cannot be swapped either, since Java serialization records the class name.
     */
    public static class PatientMedicalRecordListBean1 implements Serializable {
        private String conclusionSuggestion;
        private String conditionDescribe;
        private String consultOrderId;
        private String createTime;
        private String doctorName;
        private String hospital;
        private String illNames;
        private String orderEndTime;
        private String standardDepartment;

        public String getConclusionSuggestion() {
            return conclusionSuggestion;
        }

        public void setConclusionSuggestion(String conclusionSuggestion) {
            this.conclusionSuggestion = conclusionSuggestion;
        }

        public String getConditionDescribe() {
            return conditionDescribe;
        }

        public void setConditionDescribe(String conditionDescribe) {
            this.conditionDescribe = conditionDescribe;
        }

        public String getConsultOrderId() {
            return consultOrderId;
        }

        public void setConsultOrderId(String consultOrderId) {
            this.consultOrderId = consultOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getIllNames() {
            return illNames;
        }

        public void setIllNames(String illNames) {
            this.illNames = illNames;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public String getStandardDepartment() {
            return standardDepartment;
        }

        public void setStandardDepartment(String standardDepartment) {
            this.standardDepartment = standardDepartment;
        }
    }
}
