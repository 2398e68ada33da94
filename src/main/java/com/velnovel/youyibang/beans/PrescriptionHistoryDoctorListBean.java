/*
 * Lists prescription history records. Each record has patient details, a status description, a
 * creation time, a number, a flag, a total and a list of drug lines. The outer and record types
 * have getters and setters, but the drug line type exposes only getters. Lists are returned as the
 * same objects that were stored.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: prescription history doctor list. */
public class PrescriptionHistoryDoctorListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String orderStatusDesc;
        /**
         * The creation time is kept as a String, so sorting or comparing records by it follows
         * text order unless it is parsed first.
         */
        private String rpCreateTime;
        private List<RpInfoDetailsBean> rpInfoDetails;
        private String rpNumber;
        /**
         * Read through isShow_bzs and false by default.
         */
        private boolean show_bzs;
        /**
         * Patient age and sex are Strings rather than numbers or enums, so any value is accepted.
         */
        private String sickAge;
        private String sickIll;
        private String sickName;
        private String sickSex;
        /**
         * An int total, so fractional amounts cannot be held, and an unset value reads 0.
         */
        private int totalBangPrice;

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public String getRpCreateTime() {
            return rpCreateTime;
        }

        public void setRpCreateTime(String rpCreateTime) {
            this.rpCreateTime = rpCreateTime;
        }

        public List<RpInfoDetailsBean> getRpInfoDetails() {
            return rpInfoDetails;
        }

        public void setRpInfoDetails(List<RpInfoDetailsBean> rpInfoDetails) {
            this.rpInfoDetails = rpInfoDetails;
        }

        public String getRpNumber() {
            return rpNumber;
        }

        public void setRpNumber(String rpNumber) {
            this.rpNumber = rpNumber;
        }

        public boolean isShow_bzs() {
            return show_bzs;
        }

        public void setShow_bzs(boolean show_bzs) {
            this.show_bzs = show_bzs;
        }

        public String getSickAge() {
            return sickAge;
        }

        public void setSickAge(String sickAge) {
            this.sickAge = sickAge;
        }

        public String getSickIll() {
            return sickIll;
        }

        public void setSickIll(String sickIll) {
            this.sickIll = sickIll;
        }

        public String getSickName() {
            return sickName;
        }

        public void setSickName(String sickName) {
            this.sickName = sickName;
        }

        public String getSickSex() {
            return sickSex;
        }

        public void setSickSex(String sickSex) {
            this.sickSex = sickSex;
        }

        public int getTotalBangPrice() {
            return totalBangPrice;
        }

        public void setTotalBangPrice(int totalBangPrice) {
            this.totalBangPrice = totalBangPrice;
        }

        /**
         * One drug line of a record, with a name, a form and a count.
         */
        public static class RpInfoDetailsBean implements Serializable {
            /**
             * No setters are declared. Apart from Java deserialization, which restores fields
             * directly, nothing here fills these fields, so they read null, null and 0.
             */
            private String drugName;
            private String form;
            private int count;

            public String getDrugName() {
                return drugName;
            }

            public String getForm() {
                return form;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
