/*
 * setAdapter links the adapter and the view, and refresh rebuilds every child from scratch before
 * asking for layout. onMeasure and onLayout run the same line-breaking walk, skipping GONE
 * children. A child goes on the current line unless it would pass the right edge while the line
 * already holds something. Then a new line starts below the tallest child of the previous line.
 * Child margins play no part in either pass.
 */
package com.dratezo.common.customView.flowView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out its adapter's item views left to right, wrapping to a new line when a line is full.
 */
public class FlowListView extends ViewGroup {

    private FlowAdapter<?> adapter;

    public FlowListView(Context context) {
        super(context);
    }

    public FlowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FlowAdapter<?> adapter) {
        this.adapter = adapter;
        // Attach comes before refresh so later setNewData calls reach this view.
        adapter.attach(this);
        refresh();
    }

    void refresh() {
        // Every refresh drops all views, so item views are never reused from one refresh to the
        // next.
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                addView(make(adapter, i));
            }
        }
        requestLayout();
    }

    private <T> View make(FlowAdapter<T> adapter, int position) {
        T item = adapter.getItem(position);
        View view = adapter.getView(this, item, position);
        adapter.initView(view, item, position);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width left for children inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no edge, so all children stay on one line.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test lets a child wider than the line sit alone on it. With maxWidth 300
            // and widths 120, 120, 120, the third would reach 360, so it starts line two at x 0.
            if (bounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, h);
        }
        // A bounded width takes the whole given size rather than the widest line.
        int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps the height within an AT_MOST or EXACTLY limit.
        setMeasuredDimension(width, resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in the view's own coordinates, inside the right padding. It matches
        // onMeasure's limit, shifted by the left padding, so the lines break at the same children.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same rule as in onMeasure: the first child of a line is never moved down, however
            // wide it is.
            if (x > getPaddingLeft() && x + w > maxWidth) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
