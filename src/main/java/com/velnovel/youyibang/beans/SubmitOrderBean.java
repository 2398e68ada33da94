/*
 * Describes an order before it is placed: the delivery address, the goods lines, the money totals
 * and two deduction options. The outer object holds one address, a list of goods and two
 * UseIntegralBean values, and all amounts are kept as text rather than numbers. Getters hand back
 * the stored objects and list themselves, not copies, so a change made through them changes this
 * bean.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: submit order. */
public class SubmitOrderBean implements Serializable {
    private AddressBean address;
    /**
     * Money values here are Strings, so any sum or comparison must parse them first, and a null or
     * non-numeric text makes that parse throw.
     */
    private String balancePrice;
    private List<GoodsListBean> goodsList;
    private String integralPrice;
    private String payAmount;
    private String totalGoodsAmount;
    private String totalShippingFee;
    /**
     * Balance and points use the same UseIntegralBean shape, an int use with its display text, so
     * code written for one fits the other.
     */
    private UseIntegralBean useBalance;
    private UseIntegralBean useIntegral;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getBalancePrice() {
        return balancePrice;
    }

    public void setBalancePrice(String balancePrice) {
        this.balancePrice = balancePrice;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(String integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(String totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    public String getTotalShippingFee() {
        return totalShippingFee;
    }

    public void setTotalShippingFee(String totalShippingFee) {
        this.totalShippingFee = totalShippingFee;
    }

    public UseIntegralBean getUseBalance() {
        return useBalance;
    }

    public void setUseBalance(UseIntegralBean useBalance) {
        this.useBalance = useBalance;
    }

    public UseIntegralBean getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(UseIntegralBean useIntegral) {
        this.useIntegral = useIntegral;
    }

    /**
     * One delivery address; its id is text, unlike the int ids of the goods lines.
     */
    public static class AddressBean implements Serializable {
        private String detailAddress;
        private String id;
        private String tel;
        private String userName;

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
     * One line of the order: a goods id and spec id as ints, the count in num and the stock on
     * hand, plus display name, image and price text.
     */
    public static class GoodsListBean implements Serializable {
        private String defaultImage;
        private int goodsId;
        private String goodsName;
        private String leftPrice;
        private int specId;
        /**
         * num and stock are independent ints; nothing here keeps num at or below stock, so a line
         * with num 3 and stock 2 is stored as given.
         */
        private int num;
        private int stock;
        /**
         * jdGoods is stored as a bare int; this class attaches no meaning to its values.
         */
        private int jdGoods;

        public String getDefaultImage() {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getLeftPrice() {
            return leftPrice;
        }

        public void setLeftPrice(String leftPrice) {
            this.leftPrice = leftPrice;
        }

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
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
     * Shared by both deduction options: use is an int and useText is the text shown with it.
     */
    public static class UseIntegralBean implements Serializable {
        private int use;
        private String useText;

        public int getUse() {
            return use;
        }

        public void setUse(int use) {
            this.use = use;
        }

        public String getUseText() {
            return useText;
        }

        public void setUseText(String useText) {
            this.useText = useText;
        }
    }
}
