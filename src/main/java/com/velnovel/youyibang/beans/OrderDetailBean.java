/*
 * Describes one order: an address, a goods list, the latest shipping entry, and order-level
 * numbers, times, status and texts. The amount-like fields use three types: balancePrice and
 * integralPrice are ints, orderAmount and totalShippingFee are doubles, and totalGoodsAmount is a
 * string, so combining them needs conversion and a null check on the string. Nested types are
 * static and Serializable. With no serialVersionUID declared, changing any field alters the
 * derived UID and stops older serialized copies from being read.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: order detail. */
public class OrderDetailBean implements Serializable {
    private AddressBean address;
    private int balancePrice;
    /**
     * createTime and payTime are longs with no unit checked here; an unset value reads 0.
     */
    private long createTime;
    /**
     * A boolean, so its getter is isEvaluationStatus rather than get..., following the JavaBeans
     * naming rule for booleans.
     */
    private boolean evaluationStatus;
    /**
     * The stored list is returned as is; edits by a caller change this order's goods.
     */
    private List<GoodsListBean> goodsList;
    private int integralPrice;
    /**
     * Null when unset, and hasInfo inside it is a separate int, so check both before reading
     * acceptStation or acceptTime.
     */
    private LatestShippingInfoBean latestShippingInfo;
    /**
     * leftTimeText is kept as text; nothing here derives it from createTime or payTime.
     */
    private String leftTimeText;
    /**
     * Doubles carry binary rounding: adding 0.1 and 0.2 gives 0.30000000000000004, so sums of
     * orderAmount, totalShippingFee or leftPrice can show extra digits unless formatted.
     */
    private double orderAmount;
    private String orderSn;
    private long payTime;
    private String paymentName;
    /**
     * An int with no range check; unset reads as 0, like the other numeric fields.
     */
    private int status;
    /**
     * The one amount held as a string; it is null when unset and needs parsing for arithmetic.
     */
    private String totalGoodsAmount;
    private double totalShippingFee;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public int getBalancePrice() {
        return balancePrice;
    }

    public void setBalancePrice(int balancePrice) {
        this.balancePrice = balancePrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(boolean evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public LatestShippingInfoBean getLatestShippingInfo() {
        return latestShippingInfo;
    }

    public void setLatestShippingInfo(LatestShippingInfoBean latestShippingInfo) {
        this.latestShippingInfo = latestShippingInfo;
    }

    public String getLeftTimeText() {
        return leftTimeText;
    }

    public void setLeftTimeText(String leftTimeText) {
        this.leftTimeText = leftTimeText;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(String totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    public double getTotalShippingFee() {
        return totalShippingFee;
    }

    public void setTotalShippingFee(double totalShippingFee) {
        this.totalShippingFee = totalShippingFee;
    }

    /**
     * Three strings only, and any of them can be null.
     */
    public static class AddressBean implements Serializable {
        private String detailAddress;
        private String tel;
        private String userName;

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One entry per goods line; num and stock are separate ints, and nothing here keeps num within
     * stock.
     */
    public static class GoodsListBean implements Serializable {
        private String defaultImage;
        private String goodsId;
        private String goodsName;
        private double leftPrice;
        private String specId;
        private int num;
        private int stock;
        /**
         * jdGoods is an int, 0 when absent, with no range check.
         */
        private int jdGoods;

        public String getDefaultImage() {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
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

        public double getLeftPrice() {
            return leftPrice;
        }

        public void setLeftPrice(double leftPrice) {
            this.leftPrice = leftPrice;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getJdGoods() {
            return jdGoods;
        }

        public void setJdGoods(int jdGoods) {
            this.jdGoods = jdGoods;
        }
    }

    /**
     * acceptTime is a string, unlike the long createTime and payTime on the order, so it can't be
     * compared with them without parsing.
     */
    public static class LatestShippingInfoBean implements Serializable {
        private String acceptStation;
        private String acceptTime;
        private int hasInfo;

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public int getHasInfo() {
            return hasInfo;
        }

        public void setHasInfo(int hasInfo) {
            this.hasInfo = hasInfo;
        }
    }
}
