/*
 * Measures in three passes over the visible children: each is measured against the available width
 * to find the widest, then optionally re-measured at that width, then walked row by row to total
 * the height and the widest row. onLayout repeats the same wrapping walk with the measured sizes,
 * so both must keep the same break rule or children would land outside the measured box.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new line when a row is full, with the set
 * horizontal and vertical spacing. With fixItemWidth on (the default) every child takes the width
 * of the widest one, so tags line up in columns.
 */
public class MyFlowLayout extends ViewGroup {
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean fixItemWidth = true;

    public MyFlowLayout(Context context) {
        super(context);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    public void setFixItemWidth(boolean fixItemWidth) {
        this.fixItemWidth = fixItemWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The available width excludes padding; under UNSPECIFIED it is unbounded, so nothing ever
        // wraps.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int childSpec = MeasureSpec.makeMeasureSpec(Math.max(0, available), widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The height is left unbounded so each child reports its natural height, which the
            // fixed-width pass then keeps.
            child.measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            widest = Math.max(widest, child.getMeasuredWidth());
        }
        if (fixItemWidth && widest > 0) {
            // Capped by available, so a widest child wider than the row is shrunk. For example,
            // widths 80, 120 and 100 all become 120.
            int fixed = MeasureSpec.makeMeasureSpec(Math.min(widest, available), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    child.measure(fixed, MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }
            }
        }
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // x > 0 puts a child wider than the row on a line of its own instead of wrapping
            // before it onto an empty line. With available 300, widths of 120 and spacing 10, x
            // goes 0, 130, 260, and the third child (260+120>300) starts a new line.
            if (x > 0 && x + w > available) {
                height += lineHeight + verticalSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + horizontalSpacing;
            // Subtracting the trailing spacing gives the row's real right edge; with the numbers
            // above, maxWidth reaches 250.
            maxWidth = Math.max(maxWidth, x - horizontalSpacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line is added here because height only grows on a wrap.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Under AT_MOST the width shrinks to the widest row plus padding rather than filling the
        // offered size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are recomputed from the laid-out width rather than stored from onMeasure.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > available) {
                y += lineHeight + verticalSpacing;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
