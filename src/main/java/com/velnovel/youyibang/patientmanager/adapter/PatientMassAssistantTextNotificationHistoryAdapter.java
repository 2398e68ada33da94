/*
 * Lists MassSendItemBean text notification records. It shows a no-data row once a load finds none,
 * and no rows at all while isFirstLoad is true. Records and the flag enter through the constructor
 * or updateDataSource. getItemCount rebuilds the position-to-type table from both, and
 * getItemViewType and onCreateViewHolder rely on that table. Binding passes each record to its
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
import com.velnovel.youyibang.patientmanager.holder.PatientMassAssistantTextNotificationHistoryViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发助手界面文字通知列表adapter
 */
public class PatientMassAssistantTextNotificationHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MassSendItemBean> items;
    /**
     * While true, the list shows nothing, not even the no-data row.
     */
    private boolean isFirstLoad;

    private List<Integer> itemViewTypes = new ArrayList<>();

    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    public PatientMassAssistantTextNotificationHistoryAdapter(Context context, List<MassSendItemBean> items, boolean isFirstLoad) {
        this.context = context;
        this.items = items;
        this.isFirstLoad = isFirstLoad;
    }

    /**
     * 更新数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateDataSource(List<MassSendItemBean> items, boolean isFirstLoad) {
        // The flag changes together with the list, so the refresh below counts rows under the new
        // state.
        this.isFirstLoad = isFirstLoad;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM: {
                return new PatientMassAssistantTextNotificationHistoryViewHolder(context, parent);
            }

            case TYPE_NODATA: {
                return new NoDataViewHolder(context, parent);
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the table filled by the latest getItemCount; positions beyond it are outside the
        // reported count.
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder && holder instanceof PatientMassAssistantTextNotificationHistoryViewHolder) {
            // The no-data holder fails the instanceof test, and the bound check keeps items.get in
            // range.
            if (items != null && position <= items.size() - 1) {
                ((BaseViewHolder) holder).setViewData(context, items.get(position));
            }
        }

    }

    @Override
    public int getItemCount() {
        itemViewTypes.clear();
        // The table stays empty here, so getItemViewType has no entries and RecyclerView binds
        // nothing. Example: isFirstLoad true with six records gives 0 rows; false gives six rows,
        // or one no-data row for an empty list.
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
