/*
 * Plays one audio file at a time through a single MediaPlayer kept in static state, so starting a
 * new sound stops and resets whatever was playing. Each play method creates the player on first
 * use, or stops and resets the existing one, and then sets the stream, the listeners and the data
 * source before preparing asynchronously. The shared prepared listener starts playback once
 * preparation finishes. The view-taking variants also remember the bubble views of the current
 * clip, so that when a new clip interrupts it, the old bubble's views are reset. pause, resume and
 * release act on the same player, and after release the next play call builds a new one.
 */
package com.dratezo.common.views.chatrecorder;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.common.R;

import java.io.IOException;

public class MediaManager {
    /**
     * Views of the clip that playSoundView is currently playing, kept so the next call can reset
     * them before they are replaced.
     */
    private static ImageView voiceAniImageview;
    private static LottieAnimationView lottieAnimationView;
    private static MediaPlayer mMediaPlayer;
    /**
     * Set only by pause() and cleared on each new play call and on resume, so resume() restarts
     * only a player that pause() stopped.
     */
    private static boolean isPause;
    /**
     * Whether the remembered views belong to a received message; it chooses which drawable the
     * ImageView-only playSoundView restores.
     */
    private static boolean playingReceivedTemp;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) throws IOException {

        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Reset returns the player to its idle state so the next play call can set a
                    // new data source; returning false makes the framework also call the
                    // completion listener.
                    mMediaPlayer.reset();
                    return false;
                }
            });

        } else {

            // The player is reused: stopping and resetting put it back in the idle state that
            // setDataSource requires.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();

            }

            // 重置mediaPlayer
            mMediaPlayer.reset();


        }

        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        isPause = false;
        // An unreadable path throws IOException to the caller; prepareAsync returns at once and
        // playback begins in onPreparedListener.
        mMediaPlayer.setDataSource(filePath);
        mMediaPlayer.prepareAsync();


    }

    public static void playSoundView(String filePath, ImageView imageView, LottieAnimationView lAnimationView, boolean playingReceived,
                                     MediaPlayer.OnCompletionListener onCompletionListener) throws IOException {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
            // On first creation nothing was playing, so the views are only stored.
            playingReceivedTemp = playingReceived;
            voiceAniImageview = imageView;
            lottieAnimationView = lAnimationView;

        } else {

            if (mMediaPlayer.isPlaying()) {
                // The old clip's views are reset only while it is still playing: the static image
                // is shown and the Lottie animation is cancelled and hidden, and both branches do
                // the same.
                if (voiceAniImageview != null && lottieAnimationView != null) {
                    if (playingReceivedTemp) {
                        voiceAniImageview.setVisibility(View.VISIBLE);
                        lottieAnimationView.cancelAnimation();
                        lottieAnimationView.setVisibility(View.GONE);
                    } else {

                        voiceAniImageview.setVisibility(View.VISIBLE);
                        lottieAnimationView.cancelAnimation();
                        lottieAnimationView.setVisibility(View.GONE);

                    }
                }

            }
            // The new clip's views replace the old ones only after the old ones were reset.
            playingReceivedTemp = playingReceived;
            voiceAniImageview = imageView;
            lottieAnimationView = lAnimationView;
            // 重置mediaPlayer
            mMediaPlayer.reset();


        }

        isPause = false;
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        mMediaPlayer.setDataSource(filePath);
        mMediaPlayer.prepareAsync();

    }

    /***
     * 这个是控制收到和发送消息的语音播动画播放
     */
    public static void playSoundView(String filePath, ImageView imageView, boolean playingReceived,
                                     MediaPlayer.OnCompletionListener onCompletionListener) throws IOException {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
            playingReceivedTemp = playingReceived;
            voiceAniImageview = imageView;

        } else {

            if (mMediaPlayer.isPlaying()) {
                if (voiceAniImageview != null) {
                    if (playingReceivedTemp) {
                        // The old bubble gets a fixed drawable chosen by whether its clip was a
                        // received or a sent message.
                        voiceAniImageview.setBackgroundResource(R.drawable.receive_13);

                    } else {

                        voiceAniImageview.setBackgroundResource(R.drawable.send_13);
                    }

                }

            }
            playingReceivedTemp = playingReceived;
            voiceAniImageview = imageView;
            // 重置mediaPlayer
            mMediaPlayer.reset();


        }

        isPause = false;
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        mMediaPlayer.setDataSource(filePath);
        mMediaPlayer.prepareAsync();

    }

    /**
     * Shared by all play methods; it starts the static player, which is the same object that is
     * passed in.
     */
    static MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            mMediaPlayer.start();

        }
    };


    /**
     * 暂停
     */
    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 恢复
     */
    public static void resume() {
        // Acts only after pause(); a new play call clears the flag, so resume cannot restart a
        // clip that was replaced.
        if (mMediaPlayer != null && isPause == true) {

            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * 释放资源
     */
    public static void release() {
        // Nulling the field makes the next play call create a fresh player, because a released
        // MediaPlayer cannot be reused.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
