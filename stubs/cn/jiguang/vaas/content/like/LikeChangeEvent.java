// Stand-in for the JG content SDK's core (not served): a video was liked.
package cn.jiguang.vaas.content.like;

import cn.jiguang.vaas.content.data.entity.MediaInfo;

public class LikeChangeEvent {
    private final MediaInfo mediaInfo;

    public LikeChangeEvent(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
