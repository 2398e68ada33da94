/*
 * Wraps a dialog's root view and caches findViewById results by id in a SparseArray, so repeated
 * getView calls for one id search the tree only once.
 */
package com.dratezo.common.base;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds (and remembers) the views of a dialog's layout by id.
 */
public class DialogViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public DialogViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A null from findViewById is stored too, but a stored null reads back as a miss, so that
        // id is searched again each time.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the caller's T must match the view's real class, or a ClassCastException
        // surfaces at the caller's assignment.
        return (T) view;
    }
}
