/*
 * Feeds a RecyclerView with an optional header row bound to a DepartmentMessageBean, followed by
 * one row per NewListBean. getItemCount rebuilds itemViewTypes on every call, and getItemViewType
 * reads that list by position, so types are valid only after a count. When a header exists,
 * onBindViewHolder shifts positions down by one to index the items.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.DepartmentManager.holder.DepartmentMessageHeaderViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeNoChatListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DepartmentMessageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DepartmentMessageBean.NewListBean> items;
    private DepartmentMessageBean departmentMessageBean;

    private boolean isHasHeader;
    private boolean isSupportSelect;
    private List<DepartmentMessageBean.NewListBean> selectItems;

    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    /**
     * Holds one view type per adapter position. It is cleared and refilled in getItemCount.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    /**
     * With this constructor the header is always on and selection is always off.
     */
    public DepartmentMessageAdapter(Context context, List<DepartmentMessageBean.NewListBean> items, DepartmentMessageBean departmentMessageBean) {
        this.context = context;
        this.items = items;

        //是否有header
        this.isHasHeader = true;

        //是否支持选择
        this.isSupportSelect = false;

        this.departmentMessageBean = departmentMessageBean;
    }

    public DepartmentMessageAdapter(Context context, List<DepartmentMessageBean.NewListBean> items, boolean isHasHeader) {
        this.context = context;
        this.items = items;

        //是否有header
        this.isHasHeader = isHasHeader;

        //是否支持选择
        this.isSupportSelect = false;
    }

    public DepartmentMessageAdapter(Context context, List<DepartmentMessageBean.NewListBean> items, boolean isHasHeader, boolean isSupportSelect, List<DepartmentMessageBean.NewListBean> selectItems) {
        this.context = context;
        this.items = items;

        //是否有header
        this.isHasHeader = isHasHeader;

        //是否支持选择
        this.isSupportSelect = isSupportSelect;

        //已经选择的数据
        this.selectItems = selectItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                // The header holder receives the number of items.
                return new DepartmentMessageHeaderViewHolder(context, parent, items.size());
            case TYPE_ITEM:
                // Each item holder receives the whole list, while binding later passes it a single
                // element.
                return new DepartmentMessageItemViewHolder(context, parent, items);
            case TYPE_NODATA:
                //没有要处理的内容或没有数据
                View itemView = View.inflate(parent.getContext(), R.layout.item_no_date, null);
                return new HomeNoChatListViewHolder(itemView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        //加载不同的ViewHolder
        return (int) itemViewTypes.get(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof DepartmentMessageHeaderViewHolder) {
                ((BaseViewHolder) holder).setViewData(context, departmentMessageBean);

            } else if (holder instanceof DepartmentMessageItemViewHolder) {
                ((BaseViewHolder) holder).setViewData(context, items.get(isHasHeader ? position - 1 : position));
            } else {
                ((BaseViewHolder) holder).setViewData(context, items);
            }
        }
    }

    @Override
    public int getItemCount() {
        itemViewTypes.clear();

        // The header counts even with no items, so a header plus an empty list gives a count of 1.
        if (isHasHeader)
            itemViewTypes.add(TYPE_HEADER);

        // A null or empty list adds no item rows.
        if (items != null && items.size() > 0)
            for (int i = 0; i < items.size(); i++) {
                itemViewTypes.add(TYPE_ITEM);
            }

        return itemViewTypes.size();
    }

}
