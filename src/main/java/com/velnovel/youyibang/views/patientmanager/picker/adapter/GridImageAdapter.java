/*
 * Adapts a list of LocalMedia to grid cells, with one extra "add" cell after the pictures when the
 * adapter is editable and fewer than selectMax are present. The add cell reports onAddPicClick. A
 * picture's delete mark removes it from the list given to setList, which is the same object
 * getData returns, and then reports onDeletePicClick. Taps on a picture go to the
 * OnItemClickListener.
 */
package com.velnovel.youyibang.views.patientmanager.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures of a form as a grid, followed by an "add" cell while fewer than the
 * maximum are picked (when editable); a cell's delete mark removes the picture.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /** Asked to pick more pictures, or told one was removed. */
    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDeletePicClick(int position);
    }

    /** Told a picture cell was tapped. */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final onAddPicClickListener addListener;
    private final boolean editable;
    /**
     * Holds the caller's list itself, not a copy, so deletions here show up in the caller's list
     * too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once the list reaches this size, the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addListener, boolean editable) {
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
        this.editable = editable;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes an empty one, so getItemCount and getData never meet null.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private boolean showAdd() {
        return editable && list.size() < selectMax;
    }

    @Override
    public int getItemCount() {
        // For example, 3 pictures with a maximum of 9 in editable mode give 4 cells, the last
        // being the add cell. Nine pictures give 9 cells.
        return list.size() + (showAdd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell always sits at index list.size(), right after the last picture.
        return showAdd() && position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add cell reuses the picture layout, so the delete mark and the duration are
            // hidden on it.
            holder.binding.fiv.setImageResource(R.drawable.item_add);
            holder.binding.ivDel.setVisibility(View.GONE);
            holder.binding.tvDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (addListener != null) {
                    addListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed file when the media has been compressed.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(holder.itemView.getContext()).load(path).centerCrop().into(holder.binding.fiv);
        holder.binding.tvDuration.setVisibility(View.GONE);
        holder.binding.ivDel.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.binding.ivDel.setOnClickListener(v -> {
            // Reads the holder's current position at click time, since positions shift after
            // earlier deletions. Stale or out-of-range positions are ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full refresh is needed because removing a picture can also bring back the add
                // cell.
                notifyDataSetChanged();
                if (addListener != null) {
                    addListener.onDeletePicClick(index);
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Reports the current adapter position, which may be NO_POSITION if the cell is no
                // longer bound.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
