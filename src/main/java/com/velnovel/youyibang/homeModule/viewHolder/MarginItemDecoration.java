/*
 * Gives every item of a RecyclerView the same margin on both sides along the scroll axis of its
 * LinearLayoutManager.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private int marginPx;

    /**
     * @param marginPx margin in pixels
     */
    public MarginItemDecoration(int marginPx) {
        this.marginPx = marginPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager llm = requireLinearLayoutManager(parent);
        // Neighbours' offsets add up: with marginPx 8 in a vertical list, adjacent items are 16px
        // apart and the first item sits 8px below the top.
        if (llm.getOrientation() == LinearLayoutManager.VERTICAL) {
            outRect.top = marginPx;
            outRect.bottom = marginPx;
        } else {
            outRect.left = marginPx;
            outRect.right = marginPx;
        }
    }

    private LinearLayoutManager requireLinearLayoutManager(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any LinearLayoutManager subclass passes, such as GridLayoutManager; a null or other
        // manager throws.
        if(layoutManager instanceof LinearLayoutManager){
            return  ((LinearLayoutManager) layoutManager);
        }
        throw new IllegalStateException("The layoutManager must be LinearLayoutManager");
    }

}
