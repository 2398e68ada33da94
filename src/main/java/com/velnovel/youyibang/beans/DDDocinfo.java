/*
 * Holds one doctor record as a flat set of independent values, with a getter and a setter for each
 * field and no logic between them. Each setter is a single assignment with no validation, trimming
 * or conversion, and each getter returns the last stored value, so call order does not matter and
 * the last set wins. Most accessors use an all-lowercase property name such as createtime, while
 * the field is camelCase such as createTime. A JavaBeans-style mapper therefore binds the
 * lowercase name and a field-based mapper the camelCase one, so renaming either side changes which
 * key is filled. DiseaseDiagnosisBean carries one instance as its docinfo.
 */
package com.velnovel.youyibang.beans;

public class DDDocinfo{
	public void setCreatetime(String createtime) {
		createTime = createtime;
	}

	public String getCreatetime() {
		return createTime;
	}

	/**
	 * isDelete is kept as text, so callers compare its content rather than test a boolean, and a
	 * record that was never set holds null here.
	 */
	public void setIsdelete(String isdelete) {
		isDelete = isdelete;
	}

	public String getIsdelete() {
		return isDelete;
	}

	/**
	 * id is a primitive int, so a record that never received an id reads back 0 rather than null,
	 * and 0 cannot be told apart from a stored 0.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setPhonenumber(String phonenumber) {
		phoneNumber = phonenumber;
	}

	public String getPhonenumber() {
		return phoneNumber;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public void setOpenid(String openid) {
		openId = openid;
	}

	public String getOpenid() {
		return openId;
	}

	public void setNickname(String nickname) {
		nickName = nickname;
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

	public void setPracticecertificate(String practicecertificate) {
		practiceCertificate = practicecertificate;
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

	public void setHospitalid(String hospitalid) {
		hospitalId = hospitalid;
	}

	public String getHospitalid() {
		return hospitalId;
	}

	public void setHospitalname(String hospitalname) {
		hospitalName = hospitalname;
	}

	public String getHospitalname() {
		return hospitalName;
	}

	/**
	 * departmentId is an int while hospitalId and jobTitleId are Strings.
	 * DiseaseDiagnosisCorrectBean.DocInfoBean also keeps departmentId as an int, so the value
	 * moves between the two without conversion.
	 */
	public void setDepartmentid(int departmentid) {
		departmentId = departmentid;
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

	public void setJobtitleid(String jobtitleid) {
		jobTitleId = jobtitleid;
	}

	public String getJobtitleid() {
		return jobTitleId;
	}

	public void setJobtitle(String jobtitle) {
		jobTitle = jobtitle;
	}

	public String getJobtitle() {
		return jobTitle;
	}

	public void setRegauditstatus(String regauditstatus) {
		regAuditStatus = regauditstatus;
	}

	public String getRegauditstatus() {
		return regAuditStatus;
	}

	public void setRegsource(String regsource) {
		regSource = regsource;
	}

	public String getRegsource() {
		return regSource;
	}

	/**
	 * Unlike most fields here, unionid and outdepartmenttime are named exactly like their
	 * accessors, so field-based and accessor-based mapping see the same key for them.
	 */
	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	public String getUnionid() {
		return unionid;
	}

	public void setAppversion(String appversion) {
		appVersion = appversion;
	}

	public String getAppversion() {
		return appVersion;
	}

	public void setSysversion(String sysversion) {
		sysVersion = sysversion;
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

	public void setRegistrationid(String registrationid) {
		registrationId = registrationid;
	}

	public String getRegistrationid() {
		return registrationId;
	}

	public void setDeviceid(String deviceid) {
		deviceId = deviceid;
	}

	public String getDeviceid() {
		return deviceId;
	}

	/**
	 * epFirstFlag and epFlag are ints that default to 0, while isDelete, dmFlag and isShowList are
	 * Strings that default to null, so a test written for one kind does not carry over to the
	 * other.
	 */
	public void setEpfirstflag(int epfirstflag) {
		epFirstFlag = epfirstflag;
	}

	public int getEpfirstflag() {
		return epFirstFlag;
	}

	public void setEpflag(int epflag) {
		epFlag = epflag;
	}

	public int getEpflag() {
		return epFlag;
	}

	public void setDoctorgrade(String doctorgrade) {
		doctorGrade = doctorgrade;
	}

	public String getDoctorgrade() {
		return doctorGrade;
	}

	public void setAvgreplytime(String avgreplytime) {
		avgReplyTime = avgreplytime;
	}

	public String getAvgreplytime() {
		return avgReplyTime;
	}

	public void setDmflag(String dmflag) {
		dmFlag = dmflag;
	}

	public String getDmflag() {
		return dmFlag;
	}

	public void setDoctorphoto(String doctorphoto) {
		doctorPhoto = doctorphoto;
	}

	public String getDoctorphoto() {
		return doctorPhoto;
	}

	public void setOpenidtobind(String openidtobind) {
		openidToBind = openidtobind;
	}

	public String getOpenidtobind() {
		return openidToBind;
	}

	public void setIsshowlist(String isshowlist) {
		isShowList = isshowlist;
	}

	public String getIsshowlist() {
		return isShowList;
	}

	/**
	 * The fields sit after all the accessors, but declaration order has no effect in Java. In this
	 * class, each field is read or written only by its own getter and setter.
	 */
	private String createTime;
	private String isDelete;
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
	private String hospitalId;
	private String hospitalName;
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
	private int epFirstFlag;
	private int epFlag;
	private String doctorGrade;
	private String avgReplyTime;
	private String dmFlag;
	private String doctorPhoto;
	private String openidToBind;
	private String isShowList;
}
