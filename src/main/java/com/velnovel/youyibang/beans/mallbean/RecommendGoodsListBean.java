/*
 * Describes one recommended goods entry with image, texts, label and a two-part price; the getters
 * and setters store and return each field without conversion.
 */
package com.velnovel.youyibang.beans.mallbean;

import java.io.Serializable;

/** Server data: recommend goods list. */
public class RecommendGoodsListBean implements Serializable {
    /**
     * Image reference as a string; nothing here checks its form.
     */
    private String defaultImage;
    private String goodsDescription;
    private String goodsId;
    private String goodsName;
    private String label;
    /**
     * Both price parts are doubles, so 0.0 means unset as well as zero, and a value like 0.1 is
     * held as the nearest binary fraction rather than exactly.
     */
    private double leftPrice;
    private double rightPrice;
    /**
     * Sales figure kept as display text, not a number; null when absent.
     */
    private String salesText;

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getLeftPrice() {
        return leftPrice;
    }

    public void setLeftPrice(double leftPrice) {
        this.leftPrice = leftPrice;
    }

    public double getRightPrice() {
        return rightPrice;
    }

    public void setRightPrice(double rightPrice) {
        this.rightPrice = rightPrice;
    }

    public String getSalesText() {
        return salesText;
    }

    public void setSalesText(String salesText) {
        this.salesText = salesText;
    }
}
