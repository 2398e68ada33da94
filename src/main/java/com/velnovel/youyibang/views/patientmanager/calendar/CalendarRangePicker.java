package com.velnovel.youyibang.views.patientmanager.calendar;

public class CalendarRangePicker extends android.widget.LinearLayout {
  public CalendarRangePicker(android.content.Context c) { super(c); }
  public CalendarRangePicker(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
