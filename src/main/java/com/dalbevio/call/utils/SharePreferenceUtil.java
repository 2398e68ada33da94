package com.dalbevio.call.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Reads of the app's SharedPreferences file (the one the app writes its user data to unless told another name).
 */
public class SharePreferenceUtil {
    private static String name = "sharepreference_datas";

    public static void setSharePreferenceName(String name) {
        SharePreferenceUtil.name = name;
    }

    /** The stored value of the default's type, or the default when there is none. */
    @SuppressWarnings("unchecked")
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Set) {
            return sp.getStringSet(key, (Set<String>) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
