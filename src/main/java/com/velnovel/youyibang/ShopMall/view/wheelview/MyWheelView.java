/*
 * A touch-driven picker view draws the adapter's labels in rows of equal height, centred on
 * currentItem and shifted by dragOffset while a finger moves. onTouchEvent adds finger movement to
 * dragOffset. Each time the offset passes half a row, one row of offset is traded for a step
 * through setCurrentItem, which clamps the index and tells every changing listener. On release the
 * leftover offset is dropped, so the wheel snaps back onto the current row. setViewAdapter must be
 * called first; until then drawing and touch do nothing.
 */
package com.velnovel.youyibang.ShopMall.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems rows of its adapter's texts around the current one,
 * which is drawn darker between two lines; dragging moves through the items and settles on the
 * nearest one, telling the changing listeners.
 */
public class MyWheelView extends View {
    /**
     * The texts a wheel shows.
     */
    public interface WheelAdapter {
        int getItemsCount();

        CharSequence getItemLabel(int index);
    }

    /**
     * The source of labels; it is null until setViewAdapter, and drawing, touch and setCurrentItem
     * each check it before use.
     */
    private WheelAdapter adapter;
    /**
     * The index of the row between the two lines; setCurrentItem keeps it within 0..count-1.
     */
    private int currentItem;
    private int visibleItems = 5;
    /**
     * The number of pixels the rows are shifted by the current drag. While dragging, it stays
     * within half a row except at the first or last item, where it grows freely until release. It
     * is reset to 0 on release or when a new adapter is set.
     */
    private float dragOffset;
    /**
     * The Y of the previous touch event, so each move adds only the distance since the last one.
     */
    private float lastY;
    private final List<MyOnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#E6E6E6"));
        linePaint.setStrokeWidth(2);
    }

    public void setViewAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts at its first item without telling the listeners, even if the index
        // changed.
        currentItem = 0;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // Out-of-range indexes are clamped: with 10 items, 12 becomes 9 and -3 becomes 0.
        int target = Math.max(0, Math.min(index, count - 1));
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            // The listeners are called on a copy of the list, so a listener that adds another one
            // while being told doesn't break the loop.
            for (MyOnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, target);
            }
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        // At least one row is always shown; a new count changes the measured height, which is why
        // requestLayout is called.
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void addChangingListener(MyOnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private float itemHeight() {
        // The row height follows the text size: 16sp text at a scale of 1.0 is 16px, giving rows
        // of 35.2px.
        return textPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is visibleItems rows plus padding, for example 5 rows of 35.2px =
        // 176px; resolveSize lets the parent's spec cap or fix it.
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // One extra row is drawn beyond each edge, so a row sliding in during a drag is already
        // there: with 5 visible rows, i runs from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            CharSequence label = adapter.getItemLabel(index);
            float y = centerY + i * itemHeight + dragOffset;
            // The centre row is dark only while the drag has moved it less than half a row;
            // otherwise every row uses the lighter colour.
            textPaint.setColor(i == 0 && Math.abs(dragOffset) < itemHeight / 2 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Subtracting half of descent plus ascent centres the glyphs vertically on y instead
            // of resting them on the baseline.
            canvas.drawText(label == null ? "" : label.toString(), centerX, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                float itemHeight = itemHeight();
                // Dragging down past half a row moves to the previous item and gives back one row
                // of offset: dragOffset 20 with 35.2px rows becomes -15.2, and the item goes down
                // by one. The loop handles fast moves that cross several rows in one event.
                while (dragOffset > itemHeight / 2 && currentItem > 0) {
                    dragOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (dragOffset < -itemHeight / 2 && currentItem < adapter.getItemsCount() - 1) {
                    dragOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The leftover offset is dropped without animation, so the text jumps back onto
                // the current item.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
