// Stand-in for the JG content SDK's core (not served): puts one JGPlayerView into a page's views, plays a video in it and reports its states.
package cn.jiguang.vaas.content.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.player.ylplayer.JGPlayerView;
import cn.jiguang.vaas.content.player.ylplayer.OnPlayerStateChangedListener;
import cn.jiguang.vaas.content.player.ylplayer.PlayerCallback;
import cn.jiguang.vaas.content.player.ylplayer.PlayerState;
import cn.jiguang.vaas.content.player.ylplayer.VideoInfo;
import cn.jiguang.vaas.content.player.ylplayer.callback.OnPlayerCallBack;
import cn.jiguang.vaas.content.player.ylplayer.ui.Controller;
import cn.jiguang.vaas.content.player.ylplayer.ui.PlayerAdUiBuilder;
import cn.jiguang.vaas.content.player.ylplayer.ui.PlayerUI;

public class PlayerController implements OnPlayerStateChangedListener, PlayerCallback {
    private final Context context;
    private JGPlayerView playerView;
    private ViewGroup container;
    private View cover;
    private String videoId;
    private String title;
    private String url;
    private String page = "";
    private boolean loop;
    private boolean autoPlay = true;
    private boolean buffering;
    private boolean pausedForDialog;
    private int radius;
    private int loopCount;
    private float speed = 1f;
    private boolean wantPlay;
    /**
     * JGPlayerView.start() re-posts itself until its TextureView has a surface (for up to 60 ms of
     * clock time); it is called only once the surface is there, checked every frame until then.
     */
    private final Runnable startWhenShown = new Runnable() {
        @Override
        public void run() {
            if (playerView == null || !wantPlay) {
                return;
            }
            playerView.removeCallbacks(this);
            if (playerView.isSurfaceReady()) {
                playerView.start();
            } else {
                playerView.postDelayed(this, 16);
            }
        }
    };
    private OnPlayerCallBack playerCallBack;
    private Controller controller;
    private PlayerUI playerUI;

    public PlayerController(Context context) {
        this.context = context;
    }

    private JGPlayerView view() {
        if (playerView == null) {
            playerView = new JGPlayerView(context);
            playerView.setOnPlayerStateChanged(this);
            playerView.setPlayerCallback(this);
            playerView.setRadius(radius);
            if (playerUI != null) {
                playerView.setPlayerUI(playerUI);
            }
        }
        return playerView;
    }

    public void play(VideoInfo videoInfo, ViewGroup parent) {
        play(videoInfo.getVideoID(), null, videoInfo.getUrl(), parent, 0);
    }

    /** Plays the video in parent, over the view coverId (hidden while it plays). */
    public void play(MediaInfo media, ViewGroup parent, int coverId) {
        play(media.getVideo_id(), media.getTitle(), media.getUrl(), parent, coverId);
    }

    private void play(String videoId, String title, String url, ViewGroup parent, int coverId) {
        if (playerView != null && playerView.getState().value > PlayerState.RESET.value) {
            playerView.reset2();
        }
        showCover(true);
        PlayerFactory.remove(this.videoId, this);
        this.videoId = videoId;
        this.title = title;
        this.url = url;
        loopCount = 0;
        PlayerFactory.registerPlayer(this, videoId);
        attachToItem(parent != null ? parent : container, coverId);
        JGPlayerView view = view();
        view.setLooping(loop);
        view.setSpeed(speed);
        view.setDataSource(url);
        wantPlay = autoPlay;
        view.prepareManually();
    }

    /** Moves the player view into item, over its view coverId. */
    public void attachToItem(ViewGroup item, int coverId) {
        if (item == null) {
            return;
        }
        JGPlayerView view = view();
        ViewParent parent = view.getParent();
        if (parent != item) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            // just above the cover, under the page's words and buttons
            View over = coverId != 0 ? item.findViewById(coverId) : null;
            int at = over != null && over.getParent() == item ? item.indexOfChild(over) + 1 : -1;
            item.addView(view, at, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setCoverView(item, coverId);
    }

    public void attach(ViewGroup container) {
        this.container = container;
        if (playerView != null) {
            attachToItem(container, 0);
        }
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setCoverView(ViewGroup parent, int coverId) {
        showCover(true);
        cover = coverId != 0 ? parent.findViewById(coverId) : null;
        showCover(!isPlaying());
    }

    private void showCover(boolean show) {
        if (cover != null) {
            cover.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStateChanged(JGPlayerView view, PlayerState previous, PlayerState current) {
        if (current == PlayerState.PREPARED && wantPlay) {
            startWhenShown.run();
        }
        showCover(!(current == PlayerState.START || current == PlayerState.RESUME || current == PlayerState.PAUSE));
    }

    @Override
    public void onCompletion(JGPlayerView view) {
        if (playerCallBack != null) {
            playerCallBack.onComplete(videoId, title, url);
        }
    }

    @Override
    public void onLoopRestart(JGPlayerView view) {
        loopCount++;
        if (playerCallBack != null) {
            playerCallBack.onLoopComplete(videoId, title, url, loopCount);
        }
    }

    @Override
    public void onBuffering(JGPlayerView view, boolean buffering) {
        this.buffering = buffering;
    }

    public boolean isCurrentMedia(MediaInfo media) {
        return media != null && videoId != null && videoId.equals(media.getVideo_id());
    }

    public boolean isPlaying() {
        PlayerState state = getPlayerState();
        return state == PlayerState.START || state == PlayerState.RESUME;
    }

    public boolean isPlaying(MediaInfo media) {
        return isCurrentMedia(media) && isPlaying();
    }

    public boolean isPaused() {
        return getPlayerState() == PlayerState.PAUSE;
    }

    public boolean isReady() {
        PlayerState state = getPlayerState();
        return state.value >= PlayerState.PREPARED.value && state.value < PlayerState.STOP.value;
    }

    public boolean isBuffering() {
        return buffering;
    }

    /** No full-screen mode here. */
    public boolean isFullscreen() {
        return false;
    }

    public PlayerState getPlayerState() {
        return playerView != null ? playerView.getState() : PlayerState.RESET;
    }

    /** Plays once prepared and once the view has a surface to show the video on. */
    public void start() {
        wantPlay = true;
        startWhenShown.run();
    }

    public void resume() {
        start();
    }

    public void pause() {
        wantPlay = false;
        if (playerView != null) {
            playerView.pause();
        }
    }

    public void stop() {
        wantPlay = false;
        if (playerView != null && playerView.getState().value > PlayerState.RESET.value
                && playerView.getState().value < PlayerState.STOP.value) {
            playerView.stop();
        }
        showCover(true);
    }

    public void reset() {
        wantPlay = false;
        if (playerView != null) {
            playerView.reset2();
        }
        showCover(true);
    }

    public void release() {
        wantPlay = false;
        if (playerView != null) {
            playerView.removeCallbacks(startWhenShown);
            playerView.release();
            if (playerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
            playerView = null;
        }
        showCover(true);
        PlayerFactory.unregister(this);
    }

    public void destroy() {
        release();
    }

    public void activate() {
        autoPlay = true;
    }

    public PlayerController setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public void onHide(MediaInfo media) {
        if (isCurrentMedia(media)) {
            pause();
        }
    }

    public void onPageHide(MediaInfo media) {
        onHide(media);
    }

    /** Stops the video when its row leaves. */
    public void detachMedia(MediaInfo media) {
        if (isCurrentMedia(media)) {
            stop();
        }
    }

    public void pauseForDialog() {
        pausedForDialog = isPlaying();
        if (pausedForDialog) {
            pause();
        }
    }

    public void resumeAfterDialog() {
        if (pausedForDialog) {
            pausedForDialog = false;
            resume();
        }
    }

    /** Back is not taken: there is no full-screen mode to leave. */
    public boolean handleBack() {
        return false;
    }

    public boolean handleBackPressed() {
        return handleBack();
    }

    public boolean seekTo(long position) {
        if (!isReady()) {
            return false;
        }
        playerView.seekTo(position);
        return true;
    }

    private AudioManager audio() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int adjustVolume(int direction) {
        audio().adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0);
        return getCurrentVolume();
    }

    public int getCurrentVolume() {
        return audio().getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        return audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public Bitmap getBitmap() {
        return playerView != null ? playerView.getBitmap() : null;
    }

    public JGPlayerView getCurrentPlayerView() {
        return playerView;
    }

    public long getCurrentPosition() {
        return playerView != null ? playerView.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return playerView != null ? playerView.getDuration() : 0;
    }

    public String getCurrentVideoID() {
        return videoId;
    }

    public PlayerController setLoop(boolean loop) {
        this.loop = loop;
        if (playerView != null) {
            playerView.setLooping(loop);
        }
        return this;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (playerView != null) {
            playerView.setSpeed(speed);
        }
    }

    public float getSpeed() {
        return speed;
    }

    public PlayerController setRadius(int radius) {
        this.radius = radius;
        if (playerView != null) {
            playerView.setRadius(radius);
        }
        return this;
    }

    public int getRadius() {
        return radius;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public PlayerController setPageName(String page) {
        setPage(page);
        return this;
    }

    public void setPageTag(String page) {
        setPage(page);
    }

    public String getPage() {
        return page;
    }

    /** The list position being played; the player needs none. */
    public void setPlayIndex(int index) {
    }

    public void setController(Controller controller) {
        this.controller = controller;
    }

    public Controller getController() {
        return controller;
    }

    public void setPlayerCallBack(OnPlayerCallBack playerCallBack) {
        this.playerCallBack = playerCallBack;
    }

    public OnPlayerCallBack getPlayerCallBack() {
        return playerCallBack;
    }

    public PlayerController setPlayerUI(PlayerUI playerUI) {
        this.playerUI = playerUI;
        if (playerView != null) {
            playerView.setPlayerUI(playerUI);
        }
        return this;
    }

    /** The ad and overlay UI; no ads are shown here. */
    public PlayerController setUi(PlayerAdUiBuilder ui) {
        return this;
    }

    public PlayerController setPlayerUi(PlayerAdUiBuilder ui) {
        return setUi(ui);
    }
}
