/*
 * Holds one flat record of account, profile and device data as mutable fields, with one setter and
 * one getter per field and no other logic. Nothing is validated or converted on the way in or out.
 * Text fields start as null and int fields as 0 until set, so a reader cannot tell an unset id
 * from a stored 0. The accessor names lower-case everything after the get or set prefix, so a tool
 * that maps by JavaBeans accessors sees properties such as "createtime", while one that maps by
 * field names sees "createTime".
 */
package com.velnovel.youyibang.beans;

/**
 * Every field is private and reached only through the paired accessors below. The class declares
 * no constructor, so the compiler's no-argument one is the only way to create an instance.
 */
public class HandlingRpDocinfo {

    /**
     * Kept as raw text; no time format is parsed or enforced here.
     */
    private String createTime;
    private String isDelete;
    /**
     * Held as an int, unlike hospitalId and jobTitleId, which are strings; an unset value reads
     * back as 0.
     */
    private int id;
    private String phoneNumber;
    private String password;
    private String openId;
    private String nickName;
    private String name;
    private String images;
    private String practiceCertificate;
    private String remark;
    private String skill;
    /**
     * Kept as a String although departmentId below is an int, so callers comparing the two kinds
     * of id must convert one side first.
     */
    private String hospitalId;
    private String hospitalName;
    /**
     * A primitive int can never be null, so 0 stands for both "unset" and an actual 0.
     */
    private int departmentId;
    private String department;
    private String jobTitleId;
    private String jobTitle;
    private String regAuditStatus;
    private String regSource;
    private String unionid;
    private String appVersion;
    private String sysVersion;
    private String outdepartmenttime;
    private String registrationId;
    private String deviceId;
    /**
     * epFirstFlag and epFlag are ints that default to 0; the setters accept any int, so no range
     * of values is enforced here.
     */
    private int epFirstFlag;
    private int epFlag;
    private String doctorGrade;
    private String avgReplyTime;
    private String dmFlag;
    private String doctorPhoto;
    private String openidToBind;
    private String isShowList;

    /**
     * The setter name ends in "Createtime" rather than matching the field's capitalisation.
     * Renaming any accessor changes the property name that accessor-based mappers look for, so
     * these names must stay in step with whatever reads this class.
     */
    public void setCreatetime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatetime() {
        return createTime;
    }

    public void setIsdelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsdelete() {
        return isDelete;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setPhonenumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhonenumber() {
        return phoneNumber;
    }

    /**
     * Stored and returned exactly as given, with no transformation.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setOpenid(String openId) {
        this.openId = openId;
    }

    public String getOpenid() {
        return openId;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getNickname() {
        return nickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public void setPracticecertificate(String practiceCertificate) {
        this.practiceCertificate = practiceCertificate;
    }

    public String getPracticecertificate() {
        return practiceCertificate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getSkill() {
        return skill;
    }

    public void setHospitalid(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalid() {
        return hospitalId;
    }

    public void setHospitalname(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalname() {
        return hospitalName;
    }

    /**
     * Takes a primitive int, so a caller passing a null Integer gets a NullPointerException from
     * auto-unboxing before this setter runs.
     */
    public void setDepartmentid(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getDepartmentid() {
        return departmentId;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartment() {
        return department;
    }

    public void setJobtitleid(String jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public String getJobtitleid() {
        return jobTitleId;
    }

    public void setJobtitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobtitle() {
        return jobTitle;
    }

    public void setRegauditstatus(String regAuditStatus) {
        this.regAuditStatus = regAuditStatus;
    }

    public String getRegauditstatus() {
        return regAuditStatus;
    }

    public void setRegsource(String regSource) {
        this.regSource = regSource;
    }

    public String getRegsource() {
        return regSource;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setAppversion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppversion() {
        return appVersion;
    }

    public void setSysversion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getSysversion() {
        return sysVersion;
    }

    public void setOutdepartmenttime(String outdepartmenttime) {
        this.outdepartmenttime = outdepartmenttime;
    }

    public String getOutdepartmenttime() {
        return outdepartmenttime;
    }

    public void setRegistrationid(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationid() {
        return registrationId;
    }

    public void setDeviceid(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceid() {
        return deviceId;
    }

    public void setEpfirstflag(int epFirstFlag) {
        this.epFirstFlag = epFirstFlag;
    }

    public int getEpfirstflag() {
        return epFirstFlag;
    }

    public void setEpflag(int epFlag) {
        this.epFlag = epFlag;
    }

    public int getEpflag() {
        return epFlag;
    }

    public void setDoctorgrade(String doctorGrade) {
        this.doctorGrade = doctorGrade;
    }

    public String getDoctorgrade() {
        return doctorGrade;
    }

    public void setAvgreplytime(String avgReplyTime) {
        this.avgReplyTime = avgReplyTime;
    }

    public String getAvgreplytime() {
        return avgReplyTime;
    }

    public void setDmflag(String dmFlag) {
        this.dmFlag = dmFlag;
    }

    public String getDmflag() {
        return dmFlag;
    }

    public void setDoctorphoto(String doctorPhoto) {
        this.doctorPhoto = doctorPhoto;
    }

    public String getDoctorphoto() {
        return doctorPhoto;
    }

    public void setOpenidtobind(String openidToBind) {
        this.openidToBind = openidToBind;
    }

    public String getOpenidtobind() {
        return openidToBind;
    }

    /**
     * Kept as text, not a boolean, so it holds whatever string the caller supplied; no case or
     * value normalising happens here.
     */
    public void setIsshowlist(String isShowList) {
        this.isShowList = isShowList;
    }

    public String getIsshowlist() {
        return isShowList;
    }
}
