/*
 * Holds the details of one prescription: three disease-style lists, two drug lists and a usage
 * response typed by a nested class of PurchaseDrugListVideoBean. confirmDiseases, confirmEvidences
 * and diseases all hold DiseasesBean entries, and drugs and tcmDrugs both hold DrugsBean entries,
 * so one renderer or mapper can serve each pair of lists. Every member is a field with a getter
 * and a setter and no logic. Lists are handed out and taken in as the same objects, and unset
 * lists read null.
 */
package com.velnovel.youyibang.beans.Prescribing;

import java.io.Serializable;
import java.util.List;

/** Server data: prescribing video detail. */
public class PrescribingVideoDetailBean implements Serializable {
    private List<DiseasesBean> confirmDiseases;
    /**
     * Typed as DiseasesBean even though it is named for evidences, so its entries carry exactly
     * the same fields as diseases.
     */
    private List<DiseasesBean> confirmEvidences;
    private List<DiseasesBean> diseases;
    private List<DrugsBean> drugs;
    private List<DrugsBean> tcmDrugs;
    /**
     * Java serialization of this bean also serializes this object. It therefore fails with
     * NotSerializableException if that nested type does not implement Serializable.
     */
    private PurchaseDrugListVideoBean.TcmUsageRespBean tcmUsageResp;

    public List<DiseasesBean> getConfirmDiseases() {
        return confirmDiseases;
    }

    public void setConfirmDiseases(List<DiseasesBean> confirmDiseases) {
        this.confirmDiseases = confirmDiseases;
    }

    public List<DiseasesBean> getConfirmEvidences() {
        return confirmEvidences;
    }

    public void setConfirmEvidences(List<DiseasesBean> confirmEvidences) {
        this.confirmEvidences = confirmEvidences;
    }

    public List<DiseasesBean> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<DiseasesBean> diseases) {
        this.diseases = diseases;
    }

    public List<DrugsBean> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<DrugsBean> drugs) {
        this.drugs = drugs;
    }

    public List<DrugsBean> getTcmDrugs() {
        return tcmDrugs;
    }

    public void setTcmDrugs(List<DrugsBean> tcmDrugs) {
        this.tcmDrugs = tcmDrugs;
    }

    public PurchaseDrugListVideoBean.TcmUsageRespBean getTcmUsageResp() {
        return tcmUsageResp;
    }

    public void setTcmUsageResp(PurchaseDrugListVideoBean.TcmUsageRespBean tcmUsageResp) {
        this.tcmUsageResp = tcmUsageResp;
    }

    /**
     * One disease entry: a selection flag, an ICD-10 code and name, an id, an int illness type and
     * a name.
     */
    public static class DiseasesBean implements Serializable {
        /**
         * Defaults to false. isBtn and getBtn read the same field, so setting it through setBtn
         * changes what both report.
         */
        private boolean btn;
        /**
         * The ICD-10 code is stored as text, and no format check is made on it.
         */
        private String icd10Code;
        private String icd10Name;
        private int id;
        /**
         * An int code that reads 0 when unset; its values are not defined in this class.
         */
        private int illType;
        private String name;

        public boolean isBtn() {
            return btn;
        }

        public boolean getBtn() {
            return btn;
        }

        public void setBtn(boolean btn) {
            this.btn = btn;
        }

        public String getIcd10Code() {
            return icd10Code;
        }

        public void setIcd10Code(String icd10Code) {
            this.icd10Code = icd10Code;
        }

        public String getIcd10Name() {
            return icd10Name;
        }

        public void setIcd10Name(String icd10Name) {
            this.icd10Name = icd10Name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIllType() {
            return illType;
        }

        public void setIllType(int illType) {
            this.illType = illType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One drug entry. Its fields overlap DrugBasicBean's, but drugRemark replaces remark, type is
     * an int, and the quantity fields num and hasAddNum are added.
     */
    public static class DrugsBean implements Serializable {
        private String commonName;
        private String companyName;
        private int drugId;
        private String drugRemark;
        /**
         * An int state code that reads 0 when unset.
         */
        private int forbidState;
        private String form;
        /**
         * hasAddNum and num are separate ints, and nothing here keeps them in step.
         */
        private int hasAddNum;
        private String name;
        /**
         * A plain int quantity, so zero or negative values are not rejected.
         */
        private int num;
        private String rateName;
        /**
         * specId is a String while drugId is an int, so each must be compared using its own type.
         */
        private String specId;
        private int type;
        private String unitName;
        private String usageName;
        /**
         * The unit value is text, like DrugBasicBean.drugUnitValue, but under a different field
         * name, so a mapper must pair the two explicitly.
         */
        private String useUnitValue;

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

        public int getDrugId() {
            return drugId;
        }

        public void setDrugId(int drugId) {
            this.drugId = drugId;
        }

        public String getDrugRemark() {
            return drugRemark;
        }

        public void setDrugRemark(String drugRemark) {
            this.drugRemark = drugRemark;
        }

        public int getForbidState() {
            return forbidState;
        }

        public void setForbidState(int forbidState) {
            this.forbidState = forbidState;
        }

        public String getForm() {
            return form;
        }

        public void setForm(String form) {
            this.form = form;
        }

        public int getHasAddNum() {
            return hasAddNum;
        }

        public void setHasAddNum(int hasAddNum) {
            this.hasAddNum = hasAddNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getRateName() {
            return rateName;
        }

        public void setRateName(String rateName) {
            this.rateName = rateName;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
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

        public String getUseUnitValue() {
            return useUnitValue;
        }

        public void setUseUnitValue(String useUnitValue) {
            this.useUnitValue = useUnitValue;
        }
    }
}
