/*
 * Plays one short vibration through the system Vibrator held by a lazily created shared instance.
 * On Android O and later it uses VibrationEffect, with the caller's amplitude only where the
 * hardware supports it. On older releases it uses the plain duration call.
 */
package com.velnovel.youyibang.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.io.Serializable;

public class VibratorUtil implements Serializable {

    public static long VIBRATOR_LONG=500;

    public static long VIBRATOR_SHORT=100;
    private static VibratorUtil instance = null;
    private Vibrator vibrator;
    private Context contex;

    /**
     * Only the first call's context is used. Later calls get the cached instance whatever context
     * they pass.
     */
    public static VibratorUtil getInstance(Context context){
        if(instance == null)
            instance = new VibratorUtil(context);
        return instance;
    }

    public VibratorUtil(Context context) {
        this.contex = contex;
        if (vibrator == null){
            vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }


    /**
     * Every branch buzzes for VIBRATOR_SHORT (100 ms unless the public static is changed). The
     * amplitude argument takes effect only on O+ devices reporting amplitude control, and a device
     * without a vibrator does nothing.
     */
    public void vibrateOnce(int amplitude){
        if (vibrator.hasVibrator()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (vibrator.hasAmplitudeControl()) {
                    vibrator.vibrate(VibrationEffect.createOneShot(VIBRATOR_SHORT, amplitude));
                } else {
                    vibrator.vibrate(VibrationEffect.createOneShot(VIBRATOR_SHORT, VibrationEffect.DEFAULT_AMPLITUDE));
                }
            } else {
                vibrator.vibrate(VIBRATOR_SHORT);
            }
        }
    }


    public void cancel(){
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

}
