/*
 * Holds one drug line of a prescription as plain data: public fields, each with a getter and
 * setter that read or write it directly, and no checks or derived values.
 */
package com.velnovel.youyibang.beans;

public class RpInfoBean {

    /**
     * The same fields appear in PrescriptionUsedDetailBean.CommonRpDetailListBean, which lacks
     * isJoinRp and adds useDrugDay and externalUnit, so converting between the two has to handle
     * those fields.
     */
    public int detailId;
    public int commonRpId;
    /**
     * Unset ints such as count read 0, so a missing value and a real zero look the same.
     */
    public int count;
    public String useType;
    public String pingCi;
    public String jiLiang;
    public int specId;
    public int drugId;
    public String rpCommonDrugName;
    public String rpSpecName;
    /**
     * The price is a String, so callers parse it before any arithmetic and must cope with null or
     * non-numeric text.
     */
    public String rpCommonPrice;
    public int rpCommonBangScore;
    /**
     * A float, unlike the int score above, so fractional values are kept.
     */
    public float rpCommonBangNum;
    /**
     * Held as given; nothing here checks count against it.
     */
    public int rpDrugStock;
    public String countUnit;
    /**
     * An int rather than a boolean; the bean puts no limit on its values, and it reads 0 when
     * never set.
     */
    public int isJoinRp;

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getCommonRpId() {
        return commonRpId;
    }

    public void setCommonRpId(int commonRpId) {
        this.commonRpId = commonRpId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getPingCi() {
        return pingCi;
    }

    public void setPingCi(String pingCi) {
        this.pingCi = pingCi;
    }

    public String getJiLiang() {
        return jiLiang;
    }

    public void setJiLiang(String jiLiang) {
        this.jiLiang = jiLiang;
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    public String getRpCommonDrugName() {
        return rpCommonDrugName;
    }

    public void setRpCommonDrugName(String rpCommonDrugName) {
        this.rpCommonDrugName = rpCommonDrugName;
    }

    public String getRpSpecName() {
        return rpSpecName;
    }

    public void setRpSpecName(String rpSpecName) {
        this.rpSpecName = rpSpecName;
    }

    public String getRpCommonPrice() {
        return rpCommonPrice;
    }

    public void setRpCommonPrice(String rpCommonPrice) {
        this.rpCommonPrice = rpCommonPrice;
    }

    public int getRpCommonBangScore() {
        return rpCommonBangScore;
    }

    public void setRpCommonBangScore(int rpCommonBangScore) {
        this.rpCommonBangScore = rpCommonBangScore;
    }

    public float getRpCommonBangNum() {
        return rpCommonBangNum;
    }

    public void setRpCommonBangNum(float rpCommonBangNum) {
        this.rpCommonBangNum = rpCommonBangNum;
    }

    public int getRpDrugStock() {
        return rpDrugStock;
    }

    public void setRpDrugStock(int rpDrugStock) {
        this.rpDrugStock = rpDrugStock;
    }

    public String getCountUnit() {
        return countUnit;
    }

    public void setCountUnit(String countUnit) {
        this.countUnit = countUnit;
    }

    public int getIsJoinRp() {
        return isJoinRp;
    }

    public void setIsJoinRp(int isJoinRp) {
        this.isJoinRp = isJoinRp;
    }
}
