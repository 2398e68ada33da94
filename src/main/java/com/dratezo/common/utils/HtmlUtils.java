/*
 * Turns HTML into its visible text through one shared instance.
 */
package com.dratezo.common.utils;

import android.text.Html;

/**
 * HTML to plain text.
 */
public class HtmlUtils {

    private static final HtmlUtils INSTANCE = new HtmlUtils();

    public static HtmlUtils getInstance() {
        return INSTANCE;
    }

    public String html2Text(String html) {
        if (html == null) {
            return "";
        }
        // A null input gives "". trim drops any leading and trailing whitespace left after
        // parsing.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
