/*
 * Holds one item of data as a mutable, Serializable record: eleven private fields, each paired
 * with a setter and a getter that only store or return it, with no checks or conversion. The int
 * fields read as 0 and the String fields as null until their setters run.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes instances serialized earlier fail to load.
 */
public class PreHomeDataItemBean implements Serializable {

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

    /**
     * The accessor names lowercase everything after get or set (getInsid, not getInsId), so
     * JavaBeans introspection reports properties such as insid and sickname, while tools that read
     * the fields see insId and sickName.
     */
    public void setInsid(int insid) {
        this.insId = insid;
    }

    public int getInsid() {
        return this.insId;
    }

    public void setSickname(String sickname) {
        this.sickName = sickname;
    }

    public String getSickname() {
        return this.sickName;
    }

    public void setSicksex(String sicksex) {
        this.sickSex = sicksex;
    }

    public String getSicksex() {
        return this.sickSex;
    }

    public void setSickage(int sickage) {
        this.sickAge = sickage;
    }

    public int getSickage() {
        return this.sickAge;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public void setSickopenid(String sickopenid) {
        this.sickOpenid = sickopenid;
    }

    public String getSickopenid() {
        return this.sickOpenid;
    }

    public void setIllname(String illname) {
        this.illName = illname;
    }

    public String getIllname() {
        return this.illName;
    }

    public void setSubscribeflag(int subscribeflag) {
        this.subscribeFlag = subscribeflag;
    }

    public int getSubscribeflag() {
        return this.subscribeFlag;
    }

    public void setRegflag(String regflag) {
        this.regFlag = regflag;
    }

    public String getRegflag() {
        return this.regFlag;
    }

    public void setIllids(String illids) {
        this.illIds = illids;
    }

    public String getIllids() {
        return this.illIds;
    }

    public void setRptype(int rptype) {
        this.rpType = rptype;
    }

    public int getRptype() {
        return this.rpType;
    }

}
