/*
 * Holds a shopping cart: item totals, an address given as resultAddrId and resultAddrText, the
 * list of cart items and a list of addresses that reuses GoodsDetailBean.AddrListBean. All values
 * are stored as given, and totalGoodsNum and totalGoodsAmount are not recomputed from cartItems,
 * so editing an item's num or checked value leaves them stale until new totals are set. Each
 * CartItemsBean carries its own goods id, spec id, quantity, stock and two prices.
 */
package com.velnovel.youyibang.beans;

import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;

import java.util.List;

public class ShopCartListBean
{
    private int totalGoodsNum;
    /**
     * resultAddrId and resultAddrText are separate fields, so nothing keeps the text in step with
     * the id or with an entry in addrList.
     */
    private int resultAddrId;
    /**
     * A double, so callers can do arithmetic with it directly; it reads 0.0 when never set.
     */
    private double totalGoodsAmount;
    private String resultAddrText;
    private List<CartItemsBean> cartItems;
    private List<GoodsDetailBean.AddrListBean> addrList;

    public int getTotalGoodsNum()
    {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(int totalGoodsNum)
    {
        this.totalGoodsNum = totalGoodsNum;
    }

    public int getResultAddrId()
    {
        return resultAddrId;
    }

    public void setResultAddrId(int resultAddrId)
    {
        this.resultAddrId = resultAddrId;
    }

    public double getTotalGoodsAmount()
    {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(double totalGoodsAmount)
    {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    public String getResultAddrText()
    {
        return resultAddrText;
    }

    public void setResultAddrText(String resultAddrText)
    {
        this.resultAddrText = resultAddrText;
    }

    public List<CartItemsBean> getCartItems()
    {
        return cartItems;
    }

    public void setCartItems(List<CartItemsBean> cartItems)
    {
        this.cartItems = cartItems;
    }

    public List<GoodsDetailBean.AddrListBean> getAddrList()
    {
        return addrList;
    }

    public void setAddrList(List<GoodsDetailBean.AddrListBean> addrList)
    {
        this.addrList = addrList;
    }


    /**
     * Static, so items can be created without a cart. Flags such as jdGoods and checked are ints,
     * not booleans, and the bean puts no limit on their values.
     */
    public static class CartItemsBean
    {
        private String defaultImage;
        private int goodsId;
        /**
         * num is not compared against stock here, so a cart line can hold more than stock unless
         * the caller checks.
         */
        private int num;
        /**
         * Nothing here rejects two lines with the same recId or goodsId.
         */
        private int recId;
        private String goodsName;
        private String specification;
        private int jdGoods;
        private int checked;
        private int stock;
        /**
         * Each item has two prices, leftPrice and rightPrice, both doubles; the bean does not
         * combine them or relate them to totalGoodsAmount.
         */
        private double leftPrice;
        private double rightPrice;
        private int specId;

        public int getSpecId()
        {
            return specId;
        }

        public void setSpecId(int specId)
        {
            this.specId = specId;
        }

        public double getLeftPrice()
        {
            return leftPrice;
        }

        public void setLeftPrice(double leftPrice)
        {
            this.leftPrice = leftPrice;
        }

        public int getGoodsId()
        {
            return goodsId;
        }

        public void setGoodsId(int goodsId)
        {
            this.goodsId = goodsId;
        }

        public int getNum()
        {
            return num;
        }

        public void setNum(int num)
        {
            this.num = num;
        }

        public double getRightPrice()
        {
            return rightPrice;
        }

        public void setRightPrice(double rightPrice)
        {
            this.rightPrice = rightPrice;
        }

        public int getChecked()
        {
            return checked;
        }

        public void setChecked(int checked)
        {
            this.checked = checked;
        }

        public String getSpecification()
        {
            return specification;
        }

        public void setSpecification(String specification)
        {
            this.specification = specification;
        }

        public int getJdGoods()
        {
            return jdGoods;
        }

        public void setJdGoods(int jdGoods)
        {
            this.jdGoods = jdGoods;
        }

        public int getStock()
        {
            return stock;
        }

        public void setStock(int stock)
        {
            this.stock = stock;
        }

        public String getGoodsName()
        {
            return goodsName;
        }

        public void setGoodsName(String goodsName)
        {
            this.goodsName = goodsName;
        }

        public int getRecId()
        {
            return recId;
        }

        public void setRecId(int recId)
        {
            this.recId = recId;
        }

        public String getDefaultImage()
        {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage)
        {
            this.defaultImage = defaultImage;
        }


    }
}
