/*
 * Callbacks fired when a control overlay becomes visible or is hidden.
 */
package com.velnovel.youyibang.views.NePlayer;

public interface ControlLayoutVisibleListener {

    public void onShown();

    public void onHidden();

}
