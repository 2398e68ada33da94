/*
 * Lists MassListItemBean records, or a single no-data row when the list is null or empty.
 * getItemCount rebuilds itemViewTypes on each call, adding one TYPE_ITEM per record or one
 * TYPE_NODATA. getItemViewType and onCreateViewHolder rely on that table, so it must be rebuilt
 * for the current data first. Only item holders are bound, each through setViewData with its
 * record.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.MassListItemBean;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientMassAssistantItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发助手界面最近发送列表adapter
 */
public class PatientMassAssistantAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MassListItemBean> items;

    /**
     * Type code per adapter position, cleared and refilled by getItemCount.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    public PatientMassAssistantAdapter(Context context, List<MassListItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM: {
                return new PatientMassAssistantItemViewHolder(context, parent);
            }

            case TYPE_NODATA: {
                return new NoDataViewHolder(context, parent);
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: three records give [1,1,1]; a null or empty list gives [2], so position 0
        // becomes the no-data row.
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder && holder instanceof PatientMassAssistantItemViewHolder) {
            // The no-data holder fails the instanceof check and gets no data. The bound check
            // keeps position inside items.
            if (items != null && position <= items.size() - 1) {
                ((BaseViewHolder) holder).setViewData(context, items.get(position));
            }
        }

    }

    @Override
    public int getItemCount() {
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
