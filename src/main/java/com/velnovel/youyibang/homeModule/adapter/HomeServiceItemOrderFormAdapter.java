/*
 * Shows service order records in a RecyclerView. A single holder type is created for every row,
 * and each record is passed with the context to that holder's setListData. updateDataSource
 * replaces the list reference and refreshes all rows, and a null list counts as empty.
 */
package com.velnovel.youyibang.homeModule.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.home.HomeServiceItemOrderFormBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeServiceItemOrderFormItemViewHolder;

import java.util.List;

public class HomeServiceItemOrderFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeServiceItemOrderFormBean.RecordsBean> items;

    public HomeServiceItemOrderFormAdapter(Context context, List<HomeServiceItemOrderFormBean.RecordsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSource(List<HomeServiceItemOrderFormBean.RecordsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because there is only one row layout.
        return new HomeServiceItemOrderFormItemViewHolder(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder && holder instanceof HomeServiceItemOrderFormItemViewHolder) {
            // Binding is skipped when the list is null or the position is out of range, so a stale
            // holder is left unchanged instead of throwing.
            if (items != null && position < items.size()) {
                ((HomeServiceItemOrderFormItemViewHolder) holder).setListData(context, items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
