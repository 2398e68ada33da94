/*
 * Keeps its own list of the items. setNewData replaces that list and, once attach has linked a
 * FlowListView, makes the view rebuild each child. For each position the view calls getView to
 * create the item view and then initView to fill it.
 */
package com.dratezo.common.customView.flowView;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a FlowListView: subclasses make each item's view (getView) and fill it (initView).
 */
public abstract class FlowAdapter<T> {

    private final List<T> data = new ArrayList<>();
    private FlowListView flowListView;

    public abstract View getView(ViewGroup parent, T item, int position);

    public abstract void initView(View view, T item, int position);

    public void setNewData(List<T> items) {
        data.clear();
        // A null list leaves the adapter empty.
        if (items != null) {
            data.addAll(items);
        }
        if (flowListView != null) {
            flowListView.refresh();
        }
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Only FlowListView.setAdapter calls this; the adapter notifies just the last view attached.
     */
    void attach(FlowListView view) {
        flowListView = view;
    }
}
