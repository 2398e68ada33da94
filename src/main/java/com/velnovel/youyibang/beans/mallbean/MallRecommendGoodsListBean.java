/*
 * Wraps one list of RecommendGoodsListBean items; the getter returns null until set and hands back
 * the stored list itself.
 */
package com.velnovel.youyibang.beans.mallbean;

import java.util.List;

public class MallRecommendGoodsListBean {

    private List<RecommendGoodsListBean> recommendGoodsList;

    public List<RecommendGoodsListBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<RecommendGoodsListBean> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }
}
