/*
 * Shows a list of VideoPhoneMessageBean in a RecyclerView. It creates a
 * VideoHomePhoneMessageViewHolder for each row and passes it the context and the bean at that
 * position. The list reference is held as given, and updateDataSource swaps it and redraws every
 * row. A null list counts as empty.
 */
package com.velnovel.youyibang.video.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;
import com.velnovel.youyibang.video.viewholder.VideoHomePhoneMessageViewHolder;

import java.util.List;

public class VideoHomePhoneMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero and no row is bound.
     */
    private List<VideoPhoneMessageBean> items;

    public VideoHomePhoneMessageAdapter(Context context, List<VideoPhoneMessageBean> orderListItemMessageBeans) {
        this.context = context;
        this.items = orderListItemMessageBeans;
    }

    /**
     * 更新数据
     *
     * @param orderListItemMessageBeans
     */
    public void updateDataSource(List<VideoPhoneMessageBean> orderListItemMessageBeans) {
        this.items = orderListItemMessageBeans;
        // Without diffing, this rebinds all visible rows. Edits made directly to the held list
        // appear only after a notify call like this one.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored because every row uses the same holder.
        return new VideoHomePhoneMessageViewHolder(context, viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof VideoHomePhoneMessageViewHolder) {
                // Bounds guard: if the list shrank before this bind, out-of-range positions are
                // skipped and the holder keeps its old content.
                if (items != null && position < items.size()) {
                    ((VideoHomePhoneMessageViewHolder) holder).setListData(context, items.get(position));
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
