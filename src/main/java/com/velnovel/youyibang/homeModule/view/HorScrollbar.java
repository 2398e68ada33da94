/*
 * Draws a small horizontal scroll indicator: a rounded gray track with a rounded blue thumb that
 * slides sideways as setProgress is called.
 */
package com.velnovel.youyibang.homeModule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dratezo.common.utils.LocalDisplay;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.ShapeDrawableUtil;

public class HorScrollbar extends LinearLayout {

    private final View mThumb;
    private final int mRange;

    public HorScrollbar(Context context) {
        this(context, null);
    }

    public HorScrollbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorScrollbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_hor_scrollbar, this);
        View llBg = findViewById(R.id.ll_bg);
        mThumb = findViewById(R.id.view_thumb_small_core);
        llBg.setBackground(ShapeDrawableUtil.getShapeDrawable(R.color.gray_F6F6F6, (int) LocalDisplay.dp2px(3)));
        mThumb.setBackground(ShapeDrawableUtil.getShapeDrawable(R.color.color_blue_2173F9, (int) LocalDisplay.dp2px(3)));
        // Shift in pixels that a progress of 1 would give; with the cap in setProgress the thumb
        // moves at most half of it.
        mRange = (int)LocalDisplay.dp2px(20);
    }

    /**
     * Progress is capped at 0.5, so 0.25 shifts the thumb 5dp and 0.8 is cut to 0.5, giving 10dp.
     * Values below zero are not capped and move the thumb left of its start.
     */
    public void setProgress(float progress) {
        if (progress >= 0.5) {
            progress = 0.5f;
        }
        mThumb.setTranslationX(mRange * progress);
    }
}
