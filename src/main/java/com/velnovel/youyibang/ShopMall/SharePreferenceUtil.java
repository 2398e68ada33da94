package com.velnovel.youyibang.ShopMall;

import android.content.Context;

import com.velnovel.youyibang.utils.SharePreferenceUtils;

/**
 * The mall's preference store (cart count and the like): the app's SharePreferenceUtils.
 */
public class SharePreferenceUtil {

    public static Object get(Context context, String key, Object defaultObject) {
        return SharePreferenceUtils.get(context, key, defaultObject);
    }

    public static void put(Context context, String key, Object value) {
        SharePreferenceUtils.put(context, key, value);
    }
}
