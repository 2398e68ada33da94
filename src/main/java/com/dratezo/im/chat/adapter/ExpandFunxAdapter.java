/*
 * Adapts the list of server-sent menu buttons to a RecyclerView grid: each cell shows a button
 * name and an icon loaded by URL with Glide. A tap reaches the single listener with the cell's
 * current adapter position, and the caller looks the button up in its own list.
 */
package com.dratezo.im.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dratezo.im.R;
import com.dratezo.im.chat.model.ChatOtherMessageBean;

import java.util.List;

/**
 * The chat's "more functions" grid: one icon and name per bottom button the server sends; a tap
 * reports the button's position.
 */
public class ExpandFunxAdapter extends RecyclerView.Adapter<ExpandFunxAdapter.FuncViewHolder> {
    private final Context context;
    /**
     * May be null, which shows an empty grid; the setter does not notify, so the caller must call
     * notifyDataSetChanged after replacing the list.
     */
    private List<ChatOtherMessageBean.CommonMenuBean> imBottomBtnsBeans;
    /**
     * Optional; taps do nothing until a listener is set.
     */
    private OnFuncClickListener onFuncClickListener;

    public interface OnFuncClickListener {
        void onFuncClick(int position);
    }

    public ExpandFunxAdapter(Context context, List<ChatOtherMessageBean.CommonMenuBean> imBottomBtnsBeans) {
        this.context = context;
        this.imBottomBtnsBeans = imBottomBtnsBeans;
    }

    public void setImBottomBtnsBeans(List<ChatOtherMessageBean.CommonMenuBean> imBottomBtnsBeans) {
        this.imBottomBtnsBeans = imBottomBtnsBeans;
    }

    public void setOnFuncClickListener(OnFuncClickListener onFuncClickListener) {
        this.onFuncClickListener = onFuncClickListener;
    }

    @NonNull
    @Override
    public FuncViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, because RecyclerView attaches the
        // row itself.
        return new FuncViewHolder(LayoutInflater.from(context).inflate(R.layout.im_item_chat_func, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FuncViewHolder holder, int position) {
        ChatOtherMessageBean.CommonMenuBean bean = imBottomBtnsBeans.get(position);
        holder.tvTitle.setText(bean.getBtnName());
        // Glide ties the load to the adapter's context and replaces any earlier request on the
        // recycled ImageView.
        Glide.with(context).load(bean.getIconUrl()).into(holder.ivItem);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFuncClickListener != null) {
                    // The position is read when the tap happens, since the bound position can go
                    // stale after the list changes; it is NO_POSITION (-1) while the item is being
                    // removed.
                    onFuncClickListener.onFuncClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder never runs against it.
        return imBottomBtnsBeans == null ? 0 : imBottomBtnsBeans.size();
    }

    static class FuncViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivItem;
        final TextView tvTitle;

        FuncViewHolder(View itemView) {
            super(itemView);
            ivItem = itemView.findViewById(R.id.iv_item);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
