/*
 * Holds one mutable item whose String and int fields fall into groups sharing the prefixes m, z
 * and j, plus a type field; each field has a getter and setter that store and return it unchanged.
 * Nothing in the class ties type to which group is filled, so any combination of fields may be set
 * at once. Implementing Serializable lets an instance go through Java object serialization, and
 * every field is a String or an int.
 */
package com.velnovel.youyibang.beans.village;

import java.io.Serializable;

public class VillageDoctorHomeBeans implements Serializable {
    private String mspecialist;
    private String mimgOfList;
    private String mtitle;
    /**
     * The only int in its group; its values are not checked or mapped here.
     */
    private int mliveStatus;
    /**
     * mjumpUrl, zjumpUrl and jjumpUrl are separate fields; the bean does not choose between them
     * by type.
     */
    private String mjumpUrl;
    private String zjumpUrl;
    private String zauthor;
    private String ztitle;
    private String zsummary;
    /**
     * Held as a String rather than a number; the bean does no parsing, so numeric use needs
     * conversion by the caller.
     */
    private String zviewPv;
    private String zfirstThumbnailUrl;
    private String jjumpUrl;
    private String jcourseName;
    /**
     * Also a String; an empty or non-numeric value is stored exactly as given.
     */
    private String jwatchNum;
    private String jexpertName;
    private String jlistImg;
    /**
     * Defaults to zero when unset; the class attaches no meaning to its values and never reads it
     * itself.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMspecialist() {
        return mspecialist;
    }

    public void setMspecialist(String mspecialist) {
        this.mspecialist = mspecialist;
    }

    public String getMimgOfList() {
        return mimgOfList;
    }

    public void setMimgOfList(String mimgOfList) {
        this.mimgOfList = mimgOfList;
    }

    public String getMtitle() {
        return mtitle;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }

    public int getMliveStatus() {
        return mliveStatus;
    }

    public void setMliveStatus(int mliveStatus) {
        this.mliveStatus = mliveStatus;
    }

    public String getMjumpUrl() {
        return mjumpUrl;
    }

    public void setMjumpUrl(String mjumpUrl) {
        this.mjumpUrl = mjumpUrl;
    }

    public String getZjumpUrl() {
        return zjumpUrl;
    }

    public void setZjumpUrl(String zjumpUrl) {
        this.zjumpUrl = zjumpUrl;
    }

    public String getZauthor() {
        return zauthor;
    }

    public void setZauthor(String zauthor) {
        this.zauthor = zauthor;
    }

    public String getZtitle() {
        return ztitle;
    }

    public void setZtitle(String ztitle) {
        this.ztitle = ztitle;
    }

    public String getZsummary() {
        return zsummary;
    }

    public void setZsummary(String zsummary) {
        this.zsummary = zsummary;
    }

    public String getZviewPv() {
        return zviewPv;
    }

    public void setZviewPv(String zviewPv) {
        this.zviewPv = zviewPv;
    }

    public String getZfirstThumbnailUrl() {
        return zfirstThumbnailUrl;
    }

    public void setZfirstThumbnailUrl(String zfirstThumbnailUrl) {
        this.zfirstThumbnailUrl = zfirstThumbnailUrl;
    }

    public String getJjumpUrl() {
        return jjumpUrl;
    }

    public void setJjumpUrl(String jjumpUrl) {
        this.jjumpUrl = jjumpUrl;
    }

    public String getJcourseName() {
        return jcourseName;
    }

    public void setJcourseName(String jcourseName) {
        this.jcourseName = jcourseName;
    }

    public String getJwatchNum() {
        return jwatchNum;
    }

    public void setJwatchNum(String jwatchNum) {
        this.jwatchNum = jwatchNum;
    }

    public String getJexpertName() {
        return jexpertName;
    }

    public void setJexpertName(String jexpertName) {
        this.jexpertName = jexpertName;
    }

    public String getJlistImg() {
        return jlistImg;
    }

    public void setJlistImg(String jlistImg) {
        this.jlistImg = jlistImg;
    }
}
