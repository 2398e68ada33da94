// Stand-in for the JG content SDK's core (not served): what a short-video page opens on.
package cn.jiguang.vaas.content.ui.little;

import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.TopicList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LittlePageConfig implements Serializable {
    public List<MediaInfo> mediaList;
    public String nowVideoId;
    JGLittleType littleType = JGLittleType.DEFAULT;
    boolean adEnable = true;
    int albumViewState;
    int videoType;
    String cpId;
    int nowPage = 1;
    TopicList extra;

    public static LittlePageConfig DefaultConfig() {
        return new LittlePageConfig();
    }

    public LittlePageConfig setMediaList(List<MediaInfo> mediaList) {
        this.mediaList = mediaList == null ? null : new ArrayList<>(mediaList);
        return this;
    }

    public LittlePageConfig setNowVideoId(String nowVideoId) {
        this.nowVideoId = nowVideoId;
        return this;
    }

    public LittlePageConfig setLittleType(JGLittleType littleType) {
        this.littleType = littleType;
        return this;
    }

    public LittlePageConfig setAdEnable(boolean adEnable) {
        this.adEnable = adEnable;
        return this;
    }

    /** 1: the album bar is shown. */
    public LittlePageConfig setAlbumViewState(int albumViewState) {
        this.albumViewState = albumViewState;
        return this;
    }

    public LittlePageConfig setVideoType(int videoType) {
        this.videoType = videoType;
        return this;
    }

    public LittlePageConfig setCpId(String cpId) {
        this.cpId = cpId;
        return this;
    }

    /** The last page of the creator's videos already in mediaList (1-based). */
    public LittlePageConfig setNowPage(int nowPage) {
        this.nowPage = nowPage;
        return this;
    }

    public LittlePageConfig setExtra(TopicList extra) {
        this.extra = extra;
        return this;
    }
}
