/*
 * Wraps a pluggable playback engine in a rounded frame that hosts a TextureView, drives it through
 * a PlayerState machine and collects playback statistics into a PlayData record. Control calls
 * such as setDataSource, prepareAndPlay, start, pause, seekTo, stop and release update state on
 * the caller's thread, then queue the engine work on one handler shared by every instance. Each
 * message is tagged with its view, so release and reset2 can drop only that view's pending work.
 * Engine events come back through the PlayerListener methods, update state and statistics, and are
 * forwarded to the PlayerCallback, the state listener and a weakly held PlayerUI. The usual order
 * is setDataSource, then prepareAndPlay (or prepareManually plus start), and finally release.
 */
package cn.jiguang.vaas.content.player.ylplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import cn.jiguang.vaas.content.common.executor.Dispatcher;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.common.util.FSDevice;
import cn.jiguang.vaas.content.common.util.Logger;
import cn.jiguang.vaas.content.common.util.TrafficStatsUtil;
import cn.jiguang.vaas.content.player.ylplayer.ui.PlayerUI;
import cn.jiguang.vaas.content.player.ylplayer.ui.RoundFrameLayout;
import cn.jiguang.vaas.content.reprotlib.body.player.PlayData;
import cn.jiguang.vaas.content.thread.DefaultHandlerProvider;
import cn.jiguang.vaas.content.thread.HandlerProvider;
import cn.jiguang.vaas.content.thread.HandlerThreadProvider;
import cn.jiguang.vaas.content.async.AsyncExecutor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JGPlayerView extends RoundFrameLayout implements TextureView.SurfaceTextureListener, PlayerListener {

    /**
     * Engine model chosen for the process, shared by all instances. A value of -1 means nothing
     * has been chosen yet, which makes initPlayer probe for an available library. createPlayer
     * reads it and may advance it.
     */
    public static int mediaModelType = -1;
    /**
     * Volatile because the UI thread and the player thread both read it.
     */
    private volatile PlayerEngine mediaPlayer;
    private volatile PlayData playData;
    /**
     * Held weakly so this view does not keep the UI alive. getPlayerUI returns null once the UI is
     * collected.
     */
    private volatile WeakReference<PlayerUI> playerUiRef;
    /**
     * Wraps surfaceTexture and is the surface handed to the engine. prepare replaces it with a
     * fresh Surface over the same texture.
     */
    private volatile Surface surface;
    /**
     * Kept across TextureView detach and reattach so the engine can go on drawing into the same
     * texture.
     */
    private volatile SurfaceTexture surfaceTexture;
    private TextureView textureView;
    private OnPlayerStateChangedListener stateListener;
    private PlayerCallback playerCallback;
    /**
     * Created once, lazily, under the class lock in initPlayer. Its kind depends on the engine
     * model in effect when the first instance is built, and later instances reuse it.
     */
    private static HandlerProvider handler;

    /**
     * Current state. Range checks throughout compare PlayerState.value, so they rely on the enum's
     * numeric ordering.
     */
    private volatile PlayerState state = PlayerState.RESET;
    private volatile PlayerState playerStatePrevious = PlayerState.RESET;
    /**
     * When true, onPrepared calls start. It is set by start and prepareAndPlay, and cleared by
     * pause and prepareManually.
     */
    private volatile boolean autoPlay = false;
    /**
     * True between onSurfaceTextureAvailable and onSurfaceTextureDestroyed. start waits briefly on
     * it, and hideTexture checks it.
     */
    private boolean surfaceReady = false;
    private volatile boolean videoRendered = false;
    private boolean prepareAction = false;
    /**
     * Incremented by onSeekStart and decremented by onSeekComplete only while positive, so stray
     * completions without a matching start are ignored.
     */
    private volatile int pendingSeekCount = 0;
    /**
     * Set on the player thread just before the engine seeks. The ticker clears it the first time
     * it detects a stall, counting that stall as seek buffering.
     */
    private volatile boolean seeking = false;
    /**
     * Time of the first start() attempt while waiting for the surface. Zero means no wait is in
     * progress.
     */
    private long resumeRequestMillis = 0;
    /**
     * Engine position seen on the previous tick, used both for stall detection and for
     * loop-restart detection.
     */
    private long lastPosition = 0L;
    private boolean buffering = false;
    /**
     * Consecutive unchanged ticks seen before buffering is declared.
     */
    private byte stallCount = 0;
    /**
     * When the current buffering interval began. Read when the position moves again or when
     * setState leaves a playing state.
     */
    private long bufferStartMillis = 0;
    // Reports progress every 100ms and detects stalls (position unchanged between ticks) and loop restarts.
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Reports before the state check so the last position still reaches listeners. The
            // values are 0 unless the state lies strictly between PREPARING and STOP.
            updateProgress(getCurrentPosition(), getDuration());
            if (!(mediaPlayer != null && state == PlayerState.START || state == PlayerState.RESUME)) {
                return;
            }
            // View.postDelayed runs the ticker on the UI thread, not on the player thread, and it
            // keeps rescheduling itself until the state leaves START and RESUME.
            postDelayed(JGPlayerView.this.progressUpdater, 100);
            long currentPos = mediaPlayer.getCurrentPosition();
            // Past 500ms, an unchanged position means a stall. At or below 500ms, the tick is
            // checked for a loop restart instead.
            if (currentPos > 500) {
                if (currentPos == lastPosition) {
                    if (!buffering) {
                        // Buffering is declared on the second unchanged tick, or on the first one
                        // after a seek. Example: positions 1900, 2000, 2000, 2000 give stallCount
                        // 0, 0, 1, then buffering on the fourth tick.
                        if (stallCount != 0 || seeking) {
                            buffering = true;
                            stallCount = 0;
                            bufferStartMillis = SystemClock.uptimeMillis();
                            // A stall right after a seek is charged to the seek: seek_count grows
                            // and the flag is consumed.
                            if (seeking) {
                                getPlayData().seek_count++;
                                seeking = false;
                            }
                            if (playerCallback != null) {
                                // Rebuffer counts are only recorded while a PlayerCallback is set.
                                getPlayData().reBufferCount++;
                                playerCallback.onBuffering(JGPlayerView.this, true);
                            }
                        } else {
                            stallCount++;
                        }
                    }
                } else {
                    // The position moved, so any open buffering interval ends. Its length always
                    // goes to seek_tm, and goes to reBufferTm only when a callback is set.
                    stallCount = 0;
                    if (buffering) {
                        buffering = false;
                        long bufferTime = SystemClock.uptimeMillis() - bufferStartMillis;
                        getPlayData().seek_tm += bufferTime;
                        if (playerCallback != null) {
                            getPlayData().reBufferTm += bufferTime;
                            playerCallback.onBuffering(JGPlayerView.this, false);
                        }
                    }
                }
            } else {
                // A loop restart is assumed when the position falls back near zero, the previous
                // tick was within 500ms of the end, no seek finished in the last 500ms, and
                // looping is on. Example: duration 10000, lastPosition 9850, now 120, so pos is
                // reset to 0 and onLoopRestart fires.
                if (SystemClock.uptimeMillis() - lastSeekMillis > 500
                        && getDuration() - lastPosition < 500
                        && mediaPlayer != null && mediaPlayer.isLooping()) {
                    getPlayData().pos = 0;
                    if (playerCallback != null) {
                        playerCallback.onLoopRestart(JGPlayerView.this);
                    }
                }
            }
            // Updated only on ticks that reach this point, so the next tick compares against this
            // position.
            lastPosition = currentPos;
        }
    };
    /**
     * Start of the current playing interval, or zero when not playing. setState adds each finished
     * interval to playTm.
     */
    private long playStartMillis = 0;
    /**
     * Set by onSeekComplete so the ticker does not mistake a seek toward zero for a loop restart.
     */
    private volatile long lastSeekMillis = 0;

    /**
     * Last video size passed to applyVideoScale. setScaleMode and onLayout re-apply scaling from
     * it.
     */
    int videoWidth = 0;
    int videoHeight = 0;
    /**
     * Width/height ratio that onMeasure enforces when positive. initPlayer sets -1, which turns
     * the constraint off.
     */
    private volatile float style;
    /**
     * Received-byte counter and clock taken when prepare starts. They are the baseline for
     * net_speed in setState and onPrepared.
     */
    private long prepareStartTraffic;
    private long prepareStartMillis;

    public JGPlayerView(Context context) {
        super(context);
        initPlayer();
    }

    public JGPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer();
    }

    public JGPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer();
    }

    /**
     * Scale model applied last. It starts from the configured default, and each applyVideoScale
     * call replaces it, so onLayout re-applies whichever mode was chosen most recently.
     */
    int surfaceModel = JGPlayerConfig.config.getVideoSurfaceModel();

    /**
     * Scales the full-size TextureView about the view centre so the stretched video regains its
     * aspect ratio. Size and model are stored first, so a call made before layout is retried by
     * onLayout. The ratios below are height over width. Example: a 1920x1080 video gives videoHW
     * 0.5625, and a 1080x1920 view gives viewHW 1.778.
     */
    private void applyVideoScale(int videoW, int videoH, int model) {
        this.surfaceModel = model;
        this.videoHeight = videoH;
        this.videoWidth = videoW;
        if (videoW == 0 || videoH == 0 || getWidth() == 0 || getHeight() == 0) return;

        textureView.setPivotX(getWidth() / 2.f);
        textureView.setPivotY(getHeight() / 2.f);
        float videoHW = 1f * videoH / videoW;
        float viewHW = 1f * getHeight() / getWidth();
        float scale;
        // bit 1 of the surface model selects the fit-inside scaling
        if ((model & 1) != 0) {
            if (videoHW < viewHW) {
                // A tall video in an even taller view fills the height and widens to crop the
                // sides. Example: video 720x1280 in view 1080x2340 gives scale 720*2340/1280 =
                // 1316.25, so scaleX is 1.219 and the shown aspect is 1316/2340 = 0.5625.
                if (videoHW > 1.45) {
                    scale = 1.f * videoW * getHeight() / videoH;
                    if (scale / getWidth() > Float.MAX_VALUE) {
                        return;
                    }
                    textureView.setScaleX(scale / getWidth());
                    textureView.setScaleY(1f);
                } else if (videoHW / viewHW > 0.9f) {
                    scale = 1.f * getHeight() * videoW / videoH / getWidth();
                    textureView.setScaleY(1f);
                    textureView.setScaleX(scale);
                } else {
                    // Otherwise the video fits the width and leaves bars above and below. Example:
                    // a 1920x1080 video in a 1080x1920 view gives scaleY 1080*1080/1920/1920 =
                    // 0.316, about 607 pixels tall.
                    scale = 1.f * getWidth() * videoH / videoW / getHeight();
                    if (scale > Float.MAX_VALUE) {
                        return;
                    }
                    textureView.setScaleY(scale);
                }
            } else if (videoHW >= viewHW) {
                // A video more than twice as tall, relative to its width, as the view fits the
                // height and shrinks horizontally, leaving side bars.
                if (viewHW < videoHW / 2.f) {
                    scale = 1.f * getHeight() * videoW / videoH / getWidth();
                    if (scale > Float.MAX_VALUE) {
                        return;
                    }
                    textureView.setScaleY(1f);
                    textureView.setScaleX(scale);
                } else {
                    // Otherwise the video fills the width and grows vertically, cropping top and
                    // bottom.
                    scale = 1.f * videoH * getWidth() / videoW;
                    if (scale / getHeight() > Float.MAX_VALUE) {
                        return;
                    }
                    textureView.setScaleY(scale / getHeight());
                    textureView.setScaleX(1f);
                }
            }
        } else {
            // Without the bit, the video is always fitted inside the view. A flatter video gets
            // scaleY below 1, and a taller one gets scaleX of at most 1.
            if (videoHW < viewHW) {
                scale = 1.f * getWidth() * videoH / videoW / getHeight();
                if (scale > Float.MAX_VALUE) {
                    return;
                }
                textureView.setScaleY(scale);
                textureView.setScaleX(1f);
            } else if (videoHW >= viewHW) {
                scale = 1.f * getHeight() * videoW / videoH / getWidth();
                if (scale > Float.MAX_VALUE) {
                    return;
                }
                textureView.setScaleY(1f);
                textureView.setScaleX(scale);
            }
        }
        // Records the on-screen video size implied by the final scales.
        getPlayData().showWith = (int) (textureView.getScaleX() * getWidth());
        getPlayData().showHeight = (int) (textureView.getScaleY() * getHeight());
    }

    /**
     * Tagging the message with this view lets removeCallbacksAndMessages(this) clear only this
     * view's tasks on the shared handler. With zero delay, tasks run in the order they were
     * queued, so setDataSource precedes a later prepareAsync.
     */
    private void runOnPlayerThread(Runnable runnable, long delayMillis) {
        Message m = Message.obtain(handler.getHandler(), runnable);
        m.obj = this;
        handler.getHandler().sendMessageDelayed(m, delayMillis);
    }

    /**
     * Repeated calls with the same state are ignored, so listeners fire only on real transitions.
     */
    private void setState(PlayerState newState) {
        if (newState == state) {
            return;
        }
        playerStatePrevious = state;
        state = newState;
        // Each way of leaving PREPARING stores its own buffer code. Leaving by STOP also fixes
        // preparedTime and net_speed.
        if (playerStatePrevious == PlayerState.PREPARING) {
            if (newState == PlayerState.ERROR) {
                getPlayData().buffer = 1;
            } else if (newState == PlayerState.PREPARED) {
                getPlayData().buffer = 0;
            } else if (newState == PlayerState.STOP) {
                getPlayData().buffer = 2;
                getPlayData().preparedTime = SystemClock.uptimeMillis();
                // Network speed in KB/s since prepare began. Example: 512000 bytes received in
                // 2000ms gives 500 / 2 = 250.
                getPlayData().net_speed = (TrafficStatsUtil.getTotalRxBytes() - prepareStartTraffic) / 1024f / ((SystemClock.uptimeMillis() - prepareStartMillis) / 1000f);
            }
        }
        // Entering START or RESUME opens a playing interval. Any state at or above PAUSE closes
        // it. Example: START at 1000 and PAUSE at 4000 add 3000 to playTm.
        if (state == PlayerState.START || state == PlayerState.RESUME) {
            playStartMillis = SystemClock.uptimeMillis();
        } else if (state.value >= PlayerState.PAUSE.value && playStartMillis != 0) {
            getPlayData().playTm += SystemClock.uptimeMillis() - playStartMillis;
            playStartMillis = 0;
        }
        // Leaving playback while buffering closes the buffering interval so it is not left open.
        // Its time is recorded only when a callback is set.
        if (buffering && state != PlayerState.START && state != PlayerState.RESUME) {
            buffering = false;
            if (playerCallback != null) {
                long bufferTime = (SystemClock.uptimeMillis() - bufferStartMillis);
                getPlayData().reBufferTm += bufferTime;
                getPlayData().seek_tm += bufferTime;
                playerCallback.onBuffering(JGPlayerView.this, false);
            }
        }
        // The PlayerUI is notified only when a state listener is also set.
        if (stateListener != null) {
            stateListener.onStateChanged(this, playerStatePrevious, state);
            if (getPlayerUI() != null) {
                getPlayerUI().onStateChanged(getPlayData(), playerStatePrevious, this.state);
            }
        }
    }

    private void initPlayer() {
        this.textureView = new TextureView(getContext());
        // The TextureView fills this layout, and applyVideoScale later scales it in place.
        addView(this.textureView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setStyle(-1);
        this.textureView.setSurfaceTextureListener(this);
        try {
            // Class.forName checks that the engine library is present. Its failure is caught
            // below, logged, and leaves mediaPlayer null. The YL model uses the same engine class
            // as IJK.
            switch (JGPlayerConfig.config().getMediaModel()) {
                case JGPlayerConfig.MEDIA_MODEL_IJK:
                    Class.forName("tv.danmaku.ijk.media.player.IjkMediaPlayer");
                    this.mediaPlayer = new IjkPlayerEngine();
                    mediaModelType = JGPlayerConfig.MEDIA_MODEL_IJK;
                    getPlayData().playerSoftWareName = "ijkplayer";
                    getPlayData().playerSoftWareVersion = "";
                    break;
                case JGPlayerConfig.MEDIA_MODEL_EXO:
                    Class.forName("com.google.android.exoplayer2.SimpleExoPlayer");
                    this.mediaPlayer = new ExoPlayerEngine();
                    mediaModelType = JGPlayerConfig.MEDIA_MODEL_EXO;
                    getPlayData().playerSoftWareName = "exoplayer";
                    getPlayData().playerSoftWareVersion = Build.VERSION.SDK;
                    break;
                case JGPlayerConfig.MEDIA_MODEL_YL:
                    Class.forName("tv.danmaku.ijk.media.player.IjkMediaPlayer");
                    this.mediaPlayer = new IjkPlayerEngine();
                    mediaModelType = JGPlayerConfig.MEDIA_MODEL_YL;
                    getPlayData().playerSoftWareName = "ijkplayer";
                    getPlayData().playerSoftWareVersion = "";
                    break;
                case JGPlayerConfig.MEDIA_MODEL_SYSTEM:
                    getPlayData().playerSoftWareName = "systemplayer";
                    getPlayData().playerSoftWareVersion = Build.VERSION.SDK;
                    this.mediaPlayer = new SystemPlayerEngine();
                    mediaModelType = JGPlayerConfig.MEDIA_MODEL_SYSTEM;
                    break;
            }
        } catch (Exception ex) {
            if (Logger.debug) {
                ex.printStackTrace();
            }
            Logger.error("JG_PLAYER", "this media model not fount, model:" + JGPlayerConfig.config().getMediaModel());
        }

        // No configured engine could be loaded: probe for an available one
        if (mediaModelType == -1) {
            try {
                Class.forName("tv.danmaku.ijk.media.player.IjkMediaPlayer");
                mediaModelType = JGPlayerConfig.MEDIA_MODEL_IJK;
            } catch (Exception ex) {
                Logger.error("JG_PLAYER", "JgMediaPlayer not fount, now prid：" + JGPlayerConfig.config().getPrid());

                try {
                    Class.forName("tv.danmaku.ijk.media.player.IjkMediaPlayer");
                    mediaModelType = JGPlayerConfig.MEDIA_MODEL_IJK;
                } catch (Throwable ijkError) {
                    Logger.error("JG_PLAYER", "ijkplayer not fount,now prid：" + JGPlayerConfig.config().getPrid());
                    if (Logger.debug) {
                        ijkError.printStackTrace();
                    }

                    try {
                        Class.forName("com.google.android.exoplayer2.SimpleExoPlayer");
                        mediaModelType = JGPlayerConfig.MEDIA_MODEL_EXO;
                    } catch (Throwable exoError) {
                        if (Logger.debug) {
                            exoError.printStackTrace();
                        }

                        mediaModelType = JGPlayerConfig.MEDIA_MODEL_SYSTEM;
                        Logger.error("JG_PLAYER", "exoplayer not fount, now prid：" + JGPlayerConfig.config().getPrid());
                    }
                }
            }
        }

        // Reached when the configured model failed or matched no case. The model chosen by the
        // probe above decides the engine.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = createPlayer();
        }

        if (this.mediaPlayer != null) {
            // Engine events are routed to the PlayerListener methods of this view.
            this.mediaPlayer.setPlayerListener(this);
        }
        // Double-checked creation under the class lock. The first instance to get here decides
        // whether the shared handler is a DefaultHandlerProvider or a dedicated player_thread.
        if (handler == null) {
            synchronized (JGPlayerView.class) {
                if (handler == null) {
                    if (mediaModelType == JGPlayerConfig.MEDIA_MODEL_EXO) {
                        handler = new DefaultHandlerProvider();
                    } else {
                        handler = new HandlerThreadProvider("player_thread", true, Dispatcher.IO);
                    }
                }
            }
        }

    }

    /**
     * Builds the engine for mediaModelType, sharing one engine class between IJK and YL, and using
     * the system engine for every other value. If construction throws, the model number is
     * advanced and the method calls itself again.
     */
    private PlayerEngine createPlayer() {
        PlayerEngine player = null;

        try {
            switch (mediaModelType) {
                case JGPlayerConfig.MEDIA_MODEL_IJK:
                case JGPlayerConfig.MEDIA_MODEL_YL: {
                    player = new IjkPlayerEngine();
                    getPlayData().playerSoftWareName = "ijkplayer";
                    getPlayData().playerSoftWareVersion = "";
                    break;
                }
                case JGPlayerConfig.MEDIA_MODEL_EXO: {
                    player = new ExoPlayerEngine();
                    getPlayData().playerSoftWareName = "exoplayer";
                    getPlayData().playerSoftWareVersion = Build.VERSION.SDK;
                    break;
                }
                default: {
                    getPlayData().playerSoftWareName = "systemplayer";
                    getPlayData().playerSoftWareVersion = Build.VERSION.SDK;
                    player = new SystemPlayerEngine();
                    break;
                }
            }
        } catch (Exception ex) {
            Logger.error("JG_PLAYER", "player create error!now prid：" + JGPlayerConfig.config().getPrid());
            ex.printStackTrace();
        }
        if (player == null) {
            mediaModelType = mediaModelType + 1;
            player = createPlayer();
        }
        return player;
    }

    /**
     * A view that is still active is first moved to STOP, so its playing and buffering intervals
     * are closed before statistics restart.
     */
    private void prepare() {
        if (state.value > PlayerState.RESET.value && state.value < PlayerState.STOP.value) {
            setState(PlayerState.STOP);
        }
        // Cleared here and set again by onInfo when the engine reports its first rendered frame.
        videoRendered = false;
        getPlayData().rn = 1;
        // Baselines for the net_speed computed when preparation ends.
        prepareStartTraffic = TrafficStatsUtil.getTotalRxBytes();
        prepareStartMillis = SystemClock.uptimeMillis();
        setState(PlayerState.PREPARING);
        getPlayData().prepareTime = SystemClock.uptimeMillis();
        runOnPlayerThread(new Runnable() {

            public void run() {
                if (mediaPlayer == null) return;
                // Before preparing, the engine gets a fresh Surface over the kept texture. When no
                // surface exists yet, onSurfaceTextureAvailable supplies it later. Completion
                // arrives through onPrepared.
                if (surface != null) {
                    surface.release();
                    surface = new Surface(surfaceTexture);
                    mediaPlayer.setSurface(surface);
                }
                mediaPlayer.prepareAsync();
            }
        }, 0);
    }

    /**
     * The new UI immediately receives the current state so it starts in sync. The method returns
     * this for chaining.
     */
    public JGPlayerView setPlayerUI(PlayerUI playerUI) {
        this.playerUiRef = new WeakReference<>(playerUI);
        if (getPlayerUI() != null) {
            getPlayerUI().onStateChanged(getPlayData(), this.playerStatePrevious, this.getState());
        }
        return this;
    }

    /**
     * Queued on the player thread, in order with the other engine calls.
     */
    public void setVolume(final float left, final float right) {
        runOnPlayerThread(new Runnable() {

            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(left, right);
                }
            }
        }, 0);
    }

    @Override
    public void onBufferingUpdate(final int percent) {
        // Forwarded on the thread that delivered the event, without the main-thread hop that
        // onError and onInfo use.
        if (this.playerCallback != null) {
            this.playerCallback.onBufferingUpdate(this, percent);
        }

    }

    public void setDisplaySize(final int width, final int height) {
        runOnPlayerThread(new Runnable() {

            public void run() {
                // Queued in order with other engine calls on the player thread.
                mediaPlayer.setDisplaySize(width, height);
            }
        }, 0);
    }

    @Override
    public void onError(final int what, final int extra, String msg) {
        getPlayData().msg = "what:" + what + " extra:" + extra + " msg:" + msg;
        // An error during preparation also ends the prepare timing.
        if (this.state == PlayerState.PREPARING) {
            getPlayData().preparedTime = SystemClock.uptimeMillis();
        }
        setState(PlayerState.ERROR);
        // The callback runs on the main thread.
        AsyncExecutor.execute(Dispatcher.MAIN, new Runnable() {

            public void run() {
                if (playerCallback != null) {
                    playerCallback.onError(JGPlayerView.this, what, extra);
                }
            }
        });
    }

    public void seekTo(long seekMillis) {
        // Clamps the target into [300, duration - 300]. Example: with duration 60000, 70000
        // becomes 59700 and 100 becomes 300. Before prepare, duration is 0, so any target becomes
        // 300.
        long target = seekMillis < this.getDuration() ? seekMillis : this.getDuration() - 300L;
        final long clampedTarget = target >= 300L ? target : 300L;
        getPlayData().pos = this.getCurrentPosition();
        runOnPlayerThread(new Runnable() {

            public void run() {
                if (mediaPlayer != null) {
                    // Marks the next detected stall as seek buffering for the progress ticker.
                    seeking = true;
                    mediaPlayer.seekTo(clampedTarget);
                }
            }
        }, 0);
    }

    public void updateProgress(final long currentPosition, final long duration) {
        // Runs on the UI thread, so PlayData, the callback and the UI all see the same pair of
        // values.
        this.post(new Runnable() {

            public void run() {
                getPlayData().pos = currentPosition;
                getPlayData().duration = duration;
                if (playerCallback != null) {
                    playerCallback.onProgress(JGPlayerView.this, currentPosition, duration);
                }

                if (getPlayerUI() != null) {
                    getPlayerUI().onProgress(getPlayData());
                }

            }
        });
    }

    public boolean isPrepareAction() {
        return this.prepareAction;
    }

    /**
     * Clearing autoPlay stops a pending prepare from starting playback when onPrepared arrives.
     */
    public void pause() {
        this.autoPlay = false;
        clearKeepScreenOn();
        if (state.value <= PlayerState.RESUME.value && state.value >= PlayerState.PREPARING.value) {
            // In PREPARING or PREPARED the state is kept, but the engine pause is still queued.
            if (this.state != PlayerState.PREPARING && this.state != PlayerState.PREPARED) {
                setState(PlayerState.PAUSE);
            }

            runOnPlayerThread(new Runnable() {

                public void run() {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                        // Stops this view's progress ticker as well.
                        removeCallbacks(progressUpdater);
                    }

                }
            }, 0);
        }
    }

    private void clearKeepScreenOn() {
        // Posted so it runs on the UI thread whichever thread calls it.
        this.post(new Runnable() {

            @Override
            public void run() {
                JGPlayerView.this.setKeepScreenOn(false);
            }
        });
    }

    /**
     * Ignored until the engine has reported a video size.
     */
    public void setScaleMode(int model) {
        if (this.videoWidth != 0) {
            if (this.videoHeight != 0) {
                this.applyVideoScale(this.videoWidth, this.videoHeight, model);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(final int width, final int height) {
        this.getPlayData().videoWith = width;
        this.getPlayData().videoHeight = height;
        // Scaling runs on the UI thread and uses the configured model, replacing any mode chosen
        // through setScaleMode.
        this.post(new Runnable() {

            public void run() {
                applyVideoScale(width, height, JGPlayerConfig.config.getVideoSurfaceModel());
            }
        });
    }

    /**
     * Each call pairs with one onSeekComplete, which uses the count to decide whether to notify.
     */
    public void onSeekStart() {
        this.pendingSeekCount++;
        this.getPlayData().pos = this.getCurrentPosition();
        if (this.playerCallback != null) {
            this.playerCallback.onSeekStart(this);
        }

    }

    @Override
    public void onInfo(final int what, final int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            this.videoRendered = true;
        }
        AsyncExecutor.execute(Dispatcher.MAIN, new Runnable() {

            public void run() {
                if (playerCallback != null) {
                    playerCallback.onInfo(JGPlayerView.this, what, extra);
                }
            }
        });
    }

    public void start() {
        this.post(new Runnable() {

            @Override
            public void run() {
                JGPlayerView.this.setKeepScreenOn(true);
            }
        });

        this.autoPlay = true;
        AudioManager audioManager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Requests transient audio focus on the music stream without a focus-change listener.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }

        if (this.resumeRequestMillis == 0L) {
            this.resumeRequestMillis = SystemClock.uptimeMillis();
        }

        // Wait up to 60ms for the surface before starting
        if (!this.isSurfaceReady() && SystemClock.uptimeMillis() - this.resumeRequestMillis < 60L) {
            // Reposts itself on the UI thread until the surface is ready or 60ms have passed since
            // the first attempt. Then it proceeds either way.
            this.post(new Runnable() {

                public void run() {
                    JGPlayerView.this.start();
                }
            });
        } else {
            this.resumeRequestMillis = 0L;
            // Outside the range from PREPARED up to STOP, only autoPlay is set, so a start before
            // prepare completes is carried out by onPrepared.
            if (this.state.value >= PlayerState.PREPARED.value && this.state.value < PlayerState.STOP.value) {
                PlayerState newState = PlayerState.START;
                if (this.state == PlayerState.PAUSE) {
                    newState = PlayerState.RESUME;
                }

                setState(newState);
                runOnPlayerThread(new Runnable() {

                    public void run() {
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                            // Removing first keeps a single ticker running when start is called
                            // repeatedly.
                            removeCallbacks(progressUpdater);
                            postDelayed(progressUpdater, 100);
                        }
                    }
                }, 0);
            }

        }
    }

    /**
     * Prepares without autoPlay, so playback waits for an explicit start.
     */
    public void prepareManually() {
        this.autoPlay = false;
        this.prepare();
    }

    public void prepareAndPlay() {
        this.autoPlay = true;
        this.prepare();
    }

    public void stop() {
        // Setting STOP first closes the playing interval and makes the ticker stop rescheduling.
        this.setState(PlayerState.STOP);
        clearKeepScreenOn();
        this.runOnPlayerThread(new Runnable() {

            public void run() {
                if (mediaPlayer != null) {
                    JGPlayerView.this.removeCallbacks(JGPlayerView.this.progressUpdater);
                    JGPlayerView.this.mediaPlayer.stop();
                }

            }
        }, 0);
    }

    public ArrayList<int[]> getAllSize() {
        return this.mediaPlayer.getAllSize();
    }

    public Bitmap getBitmap() {
        return this.textureView != null ? this.textureView.getBitmap() : null;
    }

    public long getCurrentPosition() {
        // Outside the states strictly between PREPARING and STOP this returns 0 without querying
        // the engine. getDuration below uses the same guard.
        return this.mediaPlayer != null && this.state.value > PlayerState.PREPARING.value && this.state.value < PlayerState.STOP.value ? this.mediaPlayer.getCurrentPosition() : 0L;
    }

    public long getDuration() {
        return this.mediaPlayer != null && this.state.value > PlayerState.PREPARING.value && this.state.value < PlayerState.STOP.value ? this.mediaPlayer.getDuration() : 0L;
    }

    public PlayData getPlayData() {
        // Created lazily, so every reader gets the same record even before playback.
        if (this.playData == null) {
            this.playData = new PlayData();
        }

        return this.playData;
    }

    public PlayerUI getPlayerUI() {
        return this.playerUiRef != null ? this.playerUiRef.get() : null;
    }

    public PlayerState getState() {
        return this.state;
    }

    public float getStyle() {
        return this.style;
    }

    public int[] getVideoSize() {
        return this.mediaPlayer.getVideoSize();
    }

    public void release() {
        // Drops this view's queued engine tasks first. The ReleaseTask queued below comes after
        // the drop, so it still runs.
        handler.getHandler().removeCallbacksAndMessages(this);
        if (this.state.value < PlayerState.COMPLETE.value && this.state.value > PlayerState.RESET.value) {
            setState(PlayerState.STOP);
        }
        setState(PlayerState.RELEASE);
        if (this.surface != null) {
            this.surface.release();
        }

        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
        }

        // The engine is stopped and released on the player thread. ReleaseTask holds only the
        // engine, not the view.
        runOnPlayerThread(new JGPlayerView.ReleaseTask(this.mediaPlayer), 0L);

        // The statistics are cleared on the main thread after the release call returns.
        AsyncExecutor.execute(Dispatcher.MAIN, new Runnable() {
            public void run() {
                if (playData != null) {
                    playData.reset();
                }
            }
        });
    }

    public void reset2() {
        // Drops pending tasks, returns to RESET and clears statistics, then queues an engine reset
        // so the view can be given a new source.
        handler.getHandler().removeCallbacksAndMessages(this);
        setState(PlayerState.RESET);
        getPlayData().reset();
        runOnPlayerThread(new Runnable() {

            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
            }
        }, 0);
    }

    public boolean isSurfaceReady() {
        return this.surfaceReady;
    }

    @Override
    public void onCompletion() {
        // Forces the final position to the duration and sends a last progress report, since the
        // ticker is removed here.
        this.getPlayData().pos = this.getDuration();
        if (handler != null) {
            removeCallbacks(progressUpdater);
            updateProgress(this.getDuration(), this.getDuration());
        }

        this.setState(PlayerState.COMPLETE);
        clearKeepScreenOn();
        if (this.playerCallback != null) {
            this.playerCallback.onCompletion(this);
        }

    }

    @Override
    public void onPrepared() {
        // A prepare finishing after the state has moved past COMPLETE is ignored, so a stop or
        // release during preparation is not undone.
        if (this.state.value > PlayerState.COMPLETE.value) {
            return;
        }
        this.getPlayData().duration = this.getDuration();
        this.getPlayData().pos = 0L;
        this.getPlayData().preparedTime = SystemClock.uptimeMillis();
        this.getPlayData().net_speed = (TrafficStatsUtil.getTotalRxBytes() - prepareStartTraffic) / 1024f / ((SystemClock.uptimeMillis() - prepareStartMillis) / 1000f);
        this.setState(PlayerState.PREPARED);
        if (this.playerCallback != null) {
            this.playerCallback.onPrepared(this);
        }

        // Honours a start or prepareAndPlay request made before preparation finished.
        if (this.autoPlay) {
            this.start();
        }

    }

    @Override
    public void onSeekComplete() {
        this.getPlayData().pos = this.getCurrentPosition();
        // Only seeks announced through onSeekStart notify the callback. The time of completion
        // lets the ticker ignore the jump that follows.
        if (this.pendingSeekCount > 0) {
            if (this.playerCallback != null) {
                this.playerCallback.onSeekComplete(this);
            }

            --this.pendingSeekCount;
            this.lastSeekMillis = SystemClock.uptimeMillis();
        }
    }

    public boolean isVideoRendered() {
        return this.videoRendered;
    }

    public void refreshPlayerUI() {
        if (getPlayerUI() != null) {
            getPlayerUI().refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Re-applies scaling with the new view size. This is also the retry for a size that
        // arrived before layout.
        applyVideoScale(this.videoWidth, this.videoHeight, this.surfaceModel);
        getPlayData().viewWith = this.getWidth();
        getPlayData().viewHeight = this.getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A positive style is the width/height ratio the view is constrained to
        if (style > 0.f) {
            int measureW = getMeasuredWidth();
            int measureH = getMeasuredHeight();
            int desireW;
            if (measureH >= measureW / style) {
                desireW = Math.min(measureW, DensityUtil2.getScreenWidth());
                measureH = (int) (measureW / style);
            } else {
                desireW = Math.min((int) (measureH * style), DensityUtil2.getScreenWidth());
            }

            setMeasuredDimension(desireW, Math.min(measureH, DensityUtil2.getScreenHeight()));
        }

        // Children are measured again here because super.onMeasure measured them against the size
        // before the ratio was applied.
        int count = this.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = this.getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth;
            // MATCH_PARENT children get an EXACTLY spec of the measured size minus padding and
            // margins.
            if (lp.width == LayoutParams.MATCH_PARENT) {
                childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY);
            } else {
                childWidth = getChildMeasureSpec(widthMeasureSpec, this.getPaddingLeft() + this.getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            }

            int childHeight;
            if (lp.height == LayoutParams.MATCH_PARENT) {
                childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom() - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            } else {
                childHeight = getChildMeasureSpec(heightMeasureSpec, this.getPaddingTop() + this.getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            }

            child.measure(childWidth, childHeight);
        }

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTextureTmp, int i, int i1) {
        // On the first attach, the texture is kept and wrapped in a Surface for the engine.
        if (this.surfaceTexture == null) {
            this.surfaceTexture = surfaceTextureTmp;
            this.surface = new Surface(this.surfaceTexture);
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setSurface(this.surface);
            }
        } else if (Build.VERSION.SDK_INT >= 16) {
            this.textureView.setSurfaceTexture(this.surfaceTexture);
        } else {
            // Below API 16, the new texture replaces the kept one and the engine gets a new
            // Surface.
            this.surfaceTexture.release();
            this.surfaceTexture = surfaceTextureTmp;
            this.surface = new Surface(this.surfaceTexture);
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setSurface(this.surface);
            }
        }

        this.surfaceReady = true;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.surfaceReady = false;
        // Returning false tells TextureView not to release the texture, so it can be reattached on
        // the next availability callback.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public void showTexture() {
        if (this.textureView != null) {
            this.textureView.setVisibility(View.VISIBLE);
        }
    }

    public void resetPlayerUI() {
        if (getPlayerUI() != null) {
            getPlayerUI().reset();
        }

    }

    public void hideTexture() {
        if (this.textureView != null) {
            if (this.isSurfaceReady()) {
                // INVISIBLE keeps the surface alive. It only applies once the surface exists.
                this.textureView.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Decides whether onPrepared starts playback by itself.
     */
    public void setAutoPlay(boolean autoplay) {
        this.autoPlay = autoplay;
    }

    public void setDataSource(final String url) {
        // Queued so it runs on the player thread before a later prepare's prepareAsync.
        this.runOnPlayerThread(new Runnable() {

            public void run() {
                if (mediaPlayer != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("User-Agent", " " + FSDevice.AgentInfo.getAgentName(getContext()) + " Android-YT-" + System.currentTimeMillis());
                    mediaPlayer.setDataSource(url);

                }
            }
        }, 0);
    }

    public void setLooping(final boolean looping) {
        if (this.mediaPlayer != null) {
            // The looping flag is read back by the ticker to recognise loop restarts.
            this.runOnPlayerThread(new Runnable() {

                public void run() {
                    mediaPlayer.setLooping(looping);
                }
            }, 0);
        }
    }

    public void setOnPlayerStateChanged(OnPlayerStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.playerCallback = callback;
    }

    public void setPrepareAction(boolean prepare) {
        this.prepareAction = prepare;
    }

    public void setSpeed(final float speed) {
        this.runOnPlayerThread(new Runnable() {

            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.setSpeed(speed);
                }
            }
        }, 0);
    }

    /**
     * Only a real change triggers a new layout. Values of zero or below turn off the ratio
     * constraint in onMeasure.
     */
    public void setStyle(float s) {
        if (s != this.style) {
            this.style = s;
            this.requestLayout();
        }

    }

    /**
     * Static, so the queued task does not keep the view reachable.
     */
    static class ReleaseTask implements Runnable {
        PlayerEngine mediaPlayer;

        ReleaseTask(PlayerEngine mp) {
            this.mediaPlayer = mp;
        }

        @Override
        public void run() {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
                // Clearing the reference makes a second run do nothing.
                this.mediaPlayer = null;
            }

        }
    }
}
