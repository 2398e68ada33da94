/*
 * Tells whether the current hour and minute fall inside an HH:mm window, treating equal ends as
 * all day and a start later than the end as a window that crosses midnight.
 */
package com.velnovel.youyibang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>时间控制类</p>
 */
public class TimeRangeUtils {

    /**
     * 判断当前时间是否在范围内
     * @param begin
     * @param end
     * @return
     */
    public static boolean RangeTime(String begin, String end){

        boolean flag = false;
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        String nowTime = df.format(new Date());

        try {
            // Re-parsing the formatted current time puts it on the same default day as begin and
            // end, so only hour and minute are compared; an unparseable begin or end makes the
            // method return false.
            Date now = new SimpleDateFormat("HH:mm").parse(nowTime);
            Date begintime = new SimpleDateFormat("HH:mm").parse(begin);
            Date endtime = new SimpleDateFormat("HH:mm").parse(end);
            flag = isEffectiveDate(now,begintime,endtime);

            if (flag) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        return false;
    }

    /**
     * 方法说明：判断当前时间是否在范围之内，开始与结束相同时视为全天有效，开始晚于结束时视为跨天
     * @param nowTime
     * @param beginTime
     * @param endTime
     * @return
     */
    public static boolean isEffectiveDate(Date nowTime, Date beginTime, Date endTime) {
        if (beginTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        // Bounds are exclusive here, so 09:00-18:00 gives false at exactly 09:00. In the
        // cross-midnight case they are inclusive: 22:00-06:00 gives true at 23:00 and at 06:00,
        // and false at 12:00.
        if (begin.before(end)) {
            if (date.after(begin) && date.before(end)) {
                return true;
            } else {
                return false;
            }
        } else if (date.after(end) && date.before(begin)) {
            return false;
        } else {
            return true;
        }

    }

}
