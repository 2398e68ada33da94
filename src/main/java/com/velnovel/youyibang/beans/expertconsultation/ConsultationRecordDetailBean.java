/*
 * Serializable detail record for one consultation. It holds an id, a status as both a code and a
 * name, dates as strings, free-text fields, lists of image strings, and two nested Serializable
 * objects, SickBean and SpecialistDoctorBean. The accessors only get and set, and no field is
 * derived from another, so pairs such as consultationStatusCode and consultationStatusName stay in
 * agreement only if whoever fills the object sets both. Lists and nested objects stay null until
 * set, while primitive fields read 0.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and any added or
 * removed field stops older serialized copies from loading.
 */
public class ConsultationRecordDetailBean implements Serializable {


    private long consultationId;
    private SickBean sick;
    private SpecialistDoctorBean specialistDoctor;
    private String createDate;
    private String workDate;
    /**
     * The status code is a long and the readable name is a separate String; this class does not
     * map one to the other.
     */
    private long consultationStatusCode;
    private String consultationStatusName;
    private String illnessDigest;
    private String diagnosisTreatment;
    private String refuseRemark;
    /**
     * isEnableEditOrderResultBtn, like isFinish and the two show fields below, is a plain number
     * rather than a boolean, so any value set is kept unchanged.
     */
    private long isEnableEditOrderResultBtn;
    /**
     * curLoginDoctorId and specialistDoctorId are stored side by side, and no method here compares
     * them.
     */
    private long curLoginDoctorId;
    /**
     * This id is separate from the specialistDoctorId inside SpecialistDoctorBean, and setting one
     * does not update the other.
     */
    private long specialistDoctorId;
    private int isFinish;
    private String consultationLink;
    private String consultationOpinionText;
    private int showInviteConsultationInfoTitle;
    private int showConsultationTimeLable;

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

    public String getConsultationOpinionText() {
        return consultationOpinionText;
    }

    public void setConsultationOpinionText(String consultationOpinionText) {
        this.consultationOpinionText = consultationOpinionText;
    }

    public long getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(long consultationId) {
        this.consultationId = consultationId;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public long getConsultationStatusCode() {
        return consultationStatusCode;
    }

    public void setConsultationStatusCode(long consultationStatusCode) {
        this.consultationStatusCode = consultationStatusCode;
    }

    public String getConsultationStatusName() {
        return consultationStatusName;
    }

    public void setConsultationStatusName(String consultationStatusName) {
        this.consultationStatusName = consultationStatusName;
    }

    public String getIllnessDigest() {
        return illnessDigest;
    }

    public void setIllnessDigest(String illnessDigest) {
        this.illnessDigest = illnessDigest;
    }

    public String getDiagnosisTreatment() {
        return diagnosisTreatment;
    }

    public void setDiagnosisTreatment(String diagnosisTreatment) {
        this.diagnosisTreatment = diagnosisTreatment;
    }

    public String getRefuseRemark() {
        return refuseRemark;
    }

    public void setRefuseRemark(String refuseRemark) {
        this.refuseRemark = refuseRemark;
    }

    /**
     * Both image lists are stored by reference: each getter returns the same List its setter
     * received, and serializing the record requires those List instances to be serializable.
     */
    private List<String> examinationImgList;
    private List<String> consultationOpinionImgList;

    public List<String> getExaminationImgList() {
        return examinationImgList;
    }

    public void setExaminationImgList(List<String> examinationImgList) {
        this.examinationImgList = examinationImgList;
    }

    public List<String> getConsultationOpinionImgList() {
        return consultationOpinionImgList;
    }

    public void setConsultationOpinionImgList(List<String> consultationOpinionImgList) {
        this.consultationOpinionImgList = consultationOpinionImgList;
    }

    public long getIsEnableEditOrderResultBtn() {
        return isEnableEditOrderResultBtn;
    }

    public void setIsEnableEditOrderResultBtn(long isEnableEditOrderResultBtn) {
        this.isEnableEditOrderResultBtn = isEnableEditOrderResultBtn;
    }

    public long getCurLoginDoctorId() {
        return curLoginDoctorId;
    }

    public void setCurLoginDoctorId(long curLoginDoctorId) {
        this.curLoginDoctorId = curLoginDoctorId;
    }

    /**
     * consultationApplyTime can hold several time strings; nothing here orders, parses or
     * deduplicates them.
     */
    private List<String> consultationApplyTime;

    public List<String> getConsultationApplyTime() {
        return consultationApplyTime;
    }

    public void setConsultationApplyTime(List<String> consultationApplyTime) {
        this.consultationApplyTime = consultationApplyTime;
    }

    public long getSpecialistDoctorId() {
        return specialistDoctorId;
    }

    public void setSpecialistDoctorId(long specialistDoctorId) {
        this.specialistDoctorId = specialistDoctorId;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getConsultationLink() {
        return consultationLink;
    }

    public void setConsultationLink(String consultationLink) {
        this.consultationLink = consultationLink;
    }

    /**
     * Static nested and Serializable, so it can be built on its own and is written out together
     * with the enclosing record.
     */
    public static class SickBean implements Serializable {
        private long sickId;
        private String name;
        /**
         * sexCode and sexName are independent fields; setting the code does not fill in the name.
         */
        private long sexCode;
        private String sexName;
        /**
         * birthday and age are both Strings set separately, so age is never computed from birthday
         * here.
         */
        private String birthday;
        private String age;
        private String diagnosises;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public long getSickId() {
            return sickId;
        }

        public void setSickId(long sickId) {
            this.sickId = sickId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getSexCode() {
            return sexCode;
        }

        public void setSexCode(long sexCode) {
            this.sexCode = sexCode;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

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
    }

    /**
     * Static nested doctor record whose own specialistDoctorId is independent of the field with
     * the same name in the outer class.
     */
    public static class SpecialistDoctorBean implements Serializable {
        private long specialistDoctorId;
        private String name;
        private String positional;
        private String hospitalName;
        /**
         * hospitalId and departmentId are longs kept apart from hospitalName and departmentName,
         * and no lookup links an id to its name.
         */
        private long hospitalId;
        private long departmentId;
        private String departmentName;

        public long getSpecialistDoctorId() {
            return specialistDoctorId;
        }

        public void setSpecialistDoctorId(long specialistDoctorId) {
            this.specialistDoctorId = specialistDoctorId;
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

        public long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public long getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(long departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }
    }
}
