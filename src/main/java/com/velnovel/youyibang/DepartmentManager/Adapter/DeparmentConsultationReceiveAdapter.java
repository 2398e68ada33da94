/*
 * Lists consultation-receive rows in a RecyclerView, all using HomeConsultationReceiveHolder.
 * Binding passes the stored context and the bean at the row's position to setListData.
 * updateDataSource swaps the list reference and triggers a full redraw.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.video.DeparmentMessageConsultantionReceiveBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeConsultationReceiveHolder;

import java.util.List;

public class DeparmentConsultationReceiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DeparmentMessageConsultantionReceiveBean> items;

    public DeparmentConsultationReceiveAdapter(Context context, List<DeparmentMessageConsultantionReceiveBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Takes the list by reference, and notifyDataSetChanged rebinds every visible row rather than
     * only the ones that changed.
     */
    public void updateDataSource(List<DeparmentMessageConsultantionReceiveBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new HomeConsultationReceiveHolder(context, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof HomeConsultationReceiveHolder) {//问诊接单率
                // Binding is skipped for a null list or a position beyond its end.
                if (items != null && position < items.size()) {
                    ((HomeConsultationReceiveHolder) holder).setListData(context, items.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

}
