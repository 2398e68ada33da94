/*
 * Carries a single int status, which reads 0 when never set, through a plain getter and setter.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: order list state. */
public class OrderListStateBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
