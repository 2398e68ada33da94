package com.velnovel.youyibang.views.patientmanager.picker;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid layout manager for grids inside scrolling pages: the grid does not scroll itself, so it is laid out at full height. */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
