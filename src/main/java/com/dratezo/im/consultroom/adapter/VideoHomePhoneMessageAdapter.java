/*
 * Shows VideoPhoneMessageBean records as RecyclerView rows through
 * VideoHomePhoneMessageViewHolder. The context and parent go to the holder at creation, and the
 * context goes in again with each record at bind time. updateDataSource replaces the list and
 * redraws all rows.
 */
package com.dratezo.im.consultroom.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.im.consultroom.holder.VideoHomePhoneMessageViewHolder;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;

import java.util.List;

/**
 * 视频电话预约记录
 */
public class VideoHomePhoneMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so changes made to the caller's list show only after a notify.
     */
    private List<VideoPhoneMessageBean> items;

    public VideoHomePhoneMessageAdapter(Context context, List<VideoPhoneMessageBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSource(List<VideoPhoneMessageBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the consult adapter, the parent is handed to the holder. The single view type
        // means viewType plays no part.
        return new VideoHomePhoneMessageViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both type checks must pass before the cast, so any other holder type is left unbound.
        if (holder instanceof BaseViewHolder && holder instanceof VideoHomePhoneMessageViewHolder) {
            if (this.items != null) {
                // Skips positions beyond the current list size, for example after a shrink that
                // was not yet notified.
                if (position < items.size()) {
                    ((VideoHomePhoneMessageViewHolder) holder).setListData(context, items.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null means no rows.
        return items == null ? 0 : items.size();
    }
}
