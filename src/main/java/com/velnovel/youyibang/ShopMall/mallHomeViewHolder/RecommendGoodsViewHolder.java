/*
 * View holder for a recommended-goods row; setViewData ignores its arguments, so the row shows
 * only what its layout defines.
 */
package com.velnovel.youyibang.ShopMall.mallHomeViewHolder;

import android.content.Context;
import android.view.View;

import com.dratezo.common.base.BaseViewHolder;

public class RecommendGoodsViewHolder extends BaseViewHolder {

    public RecommendGoodsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewData(Context context, Object... viewData) {

    }
}
