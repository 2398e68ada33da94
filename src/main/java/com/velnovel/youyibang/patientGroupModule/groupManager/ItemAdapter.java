/*
 * Adapter for the group manager list. Rows are reordered by dragging each row's handle, and a tap
 * on a row reports its current position. Moves change the caller's list in place. The moved flag,
 * set during a drag and checked when the dragged row is released, makes sure a reorder is reported
 * once per drag rather than once per step. The drag itself is started by the OnStartDragListener
 * owner, which this adapter only asks when the handle is pressed.
 */
package com.velnovel.youyibang.patientGroupModule.groupManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PatientGroupListBean;
import com.velnovel.youyibang.customView.listItemDraghelper.ItemTouchHelperAdapter;
import com.velnovel.youyibang.customView.listItemDraghelper.ItemTouchHelperViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * The group manager's list: one row per group, reordered by dragging its handle; a finished drag
 * that changed the order is reported once, a tap on a row opens that group.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.GroupViewHolder> implements ItemTouchHelperAdapter {
    private final Context context;
    /**
     * The caller's list, reordered and shortened here in place, so the caller sees the new order
     * without a copy.
     */
    private final List<PatientGroupListBean.GroupsBean> groups;
    private final OnStartDragListener onStartDragListener;
    private OnItemMovedListener onItemMovedListener;
    private OnGroupItemClickListener onGroupItemClickListener;
    /**
     * Set by any step of the current drag and cleared when the report is sent. It keeps a drag
     * that ends where it began from being reported.
     */
    private boolean moved;

    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    public interface OnItemMovedListener {
        void onItemMoved();
    }

    public interface OnGroupItemClickListener {
        void onGroupItemClick(int position);
    }

    public ItemAdapter(Context context, List<PatientGroupListBean.GroupsBean> groups, OnStartDragListener onStartDragListener) {
        this.context = context;
        this.groups = groups;
        this.onStartDragListener = onStartDragListener;
    }

    public void setOnItemMovedListener(OnItemMovedListener onItemMovedListener) {
        this.onItemMovedListener = onItemMovedListener;
    }

    public void setOnGroupItemClickListener(OnGroupItemClickListener onGroupItemClickListener) {
        this.onGroupItemClickListener = onGroupItemClickListener;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_manager, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        PatientGroupListBean.GroupsBean group = groups.get(position);
        holder.tvGroupName.setText(group.getGroup_name());
        holder.tvGroupNum.setText(group.getGroup_member_num() + "人");
        holder.tvDragHandle.setOnTouchListener((v, event) -> {
            // Pressing the handle starts the drag at once. Returning false lets the touch continue
            // to the other views.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onStartDragListener != null) {
                onStartDragListener.onStartDrag(holder);
            }
            return false;
        });
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, because drags move rows without rebinding them. A
            // row being removed has NO_POSITION and is ignored.
            int pos = holder.getAdapterPosition();
            if (onGroupItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onGroupItemClickListener.onGroupItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Each step swaps the two rows in the list and moves them on screen together, so data and
        // view stay in the same order.
        Collections.swap(groups, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        moved = true;
    }

    @Override
    public void onItemDismiss(int position) {
        groups.remove(position);
        notifyItemRemoved(position);
    }

    class GroupViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        final TextView tvGroupName;
        final TextView tvGroupNum;
        final TextView tvDragHandle;

        GroupViewHolder(View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            tvGroupNum = itemView.findViewById(R.id.tv_group_num);
            tvDragHandle = itemView.findViewById(R.id.tv_drag_handle);
        }

        @Override
        public void onItemSelected(Context context) {
            // Highlights the row while it is being dragged.
            itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_F6F6F6));
        }

        @Override
        public void onItemClear(Context context) {
            itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            // Reports once per finished drag, and only if the order changed. For example, a row
            // dragged down three places gives three onItemMove calls but one onItemMoved.
            if (moved) {
                moved = false;
                if (onItemMovedListener != null) {
                    onItemMovedListener.onItemMoved();
                }
            }
        }
    }
}
