// Stand-in for the JG content SDK's core (not served): a JGPlayerView changed state.
package cn.jiguang.vaas.content.player.ylplayer;

public interface OnPlayerStateChangedListener {
    void onStateChanged(JGPlayerView view, PlayerState previous, PlayerState current);
}
