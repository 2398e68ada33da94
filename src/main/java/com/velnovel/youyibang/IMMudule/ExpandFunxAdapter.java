/*
 * Shows tools in a RecyclerView, each row inflated from ItemChatFuncBinding and filled from one
 * ExpandFuncImg. A row tap is forwarded to the one registered listener, if any, using the row's
 * position at the moment of the tap. The list can be replaced through setImBottomBtnsBeans, which
 * does not refresh the view, so the caller notifies the adapter afterwards.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.beans.ExpandFuncImg;
import com.velnovel.youyibang.databinding.ItemChatFuncBinding;

import java.util.List;

/**
 * The chat's "more functions" grid: one icon and name per tool; a tap reports the tool's position.
 */
public class ExpandFunxAdapter extends RecyclerView.Adapter<ExpandFunxAdapter.FuncViewHolder> {
    private final Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<ExpandFuncImg> expandFuncImgs;
    private OnFuncClickListener onFuncClickListener;

    public interface OnFuncClickListener {
        void onFuncClick(int pos);
    }

    public ExpandFunxAdapter(Context context, List<ExpandFuncImg> expandFuncImgs) {
        this.context = context;
        this.expandFuncImgs = expandFuncImgs;
    }

    /**
     * Only replaces the reference; without a following notify call the RecyclerView keeps showing
     * rows from the old list.
     */
    public void setImBottomBtnsBeans(List<ExpandFuncImg> expandFuncImgs) {
        this.expandFuncImgs = expandFuncImgs;
    }

    public void setOnFuncClickListener(OnFuncClickListener onFuncClickListener) {
        this.onFuncClickListener = onFuncClickListener;
    }

    @NonNull
    @Override
    public FuncViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FuncViewHolder(ItemChatFuncBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FuncViewHolder holder, int position) {
        ExpandFuncImg item = expandFuncImgs.get(position);
        holder.binding.tvTitle.setText(item.getToolName());
        // getToolDrawable must return a drawable resource id, because it goes straight to
        // setImageResource.
        holder.binding.ivItem.setImageResource(item.getToolDrawable());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens rather than captured from position, so
            // it stays right after items move. NO_POSITION means the row is being removed or not
            // laid out, and such clicks are dropped.
            int pos = holder.getAdapterPosition();
            if (onFuncClickListener != null && pos != RecyclerView.NO_POSITION) {
                onFuncClickListener.onFuncClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return expandFuncImgs == null ? 0 : expandFuncImgs.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the title and icon without looking views
     * up again.
     */
    static class FuncViewHolder extends RecyclerView.ViewHolder {
        final ItemChatFuncBinding binding;

        FuncViewHolder(ItemChatFuncBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
