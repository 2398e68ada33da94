/*
 * Holds the answer to placing an order: the new order's id as text and an int isFreePay, both
 * plain fields with no checks that read null and 0 until set.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: submit order creat. */
public class SubmitOrderCreatBean implements Serializable {
    private int isFreePay;
    private String orderId;

    public int getIsFreePay() {
        return isFreePay;
    }

    public void setIsFreePay(int isFreePay) {
        this.isFreePay = isFreePay;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
