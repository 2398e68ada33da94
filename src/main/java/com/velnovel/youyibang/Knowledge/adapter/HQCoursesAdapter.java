/*
 * Lists course entries in a RecyclerView, or a single no-data row when the list is null or empty.
 * updateDataSource swaps the list and refreshes. getItemCount then rebuilds the per-row types,
 * getItemViewType reads them, and only course rows are bound to their entry.
 */
package com.velnovel.youyibang.Knowledge.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.HQCoursesItemViewHolder;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HQCoursesAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<KnowLedgeHomeListBean.CourseBean.CourseListBean> items;

    /**
     * Keeps the caller's list reference and redraws every row; passing null is allowed and shows
     * the no-data row.
     */
    public void updateDataSource(List<KnowLedgeHomeListBean.CourseBean.CourseListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    private boolean isFirstLoad;  //是否是第一次加载
    private List<Integer> itemViewTypes = new ArrayList<>();

    public HQCoursesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ITEM:
                viewHolder = new HQCoursesItemViewHolder(context, parent);
                break;
            case TYPE_NODATA:
                viewHolder = new NoDataViewHolder(context, parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof HQCoursesItemViewHolder) {
                // The no-data holder is not bound; the index check stops a position past the list
                // end from being read.
                if (items != null && position <= items.size() - 1) {
                    ((BaseViewHolder) holder).setViewData(context, items.get(position));
                }
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = itemViewTypes.get(position);
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        // Rebuilt on each call, so the count is never 0: a null or empty list yields one
        // TYPE_NODATA row, and a list of 3 yields three TYPE_ITEM rows.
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
