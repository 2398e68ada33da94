/*
 * Shows the nested MessageListBean entries of a VideoPhoneMessageBean in a RecyclerView. It
 * creates a VideoPhoneMessageViewHolder for every row and binds it with the context and the entry
 * at that position. updateDataSource replaces the held list reference and triggers a full redraw.
 * A null list yields zero rows.
 */
package com.velnovel.youyibang.video.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;
import com.velnovel.youyibang.video.viewholder.VideoPhoneMessageViewHolder;

import java.util.List;

public class VideoPhoneMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Stored without copying, so the caller and this adapter share the same list object until
     * updateDataSource replaces it.
     */
    private List<VideoPhoneMessageBean.MessageListBean> items;


    public VideoPhoneMessageAdapter(Context context, List<VideoPhoneMessageBean.MessageListBean> orderListItemMessageBeans) {
        this.context = context;
        this.items = orderListItemMessageBeans;

    }

    /**
     * 更新数据
     *
     * @param orderListItemMessageBeans
     */
    public void updateDataSource(List<VideoPhoneMessageBean.MessageListBean> orderListItemMessageBeans) {
        this.items = orderListItemMessageBeans;
        // A full refresh rather than ranged notifications, so any insert, removal or edit in the
        // new list is shown correctly at the cost of rebinding every visible row.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only one row layout exists, so the view type parameter plays no part.
        return new VideoPhoneMessageViewHolder(context, viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof VideoPhoneMessageViewHolder) {
                // Skips positions past the end of the list, for example position 5 after the list
                // dropped to 3 entries, leaving that holder unchanged.
                if (items != null && position < items.size()) {
                    ((VideoPhoneMessageViewHolder) holder).setListData(context, items.get(position));
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
