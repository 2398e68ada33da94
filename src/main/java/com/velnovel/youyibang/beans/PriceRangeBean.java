/*
 * Holds a balance, an integral amount, a goods count with its display text, and a list of price
 * ranges whose bounds are strings.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: price range. */
public class PriceRangeBean implements Serializable {
    /**
     * balance and integral are doubles, so a sum such as 0.1 + 0.2 shows as 0.30000000000000004
     * unless it is formatted.
     */
    private double balance;
    private int goodsNum;
    /**
     * Text stored alongside goodsNum; nothing keeps the two in agreement.
     */
    private String goodsNumText;
    private double integral;
    private List<ItemsBean> items;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsNumText() {
        return goodsNumText;
    }

    public void setGoodsNumText(String goodsNumText) {
        this.goodsNumText = goodsNumText;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * The low and high bounds are Strings. Nothing checks that low does not exceed high, and
     * comparing them as text puts "100" before "20".
     */
    public static class ItemsBean implements Serializable {
        private String lowPrice;
        private String highPrice;

        public String getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(String lowPrice) {
            this.lowPrice = lowPrice;
        }

        public String getHighPrice() {
            return highPrice;
        }

        public void setHighPrice(String highPrice) {
            this.highPrice = highPrice;
        }
    }
}
