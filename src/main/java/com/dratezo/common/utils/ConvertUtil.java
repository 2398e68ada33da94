package com.dratezo.common.utils;

/**
 * Number parsing with a fallback for empty or malformed text.
 */
public class ConvertUtil {

    public static int StringToInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static double StringToDouble(String value, double defaultValue) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
