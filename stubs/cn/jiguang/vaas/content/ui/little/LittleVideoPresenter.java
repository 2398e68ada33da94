// Stand-in for the JG content SDK's core (not served): the short videos of a page (feed, creator, topic or album), which one is current, and what it does.
package cn.jiguang.vaas.content.ui.little;

import android.text.TextUtils;
import android.view.View;

import cn.jiguang.vaas.content.common.event.EventBus2;
import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.data.entity.TopicList;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.like.LikeChangeEvent;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.ui.cp.CpDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class LittleVideoPresenter extends JGBasePresenter<JGLittleVideoFragment> implements VideoViewHolder.Callback {
    static final int PAGE_SIZE = 5;
    private final LittlePageConfig pageData;
    private final List<Object> dataList = new ArrayList<>();
    private int currentPosition = -1;
    private int page;
    private boolean loading;
    private boolean noMore;
    private TopicList.TopicEntity currentTopic;

    public LittleVideoPresenter(JGLittleVideoFragment view) {
        super(view);
        LittlePageConfig config = view.getArguments() != null ? (LittlePageConfig) view.getArguments().getSerializable("page_config") : null;
        pageData = config != null ? config : LittlePageConfig.DefaultConfig();
        if (pageData.mediaList != null) {
            dataList.addAll(pageData.mediaList);
        }
        page = pageData.littleType == JGLittleType.CP ? pageData.nowPage : 1;
        // A given list is the whole page, except a creator's, which goes on page by page.
        noMore = pageData.littleType != JGLittleType.CP && (pageData.littleType != JGLittleType.DEFAULT || pageData.mediaList != null);
    }

    @Override
    public void onViewCreated() {
        view.multiRecycleAdapter.setData(dataList);
        if (dataList.isEmpty()) {
            view.showLoading();
            load(1);
        } else {
            selectNowVideo();
        }
        view.updateLoadingState(false, !noMore);
    }

    private void selectNowVideo() {
        int index = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof MediaInfo && TextUtils.equals(pageData.nowVideoId, ((MediaInfo) dataList.get(i)).getVideo_id())) {
                index = i;
            }
        }
        final int selected = index;
        view.recyclerView.scrollToPosition(selected);
        view.recyclerView.post(() -> onPositionSelected(selected));
    }

    private void load(final int pageToLoad) {
        if (loading || (noMore && pageToLoad > 1)) {
            return;
        }
        loading = true;
        ResponseCallback<List<MediaInfo>> callback = new ResponseCallback<List<MediaInfo>>() {
            @Override
            public void onSuccess(List<MediaInfo> data) {
                loading = false;
                view.hideLoading();
                boolean first = dataList.isEmpty();
                if (pageToLoad == 1 && !first) {
                    dataList.clear();
                    view.multiRecycleAdapter.notifyDataSetChanged();
                }
                page = pageToLoad;
                noMore = data.size() < PAGE_SIZE;
                int start = dataList.size();
                dataList.addAll(data);
                view.multiRecycleAdapter.notifyItemRangeInserted(start, data.size());
                view.updateLoadingState(false, !noMore);
                if (pageToLoad == 1) {
                    selectNowVideo();
                }
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                loading = false;
                view.hideLoading();
            }
        };
        if (pageData.littleType == JGLittleType.CP) {
            ContentRepository.instance.getProviderVideos(pageData.cpId, pageToLoad, PAGE_SIZE, callback);
        } else {
            ContentRepository.instance.getLittleVideos(pageToLoad, PAGE_SIZE, callback);
        }
    }

    public LittlePageConfig getPageData() {
        return pageData;
    }

    public List<Object> getDataList() {
        return dataList;
    }

    public List<MediaInfo> getMediaList() {
        List<MediaInfo> media = new ArrayList<>();
        for (Object item : dataList) {
            if (item instanceof MediaInfo) {
                media.add((MediaInfo) item);
            }
        }
        return media;
    }

    public JGLittleType getLittleType() {
        return pageData.littleType;
    }

    /** The search/web entries show on the short-video feed only. */
    public boolean isTopEnabled() {
        return pageData.littleType == JGLittleType.DEFAULT;
    }

    public VideoViewHolder.Callback getVideoCallback() {
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public MediaInfo getCurrentVideo() {
        return currentPosition >= 0 && currentPosition < dataList.size() && dataList.get(currentPosition) instanceof MediaInfo
                ? (MediaInfo) dataList.get(currentPosition) : null;
    }

    public String getNowVideoId() {
        MediaInfo current = getCurrentVideo();
        return current != null ? current.getVideo_id() : pageData.nowVideoId;
    }

    /** The page settled on position: it plays, and the topic bar follows its video. */
    public void onPositionSelected(int position) {
        currentPosition = position;
        MediaInfo current = getCurrentVideo();
        view.playVideo(position, current);
        currentTopic = findTopic(current != null ? current.getTopic_id() : null);
        if (pageData.littleType == JGLittleType.TOPIC) {
            view.updateTopicInfoView();
        } else if (currentTopic != null) {
            view.showTopicEnterView();
        } else {
            view.hideTopicEnterView();
        }
        if (position >= dataList.size() - 2) {
            loadMore();
        }
    }

    private TopicList.TopicEntity findTopic(String topicId) {
        for (TopicList.TopicEntity topic : getTopicList().getTopicList()) {
            if (TextUtils.equals(topicId, topic.getTopic_id())) {
                return topic;
            }
        }
        return null;
    }

    public void onVideoAttached(int position, MediaInfo media) {
    }

    public boolean handleItemClick(View itemView, int position, MediaInfo data) {
        return false;
    }

    public void loadMore() {
        if (!noMore) {
            load(page + 1);
        } else {
            view.setLoadMoreEnable(false);
        }
    }

    public void reload() {
        if (pageData.littleType == JGLittleType.DEFAULT) {
            load(1);
        } else {
            view.updateLoadingState(false, !noMore);
        }
    }

    public void onVideoComplete() {
        loadNextVideo();
    }

    /** Moves on to the next video; at the very end the "seen it all" notice shows. */
    public void loadNextVideo() {
        final int next = currentPosition + 1;
        if (next < dataList.size()) {
            view.recyclerView.scrollToPosition(next);
            view.recyclerView.post(() -> onPositionSelected(next));
        } else if (noMore) {
            view.showRelateDialog();
        } else {
            loadMore();
        }
    }

    public void onAdFailed(String message) {
    }

    public void onLikeClick(int position, MediaInfo data) {
        data.setLike(true);
        data.setLike_count(data.getLike_count() + 1);
        view.multiRecycleAdapter.notifyItemChanged(position);
        EventBus2.getInstance().post(new LikeChangeEvent(data));
    }

    public void onLikeChanged(MediaInfo liked) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof MediaInfo && TextUtils.equals(liked.getVideo_id(), ((MediaInfo) dataList.get(i)).getVideo_id())) {
                MediaInfo media = (MediaInfo) dataList.get(i);
                if (media != liked) {
                    media.setLike(liked.isLike());
                    media.setLike_count(liked.getLike_count());
                }
                view.multiRecycleAdapter.notifyItemChanged(i);
            }
        }
    }

    /** The current video's comment count has changed. */
    public void onCommentAdded(VideoCommentEntity comment) {
        if (currentPosition >= 0) {
            view.multiRecycleAdapter.notifyItemChanged(currentPosition);
        }
    }

    public void onFollowChanged(int position, Provider provider) {
        if (position >= 0 && position < dataList.size()) {
            view.multiRecycleAdapter.notifyItemChanged(position);
        }
    }

    public TopicList getTopicList() {
        return pageData.extra != null ? pageData.extra : ContentRepository.instance.getTopics();
    }

    public TopicList.TopicEntity getCurrentTopic() {
        return currentTopic;
    }

    public TopicList.TopicEntity getTopic() {
        return currentTopic;
    }

    public TopicList.TopicEntity getHotTopic() {
        return currentTopic;
    }

    /** A topic page switches to the picked topic's videos. */
    public void onTopicChanged(String topicId) {
        TopicList.TopicEntity topic = findTopic(topicId);
        if (topic == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(ContentRepository.instance.getTopicVideos(topicId));
        view.multiRecycleAdapter.notifyDataSetChanged();
        pageData.nowVideoId = null;
        selectNowVideo();
    }

    @Override
    public void onCommentClick(int position, MediaInfo media) {
        view.onCommentClick(position, media);
    }

    @Override
    public void onCreatorClick(MediaInfo media) {
        Provider provider = media.getProvider();
        if (provider != null && view.getActivity() != null) {
            CpDetailActivity.start(view.getActivity(), provider, provider.getType());
        }
    }
}
