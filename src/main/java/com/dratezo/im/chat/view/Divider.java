/*
 * Leaves a fixed gap to the right of and below every item but the last, and paints that gap in one
 * colour. getItemOffsets reserves the space and onDraw fills it. Both read values the Builder
 * fixed at build time.
 */
package com.dratezo.im.chat.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView gap between items, painted in one colour: width to the right of each item,
 * height below it; paddingLeft keeps the painted part of a horizontal line off the left edge.
 */
public class Divider extends RecyclerView.ItemDecoration {
    private final int width;
    private final int height;
    private final int paddingLeft;
    private final Paint paint = new Paint();

    /**
     * The paint is set up once here, so the colour can't change after build.
     */
    private Divider(Builder builder) {
        width = builder.width;
        height = builder.height;
        paddingLeft = builder.paddingLeft;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * A fresh builder has every value at 0, which means a transparent colour and no gap on either
     * side.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Items the adapter no longer knows (NO_POSITION) and the last item get no gap; with 5
        // items, positions 0 to 3 get width on the right and height below, and position 4 gets
        // none.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean last = position == RecyclerView.NO_POSITION || position == count - 1;
        outRect.set(0, 0, last ? 0 : width, last ? 0 : height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The last adapter item is skipped, because getItemOffsets gave it no room to paint.
            if (parent.getChildAdapterPosition(child) == count - 1) {
                continue;
            }
            if (width > 0) {
                // This vertical strip fills the right-hand gap from the child's top to its bottom.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
            }
            if (height > 0) {
                // This horizontal strip sits under the child, starts paddingLeft in, and runs past
                // the child's right edge by width, so it also covers the corner where both gaps
                // meet; left 0, right 300, width 10 and paddingLeft 16 paint x from 16 to 310.
                c.drawRect(child.getLeft() + paddingLeft, child.getBottom(), child.getRight() + width, child.getBottom() + height, paint);
            }
        }
    }

    /**
     * Unset values stay 0, so a divider built with only color and height draws horizontal lines
     * only.
     */
    public static class Builder {
        private int color;
        private int width;
        private int height;
        private int paddingLeft;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder paddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
