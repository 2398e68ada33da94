// Stand-in for the JG content SDK's core (not served): the feed's settings; the host sets no hooks here.
package cn.jiguang.vaas.content.ui.configs;

import android.content.Context;

import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.ui.configs.callback.CommentCallback;
import cn.jiguang.vaas.content.ui.little.JGLittleVideoActivity;
import cn.jiguang.vaas.content.ui.little.LittlePageConfig;

import java.util.Collections;

public final class FeedConfig {
    private static final FeedConfig INSTANCE = new FeedConfig();

    public static FeedConfig getInstance() {
        return INSTANCE;
    }

    /** Opens the video on the full-screen player. */
    public static void jump(Context context, MediaInfo media) {
        if (context != null && media != null) {
            JGLittleVideoActivity.start(context, LittlePageConfig.DefaultConfig()
                    .setMediaList(Collections.singletonList(media)).setNowVideoId(media.getVideo_id()));
        }
    }

    public CommentCallback getCommentCallback() {
        return null;
    }

    public OnFeedScrollListener getOnFeedScrollListener() {
        return null;
    }

    public OnRelateVideoListener getOnRelateVideoListener() {
        return null;
    }

    /** 1 plays inline in the list; 0 opens a video on its own page. */
    public int getPlayerStyle() {
        return 0;
    }

    public boolean getFeedPlayAuto() {
        return false;
    }

    public boolean getFollowChannelAvailable() {
        return false;
    }

    public boolean isSwipeRefreshEnable() {
        return true;
    }

    public int getFeedBackgroundColor() {
        return android.R.color.white;
    }

    public int getTitleSelectColor() {
        return android.R.color.black;
    }

    public int getTitleUnSelectColor() {
        return android.R.color.darker_gray;
    }

    public interface OnFeedScrollListener {
        void onScrollTop();

        void onScrollBottom();
    }

    public interface OnRelateVideoListener {
        void onRelateClick(String videoId);
    }
}
