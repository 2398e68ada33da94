package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.velnovel.youyibang.ShopMall.BaseViewHolder2;

/**
 * One block of the mall home: count rows of one layout, laid out by its layout helper, under its
 * own view type; the refresh flag tells a block's binding to fill itself again after new data.
 */
public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {
    private final Context context;
    private final LayoutHelper layoutHelper;
    private final int layoutId;
    private final int count;
    private final int viewType;
    private boolean refresh = true;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutId = layoutId;
        this.count = count;
        this.viewType = viewType;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setIsRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder2(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
