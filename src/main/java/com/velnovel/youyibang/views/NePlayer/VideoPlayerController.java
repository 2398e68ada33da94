/*
 * Drives one NELivePlayer for a single stream shown on an NEVideoView, and serves the control bar
 * as its MediaPlayControllerBase. initVideo releases any earlier player, then creates and prepares
 * a new one asynchronously. The prepared callback seeks recorded streams to a saved position,
 * tells the PlayerUi, starts playback when autoStart is set and shows the bar. The position is not
 * read from the player. positionMs keeps the last known value, and while playing the time since
 * playingSince is added to it. The surface callback and initVideo can run in either order, since
 * each attaches the display when the other's part already exists.
 */
package com.velnovel.youyibang.views.NePlayer;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.IOException;

/**
 * Plays one stream on a NELivePlayer into an NEVideoView, for a live or recorded video screen:
 * it reports prepared/errors to the screen (PlayerUi), hands itself to the control bar and keeps
 * the play position (counted from the wall clock while playing, moved by seeks).
 */
public class VideoPlayerController implements PlayerContract.MediaPlayControllerBase {
    private final PlayerContract.PlayerUi ui;
    private final NEVideoView videoView;
    private final IControl controlLayout;
    /**
     * A value of 1 selects the hardware decoder; any other value selects the software decoder.
     */
    private final int decodeType;
    private final boolean liveStream;
    private final boolean autoStart;
    private String path;
    private boolean mute;
    private NELivePlayer player;
    /**
     * Set by the prepared callback and cleared by stop and release_resource. start does nothing
     * until it is true.
     */
    private boolean prepared;
    private boolean playing;
    /**
     * Position in milliseconds at the last pause, seek or stream change. currentMs adds the
     * elapsed wall time to this base.
     */
    private long positionMs;
    /**
     * The elapsedRealtime of the last start or seek. It is only read while playing.
     */
    private long playingSince;
    private SurfaceHolder surfaceHolder;

    public VideoPlayerController(Context context, PlayerContract.PlayerUi ui, NEVideoView videoView, IControl controlLayout,
                                 String path, int decodeType, boolean liveStream, boolean mute, boolean autoStart) {
        this.ui = ui;
        this.videoView = videoView;
        this.controlLayout = controlLayout;
        this.path = path;
        this.decodeType = decodeType;
        this.liveStream = liveStream;
        this.mute = mute;
        this.autoStart = autoStart;
        // The controller is handed to the bar at once, so the bar can query it before any stream
        // is opened.
        if (controlLayout != null) {
            controlLayout.setController(this);
        }
        if (videoView != null) {
            videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // The holder is kept so a player created later by initVideo can attach to it.
                    surfaceHolder = holder;
                    if (player != null) {
                        player.setDisplay(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Cleared so that a later initVideo does not attach a destroyed surface.
                    surfaceHolder = null;
                }
            });
        }
    }

    /** Opens the stream; when prepared the screen is told and, with autoStart, playing begins. */
    public void initVideo() {
        // The earlier player is released first, so repeated calls replace it instead of adding
        // players. The pause inside release_resource also saves the current position into
        // positionMs.
        release_resource();
        if (TextUtils.isEmpty(path)) {
            if (ui != null) {
                // An empty or null path is reported with error code 0, and no player is created.
                ui.onError("no video path", 0);
            }
            return;
        }
        if (ui != null) {
            ui.showLoading(true);
        }
        player = NELivePlayer.create();
        player.setHardwareDecoder(decodeType == 1);
        player.setVolume(mute ? 0f : 1f);
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        player.setOnPreparedListener(p -> {
            prepared = true;
            // A live stream starts where the player puts it. A recorded one resumes at positionMs,
            // for example 0 after stop or the position given to seekAndChangeUrl.
            if (!liveStream && positionMs > 0) {
                p.seekTo(positionMs);
            }
            if (ui != null) {
                ui.showLoading(false);
                ui.onPrepared();
            }
            if (autoStart) {
                start();
            }
            if (controlLayout != null) {
                controlLayout.show();
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            if (ui != null) {
                ui.showLoading(false);
                // A failed open hides the loading indicator and reports the path's hash code as
                // the error code. prepared stays false, so start keeps doing nothing.
                ui.onError(e.getMessage(), path.hashCode());
            }
        }
    }

    /** Plays another stream from the given position. */
    public void seekAndChangeUrl(long position, String url) {
        path = url;
        initVideo();
        // This is set after initVideo because release_resource inside it, through pause,
        // overwrites positionMs with the old stream's position. The prepared callback reads this
        // value to seek, and a negative position becomes 0.
        positionMs = Math.max(0, position);
    }

    public void start() {
        // The guard keeps a repeated call from resetting playingSince and losing the elapsed time.
        if (player == null || !prepared || playing) {
            return;
        }
        player.start();
        playing = true;
        playingSince = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (playing) {
            // The position is frozen before playing is cleared, since currentMs only adds elapsed
            // time while playing is true.
            positionMs = currentMs();
            playing = false;
            player.pause();
        }
    }

    /** Stops playing and rewinds; initVideo opens it again. */
    public void stop() {
        pause();
        // Only the saved position is rewound. After reset the player is unprepared, so initVideo
        // must run before start has any effect.
        positionMs = 0;
        if (player != null) {
            player.reset();
        }
        prepared = false;
    }

    public void onActivityDestroy() {
        release_resource();
    }

    /** Releases the player; the controller can open a stream again with initVideo. */
    public void release_resource() {
        pause();
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private long currentMs() {
        // Example: positionMs 5000, with playback started 2000 ms ago, reads 7000. When paused it
        // reads 5000.
        return playing ? positionMs + SystemClock.elapsedRealtime() - playingSince : positionMs;
    }

    @Override
    public boolean isLiveStream() {
        return liveStream;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getCurrentPosition() {
        return (int) currentMs();
    }

    /** The stream's length in ms; 0 while unknown (the player reports none). */
    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        // Reports 100 once prepared and 0 before that; no real buffer level is read.
        return prepared ? 100 : 0;
    }

    @Override
    public void seekTo(long position) {
        // Seeks are ignored on live streams, with no position change and no onSeekComplete.
        if (liveStream) {
            return;
        }
        positionMs = Math.max(0, position);
        // Restarts the wall-clock count from the new position. For example, seekTo(30000) while
        // playing makes the position read 30000 plus the time since this call.
        playingSince = SystemClock.elapsedRealtime();
        if (player != null) {
            player.seekTo(positionMs);
        }
        if (ui != null) {
            ui.onSeekComplete();
        }
    }

    @Override
    public boolean switchPauseResume() {
        if (playing) {
            pause();
        } else {
            start();
        }
        // playing is read after the switch, so it stays false when start returned early on an
        // unprepared stream.
        return playing;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
        if (player != null) {
            player.setVolume(mute ? 0f : 1f);
        }
    }

    @Override
    public void setVideoViewWH(int width, int height) {
        // The view is sized through its layout params, so nothing happens before it has any.
        if (videoView != null && videoView.getLayoutParams() != null) {
            videoView.getLayoutParams().width = width;
            videoView.getLayoutParams().height = height;
            videoView.requestLayout();
        }
    }

    @Override
    public void updateVideoScaleMode() {
        if (videoView != null) {
            // The mode is always set to FIT, whatever it was before; the view requests a new
            // layout itself.
            videoView.setVideoScalingMode(VideoConstant.VIDEO_SCALING_MODE_FIT);
        }
    }
}
