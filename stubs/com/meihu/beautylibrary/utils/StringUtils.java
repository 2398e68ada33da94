// Stand-in for Meihu beauty SDK's string helper (commercial SDK, not served): joins items with a delimiter.
package com.meihu.beautylibrary.utils;

public class StringUtils {
    public static String join(Iterable<?> items, String delimiter) {
        if (items == null) return null;
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) sb.append(delimiter);
            sb.append(item);
            first = false;
        }
        return sb.toString();
    }
}
