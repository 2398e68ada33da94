package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;

/** The goods attribute picker's tag layout: a flow layout of natural-width tags, 10dp apart. */
public class CustomFlowLayout extends MyFlowLayout {
    public CustomFlowLayout(Context context) {
        this(context, null);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gap = (int) (10 * context.getResources().getDisplayMetrics().density);
        setHorizontalSpacing(gap);
        setVerticalSpacing(gap);
        setFixItemWidth(false);
    }
}
