/*
 * Holds one patient record as independent fields, each set by a single assignment and read by a
 * single return with no checks, so the last value set wins. Accessor names are all lowercase
 * (getSickname) while fields are camelCase (sickName), so field-based and accessor-based mappers
 * see different keys. DiseaseDiagnosisBean carries one as its sickinfo, and
 * DiseaseDiagnosisCorrectBean.SickInfoBean repeats nine of these fields with the same types.
 */
package com.velnovel.youyibang.beans;

public class DDSickinfo{
	public void setCreatetime(String createtime) {
		createTime = createtime;
	}

	public String getCreatetime() {
		return createTime;
	}

	public void setIsdelete(String isdelete) {
		isDelete = isdelete;
	}

	public String getIsdelete() {
		return isDelete;
	}

	public void setInsid(int insid) {
		insId = insid;
	}

	public int getInsid() {
		return insId;
	}

	public void setSickname(String sickname) {
		sickName = sickname;
	}

	public String getSickname() {
		return sickName;
	}

	public void setSicksex(String sicksex) {
		sickSex = sicksex;
	}

	public String getSicksex() {
		return sickSex;
	}

	/**
	 * sickAge, insId, subscribeFlag and rpType are ints, so an unset value reads as 0 and cannot
	 * be told apart from a stored 0.
	 */
	public void setSickage(int sickage) {
		sickAge = sickage;
	}

	public int getSickage() {
		return sickAge;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setSickopenid(String sickopenid) {
		sickOpenid = sickopenid;
	}

	public String getSickopenid() {
		return sickOpenid;
	}

	public void setIllname(String illname) {
		illName = illname;
	}

	public String getIllname() {
		return illName;
	}

	public void setSubscribeflag(int subscribeflag) {
		subscribeFlag = subscribeflag;
	}

	public int getSubscribeflag() {
		return subscribeFlag;
	}

	public void setRegflag(String regflag) {
		regFlag = regflag;
	}

	public String getRegflag() {
		return regFlag;
	}

	public void setIllids(String illids) {
		illIds = illids;
	}

	public String getIllids() {
		return illIds;
	}

	public void setRptype(int rptype) {
		rpType = rptype;
	}

	public int getRptype() {
		return rpType;
	}

	private String createTime;
	private String isDelete;
	private int insId;
	private String sickName;
	private String sickSex;
	private int sickAge;
	private String portrait;
	private String sickOpenid;
	private String illName;
	private int subscribeFlag;
	private String regFlag;
	private String illIds;
	private int rpType;
}
