package com.velnovel.youyibang.views.patientmanager.calendar;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The expert consultation's calendar: a from-to range of any future days, or only the expert's
 * scheduled days (target dates) to pick one of, several future days, or the scheduled days shown
 * read-only.
 */
public class SepcCalendarRangePicker extends CalendarRangePicker {
    /** What the calendar lets the user do. */
    public enum SelectMode {
        SpecRageSelect, SpecDateSelect, SpeMultiSelect, SpecDateShow
    }

    private SelectMode specMode = SelectMode.SpecRageSelect;
    private List<String> targetDates;

    public SepcCalendarRangePicker(Context context) {
        super(context);
    }

    public SepcCalendarRangePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectMode(SelectMode mode) {
        specMode = mode;
        switch (mode) {
            case SpecDateSelect:
                setSelectMode(CalendarRangePicker.SelectMode.Single);
                break;
            case SpeMultiSelect:
                setSelectMode(CalendarRangePicker.SelectMode.Multi);
                break;
            case SpecDateShow:
                selected.clear();
                if (targetDates != null) {
                    selected.addAll(targetDates);
                }
                break;
            default:
                setSelectMode(CalendarRangePicker.SelectMode.Range);
                break;
        }
        render();
    }

    public SelectMode getSpecSelectMode() {
        return specMode;
    }

    /** The expert's scheduled days ("yyyy-MM-dd"): the only choosable days in SpecDateSelect, the ones shown in SpecDateShow. */
    public void setSpecDates(List<String> dates) {
        targetDates = dates == null ? null : new ArrayList<>(dates);
        setSelectMode(specMode);
    }

    /** Marks dates as chosen. */
    public void setSelectedDates(List<String> dates) {
        selected.clear();
        if (dates != null) {
            selected.addAll(dates);
        }
        render();
    }

    @Override
    protected boolean isSelectable(String date) {
        if (specMode == SelectMode.SpecDateSelect || specMode == SelectMode.SpecDateShow) {
            return targetDates != null && targetDates.contains(date);
        }
        return super.isSelectable(date);
    }

    @Override
    protected boolean isReadOnly() {
        return specMode == SelectMode.SpecDateShow;
    }
}
