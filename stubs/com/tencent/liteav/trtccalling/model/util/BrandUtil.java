// Stand-in for Tencent's TUICalling module (not served): the phone's maker, from Build.
package com.tencent.liteav.trtccalling.model.util;

import android.os.Build;

public class BrandUtil {
    private static boolean is(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandHuawei() {
        return is("huawei");
    }

    public static boolean isBrandHonor() {
        return is("honor");
    }

    public static boolean isBrandOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isBrandLenovo() {
        return is("lenovo");
    }

    public static boolean isBrandSamsung() {
        return is("samsung");
    }
}
