/*
 * Lists MassSendItemBean records, each shown by a holder built with the adapter's type string, and
 * a single no-data row when there are none. Records enter through the constructor or
 * updateDataSource. getItemCount turns them into a position-to-type table, which getItemViewType
 * reads and onCreateViewHolder turns into holders. onBindViewHolder passes each record to its
 * holder's setViewData and skips the no-data row.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.MassSendItemBean;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientMassAssitantReviewVistItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发助手界面审核列表adapter
 */
public class PatientMassAssistantReviewVistAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MassSendItemBean> items;
    private boolean isFirstLoad;

    private List<Integer> itemViewTypes = new ArrayList<>();

    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;
    /**
     * Set once in the constructor and given to every item holder at creation, so all rows of one
     * adapter share it.
     */
    private String type;

    public PatientMassAssistantReviewVistAdapter(Context context, List<MassSendItemBean> items,String type,boolean isFirstLoad) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.isFirstLoad = isFirstLoad;
    }

    /**
     * 更新数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateDataSource(List<MassSendItemBean> items, boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
        this.items = items;
        // notifyDataSetChanged makes RecyclerView query the count again, which rebuilds the type
        // table for the new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM: {
                // The type string is fixed per adapter, so recycling a holder to another position
                // never changes it.
                return new PatientMassAssitantReviewVistItemViewHolder(context, parent,type);
            }

            case TYPE_NODATA: {
                return new NoDataViewHolder(context, parent);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder && holder instanceof PatientMassAssitantReviewVistItemViewHolder) {
            // Only item holders are filled; the bound check keeps position inside items.
            if (items != null && position <= items.size() - 1) {
                ((BaseViewHolder) holder).setViewData(context, items.get(position));
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public int getItemCount() {
        // Rows depend only on items: four records give [1,1,1,1], and a null or empty list gives
        // [2], one no-data row.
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
