/*
 * Feeds a RecyclerView with customization records, binding each record to one
 * HomeServiceItemCustomizationViewHolder built from the stored context; updateDataSource swaps in
 * a whole new list and redraws every row.
 */
package com.velnovel.youyibang.homeModule;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.service.HomeServiceCustomizationBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeServiceItemCustomizationViewHolder;

import java.util.List;

public class HomeServiceItemCustomizationadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows and binding is skipped.
     */
    private List<HomeServiceCustomizationBean.RecordsBean> items;
    private Context context;

    public HomeServiceItemCustomizationadapter(Context context, List<HomeServiceCustomizationBean.RecordsBean> items) {
        this.context = context;
        this.items = items;

    }

    //刷新数据源
    public void updateDataSource(List<HomeServiceCustomizationBean.RecordsBean> homeDataItemBeans) {
        // Stores the given list itself, and notifyDataSetChanged makes the view rebind every
        // visible row against it.
        items = homeDataItemBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // There is only one view type, so the parent and view type arguments are ignored.
        return new HomeServiceItemCustomizationViewHolder(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof HomeServiceItemCustomizationViewHolder) {
                // Guards against a position that lies beyond a list swapped in since the last
                // layout.
                if (items != null && position < items.size()) {
                    ((HomeServiceItemCustomizationViewHolder) holder).setListData(context, items.get(position));
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

}
