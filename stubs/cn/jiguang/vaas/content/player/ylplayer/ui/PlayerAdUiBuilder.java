// Stand-in for the JG content SDK's core (not served): the player's ad and overlay UI; no ads are shown.
package cn.jiguang.vaas.content.player.ylplayer.ui;

import cn.jiguang.vaas.content.jgad.view.AdConfigView;

public class PlayerAdUiBuilder {
    private AdConfigView adUi;
    private PlayerOverlayUi overlay;
    private int style;

    public PlayerAdUiBuilder setAdUi(AdConfigView adUi) {
        this.adUi = adUi;
        return this;
    }

    public PlayerAdUiBuilder setAdConfig(AdConfigView adUi) {
        return setAdUi(adUi);
    }

    public PlayerAdUiBuilder setOverlayUi(PlayerOverlayUi overlay) {
        this.overlay = overlay;
        return this;
    }

    public PlayerAdUiBuilder setOverlay(PlayerOverlayUi overlay) {
        return setOverlayUi(overlay);
    }

    public PlayerAdUiBuilder setStyle(int style) {
        this.style = style;
        return this;
    }
}
