// Stand-in for WeekCalendar (com.loonggg:weekcalendar, not served): one week of days (Monday first) with marked dates, week paging and a day-click callback.
package com.loonggg.weekcalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class WeekCalendar extends LinearLayout {

    public interface OnDateClickListener {
        void onDateClick(String date);
    }

    public interface OnCurrentMonthDateListener {
        void onCallbackMonthDate(String year, String month);
    }

    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int SELECTED_COLOR = Color.parseColor("#2173F9");
    private static final int MARKED_COLOR = Color.parseColor("#FC2125");

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final List<TextView> dayViews = new ArrayList<>();
    private final Set<String> selectDates = new HashSet<>();
    private final Calendar weekStart = Calendar.getInstance();
    private String selectedDate;
    private OnDateClickListener dateClickListener;
    private OnCurrentMonthDateListener monthListener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout names = new LinearLayout(context);
        LinearLayout days = new LinearLayout(context);
        TextView previous = cell(context, "‹");
        previous.setOnClickListener(v -> moveWeeks(-1));
        names.addView(cell(context, ""), weight());
        days.addView(previous, weight());
        for (int i = 0; i < 7; i++) {
            names.addView(cell(context, WEEK_DAYS[i]), weight());
            TextView day = cell(context, "");
            day.setOnClickListener(v -> select((String) v.getTag()));
            dayViews.add(day);
            days.addView(day, weight());
        }
        TextView next = cell(context, "›");
        next.setOnClickListener(v -> moveWeeks(1));
        names.addView(cell(context, ""), weight());
        days.addView(next, weight());
        addView(names);
        addView(days);
        showToday();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.dateClickListener = listener;
    }

    public void setOnCurrentMonthDateListener(OnCurrentMonthDateListener listener) {
        this.monthListener = listener;
    }

    /** Marks these "yyyy-MM-dd" dates. */
    public void setSelectDates(List<String> dates) {
        selectDates.clear();
        if (dates != null) {
            selectDates.addAll(dates);
        }
        render();
    }

    /** Goes back to the current week with today selected. */
    public void showToday() {
        Calendar today = Calendar.getInstance();
        selectedDate = format.format(today.getTime());
        weekStart.setTime(today.getTime());
        int offset = (weekStart.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        weekStart.add(Calendar.DAY_OF_MONTH, -offset);
        render();
        notifyMonth();
    }

    private void moveWeeks(int weeks) {
        weekStart.add(Calendar.DAY_OF_MONTH, 7 * weeks);
        render();
        notifyMonth();
    }

    private void select(String date) {
        selectedDate = date;
        render();
        if (dateClickListener != null) {
            dateClickListener.onDateClick(date);
        }
    }

    private void notifyMonth() {
        if (monthListener != null) {
            monthListener.onCallbackMonthDate(String.valueOf(weekStart.get(Calendar.YEAR)),
                    String.format(Locale.CHINA, "%02d", weekStart.get(Calendar.MONTH) + 1));
        }
    }

    private void render() {
        Calendar day = (Calendar) weekStart.clone();
        for (TextView view : dayViews) {
            String date = format.format(day.getTime());
            view.setTag(date);
            view.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            boolean selected = date.equals(selectedDate);
            view.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            view.setTextColor(selected ? Color.WHITE : selectDates.contains(date) ? MARKED_COLOR : Color.DKGRAY);
            view.setTypeface(null, selectDates.contains(date) ? Typeface.BOLD : Typeface.NORMAL);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    private static LayoutParams weight() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
