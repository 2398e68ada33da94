/*
 * Static vibration helpers gated by the SET_MsgNotifyShock preference, which defaults to on. One
 * plays a single buzz at most once every three seconds. The other plays a caller-supplied pattern,
 * once or repeating.
 */
package com.velnovel.youyibang.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.base.Localstr;

public class VibratorUtils {
    private static long lastVibratorTime = 0;

    //震动
    public static void Vibrate(final long milliseconds) {
        boolean flag = SharePreferenceUtils.getBool(App.getAppContext(), Localstr.SET_MsgNotifyShock, true);
        if (flag) {
            Vibrator vibrator = (Vibrator) App.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Calls within 3000 ms of the last buzz are dropped, not queued. The timestamp moves
            // only when a buzz plays, and the starting value 0 lets the first call through.
            if (System.currentTimeMillis() - lastVibratorTime > 3000) {
                vibrator.vibrate(milliseconds);
                lastVibratorTime = System.currentTimeMillis();
            }

        }
    }

    public static void Vibrate(final Activity activity, long[] pattern, boolean isRepeat) {
        boolean flag = SharePreferenceUtils.getBool(App.getAppContext(), Localstr.SET_MsgNotifyShock, true);
        if (flag) {
            Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);//震动
            // Repeat index 1 loops the pattern from its second element, while -1 plays it once.
            vib.vibrate(pattern, isRepeat ? 1 : -1);
        }

    }
}
