/*
 * A RecyclerView item decoration that reserves room after every item but the last and fills it
 * with a solid rectangle of the given colour. getItemOffsets and onDraw must agree, and both skip
 * the last adapter position. Both use the orientation flag to choose between two layouts: a gap
 * below the item, drawn across the list's padded width, or a gap to its right, drawn down its
 * padded height.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured line between list items: HORIZONTAL (0) draws horizontal lines under the rows of a
 * vertical list, VERTICAL (1) vertical lines right of the columns of a horizontal one; none after
 * the last item. The thickness is in pixels.
 */
public class CustomDividerDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The context is not used. orientation is compared with LinearLayout.HORIZONTAL, and any other
     * value gives the gap on the right side.
     */
    public CustomDividerDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION and the last item get no gap, so nothing trails the list.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayout.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == last) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayout.HORIZONTAL) {
                // The rectangle starts below the child's bottom margin, where getItemOffsets made
                // room, and is dividerHeight pixels tall.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                // In the other orientation it starts past the right margin and spans the list's
                // height inside its padding.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
