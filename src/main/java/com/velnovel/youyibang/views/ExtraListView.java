package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView shown at full height inside a scrolling parent (all rows measured). */
public class ExtraListView extends ListView {
    public ExtraListView(Context context) {
        super(context);
    }

    public ExtraListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
