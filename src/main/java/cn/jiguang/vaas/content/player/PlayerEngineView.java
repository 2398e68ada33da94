/*
 * A FrameLayout that acts as a PlayerEngine and forwards almost every call to a PlayerController,
 * which it creates on the first play. Radius and loop come from the JGPlayer XML attributes. Those
 * values, and any controller, callback and page given to the setters before a player exists, are
 * kept in fields and pushed into the player when createPlayer builds it. Until then, and again
 * after release clears it, queries return false, 0 or null and commands do nothing. The view
 * returns itself as both anchor and container.
 */
package cn.jiguang.vaas.content.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.engine.DefaultVideoPlayer;
import cn.jiguang.vaas.content.engine.PlayerController;
import cn.jiguang.vaas.content.engine.PlayerEngine;
import cn.jiguang.vaas.content.engine.PlayerFactory;
import cn.jiguang.vaas.content.player.ylplayer.JGPlayerView;
import cn.jiguang.vaas.content.player.ylplayer.PlayerState;
import cn.jiguang.vaas.content.player.ylplayer.VideoInfo;
import cn.jiguang.vaas.content.player.ylplayer.callback.OnPlayerCallBack;
import cn.jiguang.vaas.content.player.ylplayer.ui.Controller;

/**
 * Player View
 */
public class PlayerEngineView extends FrameLayout implements PlayerEngine {
    /**
     * The delegate. It is null until the first play and again after release, which is why every
     * forwarding method checks it first.
     */
    private PlayerController player;
    /**
     * Radius, loop, controller, callback and page hold the last values set, so createPlayer can
     * replay them onto a fresh delegate; radius and loop start from the XML attributes.
     */
    private int radius;
    private boolean loop;
    private Controller controller;
    private OnPlayerCallBack playerCallBack;
    private String page = "";

    public PlayerEngineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Reads the JGPlayer styleable with no default style, so missing attributes fall back to
        // radius 0 and loop false. The TypedArray must be recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.JGPlayer, 0, 0);
        radius = typedArray.getInt(R.styleable.JGPlayer_player_radius, 0);
        loop = typedArray.getBoolean(R.styleable.JGPlayer_video_loop, false);
        typedArray.recycle();
    }

    /**
     * Returns early if a delegate already exists. Otherwise it asks PlayerFactory for a player
     * keyed by the video id, and if none comes back it builds a DefaultVideoPlayer around this
     * view as wrapped by the factory.
     */
    private void createPlayer(String videoId) {
        if (player != null) {
            return;
        }

        player = PlayerFactory.getPlayer(videoId);
        if (player == null) {
            player = new DefaultVideoPlayer(PlayerFactory.wrap(this));
        }
        // Replays each stored setting through its own setter; player is non-null now, so every
        // setter forwards it and rewrites the same field value.
        setRadius(radius);
        setLoop(loop);
        setController(controller);
        setPlayerCallBack(playerCallBack);
        setPage(page);
    }

    /**
     * Forwards the value when a delegate exists and always stores it, so a radius set before the
     * first play still takes effect.
     */
    @Override
    public PlayerEngine setRadius(int radius) {
        if (player != null) {
            player.setRadius(radius);
        }
        this.radius = radius;
        return this;
    }

    /**
     * The delegate is created on first use from the video's id, so videoInfo must not be null
     * here; later calls reuse that delegate whatever id they carry.
     */
    @Override
    public PlayerEngine play(VideoInfo videoInfo, ViewGroup container) {
        if (player == null) {
            createPlayer(videoInfo.getVideoID());
        }
        player.play(videoInfo, container);
        return this;
    }

    /**
     * Same pattern as setRadius: forward if a delegate exists, and remember the value for
     * createPlayer.
     */
    public PlayerEngine setController(Controller controller) {
        if (player != null) {
            player.setController(controller);
        }
        this.controller = controller;
        return this;
    }

    public PlayerEngine setPage(String page) {
        if (player != null) {
            player.setPage(page);
        }
        this.page = page;
        return this;
    }

    public PlayerEngine setLoop(boolean loop) {
        if (player != null) {
            player.setLoop(loop);
        }
        this.loop = loop;
        return this;
    }

    /**
     * These three container callbacks of the PlayerEngine interface do nothing in this view.
     */
    @Override
    public void attachTo(ViewGroup container) {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onContainerChanged(ViewGroup container, int reason) {

    }

    /**
     * The queries from here on report false, 0 or null when there is no delegate, instead of
     * throwing.
     */
    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public boolean seekTo(long position) {
        return player != null && player.seekTo(position);
    }

    @Override
    public int adjustVolume(int direction) {
        return player != null ? player.adjustVolume(direction) : 0;
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    /**
     * The reference is cleared after release, so the next play builds a new delegate and replays
     * the stored settings onto it.
     */
    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * The view itself serves as anchor and, below, as container.
     */
    @Override
    public ViewGroup getAnchorView() {
        return this;
    }

    @Override
    public Bitmap getBitmap() {
        return player != null ? player.getBitmap() : null;
    }

    @Override
    public ViewGroup getContainer() {
        return this;
    }

    @Override
    public Controller getController() {
        return player != null ? player.getController() : null;
    }

    @Override
    public JGPlayerView getCurrentPlayerView() {
        return player != null ? player.getCurrentPlayerView() : null;
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public String getCurrentVideoID() {
        return player != null ? player.getCurrentVideoID() : null;
    }

    @Override
    public int getCurrentVolume() {
        return player != null ? player.getCurrentVolume() : 0;
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public int getMaxVolume() {
        return player != null ? player.getMaxVolume() : 0;
    }

    /**
     * Reads from the delegate, not from the stored field, so it returns null before the first play
     * even if setPage was called.
     */
    @Override
    public String getPage() {
        return player != null ? player.getPage() : null;
    }

    @Override
    public OnPlayerCallBack getPlayerCallBack() {
        return player != null ? player.getPlayerCallBack() : null;
    }

    @Override
    public PlayerState getPlayerState() {
        return player != null ? player.getPlayerState() : null;
    }

    @Override
    public int getRadius() {
        return player != null ? player.getRadius() : 0;
    }

    @Override
    public float getSpeed() {
        return player != null ? player.getSpeed() : 0f;
    }

    @Override
    public boolean isBuffering() {
        return player != null && player.isBuffering();
    }

    @Override
    public boolean isFullscreen() {
        return player != null && player.isFullscreen();
    }

    @Override
    public boolean isPaused() {
        return player != null && player.isPaused();
    }

    @Override
    public boolean isReady() {
        return player != null && player.isReady();
    }

    @Override
    public void setPlayerCallBack(OnPlayerCallBack playerCallBack) {
        if (player != null) {
            player.setPlayerCallBack(playerCallBack);
        }
        this.playerCallBack = playerCallBack;
    }

    /**
     * Speed is not kept in a field, so createPlayer does not replay it onto a new delegate.
     */
    @Override
    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }
}
