/*
 * Serializable holder for a float money total and an unread count stored as a string.
 */
package com.velnovel.youyibang.beans.service;

import java.io.Serializable;

public class HomeServiceMoneyAndUnReadCountBean implements Serializable {

    private float totalMoney;
    /**
     * The count is text, so callers must parse it before doing any numeric comparison.
     */
    private String unReadCount;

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
}
