// Stand-in for the JG content SDK's core (not served): a per-install id kept in preferences.
package cn.jiguang.vaas.content.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UdidProvider {
    private static final UdidProvider INSTANCE = new UdidProvider();

    public static UdidProvider getInstance() {
        return INSTANCE;
    }

    public String getUdid() {
        SharedPreferences sp = AppContextProvider.getContext().getSharedPreferences("jg_content", Context.MODE_PRIVATE);
        String udid = sp.getString("udid", null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            sp.edit().putString("udid", udid).apply();
        }
        return udid;
    }
}
