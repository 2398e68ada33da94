/*
 * Shows a list of consult patient entries in a RecyclerView. Every position gets the same holder
 * type, and each entry is handed with the context to that holder's setListData. updateDataSource
 * swaps the whole list and redraws every row.
 */
package com.velnovel.youyibang.homeModule.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.home.HomeConsultBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUseConsultChatItemViewHolder;

import java.util.List;

public class HomeConsultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeConsultBean.PatientsBean> items;

    public HomeConsultAdapter(Context context, List<HomeConsultBean.PatientsBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The list is replaced rather than copied, and a null list simply shows zero rows.
     */
    public void updateDataSource(List<HomeConsultBean.PatientsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeUseConsultChatItemViewHolder(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder && holder instanceof HomeUseConsultChatItemViewHolder) {
            // Binding is skipped when the list is null or the position is past its end, so the
            // holder keeps whatever it showed last.
            if (items != null && position < items.size()) {
                ((HomeUseConsultChatItemViewHolder) holder).setListData(context, items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
