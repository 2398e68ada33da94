/*
 * Keeps its own copy of the picked list and, while fewer than maxImgCount are picked, appends a
 * blank ImageItem as the add cell; isAdded records whether that extra entry is present. getImages
 * strips the add cell again, so callers get only real pictures. setImages rebuilds both the copy
 * and the flag and refreshes the whole list. Pictures load through Glide with centre cropping.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.velnovel.youyibang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures of a form, followed by an "add" cell while fewer than maxImgCount are
 * picked; a tap reports the picture's position, or -1 for the add cell. Style 2 uses the goods
 * evaluation's cell.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    public static final int IMAGE_ITEM_ADD = -1;
    private final Context context;
    private final int maxImgCount;
    private final int style;
    private List<ImageItem> images = new ArrayList<>();
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Uses style 1, which picks the list_item_image layout.
     */
    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this(context, data, maxImgCount, 1);
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount, int style) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        this.style = style;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // Copies data so later changes to the caller's list do not shift positions here; a null
        // data throws.
        images = new ArrayList<>(data);
        // Example: maxImgCount 9 with 3 pictures gives 4 entries with the add cell last; 9
        // pictures gives 9 entries and no add cell.
        isAdded = images.size() < maxImgCount;
        if (isAdded) {
            images.add(new ImageItem());
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // With the add cell, returns a new list of the first size-1 items; without it, returns the
        // internal list itself.
        return isAdded ? new ArrayList<>(images.subList(0, images.size() - 1)) : images;
    }

    @NonNull
    @Override
    public SelectedPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any style other than 2 falls back to the default cell.
        int layout = style == 2 ? R.layout.item_evaluate_goods_img : R.layout.list_item_image;
        return new SelectedPicViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedPicViewHolder holder, int position) {
        // Only the last entry can be the add cell, and only while isAdded holds.
        boolean addCell = isAdded && position == getItemCount() - 1;
        if (addCell) {
            holder.ivImg.setImageResource(R.drawable.item_add);
        } else {
            Glide.with(context).load(images.get(position).path).centerCrop().into(holder.ivImg);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the position at click time, so an item that has moved reports where it is
                // now; the add cell always reports -1.
                listener.onItemClick(v, addCell ? IMAGE_ITEM_ADD : holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;

        SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
