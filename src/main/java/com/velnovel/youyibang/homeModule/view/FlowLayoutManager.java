/*
 * Places every adapter item in reading order and starts a new line when the next item's width plus
 * margins would pass the right padding. onLayoutChildren lays out all items in one pass and
 * records totalHeight. scrollVerticallyBy then moves the attached children, keeping verticalOffset
 * between zero and totalHeight minus the list height.
 */
package com.velnovel.youyibang.homeModule.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, wrapping to a new line when the next one doesn't fit, like tags;
 * scrolls vertically when the lines are taller than the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels the content is scrolled up. Each layout pass places children this much above their
     * line position, so a relayout keeps the scroll position.
     */
    private int verticalOffset;
    /**
     * Height of all lines plus the top and bottom padding, as set by the last layout pass.
     * Scrolling reads it to find the largest allowed offset.
     */
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // Every pass rebuilds all children from scratch. With no items the offsets reset, so a
        // later refill starts at the top.
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only when something is already on the line (x > left). An item wider than the
            // row is therefore placed alone at the left edge instead of leaving an empty line
            // above it.
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - verticalOffset, x + w, y + h - verticalOffset);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        totalHeight = y + lineHeight + getPaddingBottom();
        // After items are removed, the old offset may point past the end. For example, totalHeight
        // 800 and height 600 give maxOffset 200, so an offset of 350 shifts the children down 150
        // and becomes 200.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        if (verticalOffset > maxOffset) {
            offsetChildrenVertical(verticalOffset - maxOffset);
            verticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // Clamps the move so the offset stays within 0..maxOffset; with offset 150, maxOffset 200
        // and dy 120, only 50 is consumed. Returning less than dy tells RecyclerView the edge was
        // reached.
        int consumed = Math.max(-verticalOffset, Math.min(dy, maxOffset - verticalOffset));
        verticalOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
