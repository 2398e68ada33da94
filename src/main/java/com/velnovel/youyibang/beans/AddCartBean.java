/*
 * Holds the total goods count returned after adding to a cart; it reads 0 if absent.
 */
package com.velnovel.youyibang.beans;

public class AddCartBean {

    /**
     * totalGoodsNum : 2
     */

    private int totalGoodsNum;

    public int getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(int totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }
}
