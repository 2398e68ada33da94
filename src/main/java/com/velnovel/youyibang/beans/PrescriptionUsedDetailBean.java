/*
 * Holds one saved prescription as plain data: header values plus its list of drug lines, with no
 * logic of its own. Every field is public and also has a getter and setter that read or write it
 * directly, so code can use either path and both see the same value. Nothing is checked or
 * derived, and the amount fields are stored as given rather than recomputed from the lines in
 * commonRpDetailList.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class PrescriptionUsedDetailBean {
    /**
     * Unset int fields stay 0, so a 0 here cannot be told apart from an id that was never filled
     * in.
     */
    public int id;
    public int doctorId;
    public String rpName;
    public int rpCommonQuoteNumber;
    /**
     * rpBangNumAmount is an int while each line's rpCommonBangNum is a float, so any total built
     * from line values would have to be rounded to fit here; the bean builds no such total itself.
     */
    public int rpBangNumAmount;
    public int rpBangScoreAmount;
    /**
     * rpAmount is held as a String while the other amount fields are ints, so any arithmetic with
     * it needs parsing by the caller, and a null or non-numeric value must be handled there.
     */
    public String rpAmount;
    /**
     * Stays null until assigned; the getter hands back this same list object, so changes made
     * through it change this bean's lines.
     */
    public List<CommonRpDetailListBean> commonRpDetailList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRpName() {
        return rpName;
    }

    public void setRpName(String rpName) {
        this.rpName = rpName;
    }

    public int getRpCommonQuoteNumber() {
        return rpCommonQuoteNumber;
    }

    public void setRpCommonQuoteNumber(int rpCommonQuoteNumber) {
        this.rpCommonQuoteNumber = rpCommonQuoteNumber;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getRpAmount() {
        return rpAmount;
    }

    public void setRpAmount(String rpAmount) {
        this.rpAmount = rpAmount;
    }

    public int getRpBangNumAmount() {
        return rpBangNumAmount;
    }

    public void setRpBangNumAmount(int rpBangNumAmount) {
        this.rpBangNumAmount = rpBangNumAmount;
    }

    public int getRpBangScoreAmount() {
        return rpBangScoreAmount;
    }

    public void setRpBangScoreAmount(int rpBangScoreAmount) {
        this.rpBangScoreAmount = rpBangScoreAmount;
    }

    public List<CommonRpDetailListBean> getCommonRpDetailList() {
        return commonRpDetailList;
    }

    /**
     * Stores the caller's list by reference, without copying it or checking it for null.
     */
    public void setCommonRpDetailList(List<CommonRpDetailListBean> commonRpDetailList) {
        this.commonRpDetailList = commonRpDetailList;
    }

    /**
     * One drug line of the prescription, declared static so it can be created without an outer
     * instance. Its fields repeat those of RpInfoBean except isJoinRp, and add useDrugDay and
     * externalUnit, so converting between the two has to skip or fill those fields.
     */
    public static class CommonRpDetailListBean {
        public int detailId;
        public int commonRpId;
        public int count;
        public String useType;
        public String pingCi;
        public String jiLiang;
        public int specId;
        public int drugId;
        public String rpCommonDrugName;
        public String rpSpecName;
        /**
         * The price is kept as text, like rpAmount on the outer bean, so parse it before any sum.
         */
        public String rpCommonPrice;
        public int rpCommonBangScore;
        /**
         * Stock is stored as given; nothing here compares count against it.
         */
        public int rpDrugStock;
        public String countUnit;
        /**
         * The only float field in the line, so fractional values survive here, unlike the int
         * rpCommonBangScore.
         */
        public float rpCommonBangNum;
        /**
         * Reads 0 when never set.
         */
        public int useDrugDay;
        public String externalUnit;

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

        public float getRpCommonBangNum() {
            return rpCommonBangNum;
        }

        public void setRpCommonBangNum(float rpCommonBangNum) {
            this.rpCommonBangNum = rpCommonBangNum;
        }


        public int getUseDrugDay() {
            return useDrugDay;
        }

        public void setUseDrugDay(int useDrugDay) {
            this.useDrugDay = useDrugDay;
        }

        public String getExternalUnit() {
            return externalUnit;
        }

        public void setExternalUnit(String externalUnit) {
            this.externalUnit = externalUnit;
        }
    }
}
