/*
 * Sets up an ItemTouchHelper so that rows move only by swiping left, and the swipe never
 * completes. The swipe threshold and the escape velocity are both out of reach, so releasing or
 * flinging a row never counts as a swipe and onSwiped is never reached. onChildDraw caps the drawn
 * offset at maxSwipeWidth pixels, so the row slides open only as far as the area behind it.
 */
package com.velnovel.youyibang.prescription.chat.fragment;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swiping a common drug to the left slides the row by at most the given width (pixels) to uncover
 * the delete area behind it; rows are never swiped away or dragged.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    private final int maxSwipeWidth;

    public ItemTouchCallback(int maxSwipeWidth) {
        this.maxSwipeWidth = maxSwipeWidth;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag directions (0), and LEFT as the only swipe direction.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag can reach this fraction of the row's width, which is why onSwiped can stay
        // empty.
        return Float.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // Likewise, no fling is fast enough to throw the row out.
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // A left swipe gives a negative dX. For example, with maxSwipeWidth 200, a finger offset
        // of -350 is drawn at -200, while -120 stays -120.
        float clamped = Math.max(dX, -maxSwipeWidth);
        super.onChildDraw(c, recyclerView, viewHolder, clamped, dY, actionState, isCurrentlyActive);
    }
}
