/*
 * Row holder for CommonAdapter that looks up child views by id on first request and caches them
 * for later binds.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * CommonAdapter's row holder: finds its views by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A null lookup result is stored but reads as a miss next time, so an absent id is
        // searched on every call. The unchecked cast means a wrong target type fails at the
        // caller.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
