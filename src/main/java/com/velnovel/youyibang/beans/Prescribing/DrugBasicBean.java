/*
 * Holds the basic record of one drug as flat serializable fields: names, maker, form, type,
 * default usage, unit and rate, unit value, remark and an int drug id and state. Each field has
 * one getter and one setter with no checks. An unset String reads null and an unset int reads 0.
 */
package com.velnovel.youyibang.beans.Prescribing;

import java.io.Serializable;

/** Server data: drug basic. */
public class DrugBasicBean implements Serializable {
    private String commonName;
    private String companyName;
    /**
     * An int state code whose meanings are not defined in this class; 0 is also what an unset
     * value reads.
     */
    private int dangerState;
    private int drugId;
    private String drugName;
    /**
     * The unit value is a String, so any arithmetic on it needs parsing first.
     */
    private String drugUnitValue;
    private String form;
    /**
     * The rate, unit and usage names share their field names with the option beans in
     * DrugUsageUnitRateBean, but nothing here ties a value to those lists.
     */
    private String rateName;
    private String remark;
    /**
     * type is a String here, while PrescribingVideoDetailBean.DrugsBean keeps type as an int, so
     * the two cannot be copied field for field without conversion.
     */
    private String type;
    private String unitName;
    private String usageName;

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getDangerState() {
        return dangerState;
    }

    public void setDangerState(int dangerState) {
        this.dangerState = dangerState;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugUnitValue() {
        return drugUnitValue;
    }

    public void setDrugUnitValue(String drugUnitValue) {
        this.drugUnitValue = drugUnitValue;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }
}
