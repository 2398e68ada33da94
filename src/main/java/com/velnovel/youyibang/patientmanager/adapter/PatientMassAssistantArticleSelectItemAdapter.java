/*
 * Shows MassArticleBean rows to choose from. A loaded but empty list shows one no-data row, and
 * nothing is shown while isFirstLoad is true. The selectItems list is handed to every article
 * holder at creation, so all holders and the caller share one selection list. updateDataSource
 * replaces the articles and the first-load flag but keeps that list. getItemCount rebuilds the
 * position-to-type table that getItemViewType and onCreateViewHolder read.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientMassAssistantArticleSelectItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发助手界面内容设置选择文章列表adapter
 */
public class PatientMassAssistantArticleSelectItemAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MassArticleBean> items;
    /**
     * Set only in the constructor; updateDataSource leaves it in place.
     */
    private List<MassArticleBean> selectItems;
    /**
     * While true, getItemCount reports zero rows whatever items holds.
     */
    private boolean isFirstLoad;

    private List<Integer> itemViewTypes = new ArrayList<>();

    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    public PatientMassAssistantArticleSelectItemAdapter(Context context, List<MassArticleBean> items,boolean isFirstLoad,List<MassArticleBean> selectItems) {
        this.context = context;
        this.items = items;
        this.isFirstLoad = isFirstLoad;
        this.selectItems = selectItems;
    }

    /**
     * 更新数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateDataSource(List<MassArticleBean> items, boolean isFirstLoad) {
        // The flag and the list are both set before notifyDataSetChanged, so the refresh counts
        // rows with the new values.
        this.isFirstLoad = isFirstLoad;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM: {
                // Every item holder gets the same selectItems reference.
                return new PatientMassAssistantArticleSelectItemViewHolder(context, parent,selectItems);
            }

            case TYPE_NODATA: {
                return new NoDataViewHolder(context, parent);
            }
        }
        return null;
    }
    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }


    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder && holder instanceof PatientMassAssistantArticleSelectItemViewHolder) {
            if (items != null && position <= items.size() - 1) {
                ((BaseViewHolder) holder).setViewData(context, items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        itemViewTypes.clear();
        // Example: with isFirstLoad true and five articles the table stays empty and the count is
        // 0. With it false, five articles give five item rows and an empty or null list gives one
        // no-data row.
        if (isFirstLoad) {
            return itemViewTypes.size();
        } else {
            if (items == null || items.size() == 0) {
                itemViewTypes.add(TYPE_NODATA);
            } else {
                for (int i = 0; i < items.size(); i++) {
                    itemViewTypes.add(TYPE_ITEM);
                }
            }

            return itemViewTypes.size();
        }
    }
}
