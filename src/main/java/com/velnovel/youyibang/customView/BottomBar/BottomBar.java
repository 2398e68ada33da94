package com.velnovel.youyibang.customView.BottomBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main page's tab bar: a row of {@link BottomBarTabEx}, one selected at a time; a centre tab may bulge above the bar.
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private final List<BottomBarTabEx> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = -1;
    private boolean centerBulge;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
    }

    /** With a bulge the centre tab's icon rises above the bar, so the bar lets its children draw outside it. */
    public void setCenterBulge(boolean centerBulge) {
        this.centerBulge = centerBulge;
        setClipChildren(!centerBulge);
        setClipToPadding(!centerBulge);
    }

    public BottomBar addItem(final BottomBarTabEx tab) {
        final int position = tabs.size();
        tab.setBulge(centerBulge && tab.isCenter());
        tab.setOnClickListener(v -> select(position));
        tabs.add(tab);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(tab, params);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the tab at position as a tap on it would, telling the listener. */
    public void setCurrentItem(int position) {
        if (position >= 0 && position < tabs.size()) {
            select(position);
        }
    }

    private void select(int position) {
        if (position == currentPosition) {
            if (listener != null) listener.onTabReselected(position);
            return;
        }
        int pre = currentPosition;
        currentPosition = position;
        if (pre >= 0) {
            tabs.get(pre).setSelected(false);
        }
        tabs.get(position).setSelected(true);
        if (listener != null) {
            listener.onTabSelected(position, pre);
            if (pre >= 0) listener.onTabUnselected(pre);
        }
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public BottomBarTabEx getItem(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public BottomBarTabEx getTabEx(int index) {
        return getItem(index);
    }
}
