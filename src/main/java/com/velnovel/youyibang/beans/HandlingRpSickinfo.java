/*
 * Carries one patient-side record as plain fields behind matching setters and getters, with no
 * validation or derived values. Strings start as null and ints as 0 until set. As in the other
 * records here, accessor names lower-case the rest of each word, for example getSickname for field
 * sickName, so accessor-based and field-based mapping see different property names.
 */
package com.velnovel.youyibang.beans;

public class HandlingRpSickinfo {

    private String createTime;
    private String isDelete;
    private int insId;
    private String sickName;
    private String sickSex;
    /**
     * No range check is applied, so negative or very large ages are stored as given, and an unset
     * age reads as 0.
     */
    private int sickAge;
    private String portrait;
    private String sickOpenid;
    private String illName;
    /**
     * subscribeFlag and rpType are ints while regFlag is a String, so flag-like values in this
     * record do not share one type.
     */
    private int subscribeFlag;
    private String regFlag;
    /**
     * A single string, not a list; any splitting into separate ids is left to the caller.
     */
    private String illIds;
    private int rpType;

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

    public void setInsid(int insId) {
        this.insId = insId;
    }

    public int getInsid() {
        return insId;
    }

    public void setSickname(String sickName) {
        this.sickName = sickName;
    }

    public String getSickname() {
        return sickName;
    }

    public void setSicksex(String sickSex) {
        this.sickSex = sickSex;
    }

    public String getSicksex() {
        return sickSex;
    }

    public void setSickage(int sickAge) {
        this.sickAge = sickAge;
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

    public void setSickopenid(String sickOpenid) {
        this.sickOpenid = sickOpenid;
    }

    public String getSickopenid() {
        return sickOpenid;
    }

    public void setIllname(String illName) {
        this.illName = illName;
    }

    public String getIllname() {
        return illName;
    }

    public void setSubscribeflag(int subscribeFlag) {
        this.subscribeFlag = subscribeFlag;
    }

    public int getSubscribeflag() {
        return subscribeFlag;
    }

    public void setRegflag(String regFlag) {
        this.regFlag = regFlag;
    }

    public String getRegflag() {
        return regFlag;
    }

    public void setIllids(String illIds) {
        this.illIds = illIds;
    }

    public String getIllids() {
        return illIds;
    }

    public void setRptype(int rpType) {
        this.rpType = rpType;
    }

    public int getRptype() {
        return rpType;
    }
}
