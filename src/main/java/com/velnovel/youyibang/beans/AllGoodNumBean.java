/*
 * Holds a single goods count read from a response; it defaults to 0 when absent.
 */
package com.velnovel.youyibang.beans;

public class AllGoodNumBean {

    /**
     * allGoodsNum : 3
     */

    private int allGoodsNum;

    public int getAllGoodsNum() {
        return allGoodsNum;
    }

    public void setAllGoodsNum(int allGoodsNum) {
        this.allGoodsNum = allGoodsNum;
    }
}
