// Stand-in for the JG content SDK's core (not served): a decoding engine behind a JGPlayerView.
package cn.jiguang.vaas.content.player.ylplayer;

import android.view.Surface;

import java.util.ArrayList;

public interface PlayerEngine {
    void setPlayerListener(PlayerListener listener);

    void setDataSource(String url);

    void setSurface(Surface surface);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void seekTo(long position);

    void reset();

    void release();

    long getCurrentPosition();

    long getDuration();

    boolean isLooping();

    void setLooping(boolean looping);

    void setSpeed(float speed);

    void setVolume(float left, float right);

    void setDisplaySize(int width, int height);

    int[] getVideoSize();

    ArrayList<int[]> getAllSize();
}
