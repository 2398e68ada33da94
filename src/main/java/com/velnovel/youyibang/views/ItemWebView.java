package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView laid out at its content's full height, for pages embedded in a scrolling list. */
public class ItemWebView extends WebView {
    public ItemWebView(Context context) {
        super(context);
    }

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
