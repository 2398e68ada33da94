package com.dratezo.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as text: "yyyy-MM-dd HH:mm:ss" stamps, "yyyy-MM-dd" days, call lengths as "mm:ss"/"HH:mm:ss", and countdowns split into days, hours, minutes and seconds.
 */
public class TimeUtil {

    public static final String DEFAULT_TIMEM_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_FORMAT = "yyyy-MM-dd";

    public static String getCurrentTimeInString(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate() {
        return format4Date(new Date());
    }

    /** The time in milliseconds, as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate(long millis) {
        return format4Date(new Date(millis));
    }

    public static String getNowTime() {
        return getStringDate();
    }

    /** Today, as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return getCurrentTimeInString(DAY_FORMAT);
    }

    public static String format4Date(Date date) {
        return new SimpleDateFormat(DEFAULT_TIMEM_FORMAT, Locale.CHINA).format(date);
    }

    /** A "yyyy-MM-dd" day as a Date; null when it doesn't parse. */
    public static Date format4SpecifiedDay(String day) {
        try {
            return new SimpleDateFormat(DAY_FORMAT, Locale.CHINA).parse(day);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** A "yyyy-MM-dd HH:mm:ss" stamp in milliseconds; 0 when it doesn't parse. */
    public static long getLongTime(String time) {
        try {
            return new SimpleDateFormat(DEFAULT_TIMEM_FORMAT, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    /** A length in seconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String change(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** A span in milliseconds as {days, hours, minutes, seconds}. */
    public static long[] TimeDiffFormat(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return new long[]{seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60};
    }
}
