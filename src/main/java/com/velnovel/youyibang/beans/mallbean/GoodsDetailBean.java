/*
 * Models one goods detail response: texts, price, stock, delivery addresses, banner images,
 * parameter pairs and a list of SKUs, each SKU carrying its own price, stock and spec items. Most
 * types are plain getter-setter holders that keep whatever they are given. SpecItemsBean alone
 * adds behaviour: equality and hashing over name and value only, so lists and hash collections
 * treat two spec items with the same attribute value as one regardless of status. The top-level
 * stock and leftPrice are separate from each SKU's, and nothing here derives one from the other.
 */
package com.velnovel.youyibang.beans.mallbean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/** Server data: goods detail. */
public class GoodsDetailBean implements Serializable {
    /**
     * Lists are kept by reference and are null, not empty, until set.
     */
    private List<AddrListBean> addrList;
    private List<BannerBean> banner;
    private String defaultImage;
    private String description;
    private String goodsDetailText;
    private String goodsId;
    private String goodsName;
    private List<GoodsParamsBean> goodsParams;
    /**
     * A primitive boolean, so an unset value reads false.
     */
    private boolean jdGoods;
    private String leftPrice;
    private String resultAddrText;
    private List<SkusBean> skus;
    /**
     * Goods-level stock as an int; reads 0 when unset, the same as an explicit zero.
     */
    private int stock;
    private String text1;
    private String text2;
    private String text3;

    public List<AddrListBean> getAddrList() {
        return addrList;
    }

    public void setAddrList(List<AddrListBean> addrList) {
        this.addrList = addrList;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGoodsDetailText() {
        return goodsDetailText;
    }

    public void setGoodsDetailText(String goodsDetailText) {
        this.goodsDetailText = goodsDetailText;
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

    public List<GoodsParamsBean> getGoodsParams() {
        return goodsParams;
    }

    public void setGoodsParams(List<GoodsParamsBean> goodsParams) {
        this.goodsParams = goodsParams;
    }

    public boolean isJdGoods() {
        return jdGoods;
    }

    public void setJdGoods(boolean jdGoods) {
        this.jdGoods = jdGoods;
    }

    public String getLeftPrice() {
        return leftPrice;
    }

    public void setLeftPrice(String leftPrice) {
        this.leftPrice = leftPrice;
    }

    public String getResultAddrText() {
        return resultAddrText;
    }

    public void setResultAddrText(String resultAddrText) {
        this.resultAddrText = resultAddrText;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    /**
     * An address option: display text and its id, both kept as strings.
     */
    public static class AddrListBean implements Serializable {
        private String address;
        private String addressId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }
    }

    public static class BannerBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * A name-value parameter pair kept as given, with no parsing.
     */
    public static class GoodsParamsBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One purchasable variant; leftPrice is text while rightPrice is an int, so the two price
     * parts differ in type, and stock here is counted per SKU.
     */
    public static class SkusBean implements Serializable {
        private String leftPrice;
        private int rightPrice;
        private String specId;
        /**
         * The spec items of this SKU; their equals decides how contains or indexOf find a chosen
         * item in this list.
         */
        private List<SpecItemsBean> specItems;
        private int stock;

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

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public List<SpecItemsBean> getSpecItems() {
            return specItems;
        }

        public void setSpecItems(List<SpecItemsBean> specItems) {
            this.specItems = specItems;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        /**
         * Nested two levels deep, so outside code names it GoodsDetailBean.SkusBean.SpecItemsBean.
         */
        public static class SpecItemsBean implements Serializable {
            private String name;
            private int status;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /** The same attribute value: the pickers match their deep copies by name and value, whatever the status. */
            @Override
            public boolean equals(Object o) {
                // instanceof is false for null, so equals(null) returns false without an
                // exception, and Objects.equals lets two null names or two null values match.
                return o instanceof SpecItemsBean && Objects.equals(name, ((SpecItemsBean) o).name) && Objects.equals(value, ((SpecItemsBean) o).value);
            }

            /**
             * Hashes exactly the two fields equals compares, as HashMap and HashSet require: items
             * named "color" with value "red" but status 0 and 1 are equal and share one hash.
             * Because status is left out, changing it on an item already in a HashSet keeps it
             * findable, whereas changing name or value leaves it under its old hash. For a null
             * name and null value Objects.hash gives 31 * (31 * 1 + 0) + 0 = 961.
             */
            @Override
            public int hashCode() {
                return Objects.hash(name, value);
            }
        }
    }
}
