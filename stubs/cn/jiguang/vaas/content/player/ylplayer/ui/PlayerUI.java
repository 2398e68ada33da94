// Stand-in for the JG content SDK's core (not served): the player's UI state (no controls drawn): last state, progress and bottom offset.
package cn.jiguang.vaas.content.player.ylplayer.ui;

import cn.jiguang.vaas.content.player.ylplayer.PlayerState;
import cn.jiguang.vaas.content.reprotlib.body.player.PlayData;

public class PlayerUI {
    private PlayerState state = PlayerState.RESET;
    private long position;
    private long duration;
    private int bottomOffset;

    public void onStateChanged(PlayData data, PlayerState previous, PlayerState current) {
        state = current;
    }

    public void onProgress(PlayData data) {
        position = data.pos;
        duration = data.duration;
    }

    public void refresh() {
    }

    public void reset() {
        state = PlayerState.RESET;
        position = 0;
        duration = 0;
    }

    public void setBottomOffset(int offset) {
        bottomOffset = offset;
    }

    public PlayerState getState() {
        return state;
    }
}
