// Stand-in for the JG content SDK's core (not served): the feed of one channel, page by page, and which row plays.
package cn.jiguang.vaas.content.ui.feed;

import android.text.TextUtils;
import android.view.View;

import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.data.entity.AdInfo;
import cn.jiguang.vaas.content.data.entity.Channel;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.like.LikeChangeEvent;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class FeedPresenter extends JGBasePresenter<JGFeedFragment> {
    static final int PAGE_SIZE = 6;
    /** Ad slots of the player; none are configured. */
    public String videoAdConfig;
    public String pauseAdConfig;
    public String endAdConfig;

    private final List<Object> dataList = new ArrayList<>();
    private Channel channel;
    private int page;
    private boolean loading;
    private boolean noMore;
    private MediaInfo playingMedia;
    private int playingPosition = -1;

    public FeedPresenter(JGFeedFragment view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        channel = view.getArguments() != null ? (Channel) view.getArguments().getSerializable(JGFeedFragment.BUNDLE_CATEGORY) : null;
        view.onPlayerEngineCreate();
        view.upDateLoadingState(LoadingView.Type.LOADING);
        load(1);
    }

    public List<Object> getDataList() {
        return dataList;
    }

    public void refresh() {
        load(1);
    }

    public void loadMore() {
        if (!loading && !noMore && page > 0) {
            load(page + 1);
        }
    }

    private void load(final int pageToLoad) {
        if (channel == null) {
            view.upDateLoadingState(LoadingView.Type.NODATA);
            return;
        }
        loading = true;
        ContentRepository.instance.getChannelVideos(channel.getId(), pageToLoad, PAGE_SIZE, new ResponseCallback<List<MediaInfo>>() {
            @Override
            public void onSuccess(List<MediaInfo> data) {
                loading = false;
                if (pageToLoad == 1) {
                    dataList.clear();
                    playAt(-1);
                }
                page = pageToLoad;
                noMore = data.size() < PAGE_SIZE;
                dataList.addAll(data);
                if (view.multiAdapter != null) {
                    view.multiAdapter.notifyDataSetChanged();
                }
                view.hideLoading();
                view.upDateLoadingState(dataList.isEmpty() ? LoadingView.Type.EMPTY : LoadingView.Type.DISMISS);
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                loading = false;
                view.hideLoading();
                view.upDateLoadingState(dataList.isEmpty() ? LoadingView.Type.NONET : LoadingView.Type.DISMISS);
            }
        });
    }

    /** Returns true to take the tap away from the fragment; the feed leaves taps to it. */
    public boolean onItemClick(View layout, int position, MediaInfo item) {
        return false;
    }

    public MediaInfo getPlayingMedia() {
        return playingMedia;
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    /** Plays the row at position; -1 stops. */
    public void playAt(int position) {
        Object item = position >= 0 && position < dataList.size() ? dataList.get(position) : null;
        playingPosition = item instanceof MediaInfo ? position : -1;
        playingMedia = item instanceof MediaInfo ? (MediaInfo) item : null;
        view.playVideo(playingPosition, playingMedia);
    }

    public void onItemShow(int position) {
    }

    public void onPageShow() {
        if (dataList.isEmpty() && !loading && channel != null) {
            load(1);
        }
    }

    public void onAdFailed(String accessToken) {
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (dataList.get(i) instanceof AdInfo && TextUtils.equals(accessToken, ((AdInfo) dataList.get(i)).getAccessToken())) {
                dataList.remove(i);
                view.multiAdapter.notifyItemRemoved(i);
            }
        }
    }

    /** The row at position is redrawn if it is that video (its comment count has changed). */
    public void onCommentAdded(VideoCommentEntity comment, int position, String videoId) {
        if (position < dataList.size() && dataList.get(position) instanceof MediaInfo
                && TextUtils.equals(videoId, ((MediaInfo) dataList.get(position)).getVideo_id())) {
            view.multiAdapter.notifyItemChanged(position);
        }
    }

    public void onLikeChanged(LikeChangeEvent event) {
        MediaInfo liked = event.getMediaInfo();
        for (int i = 0; liked != null && i < dataList.size(); i++) {
            if (dataList.get(i) instanceof MediaInfo && TextUtils.equals(liked.getVideo_id(), ((MediaInfo) dataList.get(i)).getVideo_id())) {
                ((MediaInfo) dataList.get(i)).setLike(liked.isLike());
                view.multiAdapter.notifyItemChanged(i);
            }
        }
    }
}
