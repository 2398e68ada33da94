/*
 * Groups the four lists of the mall home screen: banners, diamond-position entries, hot
 * recommended goods and recommended goods. Each list and each entry is a plain holder whose
 * getters return and setters replace fields without copying or checks. Banner and diamond entries
 * share the same five string fields yet are separate types, so a list of one cannot be assigned to
 * the other. The recommended list reuses the top-level RecommendGoodsListBean, while hot
 * recommendations use a nested type with different price types.
 */
package com.velnovel.youyibang.beans.mallbean;

import java.io.Serializable;
import java.util.List;

/** Server data: mall home index. */
public class MallHomeIndexBean implements Serializable {
    /**
     * Each list is null, not empty, until its setter runs, and the setter keeps the caller's list
     * itself.
     */
    private List<BannerListBean> bannerList;
    private List<DiamondPositionBean> diamondPosition;
    private List<HotRecommendGoodsListBean> hotRecommendGoodsList;
    /**
     * Resolves to the top-level RecommendGoodsListBean without an import since both share a
     * package; its prices are doubles.
     */
    private List<RecommendGoodsListBean> recommendGoodsList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<DiamondPositionBean> getDiamondPosition() {
        return diamondPosition;
    }

    public void setDiamondPosition(List<DiamondPositionBean> diamondPosition) {
        this.diamondPosition = diamondPosition;
    }

    public List<HotRecommendGoodsListBean> getHotRecommendGoodsList() {
        return hotRecommendGoodsList;
    }

    public void setHotRecommendGoodsList(List<HotRecommendGoodsListBean> hotRecommendGoodsList) {
        this.hotRecommendGoodsList = hotRecommendGoodsList;
    }

    public List<RecommendGoodsListBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<RecommendGoodsListBean> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }

    /**
     * Banner entry; every field is a string, including jump_type, so any test on it compares text.
     * Field names keep their underscores and the accessors follow them, as in getJump_url.
     */
    public static class BannerListBean implements Serializable {
        private String arg_id;
        private String img;
        private String jump_type;
        private String jump_url;
        private String name;

        public String getArg_id() {
            return arg_id;
        }

        public void setArg_id(String arg_id) {
            this.arg_id = arg_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same fields and accessors as BannerListBean, but the two share no supertype beyond Object
     * and Serializable, so code handling both needs two paths or a copy between them.
     */
    public static class DiamondPositionBean implements Serializable {
        private String arg_id;
        private String img;
        private String jump_type;
        private String jump_url;
        private String name;

        public String getArg_id() {
            return arg_id;
        }

        public void setArg_id(String arg_id) {
            this.arg_id = arg_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Hot recommendation entry whose leftPrice is a string and rightPrice an int, unlike the
     * doubles in RecommendGoodsListBean.
     */
    public static class HotRecommendGoodsListBean implements Serializable {
        private String defaultImage;
        private String goodsId;
        private String goodsName;
        private String label;
        private String leftPrice;
        /**
         * An int price holds no fraction and reads 0 when unset.
         */
        private int rightPrice;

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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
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
    }
}
