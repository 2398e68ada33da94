/*
 * Displays assessment titles in a RecyclerView, with one
 * HomeConsultationAssistantAssessTitleHolder per title bean. A single int type is set at
 * construction or by updateDataSource. It is passed unchanged with every bean to the holder's
 * setListData, so all rows in one data set share the same type.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessTitleBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeConsultationAssistantAssessTitleHolder;

import java.util.List;

public class DeparmentConsultationAssistantAssessTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DeparmentMessageConsultantionAssistantAssessTitleBean> items;
    /**
     * Forwarded as-is to each holder; this adapter never reads or branches on it itself.
     */
    private int type;

    public DeparmentConsultationAssistantAssessTitleAdapter(Context context, List<DeparmentMessageConsultantionAssistantAssessTitleBean> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    /**
     * Sets both list and type before notifying, so the redraw binds every row with the new type.
     */
    public void updateDataSource(List<DeparmentMessageConsultantionAssistantAssessTitleBean> items, int type) {
        this.items = items;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new HomeConsultationAssistantAssessTitleHolder(context, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof HomeConsultationAssistantAssessTitleHolder) {//评价标题
                // For a null list or an out-of-range position, the holder is not rebound.
                if (items != null && position < items.size()) {
                    ((HomeConsultationAssistantAssessTitleHolder) holder).setListData(context, items.get(position), type);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null means zero rows.
        return items != null ? items.size() : 0;
    }

}
