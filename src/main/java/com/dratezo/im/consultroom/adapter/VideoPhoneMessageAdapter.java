/*
 * Fills a RecyclerView with the MessageListBean entries of a video phone message record, one
 * VideoPhoneMessageViewHolder per row. The holder receives the context and parent when created,
 * and the context plus its entry on each bind. updateDataSource replaces the list and triggers a
 * full redraw.
 */
package com.dratezo.im.consultroom.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.im.consultroom.holder.VideoPhoneMessageViewHolder;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;

import java.util.List;

/**
 * 视频电话预约记录
 */
public class VideoPhoneMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list itself, so outside edits need a notify before the rows change.
     */
    private List<VideoPhoneMessageBean.MessageListBean> items;

    public VideoPhoneMessageAdapter(Context context, List<VideoPhoneMessageBean.MessageListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSource(List<VideoPhoneMessageBean.MessageListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One holder type for all rows. viewType is not consulted.
        return new VideoPhoneMessageViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both instanceof tests must hold. Any other holder is skipped without binding.
        if (holder instanceof BaseViewHolder && holder instanceof VideoPhoneMessageViewHolder) {
            if (this.items != null){
                // An out-of-range position leaves the row unbound rather than throwing.
                if (position < items.size()) {
                    ((VideoPhoneMessageViewHolder) holder).setListData(context, items.get(position));

                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

}
