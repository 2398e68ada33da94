/*
 * Models one line of a drug list: quantity, dosage text, drug and spec ids, display name, price
 * and stock, each kept in a private field behind a setter and getter. No method computes anything
 * from another field, so values such as price and stock are only as consistent as whoever fills
 * them in. Unset strings are null, and unset numbers are 0 or 0.0f.
 */
package com.velnovel.youyibang.beans;

public class HandlingRpinfos {

    private String createTime;
    private String isDelete;
    private int detailId;
    private int commonRpId;
    /**
     * The quantity is an int, and the setter does not check it, so zero and negative numbers are
     * accepted.
     */
    private int count;
    private String useType;
    /**
     * pingCi and jiLiang are free text; nothing here parses them into numbers or units.
     */
    private String pingCi;
    private String jiLiang;
    private int specId;
    private int drugId;
    private String rpCommonDrugName;
    private String rpSpecName;
    /**
     * The price is kept as a String, so any arithmetic needs parsing by the caller, and a
     * malformed value only fails there.
     */
    private String rpCommonPrice;
    private int rpCommonBangScore;
    /**
     * A float keeps decimal values only approximately. For example, 0.1f is stored as the nearest
     * binary float, not as exactly one tenth.
     */
    private float rpCommonBangNum;
    private int rpDrugStock;
    private String countUnit;
    private String epCommonDrug;
    /**
     * Held as an int rather than a boolean, so any value can be stored, not only 0 or 1.
     */
    private int isJoinRp;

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

    public void setDetailid(int detailId) {
        this.detailId = detailId;
    }

    public int getDetailid() {
        return detailId;
    }

    public void setCommonrpid(int commonRpId) {
        this.commonRpId = commonRpId;
    }

    public int getCommonrpid() {
        return commonRpId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setUsetype(String useType) {
        this.useType = useType;
    }

    public String getUsetype() {
        return useType;
    }

    public void setPingci(String pingCi) {
        this.pingCi = pingCi;
    }

    public String getPingci() {
        return pingCi;
    }

    public void setJiliang(String jiLiang) {
        this.jiLiang = jiLiang;
    }

    public String getJiliang() {
        return jiLiang;
    }

    public void setSpecid(int specId) {
        this.specId = specId;
    }

    public int getSpecid() {
        return specId;
    }

    public void setDrugid(int drugId) {
        this.drugId = drugId;
    }

    public int getDrugid() {
        return drugId;
    }

    public void setRpcommondrugname(String rpCommonDrugName) {
        this.rpCommonDrugName = rpCommonDrugName;
    }

    public String getRpcommondrugname() {
        return rpCommonDrugName;
    }

    public void setRpspecname(String rpSpecName) {
        this.rpSpecName = rpSpecName;
    }

    public String getRpspecname() {
        return rpSpecName;
    }

    public void setRpcommonprice(String rpCommonPrice) {
        this.rpCommonPrice = rpCommonPrice;
    }

    public String getRpcommonprice() {
        return rpCommonPrice;
    }

    public void setRpcommonbangscore(int rpCommonBangScore) {
        this.rpCommonBangScore = rpCommonBangScore;
    }

    public int getRpcommonbangscore() {
        return rpCommonBangScore;
    }

    public void setRpcommonbangnum(float rpCommonBangNum) {
        this.rpCommonBangNum = rpCommonBangNum;
    }

    public float getRpcommonbangnum() {
        return rpCommonBangNum;
    }

    public void setRpdrugstock(int rpdrugstock) {
        this.rpDrugStock = rpdrugstock;
    }

    public int getRpdrugstock() {
        return rpDrugStock;
    }

    public void setCountunit(String countUnit) {
        this.countUnit = countUnit;
    }

    public String getCountunit() {
        return countUnit;
    }

    public void setEpcommondrug(String epCommonDrug) {
        this.epCommonDrug = epCommonDrug;
    }

    public String getEpcommondrug() {
        return epCommonDrug;
    }

    public void setIsjoinrp(int isJoinRp) {
        this.isJoinRp = isJoinRp;
    }

    public int getIsjoinrp() {
        return isJoinRp;
    }
}
