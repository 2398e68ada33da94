/*
 * One shared player rings for an incoming call. start() stops anything already playing, plays
 * R.raw.video_consumer in a loop and schedules the timeout Runnable. stop() cancels that Runnable
 * and releases the player. CallingFloatService calls start() when it is bound.
 */
package com.dratezo.call.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.dratezo.call.R
import com.dratezo.call.constant.CallEventConstant
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.model.CallEventModel
import org.greenrobot.eventbus.EventBus

/**
 * The ringtone of a ringing call. If nobody stops it within the ring time of the call parameters
 * (VideoInitParams.ringTime, seconds), it stops itself and posts the call timeout event.
 */
class MediaPlayHelper {
    private var player: MediaPlayer? = null
    private var handler: Handler? = null
    private val timeout = Runnable {
        stop()
        EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallTimeOut, true))
    }

    fun start() {
        stop()
        // With no current activity there is no sound, but the timeout below is still scheduled.
        FHCallConstant.currentActivity?.applicationContext?.let { context ->
            player = try {
                MediaPlayer.create(context, R.raw.video_consumer)?.apply {
                    isLooping = true
                    start()
                }
            } catch (e: Exception) {
                null
            }
        }
        // ringTime is in seconds: 30 schedules the timeout after 30000 ms, while a ring time of 0,
        // or no parameters, schedules none.
        val ringTime = FHCallConstant.videoInitParams?.ringTime ?: 0
        if (ringTime > 0) {
            handler = Handler(Looper.getMainLooper()).apply { postDelayed(timeout, ringTime * 1000) }
        }
    }

    fun stop() {
        handler?.removeCallbacks(timeout)
        handler = null
        player?.let {
            // A player that fails to stop or release is dropped anyway.
            try {
                it.stop()
                it.release()
            } catch (e: Exception) {
            }
        }
        player = null
    }

    companion object {
        private val instance by lazy { MediaPlayHelper() }

        @JvmStatic
        fun get(): MediaPlayHelper = instance
    }
}
