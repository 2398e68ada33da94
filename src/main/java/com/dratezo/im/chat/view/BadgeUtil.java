/*
 * Formats unread message counts as badge text: a count of zero or less gives an empty string, and
 * 1 to 99 gives the number itself.
 */
package com.dratezo.im.chat.view;

public class BadgeUtil {
    public static String getBadgeStr(int msgCount) {
        if (msgCount <= 0) {
            return "";

        } else if (msgCount <= 99) {
            return String.valueOf(msgCount);

        } else {
            // Counts above 99 are clamped to "99" with no plus sign, while getBadgeStrWithLimit
            // turns 150 into "99+".
            return "99";
        }
    }
    public static String getBadgeStrWithLimit(int msgCount) {
        if (msgCount <= 0) {
            return "";

        }else {
            String num = String.valueOf(msgCount);
            return msgCount > 99 ? "99+" : num;
        }
    }
}
