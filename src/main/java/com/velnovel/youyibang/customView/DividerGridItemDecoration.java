/*
 * Reserves a strip of size pixels on each cell's right and bottom in getItemOffsets, then onDraw
 * paints grey rectangles into those same strips, so the lines fill the gaps RecyclerView leaves
 * between cells.
 */
package com.velnovel.youyibang.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Draws one-pixel grid lines on the right and bottom of every cell of a grid RecyclerView. */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    public DividerGridItemDecoration(Context context) {
        paint.setColor(Color.parseColor("#E5E5E5"));
        // size is the screen density truncated, but at least 1: density 2.75 gives 2 pixels, 0.75
        // gives 1.
        size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every cell gets the same offset, including the last column and last row.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins are added so the line sits beyond the cell's full slot, in the gap reserved
            // above.
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // Bottom line runs size past the right edge so it also covers the corner where the two
            // lines meet.
            c.drawRect(child.getLeft() - lp.leftMargin, bottom, right + size, bottom + size, paint);
            // Right line spans the cell's height only, since the corner is already painted.
            c.drawRect(right, child.getTop() - lp.topMargin, right + size, bottom, paint);
        }
    }
}
