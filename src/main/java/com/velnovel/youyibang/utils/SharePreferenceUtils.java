package com.velnovel.youyibang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.utils.gson.GsonTools;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * SharedPreference工具类，可以存入的数据类型有：
 * int、float、boolean、long、String、stringSet
 */
public class SharePreferenceUtils {
    /**
     * SharePreference文件名
     */
    private static String mName = "sharepreference_datas";
    /**
     * SharePreference Editor
     */
    private static SharedPreferences.Editor mEditor;

    /**
     * 设置SharePreference文件名
     *
     * @param name name
     */
    public static void setSharePreferenceName(String name) {
        // Reads (get, contains) open the new file right away. Writes recreate the cached Editor
        // for the new file on their next use.
        mName = name;
        mEditor = null;
    }

    /**
     * putString.
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @param value   value...
     */
    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    /**
     * get (String)
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @return value in preferences
     */
    public static String getString(Context context, String key) {
        return (String) get(context, key, "");
    }

    /**
     * get (String)
     *
     * @param context      context for getting SharedPreferences
     * @param key          key...
     * @param defaultValue if key doesn't exist in preference, use the default value as value of
     *                     the key
     * @return value in preferences
     */
    public static String getString(Context context, String key, String defaultValue) {
        return (String) get(context, key, defaultValue);
    }

    /**
     * putInt
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @param value   value...
     */
    public static void putInt(Context context, String key, int value) {
        put(context, key, value);
    }

    /**
     * getInt
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @return value in preferences, or default value if preference does'not contain the value
     */
    public static int getInt(Context context, String key) {
        // If a value of another type is stored under this key, SharedPreferences throws
        // ClassCastException.
        return (int) get(context, key, 0);
    }

    /**
     * getInt
     *
     * @param context      context for getting SharedPreferences
     * @param key          key...
     * @param defaultValue if key doesn't exist in preference, use the default value as value of
     *                     the key
     * @return value in preferences
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return (int) get(context, key, defaultValue);
    }

    /**
     * putBool
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @param value   value...
     */
    public static void putBool(Context context, String key, Boolean value) {
        put(context, key, value);
    }

    /**
     * getBool
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @return value in preferences
     */
    public static boolean getBool(Context context, String key) {
        return (boolean) get(context, key, false);
    }

    /**
     * getBool
     *
     * @param context      context for getting SharedPreferences
     * @param key          key...
     * @param defaultValue if key doesn't exist in preference, use the default value as value of
     *                     the key
     * @return value in preferences, or default value if preference does'not contain the value
     */
    public static boolean getBool(Context context, String key, Boolean defaultValue) {
        return (boolean) get(context, key, defaultValue);
    }

    /**
     * putFloat
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @param value   value...
     */
    public static void putFloat(Context context, String key, Float value) {
        put(context, key, value);
    }

    /**
     * getFloat
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @return value in preferences
     */
    public static float getFloat(Context context, String key) {
        return (float) get(context, key, 0.0f);
    }

    /**
     * getFloat
     *
     * @param context      context for getting SharedPreferences
     * @param key          key...
     * @param defaultValue if key doesn't exist in preference, use the default value as value of
     *                     the key
     * @return value in preferences, or default value if preference does'not contain the value
     */
    public static float getFloat(Context context, String key, Float defaultValue) {
        return (float) get(context, key, defaultValue);
    }

    /**
     * putLong
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @param value   value...
     */
    public static void putLong(Context context, String key, Long value) {
        put(context, key, value);
    }

    /**
     * getLong
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @return value in preferences
     */
    public static long getLong(Context context, String key) {
        return (long) get(context, key, 0L);
    }

    /**
     * putStringSet
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @param value   value...
     */
    public static void putStringSet(Context context, String key, Set<String> value) {
        put(context, key, value);
    }

    /**
     * getStringSet
     *
     * @param context context for getting SharedPreferences
     * @param key     key...
     * @return value in preferences
     */
    public static Set<String> getStringSet(Context context, String key) {
        return getStringSet(context, key, new HashSet<String>());
    }

    /**
     * getStringSet
     *
     * @param context      context for getting SharedPreferences
     * @param key          key...
     * @param defaultValue if key doesn't exist in preference, use the default value as value of
     *                     the key
     * @return value in preferences, or default value if preference does'not contain the value
     */
    public static Set<String> getStringSet(Context context, String key, Set<String> defaultValue) {
        return (Set<String>) get(context, key, defaultValue);
    }

    /**
     * 保存List
     *
     * @param key
     * @param datalist
     */
    public static void putList(Context context, String key, List<String> datalist) {
        String strJson = GsonTools.createGsonString(datalist);
        SharePreferenceUtils.putString(context, key, strJson);
    }

    /**
     * 获取List
     *
     * @param key
     * @return
     */
    public static List getList(Context context, String key) {
        // An absent key gives "", which Gson turns into null. The null check below maps that to an
        // empty list.
        String json = getString(context, key);
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List list = new Gson().fromJson(json, type);

        if (null == list) {
            return new ArrayList();
        }
        return list;
    }

    public static long getLong(Context context, String key, Long defaultValue) {
        return (long) get(context, key, defaultValue);
    }

    public static void clearCertificationInfo(Context context) {
        //清除认证界面数据信息
        putString(context, Localstr.Doc_HeadImgPath, "");
        putString(context, "Doc_CertifiImgPath00", "");
        putString(context, "Doc_CertifiImgPath01", "");
        putString(context, "Doc_CertifiImgPath02", "");
    }

    /**
     * 移除某个key值的Preference
     *
     * @param context context for getting SharedPreferences
     * @param key     key
     */
    public static void remove(Context context, String key) {
        // Both remove and clear work on the shared cached Editor, so they reach the same file that
        // put writes to.
        if (mEditor == null) {
            setEditor(context);
        }
        mEditor.remove(key);
        mEditor.commit();
    }

    /**
     * 清空SharePreference
     */
    public static void clear(Context context) {
        if (mEditor == null) {
            setEditor(context);
        }
        mEditor.clear();
        mEditor.commit();
    }


    /**
     * 是否包含某个key
     */
    public static boolean contains(Context context, String key) {
        // Unlike the writers, this opens the file under the current mName on each call.
        SharedPreferences pre = context.getSharedPreferences(mName, Context.MODE_PRIVATE);
        return pre.contains(key);
    }

    private static void setEditor(Context context) {
        SharedPreferences mSp = context.getSharedPreferences(mName, Context.MODE_PRIVATE);
        mEditor = mSp.edit();
    }

    /**
     * The type of defaultObject picks the getter. A null default falls through to getString(key,
     * null).
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(mName, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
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
        // This line is reached only when defaultObject is null or of an unsupported type.
        return sp.getString(key, null);
    }

    /**
     * A single Editor is cached for the whole process. It is bound to the current file name and
     * is recreated after setSharePreferenceName changes it.
     */
    public static void put(Context context, String key, Object value) {
        if (mEditor == null) {
            setEditor(context);
        }
        if (value == null || value instanceof String) {
            mEditor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            mEditor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            mEditor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            mEditor.putLong(key, (Long) value);
        } else if (value instanceof Set) {
            mEditor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other type is stored as its toString(); a null value is handled as a String
            // above, which clears the key.
            mEditor.putString(key, value.toString());
        }
        // commit() writes synchronously and blocks the calling thread until the write finishes.
        mEditor.commit();
    }

}
