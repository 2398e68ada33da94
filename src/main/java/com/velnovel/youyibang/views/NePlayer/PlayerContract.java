package com.velnovel.youyibang.views.NePlayer;

/** The video player's two sides: the screen showing the video, and the controller its control bars drive. */
public interface PlayerContract {
    /** What the player tells the screen. */
    interface PlayerUi {
        void onPrepared();

        void netBad();

        boolean onError(String errorInfo, int errorCode);

        boolean onCompletion();

        void onBufferingUpdate();

        void showLoading(boolean show);

        void onSeekComplete();

        void setFileName(String name);

        void showAudioAnimate(boolean show);
    }

    /** What the control bars ask of the player. */
    interface MediaPlayControllerBase {
        boolean isLiveStream();

        boolean isPlaying();

        int getCurrentPosition();

        int getDuration();

        int getBufferPercentage();

        void seekTo(long position);

        /** Pauses when playing, resumes otherwise; returns whether it now plays. */
        boolean switchPauseResume();

        void setMute(boolean mute);

        void setVideoViewWH(int width, int height);

        void updateVideoScaleMode();
    }
}
