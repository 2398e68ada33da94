/*
 * Shows a list of local pictures as square, centre-cropped cells, each loaded by Glide from the
 * item's path. setList and setSelectMax only store their value, and getItemCount reads both the
 * next time the list is laid out. A tap hands the cell's current position to the listener.
 */
package com.velnovel.youyibang.expertconsultation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A read-only grid of pictures (square, centre-cropped), at most selectMax of them; a tap reports
 * the picture's position.
 */
public class CommonGridImageAdapter extends RecyclerView.Adapter<CommonGridImageAdapter.ImageHolder> {
    private final Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper limit on the cells shown; 9 unless setSelectMax changes it.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public CommonGridImageAdapter(Context context) {
        this.context = context;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes empty, so getItemCount and onBindViewHolder need no null check. A
        // non-null list is kept by reference, so getData returns the caller's own list.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Measuring with the width spec on both axes makes each cell as tall as it is
                // wide, whatever the column width.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        LocalMedia media = list.get(position);
        Glide.with(context).load(media.getPath()).into(holder.imageView);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, so it stays correct
            // after earlier rows move. NO_POSITION, given while the row is being removed, is
            // ignored.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 12 pictures and selectMax 9 the grid shows 9 cells; with 4 pictures it shows 4.
        return Math.min(list.size(), selectMax);
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
