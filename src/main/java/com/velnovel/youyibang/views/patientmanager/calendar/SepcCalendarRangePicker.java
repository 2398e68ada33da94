package com.velnovel.youyibang.views.patientmanager.calendar;

public class SepcCalendarRangePicker extends android.widget.LinearLayout {
  public SepcCalendarRangePicker(android.content.Context c) { super(c); }
  public SepcCalendarRangePicker(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
