/*
 * Decides whether the current time of day lies inside an "HH:mm" window, including windows that
 * wrap past midnight. RangeTime formats the current time and parses it and both bounds into Dates.
 * It then hands them to isEffectiveDate, which compares them through Calendars.
 */
package com.dratezo.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Description:判断时间段
 */
public class TimeRangeUtils {

    /**
     * 判断当前时间是否在startTime与endTime之间，注意时间格式要一致
     *
     * @param startTimeTemp 开始时间
     * @param endTimeTemp  结束时间
     */
    public static boolean RangeTime(String startTimeTemp, String endTimeTemp) {
        // 格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // 当前时间
        String nowTime = sdf.format(new Date());
        Date now = null;
        Date start = null;
        Date end = null;
        try {
            // Only hours and minutes are parsed, so all three Dates fall on the same epoch day and
            // compare by time of day alone. Any unparseable input returns false.
            start = new SimpleDateFormat("HH:mm").parse(startTimeTemp);
            end = new SimpleDateFormat("HH:mm").parse(endTimeTemp);
            // 转换字符串到时间格式
            now = new SimpleDateFormat("HH:mm").parse(nowTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        boolean effectiveDate = isEffectiveDate(now, start, end);
        if (effectiveDate) { // 在时间段之内
            return true;
        } else { // 不在范围内
            return false;
        }
    }

    /**
     *
     * @param nowTime 设备当前时间
     * @param startTime 开始时间
     * @param endTime  结束时间
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        int result = 0;
        // Identical start and end mean the whole day counts, e.g. "00:00" to "00:00".
        if (startTime .getTime() == endTime .getTime()) {
            return true; // 如果相等，则全天可用
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (begin.before(end)) { // 不跨越天
            // A same-day window excludes both ends: for 08:00-18:00, 12:30 is inside, but exactly
            // 08:00 or 18:00 is not.
            if (date.after(begin) && date.before(end)) {
                result = 1;
            }
        } else { // 跨越天
            // A wrapping window includes both ends: for 22:00-06:00, 23:00 passes because it is
            // not before 22:00, and 05:00 passes because it is not after 06:00. 12:00 fails both
            // tests.
            if (!date.after(end) || !date.before(begin)) {
                result = 2;
            }
        }
        return result != 0;
    }
}
