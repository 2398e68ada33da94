// Stand-in for the JG content SDK's core (not served): an album's episodes for the pop-up (all at once), and picking one.
package cn.jiguang.vaas.content.ui.album;

import android.text.TextUtils;

import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.ui.configs.FeedConfig;
import cn.jiguang.vaas.content.videodetail.VideoCallback;

import java.util.ArrayList;
import java.util.List;

public class AlbumPresenter extends JGBasePresenter<AlbumPopFragment> {
    private final int style;
    private final MediaInfo currentMedia;
    private final List<MediaInfo> mediaList = new ArrayList<>();
    private MediaInfo playingMedia;

    public AlbumPresenter(AlbumPopFragment view) {
        super(view);
        style = view.getArguments() != null ? view.getArguments().getInt("style") : 1;
        currentMedia = view.getArguments() != null ? (MediaInfo) view.getArguments().getSerializable("current_media") : null;
        playingMedia = currentMedia;
        if (currentMedia != null && currentMedia.getAlbumInfo() != null) {
            mediaList.addAll(ContentRepository.instance.getAlbumVideos(currentMedia.getAlbumInfo().getAlbum_id()));
        }
    }

    @Override
    public void onViewCreated() {
        view.updateRefreshState();
        view.scrollToCurrentPosition();
    }

    public int getStyle() {
        return style;
    }

    public MediaInfo getCurrentMedia() {
        return currentMedia;
    }

    public MediaInfo getPlayingMedia() {
        return playingMedia;
    }

    public List<MediaInfo> getMediaList() {
        return mediaList;
    }

    public int getCurrentPosition() {
        for (int i = 0; playingMedia != null && i < mediaList.size(); i++) {
            if (TextUtils.equals(playingMedia.getVideo_id(), mediaList.get(i).getVideo_id())) {
                return i;
            }
        }
        return 0;
    }

    /** The whole album is listed at once. */
    public boolean hasPrevious() {
        return false;
    }

    public boolean hasNext() {
        return false;
    }

    public void loadPrevious() {
        view.updateRefreshState();
    }

    public void loadNext() {
        view.updateRefreshState();
    }

    /** The page behind plays the episode if it can; else it opens on the player. */
    public void selectMedia(MediaInfo media) {
        playingMedia = media;
        if (view.getParentFragment() instanceof VideoCallback) {
            ((VideoCallback) view.getParentFragment()).onMediaSelected(media);
        } else {
            FeedConfig.jump(view.getActivity(), media);
        }
    }
}
