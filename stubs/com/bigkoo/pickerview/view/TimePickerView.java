// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): year, month and day wheels in a bottom dialog, starting on today; confirm reports the picked date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    /**
     * The range and the year, month and day wheels are fixed here. In the library these are only
     * the defaults, which TimePickerBuilder can change with setRangDate and setType.
     */
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private final WheelView year, month, day;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setItems(numbers(START_YEAR, END_YEAR, "年"));
        month.setItems(numbers(1, 12, "月"));
        year.setCurrentItem(now.get(Calendar.YEAR) - START_YEAR);
        month.setCurrentItem(now.get(Calendar.MONTH));
        refreshDays();
        day.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        year.setOnItemSelectedListener(i -> refreshDays());
        month.setOnItemSelectedListener(i -> refreshDays());
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> out = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            out.add(i + unit);
        }
        return out;
    }

    /** The day wheel holds as many days as the picked month has. */
    private void refreshDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        day.setItems(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    @Override
    protected void onSubmit(View submit) {
        if (options.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
            options.timeSelectListener.onTimeSelect(c.getTime(), submit);
        }
    }
}
