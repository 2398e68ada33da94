package com.dratezo.im.fragment.fhschedule.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that does not scroll by itself (the schedule sits whole inside its page).
 */
public class FHNoScrollGridLayoutManager extends GridLayoutManager {

    public FHNoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
