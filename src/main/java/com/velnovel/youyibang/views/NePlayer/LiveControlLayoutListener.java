/*
 * Callbacks from a live-player control layout: gift panel toggle, full-screen change, outgoing
 * chat text and seek-bar gestures.
 */
package com.velnovel.youyibang.views.NePlayer;

import android.widget.SeekBar;

public interface LiveControlLayoutListener {

    public void giftClick(boolean isShow);

    public void fullScreenChange(boolean isFullScreen);

    public void sendImText(String content);

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    public void onStartTrackingTouch();

    public void onStopTrackingTouch(SeekBar seekBar);
}
