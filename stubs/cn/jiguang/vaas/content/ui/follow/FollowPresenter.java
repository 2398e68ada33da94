// Stand-in for the JG content SDK's core (not served): the follow feed: the creators one follows and their videos, page by page.
package cn.jiguang.vaas.content.ui.follow;

import android.view.View;

import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.ui.configs.FeedConfig;
import cn.jiguang.vaas.content.ui.feed.LoadingFooterHolder;

import java.util.ArrayList;
import java.util.List;

public class FollowPresenter extends JGBasePresenter<FollowFragment> {
    static final int PAGE_SIZE = 6;
    private final List<Provider> headerData = new ArrayList<>();
    private final List<MediaInfo> mediaData = new ArrayList<>();
    private int page;
    private boolean hasMore = true;
    private boolean loading;

    public FollowPresenter(FollowFragment view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        loadData();
    }

    public List<Provider> getHeaderData() {
        return headerData;
    }

    public List<MediaInfo> getMediaData() {
        return mediaData;
    }

    public void resetData() {
        headerData.clear();
        mediaData.clear();
        page = 0;
        hasMore = true;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** The followed creators, then the first page of their videos. */
    public void loadData() {
        headerData.clear();
        headerData.addAll(ContentRepository.instance.followedProviders());
        if (view.headerAdapter != null) {
            view.headerAdapter.bind(headerData);
        }
        page = 0;
        hasMore = true;
        loadMore();
    }

    public void loadMore() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        ContentRepository.instance.getFollowedVideos(page + 1, PAGE_SIZE, new ResponseCallback<List<MediaInfo>>() {
            @Override
            public void onSuccess(List<MediaInfo> data) {
                loading = false;
                if (page == 0) {
                    mediaData.clear();
                }
                page++;
                hasMore = data.size() == PAGE_SIZE;
                mediaData.addAll(data);
                view.mediaAdapter.refresh();
                view.refreshLayout.setRefreshing(false);
                view.loadingFooter.setStyle(hasMore ? LoadingFooterHolder.Style.LOADING : LoadingFooterHolder.Style.NO_DATA);
                view.showEmptyHint(headerData.isEmpty(), "还没有关注的作者");
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                loading = false;
                view.refreshLayout.setRefreshing(false);
                view.loadingFooter.setStyle(LoadingFooterHolder.Style.NO_NET);
            }
        });
    }

    public boolean handleItemClick(View view, int position, MediaInfo data) {
        return false;
    }

    public void openMedia(View itemView, int position, MediaInfo data) {
        FeedConfig.jump(view.getActivity(), data);
    }
}
