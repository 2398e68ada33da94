/*
 * Mutable holder for a drug's default usage settings: a drug name, a common name and a form, plus
 * a usage value, rate, unit and usage. Each field starts at Java's default (0 for numbers, null
 * for strings) until its setter is called, and nothing here checks or converts a value.
 */
package com.velnovel.youyibang.beans.prescription;

public class PrescriptionDefaultDrugUsageUnitRateBean {

    private long id;
    private String drugName;
    private String commonName;
    private String form;
    /**
     * The usage amount is kept as text, so any arithmetic on it needs parsing by the caller first.
     */
    private String useUnitValue;
    /**
     * Rate, unit and usage are each held twice, as an int id and as a String text. The setters
     * change one side only, so callers must set both to keep a pair consistent.
     */
    private int useRateId;
    private String useRate;
    private int useUnitId;
    private String useUnit;
    private int useUsageId;
    private String useUsage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getUseUnitValue() {
        return useUnitValue;
    }

    public void setUseUnitValue(String useUnitValue) {
        this.useUnitValue = useUnitValue;
    }

    public int getUseRateId() {
        return useRateId;
    }

    public void setUseRateId(int useRateId) {
        this.useRateId = useRateId;
    }

    public String getUseRate() {
        return useRate;
    }

    public void setUseRate(String useRate) {
        this.useRate = useRate;
    }

    public int getUseUnitId() {
        return useUnitId;
    }

    public void setUseUnitId(int useUnitId) {
        this.useUnitId = useUnitId;
    }

    public String getUseUnit() {
        return useUnit;
    }

    public void setUseUnit(String useUnit) {
        this.useUnit = useUnit;
    }

    public int getUseUsageId() {
        return useUsageId;
    }

    public void setUseUsageId(int useUsageId) {
        this.useUsageId = useUsageId;
    }

    public String getUseUsage() {
        return useUsage;
    }

    public void setUseUsage(String useUsage) {
        this.useUsage = useUsage;
    }
}
