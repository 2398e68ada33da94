/*
 * Holds one video consultation entry as a mutable value object whose private fields are reached
 * only through getter and setter pairs that store and return values unchanged. Patient age, sex
 * and phone are kept as Strings rather than numbers, so no parsing or range checking happens here.
 * VideoConsultationMessageBean and VideoConsultationResultBean each keep a list of these beans.
 * Unset String fields read as null and unset longs as zero.
 */
package com.velnovel.youyibang.beans.videoconsulation;

public class VideoConsultationBean {
    /**
     * Kept as one String; the bean does no splitting or parsing of it.
     */
    private String diagnoseImgs;
    private String doctorVideoUrl;//医生视频地址
    private long id;
    private String patientAge;
    private String patientName;
    private String patientSex;
    private String patientTel;
    private String patientVideoUrl;//患者视频地址
    private long rpId;
    private String rpImgUrl;
    private String rpNo;
    /**
     * sourceType and videoType are plain longs with no enumeration or range check, so any value
     * set is returned as is.
     */
    private long sourceType;
    /**
     * startTime and videoTime are raw longs; the bean attaches no unit and does not derive one
     * from the other.
     */
    private long startTime;
    private long videoTime;
    private long videoType;
    /**
     * videoUrl is stored apart from patientVideoUrl and doctorVideoUrl; setting one of the three
     * leaves the others untouched.
     */
    private String videoUrl;

    public String getDiagnoseImgs() {
        return diagnoseImgs;
    }

    public void setDiagnoseImgs(String diagnoseImgs) {
        this.diagnoseImgs = diagnoseImgs;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientTel() {
        return patientTel;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public String getRpNo() {
        return rpNo;
    }

    public void setRpNo(String rpNo) {
        this.rpNo = rpNo;
    }

    public long getRpId() {
        return rpId;
    }

    public void setRpId(long rpId) {
        this.rpId = rpId;
    }

    public String getRpImgUrl() {
        return rpImgUrl;
    }

    public void setRpImgUrl(String rpImgUrl) {
        this.rpImgUrl = rpImgUrl;
    }

    public String getPatientVideoUrl() {
        return patientVideoUrl;
    }

    public void setPatientVideoUrl(String patientVideoUrl) {
        this.patientVideoUrl = patientVideoUrl;
    }

    public String getDoctorVideoUrl() {
        return doctorVideoUrl;
    }

    public void setDoctorVideoUrl(String doctorVideoUrl) {
        this.doctorVideoUrl = doctorVideoUrl;
    }

    public long getSourceType() {
        return sourceType;
    }

    public void setSourceType(long sourceType) {
        this.sourceType = sourceType;
    }

    public long getVideoType() {
        return videoType;
    }

    public void setVideoType(long videoType) {
        this.videoType = videoType;
    }
}
