/*
 * A list of goods, each with an id, name, image, stock, comment figures and two price parts. The
 * two prices differ in type: leftPrice is a String and rightPrice an int, so combining them means
 * converting one to match the other.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: goods list. */
public class GoodsListBean implements Serializable {
    /**
     * Null until set.
     */
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean implements Serializable {
        private int commentNum;
        private String goodsId;
        private String defaultImage;
        /**
         * Read through isEmpty; it is a boolean on each item and says nothing about whether the
         * goods list itself is empty.
         */
        private boolean empty;
        /**
         * Percentage as text, so it is passed along unparsed.
         */
        private String goodCommentPercent;
        private String goodsName;
        private String leftPrice;
        private int rightPrice;
        /**
         * An int that is 0 when unset, which reads the same as no stock.
         */
        private int stock;

        /**
         * Read-only here, since no setter exists for goodsId.
         */
        public String getGoodsId() {
            return goodsId;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public String getGoodCommentPercent() {
            return goodCommentPercent;
        }

        public void setGoodCommentPercent(String goodCommentPercent) {
            this.goodCommentPercent = goodCommentPercent;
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

        public int getRightPrice() {
            return rightPrice;
        }

        public void setRightPrice(int rightPrice) {
            this.rightPrice = rightPrice;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
