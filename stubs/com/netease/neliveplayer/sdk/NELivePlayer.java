// Stand-in for NetEase's live player (commercial SDK, not served): no decoder, so it goes through prepared/started/stopped states without video.
package com.netease.neliveplayer.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;

public class NELivePlayer {
    public interface OnPreparedListener {
        void onPrepared(NELivePlayer player);
    }

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, RELEASED }

    private State state = State.IDLE;
    private String dataSource;
    private float volume = 1f;
    private OnPreparedListener onPreparedListener;

    public static NELivePlayer create() {
        return new NELivePlayer();
    }

    /**
     * This setting and the hardware decoder flag are ignored in this stub, unlike the SDK, which
     * applies them to its buffering and decoding.
     */
    public void setBufferStrategy(int strategy) {
    }

    public void setHardwareDecoder(boolean enabled) {
    }

    /**
     * The holder is ignored in this stub; the SDK player draws its video into it.
     */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void setDataSource(String path) throws IOException {
        if (state == State.RELEASED) throw new IllegalStateException("released");
        if (path == null || path.isEmpty()) throw new IOException("no data source");
        dataSource = path;
        state = State.INITIALIZED;
    }

    /** Reports prepared on the main thread, after the caller has set its listener. */
    public void prepareAsync() {
        if (state != State.INITIALIZED) throw new IllegalStateException("no data source");
        state = State.PREPARING;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (state != State.PREPARING) return;
                state = State.PREPARED;
                if (onPreparedListener != null) onPreparedListener.onPrepared(NELivePlayer.this);
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void start() {
        if (state == State.PREPARED || state == State.STARTED) state = State.STARTED;
    }

    public void pause() {
        if (state == State.STARTED) state = State.PREPARED;
    }

    public boolean isPlaying() {
        return state == State.STARTED;
    }

    /** No decoder, so there is no picture to move; the position is the caller's. */
    public void seekTo(long msec) {
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void reset() {
        if (state != State.RELEASED) state = State.IDLE;
        dataSource = null;
    }

    public void release() {
        state = State.RELEASED;
        onPreparedListener = null;
    }
}
