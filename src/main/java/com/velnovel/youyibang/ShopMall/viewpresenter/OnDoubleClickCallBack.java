package com.velnovel.youyibang.ShopMall.viewpresenter;

import android.view.View;

/**
 * A click that got through QuickDoubleClickUtils' guard against repeated taps.
 */
public interface OnDoubleClickCallBack {
    void doubleClick(View v);
}
