/*
 * Lists PatienntMassAssistantContentClassBean entries, one row each, with a single no-data row in
 * place of a null or empty list. getItemCount rebuilds itemViewTypes on every call.
 * getItemViewType maps positions through that table, and onCreateViewHolder turns each code into
 * an item or no-data holder. Binding passes each entry to its holder's setViewData and skips the
 * no-data row.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatienntMassAssistantContentClassBean;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientMassAssistantContentClassItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发助手界面内容设置按栏目列表adapter
 */
public class PatientMassAssistantContentClassAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PatienntMassAssistantContentClassBean> items;

    /**
     * Index equals adapter position; the whole table is rebuilt by getItemCount.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    public PatientMassAssistantContentClassAdapter(Context context, List<PatienntMassAssistantContentClassBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM: {
                return new PatientMassAssistantContentClassItemViewHolder(context, parent);
            }

            case TYPE_NODATA: {
                return new NoDataViewHolder(context, parent);
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the table from the last getItemCount call, so it holds only for data that was
        // current then.
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder && holder instanceof PatientMassAssistantContentClassItemViewHolder) {
            // The no-data holder fails the instanceof test and gets no data. The bound check stops
            // items.get past the list end.
            if (items != null && position <= items.size() - 1) {
                ((BaseViewHolder) holder).setViewData(context, items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: two entries give [1,1] and a count of 2; none give [2] and a count of 1.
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
