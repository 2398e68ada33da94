package com.dratezo.im.chat.utils.gsontypeadapter;

import java.util.regex.Pattern;

/**
 * Tells whether a JSON string holds a number the type adapters can parse.
 */
public class NumberUtils {
    private static final Pattern INT_OR_LONG = Pattern.compile("[-+]?\\d+");
    private static final Pattern FLOAT_OR_DOUBLE = Pattern.compile("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?");

    /** A whole number that fits in a long, e.g. "-42". */
    public static boolean isIntOrLong(String str) {
        if (str == null || !INT_OR_LONG.matcher(str).matches()) {
            return false;
        }
        try {
            Long.parseLong(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A decimal number, with or without fraction and exponent, e.g. "3.5" or "1e3". */
    public static boolean isFloatOrDouble(String str) {
        return str != null && FLOAT_OR_DOUBLE.matcher(str).matches();
    }
}
