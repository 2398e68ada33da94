/*
 * Base for RecyclerView adapters with one row layout. Rows are inflated from layoutId, and each
 * bind is handed to the subclass's convert along with the position, which the subclass uses to
 * read data itself.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of one row layout; the subclass fills each row from its position.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final int layoutId;
    /**
     * Not final, so a subclass may swap the list. getItemCount reads it fresh each time, and
     * RecyclerView still has to be notified after a swap.
     */
    protected List<T> data;

    public CommonAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    protected abstract void convert(ViewHolder holder, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row's layout params are built for
        // the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return data == null ? 0 : data.size();
    }
}
