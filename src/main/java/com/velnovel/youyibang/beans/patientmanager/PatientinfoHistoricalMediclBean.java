/*
 * Holds a patient's past drug records as server data: a list of record entries, each with an order
 * reference, disease name, creation time, an rp id, rpStatus and rpUrl, plus its own list of drug
 * entries. Two record shapes sit side by side. The outer list uses PatientDrugsRecordListBean,
 * while PatientDrugsRecordListBean1 carries consultOrderId as a String and adds four more String
 * fields. Each record class nests its own DrugInfosBean, so the two drug types are distinct
 * classes even though their field names match. Every member is a plain accessor with no checks,
 * copies or derived values.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: patientinfo historical medicl. */
public class PatientinfoHistoricalMediclBean implements Serializable {
    /**
     * Only PatientDrugsRecordListBean entries fit this list; a PatientDrugsRecordListBean1 cannot
     * be added without converting it field by field. It is null until set, so callers that iterate
     * it must check first.
     */
    private List<PatientDrugsRecordListBean> patientDrugsRecordList;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<PatientDrugsRecordListBean> getPatientDrugsRecordList() {
        return patientDrugsRecordList;
    }

    /**
     * Stores the given reference directly: passing null clears the records, and later edits to the
     * caller's list are seen here too.
     */
    public void setPatientDrugsRecordList(List<PatientDrugsRecordListBean> patientDrugsRecordList) {
        this.patientDrugsRecordList = patientDrugsRecordList;
    }

    /**
     * One past record. Java derives the serial version from the class structure, so renaming,
     * retyping or adding a field here stops older serialized instances from being read back.
     */
    public static class PatientDrugsRecordListBean implements Serializable {
        /**
         * A primitive int can never be null and reads 0 until set, so an unset order id cannot be
         * told from id 0. The counterpart in PatientDrugsRecordListBean1 is a String, so moving a
         * value across needs a conversion, e.g. String.valueOf(1024) gives "1024".
         */
        private int consultOrderId;
        /**
         * Kept as raw text with no parsing or format check, so sorting by it compares characters,
         * not points in time, unless the caller parses it.
         */
        private String createTime;
        private String diseaseName;
        /**
         * Typed with this class's own nested DrugInfosBean, not the one inside
         * PatientDrugsRecordListBean1; null until set.
         */
        private List<DrugInfosBean> drugInfos;
        private String rpInfoId;
        /**
         * Also a primitive int that reads 0 until set; no code here gives meaning to its values.
         */
        private int rpStatus;
        private String rpUrl;

        public int getConsultOrderId() {
            return consultOrderId;
        }

        public void setConsultOrderId(int consultOrderId) {
            this.consultOrderId = consultOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public List<DrugInfosBean> getDrugInfos() {
            return drugInfos;
        }

        public void setDrugInfos(List<DrugInfosBean> drugInfos) {
            this.drugInfos = drugInfos;
        }

        public String getRpInfoId() {
            return rpInfoId;
        }

        public void setRpInfoId(String rpInfoId) {
            this.rpInfoId = rpInfoId;
        }

        public int getRpStatus() {
            return rpStatus;
        }

        public void setRpStatus(int rpStatus) {
            this.rpStatus = rpStatus;
        }

        public String getRpUrl() {
            return rpUrl;
        }

        public void setRpUrl(String rpUrl) {
            this.rpUrl = rpUrl;
        }

        /**
         * One drug line of a record. Every field, including drugQuantity and unitValue, is a
         * String, so arithmetic needs parsing first: Integer.parseInt("2") gives 2, while
         * non-numeric text makes that call throw NumberFormatException.
         */
        public static class DrugInfosBean implements Serializable {
            private String drugCommonName;
            private String drugForm;
            private String drugQuantity;
            private String rate;
            private String unit;
            private String unitValue;
            private String usageName;
            /**
             * drugId, skuId, unitId and usageId are Strings, so comparing them with the int ids in
             * the PrescriptionDrugUsageUnitRateBean lists needs a conversion, e.g. id 3 against
             * "3".
             */
            private String drugId;
            private String drugName;
            /**
             * Kept as a String, not a boolean, so any test on it must compare text.
             */
            private String isDtp;
            private String skuId;
            private String unitId;
            private String usageId;

            public String getDrugCommonName() {
                return drugCommonName;
            }

            public void setDrugCommonName(String drugCommonName) {
                this.drugCommonName = drugCommonName;
            }

            public String getDrugForm() {
                return drugForm;
            }

            public void setDrugForm(String drugForm) {
                this.drugForm = drugForm;
            }

            public String getDrugQuantity() {
                return drugQuantity;
            }

            public void setDrugQuantity(String drugQuantity) {
                this.drugQuantity = drugQuantity;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUnitValue() {
                return unitValue;
            }

            public void setUnitValue(String unitValue) {
                this.unitValue = unitValue;
            }

            public String getUsageName() {
                return usageName;
            }

            public void setUsageName(String usageName) {
                this.usageName = usageName;
            }

            public String getDrugId() {
                return drugId;
            }

            public void setDrugId(String drugId) {
                this.drugId = drugId;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getIsDtp() {
                return isDtp;
            }

            public void setIsDtp(String isDtp) {
                this.isDtp = isDtp;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getUsageId() {
                return usageId;
            }

            public void setUsageId(String usageId) {
                this.usageId = usageId;
            }
        }
    }

    /**
     * An alternative record shape: consultOrderId is a String, and bizStatus, diseaseId, rpResType
     * and status are added as Strings beside the int rpStatus. It does not extend
     * PatientDrugsRecordListBean, so neither can stand in for the other in a list or a cast.
     */
    public static class PatientDrugsRecordListBean1 implements Serializable {
        private String consultOrderId;
        private String createTime;
        private String diseaseName;
        /**
         * Refers to PatientDrugsRecordListBean1.DrugInfosBean, the class nested below, not the one
         * inside PatientDrugsRecordListBean.
         */
        private List<DrugInfosBean> drugInfos;
        private String rpInfoId;
        /**
         * The only int field of this class; it reads 0 until set, while every String field here
         * reads null.
         */
        private int rpStatus;
        private String rpUrl;
        private String bizStatus;
        private String diseaseId;
        private String rpResType;
        /**
         * This class keeps status, bizStatus and rpStatus side by side and ties none of them to
         * another.
         */
        private String status;

        public String getConsultOrderId() {
            return consultOrderId;
        }

        public void setConsultOrderId(String consultOrderId) {
            this.consultOrderId = consultOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public List<DrugInfosBean> getDrugInfos() {
            return drugInfos;
        }

        public void setDrugInfos(List<DrugInfosBean> drugInfos) {
            this.drugInfos = drugInfos;
        }

        public String getRpInfoId() {
            return rpInfoId;
        }

        public void setRpInfoId(String rpInfoId) {
            this.rpInfoId = rpInfoId;
        }

        public int getRpStatus() {
            return rpStatus;
        }

        public void setRpStatus(int rpStatus) {
            this.rpStatus = rpStatus;
        }

        public String getRpUrl() {
            return rpUrl;
        }

        public void setRpUrl(String rpUrl) {
            this.rpUrl = rpUrl;
        }

        public String getBizStatus() {
            return bizStatus;
        }

        public void setBizStatus(String bizStatus) {
            this.bizStatus = bizStatus;
        }

        public String getDiseaseId() {
            return diseaseId;
        }

        public void setDiseaseId(String diseaseId) {
            this.diseaseId = diseaseId;
        }

        public String getRpResType() {
            return rpResType;
        }

        public void setRpResType(String rpResType) {
            this.rpResType = rpResType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Has the same thirteen field names as the other DrugInfosBean, listed alphabetically, but
         * is a distinct type. An instance of one cannot go into a list of the other, so moving
         * drugs between the two record shapes means copying each field through its setter.
         */
        public static class DrugInfosBean implements Serializable {
            private String drugCommonName;
            private String drugForm;
            private String drugId;
            private String drugName;
            private String drugQuantity;
            private String isDtp;
            private String rate;
            private String skuId;
            private String unit;
            private String unitId;
            private String unitValue;
            private String usageId;
            private String usageName;

            public String getDrugCommonName() {
                return drugCommonName;
            }

            public void setDrugCommonName(String drugCommonName) {
                this.drugCommonName = drugCommonName;
            }

            public String getDrugForm() {
                return drugForm;
            }

            public void setDrugForm(String drugForm) {
                this.drugForm = drugForm;
            }

            public String getDrugId() {
                return drugId;
            }

            public void setDrugId(String drugId) {
                this.drugId = drugId;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getDrugQuantity() {
                return drugQuantity;
            }

            public void setDrugQuantity(String drugQuantity) {
                this.drugQuantity = drugQuantity;
            }

            public String getIsDtp() {
                return isDtp;
            }

            public void setIsDtp(String isDtp) {
                this.isDtp = isDtp;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getUnitValue() {
                return unitValue;
            }

            public void setUnitValue(String unitValue) {
                this.unitValue = unitValue;
            }

            public String getUsageId() {
                return usageId;
            }

            public void setUsageId(String usageId) {
                this.usageId = usageId;
            }

            public String getUsageName() {
                return usageName;
            }

            public void setUsageName(String usageName) {
                this.usageName = usageName;
            }
        }
    }
}
