/*
 * Holds one order-form response for home service items: package names, per-order records, a money
 * total and an unread count, with a nested type for each order row. Every member is a plain field
 * whose getter returns it and whose setter replaces it, with no checks, copies or derived values,
 * so the bean keeps no invariants of its own. The nested class implements Serializable as well,
 * since serializing an outer bean that holds records would otherwise fail with
 * NotSerializableException.
 */
package com.velnovel.youyibang.beans.home;

import java.io.Serializable;
import java.util.List;

/** Server data: home service item order form. */
public class HomeServiceItemOrderFormBean implements Serializable {
    /**
     * The setter stores the caller's list itself, so later changes to that list show through the
     * getter; it is null until set.
     */
    private List<String> packNameList;
    private List<RecordsBean> records;
    /**
     * A float holds a binary approximation, so a stored 19.9f, once widened to double for
     * arithmetic, is seen as 19.899999618530273; it reads 0 when unset.
     */
    private float totalMoney;
    /**
     * Kept as text, so a caller must parse it before counting with it; null when absent.
     */
    private String unReadCount;

    public List<String> getPackNameList() {
        return packNameList;
    }

    public void setPackNameList(List<String> packNameList) {
        this.packNameList = packNameList;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * One order row: amounts, age and sex stay as strings that read null when unset, while
     * orderStatus is an int that reads 0, the same as an explicit zero.
     */
    public static class RecordsBean implements Serializable {
        private String bangMoney;
        private String buyerAge;
        private String buyerName;
        private String buyerSex;
        private String createTime;
        private int orderStatus;
        private String packageName;
        private String paymentAmount;

        public String getBangMoney() {
            return bangMoney;
        }

        public void setBangMoney(String bangMoney) {
            this.bangMoney = bangMoney;
        }

        public String getBuyerAge() {
            return buyerAge;
        }

        public void setBuyerAge(String buyerAge) {
            this.buyerAge = buyerAge;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getBuyerSex() {
            return buyerSex;
        }

        public void setBuyerSex(String buyerSex) {
            this.buyerSex = buyerSex;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }
    }
}
