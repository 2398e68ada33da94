/*
 * Turns a ListView into a picker. An inner BaseAdapter maps list positions to data indices through
 * dataIndex: it pads a non-looping wheel with blank rows at both ends and repeats the data
 * LOOP_ROUNDS times when looping. The view is forced to wheelSize rows high, and the chosen index
 * lives in selection. scrollToSelection puts the matching position at the top so that the item
 * lands in the middle row. When scrolling stops, snap works out which item is in the middle,
 * stores it, scrolls it into place, and notifies the listener only if it changed.
 */
package com.velnovel.youyibang.views.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velnovel.youyibang.views.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of items showing wheelSize rows; the middle row is the selection. Scrolling
 * snaps to a row and reports it (position in the data and the item); with loop on the items
 * repeat endlessly.
 */
public class WheelView<T> extends ListView {
    /** The look of the wheel: plain, or lines around the selected row. */
    public enum Skin {
        None, Holo, Common
    }

    /** Told the item now in the middle row. */
    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /**
     * A looping wheel is a finite list of size*1000 rows; scrollToSelection starts in the middle
     * round, so the user can scroll about 500 rounds each way before reaching an end.
     */
    private static final int LOOP_ROUNDS = 1000;

    private final Paint linePaint = new Paint();
    private final List<T> data = new ArrayList<>();
    private ArrayWheelAdapter<T> wheelAdapter;
    private OnWheelItemSelectedListener<T> listener;
    private Skin skin = Skin.Holo;
    private int wheelSize = 3;
    private boolean loop;
    private int selection;
    private final int rowHeight;

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            if (data.isEmpty()) {
                return 0;
            }
            // Without loop, the count adds wheelSize/2 blank rows at each end so the first and
            // last items can reach the middle: 4 items with wheelSize 3 give 4 + 3 - 1 = 6 rows.
            return loop ? data.size() * LOOP_ROUNDS : data.size() + wheelSize - 1;
        }

        @Override
        public Object getItem(int position) {
            int index = dataIndex(position);
            return index < 0 ? null : data.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = dataIndex(position);
            if (index < 0) {
                TextView blank = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                blank.setText("");
                blank.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
                return blank;
            }
            // When no adapter was set, a fresh default adapter is built for each row.
            ArrayWheelAdapter<T> a = wheelAdapter != null ? wheelAdapter : new ArrayWheelAdapter<>(getContext());
            View row = a.getItemView(data.get(index), convertView, parent, rowHeight);
            // Only TextView rows are coloured, with the selected item darker than the rest; other
            // row views are left as the adapter built them.
            if (row instanceof TextView) {
                ((TextView) row).setTextColor(index == selection ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            }
            return row;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Row height is fixed at 40 dp; measuring, the divider lines and scrollToSelection all
        // assume every row is this tall.
        rowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
        // Removing the divider keeps rows exactly rowHeight apart, so they line up with the
        // middle-row lines.
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The super calls install the internal adapter and the idle-scroll hook that drives
        // snapping.
        super.setAdapter(rows);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Snapping happens only once the scroll has come to rest, including after a fling.
                if (scrollState == SCROLL_STATE_IDLE) {
                    snap();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /** The data index shown at list position, or -1 for the blank rows around a non-looping wheel. */
    private int dataIndex(int position) {
        if (data.isEmpty()) {
            return -1;
        }
        if (loop) {
            // With 3 items, list position 3001 shows item 3001 % 3 = 1.
            return position % data.size();
        }
        // Shifts past the leading blank rows: with wheelSize 5, positions 0 and 1 are blank and
        // position 2 shows item 0.
        int index = position - wheelSize / 2;
        return index >= 0 && index < data.size() ? index : -1;
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        rows.notifyDataSetChanged();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setWheelData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Keeps the previous selection when it still fits and otherwise moves it to the last item;
        // with an empty list it becomes 0.
        selection = Math.min(selection, Math.max(0, data.size() - 1));
        rows.notifyDataSetChanged();
        scrollToSelection();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        rows.notifyDataSetChanged();
        scrollToSelection();
    }

    public void setWheelSize(int wheelSize) {
        // Even sizes are rounded up to the next odd size so there is a single middle row: 4
        // becomes 5 and 0 becomes 1; odd values below 1 become 1.
        this.wheelSize = wheelSize % 2 == 0 ? wheelSize + 1 : Math.max(1, wheelSize);
        requestLayout();
        rows.notifyDataSetChanged();
        scrollToSelection();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** Makes the data item at index the selection. */
    @Override
    public void setSelection(int index) {
        // Indices outside the data are ignored, so an empty wheel keeps its state; unlike snap,
        // this path notifies the listener even when the index is unchanged.
        if (index < 0 || index >= data.size()) {
            return;
        }
        selection = index;
        scrollToSelection();
        notifySelected();
    }

    public int getCurrentPosition() {
        return selection;
    }

    public T getSelectionItem() {
        return selection < data.size() ? data.get(selection) : null;
    }

    private void scrollToSelection() {
        if (data.isEmpty()) {
            return;
        }
        // When looping, the top starts in the middle round and backs up by wheelSize/2 so the item
        // sits in the middle row: 10 items, selection 4 and wheelSize 5 give 10*500 + 4 - 2 =
        // 5002. Without loop, the leading blank rows already supply that offset, so the top is
        // just selection.
        int top = loop ? data.size() * (LOOP_ROUNDS / 2) + selection - wheelSize / 2 : selection;
        super.setSelectionFromTop(top, 0);
        // Rebinding recolours the rows for the new selection.
        rows.notifyDataSetChanged();
    }

    private void snap() {
        View first = getChildAt(0);
        if (first == null || data.isEmpty()) {
            return;
        }
        int firstPos = getFirstVisiblePosition();
        // If more than half of the first row has scrolled off the top, the next row counts as the
        // top, so the item chosen is the one mostly inside the middle band.
        if (first.getTop() < -first.getHeight() / 2) {
            firstPos++;
        }
        // The middle row's list position is the top position plus wheelSize/2.
        int index = dataIndex(firstPos + wheelSize / 2);
        if (index < 0) {
            index = firstPos + wheelSize / 2 < wheelSize / 2 ? 0 : data.size() - 1;
        }
        // The wheel scrolls back into alignment even when the item is the same, but only a
        // different item notifies the listener.
        boolean changed = index != selection;
        selection = index;
        scrollToSelection();
        if (changed) {
            notifySelected();
        }
    }

    private void notifySelected() {
        if (listener != null && selection < data.size()) {
            listener.onItemSelected(selection, data.get(selection));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height and forces rowHeight*wheelSize: 3 rows of 40 dp at density 2
        // make 240 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin != Skin.None) {
            // The two lines frame the middle row and are drawn after the children, so they sit on
            // top. Every skin except None gets the same lines; with wheelSize 5 they lie at 2 and
            // 3 row heights.
            float top = rowHeight * (wheelSize / 2);
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, linePaint);
        }
    }
}
