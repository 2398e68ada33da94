/*
 * Groups prescription drug rows under one summary: a kind code, a local or consultation marker, a
 * standard-library flag, a recommendation count, a description, a bang value, a drug kind count,
 * an amount, and a list of UsedMedComdruglist rows with its own count. Accessors store and return
 * values unchanged, and nothing here derives the totals from the list.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class UsedMedicineBean {
    private int drugSize;  //什么类型的药品，共用，个人处方，还是大家处方

    /**
     * Same int coding as the row class's isRecord, but stored separately; setting it here does not
     * change the rows in commonDrugList.
     */
    private int isRecord;//标记是本地处方还是会诊邀请处方   -1为本地处方 0、1为会诊

    private boolean show_bzs; //是否标准库

    private int recommentCount;//大家处方
    private String rpBangValueDesc;//描述
    private int rpBangValue;//网点
    private int rpCount;//药品种类
    /**
     * A float keeps about seven significant digits, so 123456.78f is stored as 123456.78125.
     */
    private float rpAmount;//金额
    /**
     * Independent of the size of commonDrugList; the two are set separately and can disagree.
     */
    private int commonDrugCount;
    private List<UsedMedComdruglist> commonDrugList ;


    public int isRecord() {
        return isRecord;
    }

    public void setRecord(int record) {
        isRecord = record;

    }

    public boolean isShow_bzs() {
        return show_bzs;
    }

    public void setShow_bzs(boolean show_bzs) {
        this.show_bzs = show_bzs;


    }

    public void setRecommentcount(int recommentcount) {
        this.recommentCount = recommentcount;
    }

    public int getRecommentcount() {
        return this.recommentCount;
    }

    public void setRpbangvaluedesc(String rpbangvaluedesc) {
        this.rpBangValueDesc = rpbangvaluedesc;
    }

    public String getRpbangvaluedesc() {
        return this.rpBangValueDesc;
    }

    public void setRpbangvalue(int rpbangvalue) {
        this.rpBangValue = rpbangvalue;
    }

    public int getRpbangvalue() {
        return this.rpBangValue;
    }

    public void setRpcount(int rpcount) {
        this.rpCount = rpcount;
    }

    public int getRpcount() {
        return this.rpCount;
    }

    public void setRpamount(float rpamount) {
        this.rpAmount = rpamount;
    }

    public float getRpamount() {
        return this.rpAmount;
    }
    public void setCommonDrugCount(int commonDrugCount) {
        this.commonDrugCount = commonDrugCount;
    }

    public int getCommonDrugCount() {
        return this.commonDrugCount;
    }

    public void setCommondruglist(List<UsedMedComdruglist> commondruglist) {
        this.commonDrugList = commondruglist;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; it is null if never set.
     */
    public List<UsedMedComdruglist> getCommondruglist() {
        return this.commonDrugList;
    }

    public int getDrugSize() {
        return drugSize;
    }

    public void setDrugSize(int drugSize) {
        this.drugSize = drugSize;
    }
}
