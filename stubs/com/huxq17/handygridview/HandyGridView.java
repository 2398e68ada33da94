// Stand-in for HandyGridView (com.huxq17:handygridview, not served): a GridView whose items are reordered by dragging.
package com.huxq17.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

public class HandyGridView extends GridView {

    public enum MODE {
        /** Items are dragged as soon as they are touched. */
        TOUCH,
        /** Items are dragged after a long press. */
        LONG_PRESS,
        /** No dragging. */
        NONE
    }

    private MODE mode = MODE.LONG_PRESS;
    private OnItemLongClickListener longClickListener;
    private int dragPosition = INVALID_POSITION;

    public HandyGridView(Context context) {
        this(context, null);
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public HandyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnItemLongClickListener((parent, view, position, id) -> {
            boolean handled = longClickListener == null
                    || longClickListener.onItemLongClick(parent, view, position, id);
            if (handled && mode == MODE.LONG_PRESS) {
                startDrag(position);
            }
            return handled;
        });
    }

    public void setMode(MODE mode) {
        this.mode = mode;
        dragPosition = INVALID_POSITION;
    }

    public boolean isTouchMode() {
        return mode == MODE.TOUCH;
    }

    public boolean isNoneMode() {
        return mode == MODE.NONE;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == MODE.TOUCH) {
                    startDrag(position);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragPosition != INVALID_POSITION) {
                    moveTo(position);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragPosition != INVALID_POSITION) {
                    dragPosition = INVALID_POSITION;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag(int position) {
        OnItemMovedListener moved = movedListener();
        if (position != INVALID_POSITION && moved != null && !moved.isFixed(position)) {
            dragPosition = position;
        }
    }

    private void moveTo(int position) {
        OnItemMovedListener moved = movedListener();
        if (moved == null || position == INVALID_POSITION || position == dragPosition || moved.isFixed(position)) {
            return;
        }
        moved.onItemMoved(dragPosition, position);
        dragPosition = position;
        if (getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    private OnItemMovedListener movedListener() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof OnItemMovedListener ? (OnItemMovedListener) adapter : null;
    }
}
