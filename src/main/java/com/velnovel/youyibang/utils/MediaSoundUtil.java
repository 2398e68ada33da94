/*
 * Plays the ringtone through one lazily created, app-wide instance. playRingSound first releases
 * any current player via stopPlay, so at most one MediaPlayer is held at a time. isPlaying only
 * reports whether a player is held. The three methods lock the instance, so starting and stopping
 * can't interleave.
 */
package com.velnovel.youyibang.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.velnovel.youyibang.R;

/** Rings for an incoming video consultation: the ring loops until stopPlay. One instance for the app. */
public class MediaSoundUtil {
    private static volatile MediaSoundUtil instance;
    private final Context context;
    private MediaPlayer player;

    private MediaSoundUtil(Context context) {
        // Holds the application context so the singleton keeps no Activity alive; contexts passed
        // to later getInstance calls are ignored.
        this.context = context.getApplicationContext();
    }

    public static MediaSoundUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaSoundUtil.class) {
                if (instance == null) {
                    instance = new MediaSoundUtil(context);
                }
            }
        }
        return instance;
    }

    /** Starts the ring (restarting it when already ringing). */
    public synchronized void playRingSound() {
        stopPlay();
        player = MediaPlayer.create(context, R.raw.video_consumer);
        // MediaPlayer.create returns null when the resource can't be prepared, and then no player
        // is held.
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    public synchronized boolean isPlaying() {
        return player != null;
    }

    public synchronized void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }
}
