// Stand-in for the JG content SDK's core (not served): a player as a page holds it.
package cn.jiguang.vaas.content.engine;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import cn.jiguang.vaas.content.player.ylplayer.JGPlayerView;
import cn.jiguang.vaas.content.player.ylplayer.PlayerState;
import cn.jiguang.vaas.content.player.ylplayer.VideoInfo;
import cn.jiguang.vaas.content.player.ylplayer.callback.OnPlayerCallBack;
import cn.jiguang.vaas.content.player.ylplayer.ui.Controller;

public interface PlayerEngine {
    PlayerEngine play(VideoInfo videoInfo, ViewGroup container);

    PlayerEngine setRadius(int radius);

    void attachTo(ViewGroup container);

    void onPrepared();

    void onContainerChanged(ViewGroup container, int reason);

    boolean isPlaying();

    boolean seekTo(long position);

    int adjustVolume(int direction);

    void pause();

    void resume();

    void start();

    void stop();

    void reset();

    void release();

    ViewGroup getAnchorView();

    Bitmap getBitmap();

    ViewGroup getContainer();

    Controller getController();

    JGPlayerView getCurrentPlayerView();

    long getCurrentPosition();

    String getCurrentVideoID();

    int getCurrentVolume();

    long getDuration();

    int getMaxVolume();

    String getPage();

    OnPlayerCallBack getPlayerCallBack();

    PlayerState getPlayerState();

    int getRadius();

    float getSpeed();

    boolean isBuffering();

    boolean isFullscreen();

    boolean isPaused();

    boolean isReady();

    void setPlayerCallBack(OnPlayerCallBack playerCallBack);

    void setSpeed(float speed);
}
