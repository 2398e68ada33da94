// Stand-in for the JG content SDK's core (not served): the album page: the video it opened on and the album's episodes.
package cn.jiguang.vaas.content.ui.album;

import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.repository.ContentRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LittleAlbumPresenter extends JGBasePresenter<LittleAlbumActivity> {
    private final MediaInfo media;

    public LittleAlbumPresenter(LittleAlbumActivity view) {
        super(view);
        media = (MediaInfo) view.getIntent().getSerializableExtra("data");
    }

    public MediaInfo getCurrentMedia() {
        return media;
    }

    /** The video whose album this page shows. */
    public MediaInfo getAlbumMedia() {
        return media;
    }

    public List<MediaInfo> getMediaList() {
        if (media == null) {
            return new ArrayList<>();
        }
        return media.getAlbumInfo() != null ? ContentRepository.instance.getAlbumVideos(media.getAlbumInfo().getAlbum_id())
                : Collections.singletonList(media);
    }
}
