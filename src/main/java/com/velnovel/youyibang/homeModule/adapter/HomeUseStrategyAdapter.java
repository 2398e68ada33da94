/*
 * Shows knowledge list items in a RecyclerView. One holder type is created for every row, and
 * binding goes through the generic BaseViewHolder.setViewData with the context and the item at
 * that position. updateDataSource replaces the list and refreshes every row.
 */
package com.velnovel.youyibang.homeModule.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserCollegeItemViewHolder;

import java.util.List;

public class HomeUseStrategyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<KnowLedgeHomeListBean.ItemsBean> items;

    public HomeUseStrategyAdapter(Context context, List<KnowLedgeHomeListBean.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSource(List<KnowLedgeHomeListBean.ItemsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives the parent and a true flag; viewType is not used.
        return new HomeUserCollegeItemViewHolder(context, parent, true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is no bounds or null check here, which relies on getItemCount returning 0 for a
        // null list so that no row is ever bound.
        if (holder instanceof BaseViewHolder && holder instanceof HomeUserCollegeItemViewHolder) {
            ((BaseViewHolder) holder).setViewData(context, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
