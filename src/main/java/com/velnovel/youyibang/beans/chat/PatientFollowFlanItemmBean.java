/*
 * Mutable holder for a plan record arranged as a three-level tree: the top object carries plan
 * identity fields and a list of PlanDetailBean entries. Each entry carries a time value and a unit
 * plus a list of PlanDetailTypeListBean items with content and a link. Every method only reads or
 * writes its own field, so nothing is validated, copied or defaulted, and any list stays null
 * until set. Callers reach the leaves by calling getPlanDetail() and then getPlanDetailTypeList()
 * on each entry.
 */
package com.velnovel.youyibang.beans.chat;

import java.util.List;

public class PatientFollowFlanItemmBean {
    private Integer planId;
    private String planName;
    private Integer inquirerId;
    /**
     * diagnoseDate is a primitive long, so unlike the Integer fields it reads as 0 rather than
     * null when never set.
     */
    private long diagnoseDate;
    /**
     * isShare is a primitive int and reads as 0 until set; no other value is checked or rejected.
     */
    private int isShare;

    /**
     * The getter returns this same list reference, so changes made through it alter this object's
     * state.
     */
    private List<PlanDetailBean> planDetail;

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Integer getInquirerId() {
        return inquirerId;
    }

    public void setInquirerId(Integer inquirerId) {
        this.inquirerId = inquirerId;
    }

    public long getDiagnoseDate() {
        return diagnoseDate;
    }

    public void setDiagnoseDate(long diagnoseDate) {
        this.diagnoseDate = diagnoseDate;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public List<PlanDetailBean> getPlanDetail() {
        return planDetail;
    }

    public void setPlanDetail(List<PlanDetailBean> planDetail) {
        this.planDetail = planDetail;
    }

    /**
     * Static nested, so an entry can be created without an enclosing PatientFollowFlanItemmBean
     * instance.
     */
    public static class PlanDetailBean {
        /**
         * timeValue and timeUnit are two separate Integer fields, and either may be null; nothing
         * in this class combines them into one duration.
         */
        private Integer timeValue;
        private Integer timeUnit;

        private List<PlanDetailTypeListBean> planDetailTypeList;

        public Integer getTimeValue() {
            return timeValue;
        }

        public void setTimeValue(Integer timeValue) {
            this.timeValue = timeValue;
        }

        public Integer getTimeUnit() {
            return timeUnit;
        }

        public void setTimeUnit(Integer timeUnit) {
            this.timeUnit = timeUnit;
        }

        public List<PlanDetailTypeListBean> getPlanDetailTypeList() {
            return planDetailTypeList;
        }

        public void setPlanDetailTypeList(List<PlanDetailTypeListBean> planDetailTypeList) {
            this.planDetailTypeList = planDetailTypeList;
        }

        public static class PlanDetailTypeListBean {
            private Integer planSendType;
            private String content;
            private String urlLink;
            /**
             * isTomorrowSend is an Integer, not a boolean, so it can be null or hold any int value
             * the setter receives.
             */
            private Integer isTomorrowSend;

            public Integer getPlanSendType() {
                return planSendType;
            }

            public void setPlanSendType(Integer planSendType) {
                this.planSendType = planSendType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrlLink() {
                return urlLink;
            }

            public void setUrlLink(String urlLink) {
                this.urlLink = urlLink;
            }

            public Integer getIsTomorrowSend() {
                return isTomorrowSend;
            }

            public void setIsTomorrowSend(Integer isTomorrowSend) {
                this.isTomorrowSend = isTomorrowSend;
            }
        }
    }
}
