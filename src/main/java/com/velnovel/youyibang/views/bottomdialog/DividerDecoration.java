/*
 * Reserves space under each row in getItemOffsets and paints into that gap in onDraw, so rows
 * never overlap the line. Both methods pick out the last row the same way, by comparing its
 * adapter position with the item count.
 */
package com.velnovel.youyibang.views.bottomdialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A line of dividerHeight pixels in the set colour below every row of a vertical list but the last. */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private float dividerHeight = 1f;

    public void setColor(int color) {
        paint.setColor(color);
    }

    public float getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The gap is rounded up, so a height of 0.5 reserves 1 px. With an empty adapter the count
        // minus one is -1, the same as RecyclerView.NO_POSITION, so such a view gets no gap.
        boolean last = parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : (int) Math.ceil(dividerHeight));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
                continue;
            }
            float top = child.getBottom();
            // Drawn from the child's bottom edge, into the gap reserved by getItemOffsets.
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
