/*
 * Contract for a player control overlay: showing, hiding, enabling and binding to a playback
 * controller.
 */
package com.velnovel.youyibang.views.NePlayer;

public interface IControl {
    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    void setController(PlayerContract.MediaPlayControllerBase controller);

    void show();

    void show(int timeout);

}
