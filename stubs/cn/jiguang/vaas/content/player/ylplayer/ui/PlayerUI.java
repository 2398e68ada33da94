// Stand-in for the JG content SDK's core (not served): the player's controls; none are drawn, only the last state is kept.
package cn.jiguang.vaas.content.player.ylplayer.ui;

import cn.jiguang.vaas.content.player.ylplayer.PlayerState;
import cn.jiguang.vaas.content.reprotlib.body.player.PlayData;

public class PlayerUI {
    private PlayerState state = PlayerState.RESET;

    public void onStateChanged(PlayData data, PlayerState previous, PlayerState current) {
        state = current;
    }

    public void onProgress(PlayData data) {
    }

    public void refresh() {
    }

    public void reset() {
        state = PlayerState.RESET;
    }

    /** Lifts the controls above a bar at the bottom; there are none here. */
    public void setBottomOffset(int offset) {
    }

    public PlayerState getState() {
        return state;
    }
}
