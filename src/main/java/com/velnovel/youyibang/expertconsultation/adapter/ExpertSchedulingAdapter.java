/*
 * Feeds a RecyclerView with a list of strings, one row per string, or a single placeholder row
 * when the list is null or empty. getItemCount rebuilds itemViewTypes from the current list,
 * getItemViewType reads that list by position, and onCreateViewHolder turns each type into a
 * scheduling item holder or a no-data holder. updateDataSource swaps the list and calls
 * notifyDataSetChanged, so the counts and types are rebuilt on the next layout.
 */
package com.velnovel.youyibang.expertconsultation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.expertconsultation.holder.ExpertSchedulingItemViewHolder;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpertSchedulingAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> items;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;
    private boolean isFirstLoad;
    /**
     * Filled only by getItemCount, so getItemViewType works only for positions that the latest
     * count produced.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    public ExpertSchedulingAdapter(Context context, List<String> items, boolean isFirstLoad) {
        this.context = context;
        this.items = items;
        this.isFirstLoad = isFirstLoad;
    }


    public void updateDataSource(List<String> items, boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_ITEM:
                viewHolder = new ExpertSchedulingItemViewHolder(context, parent);
                break;

            case TYPE_NODATA:
                viewHolder = new NoDataViewHolder(context, parent);
                break;

            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof ExpertSchedulingItemViewHolder) {
                // Only item holders receive data. The bounds check keeps a stale position past the
                // end of the list from being read.
                if (items != null && position <= (items.size() - 1)) {
                    ((BaseViewHolder) holder).setViewData(this.context, items.get(position));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: three items give [1, 1, 1] and a count of 3. An empty or null list gives [2]
        // and a count of 1, which shows the placeholder.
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
