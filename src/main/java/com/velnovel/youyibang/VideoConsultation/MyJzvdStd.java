/*
 * A JzvdStd player that forwards four events to one optional listener: the UI changing to its
 * cleared playing state, playback completing, a tap on the video surface, and progress updates.
 * Each override calls super first, so the player's own UI is already updated when the listener
 * runs. With no listener set, the player behaves exactly like its base class.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

/**
 * The consultation video player: JzvdStd that tells its screen when the controls clear for
 * playing, when the video ends, when the picture is tapped and how far it has played.
 */
public class MyJzvdStd extends JzvdStd {
    private JzvdStdListener jzvdStdListener;

    public interface JzvdStdListener {
        void changeUiToPlayingClear();

        void changeUiToComplete();

        void onClick(android.view.View v);

        void onProgressChanged(String position, String duration);
    }

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJzvdStdListener(JzvdStdListener jzvdStdListener) {
        this.jzvdStdListener = jzvdStdListener;
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (jzvdStdListener != null) {
            jzvdStdListener.changeUiToPlayingClear();
        }
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        if (jzvdStdListener != null) {
            jzvdStdListener.changeUiToComplete();
        }
    }

    @Override
    protected void clickSurfaceContainer() {
        super.clickSurfaceContainer();
        if (jzvdStdListener != null) {
            // The listener receives the player itself as the clicked view, not the surface
            // container.
            jzvdStdListener.onClick(this);
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (jzvdStdListener != null) {
            // Position and duration are passed as display strings from JZUtils.stringForTime, not
            // as milliseconds.
            jzvdStdListener.onProgressChanged(JZUtils.stringForTime(position), JZUtils.stringForTime(duration));
        }
    }
}
