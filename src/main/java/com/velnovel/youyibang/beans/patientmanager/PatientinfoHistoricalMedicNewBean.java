/*
 * Wraps a list of result entries, each with ids, names, status fields, a link and its own list of
 * drug items. The three types are plain holders: getters return and setters replace fields, with
 * nothing derived, copied or validated. Status comes in three fields of two types, bizStatus and
 * status as strings and rpStatus as an int, and the code keeps them independent. Each drug item
 * keeps every value as text, including quantity and flags, so callers parse before computing.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: patientinfo historical medic new. */
public class PatientinfoHistoricalMedicNewBean implements Serializable {
    /**
     * Null, not empty, until set; the setter keeps the caller's list.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * One result entry; its ids are strings, so comparing them needs equals rather than ==.
     */
    public static class ResultsBean implements Serializable {
        private String bizStatus;
        /**
         * A string, not parsed into a date here, so ordering by it is ordering by text.
         */
        private String createTime;
        private String diagnoseId;
        private String diseaseId;
        private String diseaseName;
        /**
         * Each entry holds its own drug list reference; since the setter does not copy, setting
         * one list on two entries makes them share it.
         */
        private List<DrugsItemResDTOListBean> drugsItemResDTOList;
        private String rpInfoId;
        private String rpResType;
        /**
         * The only int among the status fields, reading 0 when unset, while bizStatus and status
         * read null.
         */
        private int rpStatus;
        private String rpUrl;
        private String status;

        public String getBizStatus() {
            return bizStatus;
        }

        public void setBizStatus(String bizStatus) {
            this.bizStatus = bizStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiagnoseId() {
            return diagnoseId;
        }

        public void setDiagnoseId(String diagnoseId) {
            this.diagnoseId = diagnoseId;
        }

        public String getDiseaseId() {
            return diseaseId;
        }

        public void setDiseaseId(String diseaseId) {
            this.diseaseId = diseaseId;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public List<DrugsItemResDTOListBean> getDrugsItemResDTOList() {
            return drugsItemResDTOList;
        }

        public void setDrugsItemResDTOList(List<DrugsItemResDTOListBean> drugsItemResDTOList) {
            this.drugsItemResDTOList = drugsItemResDTOList;
        }

        public String getRpInfoId() {
            return rpInfoId;
        }

        public void setRpInfoId(String rpInfoId) {
            this.rpInfoId = rpInfoId;
        }

        public String getRpResType() {
            return rpResType;
        }

        public void setRpResType(String rpResType) {
            this.rpResType = rpResType;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * One drug line nested two levels deep, named
         * PatientinfoHistoricalMedicNewBean.ResultsBean.DrugsItemResDTOListBean from outside.
         */
        public static class DrugsItemResDTOListBean implements Serializable {
            private String doctorAdvice;
            private String drugCommonName;
            private String drugId;
            private String drugName;
            /**
             * Quantity is text: "2" must go through Integer.parseInt before adding, and a
             * non-numeric value would throw NumberFormatException there.
             */
            private String drugQuantity;
            /**
             * A string flag rather than a boolean, so its getter is getIsDtp and any check
             * compares text.
             */
            private String isDtp;
            private String rate;
            private String skuId;
            /**
             * unit, unitId and unitValue are three separate strings; nothing ties their values
             * together here.
             */
            private String unit;
            private String unitId;
            private String unitValue;
            /**
             * usageId and usageName are stored separately; setting one leaves the other unchanged.
             */
            private String usageId;
            private String usageName;

            public String getDoctorAdvice() {
                return doctorAdvice;
            }

            public void setDoctorAdvice(String doctorAdvice) {
                this.doctorAdvice = doctorAdvice;
            }

            public String getDrugCommonName() {
                return drugCommonName;
            }

            public void setDrugCommonName(String drugCommonName) {
                this.drugCommonName = drugCommonName;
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
