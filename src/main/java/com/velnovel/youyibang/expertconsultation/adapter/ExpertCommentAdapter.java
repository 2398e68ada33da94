/*
 * Feeds a RecyclerView with comment rows built from SickCommentListBean items, or a single no-data
 * row when the list is null or empty. getItemCount rebuilds itemViewTypes on each call and
 * getItemViewType only reads it. Type lookups therefore depend on the count having been taken
 * after the current list was set. updateDataSource swaps the list and calls notifyDataSetChanged
 * so the count and types are rebuilt.
 */
package com.velnovel.youyibang.expertconsultation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.expertconsultation.ExpertDetailBean;
import com.velnovel.youyibang.expertconsultation.holder.ExpertCommentItemViewHolder;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpertCommentAdapter extends RecyclerView.Adapter {

    private List<ExpertDetailBean.SickCommentListBean> items;//列表数据
    /**
     * One entry per adapter position, holding TYPE_ITEM or TYPE_NODATA; rebuilt wholesale by
     * getItemCount.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();//列表item类型数组
    private Context context;
    // 是否是第一次加载
    private boolean isFirstLoad;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    public ExpertCommentAdapter(Context context, List<ExpertDetailBean.SickCommentListBean> items, boolean isFirstLoad) {
        this.context = context;
        this.items = items;
        this.isFirstLoad = isFirstLoad;
    }


    /**
     * 刷新数据
     */
    public void updateDataSource(List<ExpertDetailBean.SickCommentListBean> dataSource, boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
        // Stores the caller's list itself, not a copy, so later changes to it show up at the next
        // rebind.
        this.items = dataSource;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new ExpertCommentItemViewHolder(context, parent);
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
            if (holder instanceof ExpertCommentItemViewHolder) {
                // Only item holders receive data; the no-data holder is left as created. The bound
                // check keeps the lookup within the list, e.g. with three items, positions 0 to 2
                // pass.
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

        // Cleared first so the list matches the current items: null or empty gives [TYPE_NODATA]
        // and a count of 1, while three items give three TYPE_ITEM entries and a count of 3.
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
