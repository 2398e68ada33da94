/*
 * Keeps one ad record in the default MMKV store as a JSON string under a single key. Storing
 * serializes the bean, while storing null or clearing writes an empty string. Reading turns an
 * empty value back into null, so callers see "no ad" in each of those cases.
 */
package com.velnovel.youyibang.Splash;

import android.text.TextUtils;

import com.velnovel.youyibang.utils.gson.GsonTools;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.advertising.FHAdItemBean;

/**
 * 广告信息缓存到MMKV中
 */
public class AdvertsPreference {

    private static final String PREFERENCE_ADVERTS_KEY = "dalbevio_health_adverts";

    public static void storeAdvertsData(FHAdItemBean advertsData) {
        String data = (advertsData != null) ? GsonTools.createGsonString(advertsData) : "";
        MMKV.defaultMMKV().encode(PREFERENCE_ADVERTS_KEY, data);
    }

    public static void clearLaunchADData() {
        MMKV.defaultMMKV().encode(PREFERENCE_ADVERTS_KEY, "");
    }

    public static FHAdItemBean readAdvertsData() {
        String advertsData =  MMKV.defaultMMKV().decodeString(PREFERENCE_ADVERTS_KEY, "");
        return TextUtils.isEmpty(advertsData) ? null : GsonTools.changeGsonToBean(advertsData, FHAdItemBean.class);
    }

}
