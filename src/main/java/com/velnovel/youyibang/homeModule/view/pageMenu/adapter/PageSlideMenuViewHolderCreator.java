/*
 * Supplies a layout id and builds the PageSlideRvHolder that wraps a view inflated from it.
 */
package com.velnovel.youyibang.homeModule.view.pageMenu.adapter;

import android.view.View;

public interface PageSlideMenuViewHolderCreator {
    /**
     * 创建ViewHolder
     */
    PageSlideRvHolder createHolder(View v);

    /**
     * 获取页面布局
     */
    int getLayoutId();
}
