// Stand-in for the JG content SDK's core (not served): an OnPlayerCallBack that ignores everything.
package cn.jiguang.vaas.content.player.ylplayer.callback;

public class PlayerCallBackAdapter implements OnPlayerCallBack {
    @Override
    public void onComplete(String videoId, String title, String url) {
    }

    @Override
    public void onLoopComplete(String videoId, String title, String url, int loopCount) {
    }
}
