/*
 * Holds a list summary as a three-level tree: five int counters and a List of RpListBean, where
 * each RpListBean holds its own List of RpInfoDetailsBean. Every field is public and also has a
 * getter and setter that only store or return it. None of the three classes implements
 * Serializable, so Java serialization rejects them with NotSerializableException.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class PrescriptionHistoryListBean {

    /**
     * The five counters are independent ints: none is computed from rpList or from another
     * counter, so allCount need not equal rpList.size(), and rpTodayCount need not be at most
     * rpCurWeekCount.
     */
    public int rpLastMonthCount;
    public int rpTodayCount;
    public int rpCurMonthCount;
    public int allCount;
    public int rpCurWeekCount;

    /**
     * rpList is null until assigned, and getRpList returns the stored list itself, so edits made
     * through it change this object.
     */
    public List<RpListBean> rpList;

    public int getRpLastMonthCount() {
        return rpLastMonthCount;
    }

    public void setRpLastMonthCount(int rpLastMonthCount) {
        this.rpLastMonthCount = rpLastMonthCount;
    }

    public int getRpTodayCount() {
        return rpTodayCount;
    }

    public void setRpTodayCount(int rpTodayCount) {
        this.rpTodayCount = rpTodayCount;
    }

    public int getRpCurMonthCount() {
        return rpCurMonthCount;
    }

    public void setRpCurMonthCount(int rpCurMonthCount) {
        this.rpCurMonthCount = rpCurMonthCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getRpCurWeekCount() {
        return rpCurWeekCount;
    }

    public void setRpCurWeekCount(int rpCurWeekCount) {
        this.rpCurWeekCount = rpCurWeekCount;
    }

    public List<RpListBean> getRpList() {
        return rpList;
    }

    public void setRpList(List<RpListBean> rpList) {
        this.rpList = rpList;
    }

    /**
     * One entry of rpList. rpCount and rpPayCount are stored ints, not counts taken from
     * rpInfoDetails, and payFlag is a separate int that neither of their setters updates.
     */
    public static class RpListBean {
        public int id;
        public String sickName;
        public String sickSex;
        public String sickIll;
        public int sickAge;
        /**
         * rpCreateTime and rpDate are Strings that nothing here parses or compares, so their
         * format is whatever was stored.
         */
        public String rpCreateTime;
        public String rpDate;
        public String rpRmImg;
        public int rpCount;
        public int rpPayCount;
        public int payFlag;

        /**
         * rpInfoDetails shares its list with callers in the same way as rpList: no copy is made,
         * and it is null until set.
         */
        public List<RpInfoDetailsBean> rpInfoDetails;


        public String getSickIll() {
            return sickIll;
        }

        public void setSickIll(String sickIll) {
            this.sickIll = sickIll;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getSickAge() {
            return sickAge;
        }

        public void setSickAge(int sickAge) {
            this.sickAge = sickAge;
        }

        public String getRpCreateTime() {
            return rpCreateTime;
        }

        public void setRpCreateTime(String rpCreateTime) {
            this.rpCreateTime = rpCreateTime;
        }

        public String getRpDate() {
            return rpDate;
        }

        public void setRpDate(String rpDate) {
            this.rpDate = rpDate;
        }

        public String getRpRmImg() {
            return rpRmImg;
        }

        public void setRpRmImg(String rpRmImg) {
            this.rpRmImg = rpRmImg;
        }

        public int getRpCount() {
            return rpCount;
        }

        public void setRpCount(int rpCount) {
            this.rpCount = rpCount;
        }

        public int getRpPayCount() {
            return rpPayCount;
        }

        public void setRpPayCount(int rpPayCount) {
            this.rpPayCount = rpPayCount;
        }

        public int getPayFlag() {
            return payFlag;
        }

        public void setPayFlag(int payFlag) {
            this.payFlag = payFlag;
        }

        public List<RpInfoDetailsBean> getRpInfoDetails() {
            return rpInfoDetails;
        }

        public void setRpInfoDetails(List<RpInfoDetailsBean> rpInfoDetails) {
            this.rpInfoDetails = rpInfoDetails;
        }

        /**
         * count, payCount and noPayCount are three separate ints, and nothing keeps payCount plus
         * noPayCount equal to count, so a row stored as count 3, payCount 1 and noPayCount 1 stays
         * that way.
         */
        public static class RpInfoDetailsBean {
            public int id;
            /**
             * drug_Id keeps its underscore in the accessor names too, so JavaBeans introspection
             * sees a property called drug_Id.
             */
            public int drug_Id;
            public String drugName;
            public String form;
            public int count;
            public int dosageUseId;
            public int noPayCount;
            /**
             * goodsName and drugName are independent Strings; setting one does not fill the other.
             */
            public String goodsName;
            public int payCount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDrug_Id() {
                return drug_Id;
            }

            public void setDrug_Id(int drug_Id) {
                this.drug_Id = drug_Id;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getForm() {
                return form;
            }

            public void setForm(String form) {
                this.form = form;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getDosageUseId() {
                return dosageUseId;
            }

            public void setDosageUseId(int dosageUseId) {
                this.dosageUseId = dosageUseId;
            }

            public int getNoPayCount() {
                return noPayCount;
            }

            public void setNoPayCount(int noPayCount) {
                this.noPayCount = noPayCount;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getPayCount() {
                return payCount;
            }

            public void setPayCount(int payCount) {
                this.payCount = payCount;
            }
        }
    }
}
