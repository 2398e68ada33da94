/*
 * Plays a looping call ringtone through one SoundPool shared across the app, and holds the music
 * stream at its maximum volume while it rings. getInstance builds the single instance, which
 * starts loading the sounds and reads the stream's maximum volume. playRingSound saves the current
 * volume and starts a one-second timer that keeps resetting the volume to that maximum. It then
 * plays the ring at once, or when its sample finishes loading. stopPlay undoes each of these steps
 * and also cancels vibration.
 */
package com.velnovel.youyibang.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.util.Log;

import com.velnovel.youyibang.R;

import java.util.HashMap;

/**
 * 描述: 单人音视频流程的播放视频通话呼叫提示音的util
 */
public class MediaSoundVideoUtil {
    private static final String TAG = "MediaSoundVideoUtil";
    /**
     * Application context, taken in the constructor so the singleton holds no Activity.
     */
    private final Context mContext;

    private final SoundPool mSoundPool;
    /**
     * Stream id returned by the last SoundPool.play; 0 means nothing was started, so stopPlay
     * skips the stop call.
     */
    private int mCurrentId;
    private final HashMap<Integer, Integer> mSoundMap;
    private boolean mHasLoaded;
    private float streamVolumeMax;
    private AudioManager audioManager;
    /**
     * Volume saved by playRingSound; -1 means there is nothing to restore. stopPlay sets it back
     * to -1 after restoring, so a second stopPlay leaves the volume alone.
     */
    private int mPreviousVolume = -1;
    /**
     * Set when a ring is requested before loading finishes; stopPlay clears it so a late load
     * completion does not start the ring.
     */
    private boolean mRingPending;

    private CountDownTimer countDownTimer;
    /**
     * 持久播放 通话拨打提示音
     */
    private static final int KEY_RING0 = 3;
    /**
     * 通话被拒时 播放声音
     */
    private static final int KEY_REJECT0 = KEY_RING0 + 1;

    private MediaSoundVideoUtil(Context context) {
        mContext = context.getApplicationContext();
        // At most two streams play at once, on the music stream, which is the stream the timer and
        // stopPlay adjust.
        mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        mSoundMap = new HashMap<>();

        // Set code block for LoadComplete listener here
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                Log.i(TAG, "onLoadComplete " + sampleId + "staus " + status);
                // Set by the first completed sample of either key, whatever its status.
                mHasLoaded = true;

            }
        });

        // Load mSoundMap with resources here
        mSoundMap.put(KEY_RING0, mSoundPool.load(mContext, R.raw.trtc_video, 1));
        // Values are SoundPool sample ids keyed by KEY_RING0 and KEY_REJECT0; both load the same
        // raw resource.
        mSoundMap.put(KEY_REJECT0, mSoundPool.load(mContext, R.raw.trtc_video, 1));

        Log.i(TAG, "MediaSoundUtil init map = " + mSoundMap);

        initTimer();
        initAudio();
    }

    private void initTimer() {
        if (countDownTimer == null) {
            // Runs up to 500000 ms with a tick every 1000 ms, so for at most 500 s of ringing the
            // music volume is pushed back to its maximum once a second; onFinish does nothing and
            // leaves the volume as it is.
            countDownTimer = new CountDownTimer(500000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (audioManager != null) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) streamVolumeMax, 0);
                    }
                }

                @Override
                public void onFinish() {

                }
            };
        }
    }

    private static volatile MediaSoundVideoUtil sSoundPoolUtil;

    /**
     * Double-checked locking on the volatile field creates one instance; the context is used only
     * on the first call.
     */
    public static MediaSoundVideoUtil getInstance(Context context) {
        if (sSoundPoolUtil == null) {
            synchronized (MediaSoundVideoUtil.class) {
                if (sSoundPoolUtil == null) {
                    sSoundPoolUtil = new MediaSoundVideoUtil(context);
                }
            }
        }

        return sSoundPoolUtil;
    }


    /**
     * 通话呼叫 呼叫
     */
    public void playRingSound() {
        // Stopping first restores the volume saved by any earlier ring, so the value saved below
        // is the user's level rather than the forced maximum.
        stopPlay();

        stopTimer();
        initAudio();
        mPreviousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // stopTimer has just set the field to null, so a fresh timer is built for each ring.
        if (countDownTimer == null) {
            initTimer();
        }

        if (countDownTimer != null) {
            countDownTimer.start();
        }

        Log.i(TAG, "playRingSound " + mCurrentId + ",hasload " + mHasLoaded);
        // If no sample has finished loading, this listener replaces the one set in the constructor
        // and plays the ring once its own sample id reports in, unless stopPlay ran meanwhile.
        if (!mHasLoaded) {
            mRingPending = true;
            mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    if (mSoundMap != null) {
                        if (sampleId == mSoundMap.get(KEY_RING0) && mRingPending) {
                            mRingPending = false;
                            playSoundId(mSoundMap.get(KEY_RING0), true);
                        }
                        Log.i(TAG, "playRingSound onLoadComplete " + sampleId + "staus " + status);
                        // Later completions still reach this listener and set mHasLoaded, but only
                        // the ring sample's id can start playback.
                        mHasLoaded = true;
                    }
                }
            });
        } else {
            // Already loaded: loops the ring sample right away.
            playSoundId(mSoundMap.get(KEY_RING0), true);
        }

    }

    public void stopPlay() {
        Log.i(TAG, "stopPlay " + mCurrentId);
        if (mSoundPool != null && mCurrentId != 0) {
            mSoundPool.stop(mCurrentId);
        }

        mRingPending = false;
        stopTimer();

        if (audioManager != null && mPreviousVolume >= 0) {
            // Sets the music stream back to the level it had before ringing.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mPreviousVolume, 0);
            mPreviousVolume = -1;
        }

        VibratorUtil.getInstance(mContext).cancel();
    }

    /**
     * Passes the stream's maximum volume index as both volumes, priority 1 and rate 1f; loopPlay
     * true passes -1 to loop until stopped, false plays once. The new stream id replaces
     * mCurrentId.
     */
    private int playSoundId(int id, boolean loopPlay) {
        mCurrentId = mSoundPool.play(id, streamVolumeMax, streamVolumeMax, 1,
                loopPlay ? -1 : 0, 1f);
        Log.i(TAG, "playSoundId =  " + mCurrentId);
        return mCurrentId;
    }

    public void initAudio() {
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Caches the music stream's maximum volume index for the timer and for playback.
        streamVolumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Does nothing when no timer exists; once it has run, initTimer must be called again before a
     * timer can start.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
