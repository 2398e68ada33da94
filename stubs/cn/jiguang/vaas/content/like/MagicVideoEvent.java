// Stand-in for the JG content SDK's core (not served): a video was updated and should replace its old copy.
package cn.jiguang.vaas.content.like;

import cn.jiguang.vaas.content.data.entity.MediaInfo;

public class MagicVideoEvent {
    private final MediaInfo magicVideo;

    public MagicVideoEvent(MediaInfo magicVideo) {
        this.magicVideo = magicVideo;
    }

    public MediaInfo getMagicVideo() {
        return magicVideo;
    }
}
