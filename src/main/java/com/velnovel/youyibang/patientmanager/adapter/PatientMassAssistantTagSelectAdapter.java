/*
 * Lists PatientTagBean rows to choose from, with a single no-data row for a null or empty list.
 * The selectitems list is handed to every tag holder when it is created, so the holders and the
 * caller share one selection list. getItemCount rebuilds the position-to-type table that
 * getItemViewType and onCreateViewHolder depend on. onBindViewHolder passes each tag to its
 * holder's setViewData.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientMassAssistantTagSelectItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发助手界面内容设置选择标签列表adapter
 */
public class PatientMassAssistantTagSelectAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PatientTagBean> items;
    /**
     * Assigned once in the constructor and shared by reference with each item holder.
     */
    private List<PatientTagBean> selectitems;
    private List<Integer> itemViewTypes = new ArrayList<>();

    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    public PatientMassAssistantTagSelectAdapter(Context context, List<PatientTagBean> items,List<PatientTagBean> selectitems) {
        this.context = context;
        this.items = items;
        this.selectitems = selectitems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM: {
                // Holders are recycled across positions; they all hold the same selectitems
                // reference.
                return new PatientMassAssistantTagSelectItemViewHolder(context, parent,selectitems);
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

        if (holder instanceof BaseViewHolder && holder instanceof PatientMassAssistantTagSelectItemViewHolder) {
            // Skips the no-data row and any position past the end of items.
            if (items != null && position <= items.size() - 1) {
                ((BaseViewHolder) holder).setViewData(context, items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: three tags give [1,1,1]; none give [2], shown as one no-data row at position 0.
        itemViewTypes.clear();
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
