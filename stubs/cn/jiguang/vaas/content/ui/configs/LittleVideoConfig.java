// Stand-in for the JG content SDK's core (not served): the short-video pages' settings.
package cn.jiguang.vaas.content.ui.configs;

import cn.jiguang.vaas.content.ui.configs.callback.CommentCallback;

public final class LittleVideoConfig {
    private static final LittleVideoConfig INSTANCE = new LittleVideoConfig();
    private int dpTitleBottom;

    public static LittleVideoConfig getInstance() {
        return INSTANCE;
    }

    public CommentCallback getCommentCallback() {
        return null;
    }

    public LittleVideoCallBack getLittleVideoCallBack() {
        return null;
    }

    /** 1: comments open as a sheet over the video. */
    public int getCommentType() {
        return 1;
    }

    public int getDpHotBarBottom() {
        return 0;
    }

    public int getDpTitleBottom() {
        return dpTitleBottom;
    }

    public void setDpTitleBottom(int dp) {
        dpTitleBottom = dp;
    }

    /** 1: staggered grid; else a plain grid. */
    public int getKsStyle() {
        return 0;
    }

    public boolean isShowGuide() {
        return false;
    }

    public interface LittleVideoCallBack {
        void onPositionChange(int position);
    }
}
