// Stand-in for the JG content SDK's core (not served): the entries shown on the video pages and the stored user.
package cn.jiguang.vaas.content.entry;

import android.content.Context;

import cn.jiguang.vaas.content.common.util.AppContextProvider;

public final class EntryConfig {
    private EntryConfig() {
    }

    /** No web entry is configured. */
    public static boolean isWebEntryEnabled() {
        return false;
    }

    public static String getWebEntryTitle() {
        return "";
    }

    public static String getWebEntryUrl() {
        return "";
    }

    public static boolean isSearchEntryEnabled() {
        return true;
    }

    public static String getSearchEntryTitle() {
        return "搜索";
    }

    /** Loops before moving on to the next short video; 0 keeps looping. */
    public static int getLoopCount() {
        return 0;
    }

    public static String loadUserJson() {
        return AppContextProvider.getContext().getSharedPreferences("jg_content", Context.MODE_PRIVATE).getString("user", "");
    }

    public static void saveUserJson(String json) {
        AppContextProvider.getContext().getSharedPreferences("jg_content", Context.MODE_PRIVATE).edit().putString("user", json).apply();
    }
}
