/*
 * Serializable record of one drug line: a spec id, a common name, a quantity, and names for usage,
 * unit and rate, plus a use-unit value kept as a String. The accessors only get and set fields.
 */
package com.velnovel.youyibang.beans.drug;

import java.io.Serializable;

public class DrugCommitBean implements Serializable {
    /**
     * The fixed serialVersionUID lets serialized copies still load after compatible class changes;
     * changing it makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = 1004407886515148831L;

    private int specId;
    private String commonName;
    private int num;
    private String usageName;
    private String unitName;
    private String rateName;
    /**
     * useUnitValue is a String rather than a number, so no parsing or range check happens here.
     */
    private String useUnitValue;

    public String getUseUnitValue() {
        return useUnitValue;
    }

    public void setUseUnitValue(String useUnitValue) {
        this.useUnitValue = useUnitValue;
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }
}
