/*
 * Holds one GoodsDetailBean; the getter returns whatever the constructor or setter last stored,
 * null included.
 */
package com.velnovel.youyibang.ShopMall;

import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;

public class GoodsDetailEvent {
    private GoodsDetailBean mGoodsDetailBean;

    public GoodsDetailEvent(GoodsDetailBean goodsDetailBean) {
        mGoodsDetailBean = goodsDetailBean;
    }

    public GoodsDetailBean getGoodsDetail() {
        return mGoodsDetailBean;
    }

    public void setGoodsDetail(GoodsDetailBean goodsDetail) {
        mGoodsDetailBean = goodsDetail;
    }
}
