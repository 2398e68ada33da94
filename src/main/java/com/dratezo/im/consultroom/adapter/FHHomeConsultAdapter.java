/*
 * Shows consult patient records as RecyclerView rows, each row an
 * FHHomeUseConsultChatItemViewHolder built from the stored context. The adapter keeps the caller's
 * list by reference. updateDataSource swaps in another list and redraws every row.
 */
package com.dratezo.im.consultroom.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.consultroom.holder.FHHomeUseConsultChatItemViewHolder;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;

import java.util.List;

/**
 * 福声会话管理list适配器
 */
public class FHHomeConsultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Assigned, not copied, so an owner that changes its own list must call notifyDataSetChanged
     * itself for the rows to follow.
     */
    private List<FHHomeConsultBean.FHPatientsBean> items;

    public FHHomeConsultAdapter(Context context, List<FHHomeConsultBean.FHPatientsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSource(List<FHHomeConsultBean.FHPatientsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are ignored, so every row gets the same holder type whatever its
        // position.
        return new FHHomeUseConsultChatItemViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FHHomeUseConsultChatItemViewHolder) {
            if (items != null)
            {
                // A position past the end of the list, such as one left over after the list shrank
                // before a notify, leaves that row's old content in place.
                if (position < items.size()) {
                    ((FHHomeUseConsultChatItemViewHolder) holder).setListData(items.get(position));
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }
}
