/*
 * Feeds a RecyclerView with ExpertBean rows, or a single no-data row when the list is null or
 * empty. getItemCount refills the position-to-type list and getItemViewType reads it, so the count
 * must be taken after the list changes. updateDataSource replaces the list and calls
 * notifyDataSetChanged, which makes the RecyclerView ask for the count again.
 */
package com.velnovel.youyibang.expertconsultation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.expertconsultation.ExpertBean;
import com.velnovel.youyibang.expertconsultation.holder.ExpertConsultationExpertSelectItemViewHolder;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpertConsultationExpertSelectAdapter extends RecyclerView.Adapter {

    private List<ExpertBean> items;//列表数据
    /**
     * Holds TYPE_ITEM or TYPE_NODATA for each position; its size is what getItemCount returns.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();//列表item类型数组
    private Context context;
    // 是否是第一次加载
    private boolean isFirstLoad;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    public ExpertConsultationExpertSelectAdapter(Context context, List<ExpertBean> items, boolean isFirstLoad) {
        this.context = context;
        this.items = items;
        this.isFirstLoad = isFirstLoad;
    }


    /**
     * 刷新数据
     */
    public void updateDataSource(List<ExpertBean> dataSource, boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
        // The list reference is kept, not copied, so edits the caller makes to it appear after the
        // next notify.
        this.items = dataSource;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new ExpertConsultationExpertSelectItemViewHolder(context, parent);
            case TYPE_NODATA:
                return new NoDataViewHolder(context, parent);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof ExpertConsultationExpertSelectItemViewHolder) {
                // The no-data holder is not an item holder, so it is skipped; item holders get the
                // bean at their position when that position lies within the list.
                if (null != items && position <= items.size() - 1) {
                    ((BaseViewHolder) holder).setViewData(context, items.get(position));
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

        // Refilled from scratch each time: two experts give [TYPE_ITEM, TYPE_ITEM] and a count of
        // 2, while a null list gives [TYPE_NODATA] and a count of 1.
        itemViewTypes.clear();
        // 重新设置数据
        if (null == items || items.size() == 0) {
            itemViewTypes.add(TYPE_NODATA);
        } else {
            for (int i = 0; i < items.size(); i++) {
                itemViewTypes.add(TYPE_ITEM);
            }
        }

        return itemViewTypes.size();
    }

}
