/*
 * Carries a cart's total amount as a double and its total item count as an int; the fields are
 * public and also exposed through getter and setter pairs.
 */
package com.velnovel.youyibang.beans;

public class UpdateCartItemNum {

    public double totalGoodsAmount;
    public int totalGoodsNum;

    public double getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(double totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }
    public int getTotalGoodsNum() {
        return totalGoodsNum;
    }
    public void setTotalGoodsNum(int totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }


}
