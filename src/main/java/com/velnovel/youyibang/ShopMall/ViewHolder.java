package com.velnovel.youyibang.ShopMall;

import android.view.View;

/**
 * The mall lists' row holder (CommonAdapter's): views found by id once and kept.
 */
public class ViewHolder extends com.velnovel.youyibang.ShopMall.Adapter.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
