/*
 * Caps a ScrollView's height at the value given to setmMaxHeight; a shorter child still makes the
 * view shorter.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView whose height follows its content up to the maximum set with setmMaxHeight. */
public class MyHeightScrollView extends ScrollView {
    private int mMaxHeight;

    public MyHeightScrollView(Context context) {
        super(context);
    }

    public MyHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmMaxHeight(int maxHeight) {
        // A new layout is requested so the new cap takes effect at once, without waiting for
        // another layout pass.
        this.mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero, the default, or a negative cap keeps the parent's own height spec. Otherwise
        // AT_MOST lets short content measure below the cap.
        if (mMaxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
