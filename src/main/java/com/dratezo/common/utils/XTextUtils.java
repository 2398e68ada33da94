package com.dratezo.common.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers: a string's characters as a list, and numbers without trailing zeros.
 */
public class XTextUtils {

    public static List<String> getContentList(String text) {
        List<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        for (int i = 0; i < text.length(); i++) {
            list.add(String.valueOf(text.charAt(i)));
        }
        return list;
    }

    /** "2.50" gives "2.5", "3.0" gives "3"; text that is not a number comes back as it is, null as "". */
    public static String removeDecimalPoint(String value) {
        if (value == null) {
            return "";
        }
        try {
            BigDecimal d = new BigDecimal(value.trim()).stripTrailingZeros();
            return d.signum() == 0 ? "0" : d.toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String removeDecimalPoint(double value) {
        return removeDecimalPoint(String.valueOf(value));
    }
}
