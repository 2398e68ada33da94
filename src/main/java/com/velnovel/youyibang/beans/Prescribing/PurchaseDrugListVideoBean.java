/*
 * Groups the parts of one prescription record: an id, an integer type, lists of disease and drug
 * entries, and a nested usage block of dose figures. Every accessor stores or returns the
 * reference as passed, so a list handed to a setter stays shared with the caller. The outer class
 * and the nested block implement Serializable without a declared serialVersionUID, so the runtime
 * derives one from the class shape and a field change breaks reading older serialized copies.
 */
package com.velnovel.youyibang.beans.Prescribing;

import java.io.Serializable;
import java.util.List;

/**
 * 处方通用信息封装
 *
 */
public class PurchaseDrugListVideoBean implements Serializable {

    private String id;
    /**
     * Defaults to 0 until set; the values it takes are not checked here.
     */
    private int rpType;
    /**
     * patientApplyIllness, confirmDisease and confirmEvidence share one element type, so entries
     * can move between them without conversion.
     */
    private List<PrescribingVideoDetailBean.DiseasesBean> patientApplyIllness;
    private List<PrescribingVideoDetailBean.DrugsBean> patientApplyDrug;
    private TcmUsageRespBean tcmUsageResp;
    private List<PrescribingVideoDetailBean.DiseasesBean> confirmDisease;
    private List<PrescribingVideoDetailBean.DiseasesBean> confirmEvidence;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PrescribingVideoDetailBean.DiseasesBean> getPatientApplyIllness() {
        return patientApplyIllness;
    }

    public void setPatientApplyIllness(List<PrescribingVideoDetailBean.DiseasesBean> patientApplyIllness) {
        this.patientApplyIllness = patientApplyIllness;
    }

    public List<PrescribingVideoDetailBean.DrugsBean> getPatientApplyDrug() {
        return patientApplyDrug;
    }

    public void setPatientApplyDrug(List<PrescribingVideoDetailBean.DrugsBean> patientApplyDrug) {
        this.patientApplyDrug = patientApplyDrug;
    }

    public int getRpType() {
        return rpType;
    }

    public void setRpType(int rpType) {
        this.rpType = rpType;
    }

    public List<PrescribingVideoDetailBean.DiseasesBean> getConfirmDisease() {
        return confirmDisease;
    }

    public void setConfirmDisease(List<PrescribingVideoDetailBean.DiseasesBean> confirmDisease) {
        this.confirmDisease = confirmDisease;
    }

    public List<PrescribingVideoDetailBean.DiseasesBean> getConfirmEvidence() {
        return confirmEvidence;
    }

    public void setConfirmEvidence(List<PrescribingVideoDetailBean.DiseasesBean> confirmEvidence) {
        this.confirmEvidence = confirmEvidence;
    }

    /**
     * Serializing the outer bean also writes this block, which succeeds only if the tcmUsage value
     * it holds is serializable or null.
     */
    public static class TcmUsageRespBean implements Serializable {

        private DrugUsageUnitRateBean.TcmDrugUsageBean tcmUsage;
        /**
         * The three counts are kept as strings, so any numeric use must parse them and handle null
         * or non-numeric text.
         */
        private String hzDay;//剂数
        private String hzTime;//次数
        private String hzTotal;//总量

        public DrugUsageUnitRateBean.TcmDrugUsageBean getTcmUsage() {
            return tcmUsage;
        }

        public void setTcmUsage(DrugUsageUnitRateBean.TcmDrugUsageBean tcmUsage) {
            this.tcmUsage = tcmUsage;
        }

        public String getHzDay() {
            return hzDay;
        }

        public void setHzDay(String hzDay) {
            this.hzDay = hzDay;
        }

        public String getHzTime() {
            return hzTime;
        }

        public void setHzTime(String hzTime) {
            this.hzTime = hzTime;
        }

        public String getHzTotal() {
            return hzTotal;
        }

        public void setHzTotal(String hzTotal) {
            this.hzTotal = hzTotal;
        }
    }
}
