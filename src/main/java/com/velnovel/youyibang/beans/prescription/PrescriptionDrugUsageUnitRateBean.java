/*
 * Groups three server-supplied lookup lists for prescribing, for rates, units and usages, where
 * each entry pairs an int id with a display name. The three lists are independent: nothing here
 * links an entry in one list to an entry in another, and each list reads null until set. Getters
 * return the stored lists themselves, so edits through them change this object.
 */
package com.velnovel.youyibang.beans.prescription;

import java.io.Serializable;
import java.util.List;

/** Server data: prescription drug usage unit rate. */
public class PrescriptionDrugUsageUnitRateBean implements Serializable {
    private List<DrugRateBean> useRateList;
    private List<DrugUnitBean> useUnitList;
    private List<DrugUsageBean> useUsageList;

    public List<DrugRateBean> getUseRateList() {
        return useRateList;
    }

    public void setUseRateList(List<DrugRateBean> useRateList) {
        this.useRateList = useRateList;
    }

    public List<DrugUnitBean> getUseUnitList() {
        return useUnitList;
    }

    public void setUseUnitList(List<DrugUnitBean> useUnitList) {
        this.useUnitList = useUnitList;
    }

    public List<DrugUsageBean> getUseUsageList() {
        return useUsageList;
    }

    public void setUseUsageList(List<DrugUsageBean> useUsageList) {
        this.useUsageList = useUsageList;
    }

    /**
     * A rate entry. The id is a primitive int, so it reads 0 until set and can never be null; an
     * entry whose id was never set therefore looks like id 0.
     */
    public static class DrugRateBean implements Serializable {
        private String rateName;
        private int id;

        public String getRateName() {
            return rateName;
        }

        public void setRateName(String rateName) {
            this.rateName = rateName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * A unit entry with the same id-and-name shape; only the name field's name differs from the
     * rate and usage entries, so code that handles all three must use each class's own getter.
     */
    public static class DrugUnitBean implements Serializable {
        private String unitName;
        private int id;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class DrugUsageBean implements Serializable {
        private String usageName;
        private int id;

        public String getUsageName() {
            return usageName;
        }

        public void setUsageName(String usageName) {
            this.usageName = usageName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
