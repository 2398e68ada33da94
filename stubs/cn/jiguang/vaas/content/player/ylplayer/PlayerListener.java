// Stand-in for the JG content SDK's core (not served): what a decoding engine tells its player view.
package cn.jiguang.vaas.content.player.ylplayer;

public interface PlayerListener {
    void onPrepared();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra, String msg);

    void onInfo(int what, int extra);

    void onVideoSizeChanged(int width, int height);
}
