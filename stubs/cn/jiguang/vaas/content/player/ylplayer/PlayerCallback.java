// Stand-in for the JG content SDK's core (not served): playback events of a JGPlayerView.
package cn.jiguang.vaas.content.player.ylplayer;

public interface PlayerCallback {
    default void onPrepared(JGPlayerView view) {
    }

    default void onCompletion(JGPlayerView view) {
    }

    default void onLoopRestart(JGPlayerView view) {
    }

    default void onProgress(JGPlayerView view, long position, long duration) {
    }

    default void onBuffering(JGPlayerView view, boolean buffering) {
    }

    default void onBufferingUpdate(JGPlayerView view, int percent) {
    }

    default void onSeekStart(JGPlayerView view) {
    }

    default void onSeekComplete(JGPlayerView view) {
    }

    default void onError(JGPlayerView view, int what, int extra) {
    }

    default void onInfo(JGPlayerView view, int what, int extra) {
    }
}
