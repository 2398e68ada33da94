/*
 * Draws twelve months, from the current one onward, as 7-column grids in a ScrollView, each day
 * cell coloured by the selection. A tap runs tap: the tap is ignored when isReadOnly or
 * isSelectable refuses it; otherwise onDayTapped updates the selection for the current mode,
 * render rebuilds every month, and the sorted selection is posted on EventBus. Dates are compared
 * as "yyyy-MM-dd" strings, which sort in calendar order because the fields have fixed width.
 * Subclasses change behaviour through isSelectable, isReadOnly and onDayTapped.
 */
package com.velnovel.youyibang.views.patientmanager.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A month-by-month calendar (this month and the next eleven) for choosing send dates: one day,
 * several days or a from-to range, past days disabled. Dates are "yyyy-MM-dd"; every change of
 * the selection is posted as event 55 with the sorted list.
 */
public class CalendarRangePicker extends LinearLayout {
    /** How taps select days. */
    public enum SelectMode {
        Single, Multi, Range
    }

    /** Event type posted with the selection after each change. */
    public static final int EVENT_SELECTION_CHANGED = 55;
    protected static final int MONTHS = 12;

    /** Dates shown as selected when the next picker is built. */
    public static List<String> selectDates;

    protected final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Unsorted, and in Multi mode kept in tap order; getSelectedDates returns a sorted copy.
     */
    protected final List<String> selected = new ArrayList<>();
    private final LinearLayout months;
    /**
     * Worked out once at construction, so a picker left open past midnight keeps the old day as
     * the earliest selectable one.
     */
    private final String today;
    private SelectMode selectMode = SelectMode.Single;
    /**
     * Set by the first tap of a range and cleared by the second, or by any mode change.
     */
    private String rangeStart;

    public CalendarRangePicker(Context context) {
        this(context, null);
    }

    public CalendarRangePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        today = format.format(Calendar.getInstance().getTime());
        if (selectDates != null) {
            selected.addAll(selectDates);
        }
        ScrollView scroll = new ScrollView(context);
        months = new LinearLayout(context);
        months.setOrientation(VERTICAL);
        scroll.addView(months);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        render();
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        // Drops a half-chosen range so it cannot be finished under another mode. It does not
        // redraw.
        rangeStart = null;
    }

    /** The chosen dates, earliest first. */
    public List<String> getSelectedDates() {
        List<String> out = new ArrayList<>(selected);
        // A string sort is also a date sort here, thanks to the fixed-width format.
        Collections.sort(out);
        return out;
    }

    /** Whether a day can be chosen; by default every day from today on. */
    protected boolean isSelectable(String date) {
        // String comparison works as a date comparison, so today itself is selectable.
        return date.compareTo(today) >= 0;
    }

    /** Whether taps change the selection. */
    protected boolean isReadOnly() {
        return false;
    }

    /** How a tap on a selectable day changes the selection in the current mode. */
    protected void onDayTapped(String date) {
        switch (selectMode) {
            case Multi:
                // Toggles the day: a selected day is removed, and an unselected one is added.
                if (!selected.remove(date)) {
                    selected.add(date);
                }
                break;
            case Range:
                if (rangeStart == null) {
                    // The first tap of a range shows just that day selected, until the second tap
                    // fills in the range.
                    selected.clear();
                    selected.add(date);
                    rangeStart = date;
                } else {
                    selectRange(rangeStart, date);
                    rangeStart = null;
                }
                break;
            default:
                selected.clear();
                selected.add(date);
                break;
        }
    }

    /** Selects every selectable day from a to b (either order). */
    protected void selectRange(String a, String b) {
        // The endpoints are put in order, so tapping a later day and then an earlier one selects
        // the same span.
        String from = a.compareTo(b) <= 0 ? a : b;
        String to = a.compareTo(b) <= 0 ? b : a;
        selected.clear();
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(from));
        } catch (java.text.ParseException e) {
            // If the start cannot be parsed, the selection stays cleared.
            return;
        }
        // Walks one day at a time, reformatting the calendar after each step, and stops once the
        // string passes to. Days that isSelectable refuses are skipped.
        for (String d = from; d.compareTo(to) <= 0; c.add(Calendar.DAY_OF_MONTH, 1), d = format.format(c.getTime())) {
            if (isSelectable(d)) {
                selected.add(d);
            }
        }
    }

    private void tap(String date) {
        if (isReadOnly() || !isSelectable(date)) {
            return;
        }
        onDayTapped(date);
        render();
        // The event is posted only after a tap that changed the selection. It carries a fresh
        // sorted copy, not the internal list.
        EventBus.getDefault().post(new BaseEventBean(EVENT_SELECTION_CHANGED, getSelectedDates()));
    }

    /** Rebuilds the months from the current selection. */
    protected void render() {
        months.removeAllViews();
        Context context = getContext();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        // One seventh of the screen width per cell, for example 1080 / 7 = 154px.
        int cell = getResources().getDisplayMetrics().widthPixels / 7;
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < MONTHS; m++) {
            TextView title = new TextView(context);
            title.setPadding(pad, pad * 2, pad, pad);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setText(String.format(Locale.CHINA, "%d年%d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
            months.addView(title);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(7);
            // DAY_OF_WEEK counts from Sunday = 1, so Sunday is the first column. A month starting
            // on a Wednesday (4) gets 3 blank cells.
            int leading = month.get(Calendar.DAY_OF_WEEK) - 1;
            for (int i = 0; i < leading; i++) {
                grid.addView(new TextView(context), new ViewGroup.LayoutParams(cell, cell));
            }
            // A clone is used so that setting the day does not move the month being iterated.
            Calendar day = (Calendar) month.clone();
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                final String date = format.format(day.getTime());
                TextView t = new TextView(context);
                t.setGravity(Gravity.CENTER);
                t.setText(String.valueOf(d));
                boolean on = selected.contains(date);
                // Selected days are white on blue; otherwise selectable days are dark and refused
                // days are grey.
                t.setTextColor(on ? Color.WHITE : isSelectable(date) ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
                if (on) {
                    t.setBackgroundColor(Color.parseColor("#4385F5"));
                }
                t.setOnClickListener(v -> tap(date));
                grid.addView(t, new ViewGroup.LayoutParams(cell, cell));
            }
            months.addView(grid);
            month.add(Calendar.MONTH, 1);
        }
    }
}
