// Stand-in for the JG content SDK's core (not served): the player's ad and overlay UI; no ads or overlay are shown.
package cn.jiguang.vaas.content.player.ylplayer.ui;

import cn.jiguang.vaas.content.jgad.view.AdConfigView;

public class PlayerAdUiBuilder {
    public PlayerAdUiBuilder setAdUi(AdConfigView adUi) {
        return this;
    }

    public PlayerAdUiBuilder setAdConfig(AdConfigView adUi) {
        return this;
    }

    public PlayerAdUiBuilder setOverlayUi(PlayerOverlayUi overlay) {
        return this;
    }

    public PlayerAdUiBuilder setOverlay(PlayerOverlayUi overlay) {
        return this;
    }

    public PlayerAdUiBuilder setStyle(int style) {
        return this;
    }
}
