/*
 * Base RecyclerView holder that hands the item view to initView during construction, before
 * subclass field initializers run, and fills it per item through bindView.
 */
package com.velnovel.youyibang.homeModule.view.pageMenu.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PageSlideRvHolder<T> extends RecyclerView.ViewHolder {

    public PageSlideRvHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * 初始化view
     */
    protected abstract void initView(View itemView);

    /**
     * 绑定数据
     */
    public abstract void bindView(RecyclerView.ViewHolder holder, T t, int position);
}
