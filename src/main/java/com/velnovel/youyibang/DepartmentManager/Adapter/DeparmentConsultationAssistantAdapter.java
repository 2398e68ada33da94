/*
 * Shows one consultation-assistant row per bean in a RecyclerView. Every row uses the same holder
 * type, and binding hands the bean at that position plus the stored context to the holder's
 * setListData. updateDataSource swaps in a new list and redraws everything.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeConsultationAssistantHolder;

import java.util.List;

public class DeparmentConsultationAssistantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DeparmentMessageConsultantionAssistantBean> items;

    public DeparmentConsultationAssistantAdapter(Context context, List<DeparmentMessageConsultantionAssistantBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the caller's list reference instead of copying it, and notifyDataSetChanged rebinds
     * every visible row.
     */
    public void updateDataSource(List<DeparmentMessageConsultantionAssistantBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new HomeConsultationAssistantHolder(context, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof HomeConsultationAssistantHolder) {//问诊小助手
                // A null list or an out-of-range position leaves the holder showing whatever it
                // was last bound with.
                if (items != null && position < items.size()) {
                    ((HomeConsultationAssistantHolder) holder).setListData(context, items.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null counts as an empty list, so the adapter can be attached before data exists.
        return items != null ? items.size() : 0;
    }

}
