/*
 * A RecyclerView adapter with a single row layout: onCreateViewHolder inflates layoutId into a
 * ViewHolder for every row, and onBindViewHolder hands each position to the subclass's convert,
 * which reads its item through getData.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A mall list of one row layout (coupons, goods parameters, recommendations); the subclass fills
 * each row from its position.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final int layoutId;
    /**
     * Left non-final so a subclass can replace the list; a null list counts as zero rows in
     * getItemCount.
     */
    protected List<T> data;

    public CommonAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    protected abstract void convert(ViewHolder holder, int position);

    public T getData(int position) {
        return data.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies the layout params and RecyclerView attaches
        // the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
