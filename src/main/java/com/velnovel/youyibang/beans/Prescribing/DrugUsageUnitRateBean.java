/*
 * Groups the option lists for drug rates, units and usages, plus two further usage lists, as
 * serializable beans. Rate, unit and usage entries hold only a name string. The last two lists
 * share one entry type that adds a boolean btn flag. Everything is plain getters and setters, so
 * any list may be null when not filled, and entries keep whatever order they were stored in.
 */
package com.velnovel.youyibang.beans.Prescribing;

import java.io.Serializable;
import java.util.List;

/** Server data: drug usage unit rate. */
public class DrugUsageUnitRateBean implements Serializable {
    private List<DrugRateBean> drugRate;
    private List<DrugUnitBean> drugUnit;
    private List<DrugUsageBean> drugUsage;
    /**
     * tcmDrugUsage and tcmSpecialDrugUsage both hold TcmDrugUsageBean entries, so code that
     * handles one list's entries also handles the other's.
     */
    private List<TcmDrugUsageBean> tcmDrugUsage;
    private List<TcmDrugUsageBean> tcmSpecialDrugUsage;

    public List<DrugRateBean> getDrugRate() {
        return drugRate;
    }

    public void setDrugRate(List<DrugRateBean> drugRate) {
        this.drugRate = drugRate;
    }

    public List<DrugUnitBean> getDrugUnit() {
        return drugUnit;
    }

    public void setDrugUnit(List<DrugUnitBean> drugUnit) {
        this.drugUnit = drugUnit;
    }

    public List<DrugUsageBean> getDrugUsage() {
        return drugUsage;
    }

    public void setDrugUsage(List<DrugUsageBean> drugUsage) {
        this.drugUsage = drugUsage;
    }

    public List<TcmDrugUsageBean> getTcmDrugUsage() {
        return tcmDrugUsage;
    }

    public void setTcmDrugUsage(List<TcmDrugUsageBean> tcmDrugUsage) {
        this.tcmDrugUsage = tcmDrugUsage;
    }

    public List<TcmDrugUsageBean> getTcmSpecialDrugUsage() {
        return tcmSpecialDrugUsage;
    }

    public void setTcmSpecialDrugUsage(List<TcmDrugUsageBean> tcmSpecialDrugUsage) {
        this.tcmSpecialDrugUsage = tcmSpecialDrugUsage;
    }

    public static class DrugRateBean implements Serializable {
        private String rateName;

        public String getRateName() {
            return rateName;
        }

        public void setRateName(String rateName) {
            this.rateName = rateName;
        }
    }

    public static class DrugUnitBean implements Serializable {
        private String unitName;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    public static class DrugUsageBean implements Serializable {
        private String usageName;

        public String getUsageName() {
            return usageName;
        }

        public void setUsageName(String usageName) {
            this.usageName = usageName;
        }
    }

    /**
     * The only entry type in this class with state beyond its name.
     */
    public static class TcmDrugUsageBean implements Serializable {
        /**
         * Defaults to false. isBtn and getBtn both return this field, so either accessor works,
         * and setBtn changes what both report.
         */
        private boolean btn;
        private String usageName;

        public boolean isBtn() {
            return btn;
        }

        public boolean getBtn() {
            return btn;
        }

        public void setBtn(boolean btn) {
            this.btn = btn;
        }

        public String getUsageName() {
            return usageName;
        }

        public void setUsageName(String usageName) {
            this.usageName = usageName;
        }
    }
}
