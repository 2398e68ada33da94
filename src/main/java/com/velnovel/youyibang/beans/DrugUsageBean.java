/*
 * Stores one usage entry for a drug: three int values (id, drugId, useType) and four strings. Each
 * is set and read through its own flattened-case accessor pair, with no checks or links between
 * fields.
 */
package com.velnovel.youyibang.beans;

public class DrugUsageBean {

    private int id;
    /**
     * drugId is a bare int with no reference to any other bean object, so matching it to drug data
     * is left to the caller; it reads 0 until set.
     */
    private int drugId;
    private int useType;
    private String useTypeDesc;
    private String pingCi;
    private String jiLiang;
    private String countUnit;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDrugid(int drugId) {
        this.drugId = drugId;
    }

    public int getDrugid() {
        return drugId;
    }

    /**
     * useType is held as an int and useTypeDesc as a separate String; setting one never updates
     * the other.
     */
    public void setUsetype(int useType) {
        this.useType = useType;
    }

    public int getUsetype() {
        return useType;
    }

    public void setUsetypedesc(String useTypeDesc) {
        this.useTypeDesc = useTypeDesc;
    }

    public String getUsetypedesc() {
        return useTypeDesc;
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

    public void setCountunit(String countUnit) {
        this.countUnit = countUnit;
    }

    public String getCountunit() {
        return countUnit;
    }

}
