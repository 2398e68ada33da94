/*
 * Mutable holder for the outcome of adding a drug to a prescription: whether it joined, the drug
 * id, an amount, a count, a value with a separate text description, and a display flag. Values are
 * stored and returned unchanged.
 */
package com.velnovel.youyibang.beans.prescription;

public class PrescriptionResultBean {

    private boolean isJoinRp;
    /**
     * An int, unlike the long drug_id in PrescriptionDrugBean.
     */
    private int drugId;
    /**
     * Amount and value are float, which has fewer significant digits than the double price in
     * PrescriptionDrugBean.
     */
    private float rpAmount;
    /**
     * The numeric value and its description are set independently, so nothing keeps the text in
     * step with the number.
     */
    private float rpBangValue;
    private String rpBangValueDesc;
    private int rpCount;
    private boolean show_bzs;

    public boolean isJoinRp() {
        return isJoinRp;
    }

    public void setJoinRp(boolean joinRp) {
        isJoinRp = joinRp;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    public float getRpAmount() {
        return rpAmount;
    }

    public void setRpAmount(float rpAmount) {
        this.rpAmount = rpAmount;
    }

    public float getRpBangValue() {
        return rpBangValue;
    }

    public void setRpBangValue(float rpBangValue) {
        this.rpBangValue = rpBangValue;
    }

    public String getRpBangValueDesc() {
        return rpBangValueDesc;
    }

    public void setRpBangValueDesc(String rpBangValueDesc) {
        this.rpBangValueDesc = rpBangValueDesc;
    }

    public int getRpCount() {
        return rpCount;
    }

    public void setRpCount(int rpCount) {
        this.rpCount = rpCount;
    }

    public boolean isShow_bzs() {
        return show_bzs;
    }

    public void setShow_bzs(boolean show_bzs) {
        this.show_bzs = show_bzs;
    }
}
