/*
 * Plays the app's message tone only when the user setting allows it (on by default) and the ringer
 * is in normal mode, and at most once per 3000 ms. The method is synchronized, so the time check
 * and the time update happen together.
 */
package com.velnovel.youyibang.utils;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;

/**
 * 描述：新消息铃声提示工具
 */
public class MsgVoiceTipUtils {
    private static Ringtone ringtone;
    private static long lastBeepTime = 0;

    public synchronized static void playvoicetip() {
        //是否开启消息声音提示
        boolean msgnotifyvoice = SharePreferenceUtils.getBool(App.getAppContext(), Localstr.SET_MsgNotifyVoice, true);

        AudioManager am = (AudioManager) App.getAppContext().getSystemService(App.getAppContext().AUDIO_SERVICE);
        boolean vibrate = am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;

        if (msgnotifyvoice && vibrate) {
            Uri notification_uri = Uri.parse("android.resource://" + App.getAppContext().getPackageName() + "/" + R.raw.msg_voice_tip);
            ringtone = RingtoneManager.getRingtone(App.getAppContext(), notification_uri);


            // Example: a play at t=0 sets lastBeepTime; a call at t=2500 ms is skipped, and one at
            // t=3001 ms plays.
            if (!ringtone.isPlaying() && System.currentTimeMillis() - lastBeepTime > 3000) {
                ringtone.play();
                lastBeepTime = System.currentTimeMillis();
            }
        }

    }

}
