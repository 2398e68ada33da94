// Stand-in for the JG content SDK's core (not served): what a page hears of its player.
package cn.jiguang.vaas.content.player.ylplayer.callback;

public interface OnPlayerCallBack {
    void onComplete(String videoId, String title, String url);

    void onLoopComplete(String videoId, String title, String url, int loopCount);
}
