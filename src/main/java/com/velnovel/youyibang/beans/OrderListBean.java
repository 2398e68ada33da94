/*
 * Models a list of orders as nested serializable beans. The outer object holds a list of orders,
 * and each order holds its line items as a list of goods. Every type only stores fields, with one
 * getter and one setter per field and no logic. A reader walks the orders and then each order's
 * goods, and null lists or numeric zeros pass through unchanged. Order-level amounts are numeric,
 * but every item-level value, including price and count, is a String.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: order list. */
public class OrderListBean implements Serializable {
    /**
     * Null until set. getOrders returns this same list object rather than a copy, so changes made
     * through it are seen by every holder of this bean.
     */
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * One order. An unset int field reads 0 and an unset String or list reads null, so a real 0
     * cannot be told apart from a value that was never filled.
     */
    public static class OrdersBean implements Serializable {
        private int evaluationStatus;
        private String num;
        /**
         * Stored as a double, so sums such as 0.1 + 0.2 come out as 0.30000000000000004 unless the
         * value is formatted before display.
         */
        private double orderAmount;
        private List<OrdersBean.OrderGoodsBean> orderGoods;
        private int orderId;
        private String orderSn;
        private int status;

        public int getEvaluationStatus() {
            return evaluationStatus;
        }

        public void setEvaluationStatus(int evaluationStatus) {
            this.evaluationStatus = evaluationStatus;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public List<OrdersBean.OrderGoodsBean> getOrderGoods() {
            return orderGoods;
        }

        public void setOrderGoods(List<OrdersBean.OrderGoodsBean> orderGoods) {
            this.orderGoods = orderGoods;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * One goods line inside an order. Every field is a String, so numeric use of leftPrice or
         * num needs parsing first, and Integer.parseInt or Double.parseDouble throws
         * NumberFormatException on non-numeric text.
         */
        public static class OrderGoodsBean implements Serializable {
            private String defaultImage;
            private String goodsId;
            private String goodsName;
            private String leftPrice;
            private String num;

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

            public String getLeftPrice() {
                return leftPrice;
            }

            public void setLeftPrice(String leftPrice) {
                this.leftPrice = leftPrice;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
