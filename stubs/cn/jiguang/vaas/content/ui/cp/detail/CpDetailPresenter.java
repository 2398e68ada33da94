// Stand-in for the JG content SDK's core (not served): a creator's page: their videos page by page, and following them.
package cn.jiguang.vaas.content.ui.cp.detail;

import android.text.TextUtils;
import android.view.View;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.event.EventBus2;
import cn.jiguang.vaas.content.common.net.BaseEntity;
import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.common.util.ProviderCache;
import cn.jiguang.vaas.content.common.util.ToastUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.follow.FollowChangeEvent;
import cn.jiguang.vaas.content.follow.FollowProviderEvent;
import cn.jiguang.vaas.content.like.LikeChangeEvent;
import cn.jiguang.vaas.content.repository.ContentRepository;

import java.util.ArrayList;
import java.util.List;

public class CpDetailPresenter extends JGBasePresenter<CpDetailFragment> {
    static final int PAGE_SIZE = 9;
    /** The row type of the videos: 1 a line each, else a cover each. */
    public int itemType;
    private final Provider provider;
    private final int videoType;
    private final List<MediaInfo> mediaList = new ArrayList<>();
    private int page;
    private boolean hasMore = true;
    private boolean loading;
    private boolean following;

    public CpDetailPresenter(CpDetailFragment view) {
        super(view);
        provider = view.getArguments() != null ? (Provider) view.getArguments().getSerializable("Provider") : null;
        videoType = view.getArguments() != null ? view.getArguments().getInt("VideoType") : 0;
    }

    @Override
    public void onViewCreated() {
        if (provider == null) {
            return;
        }
        view.refreshProviderHeader(provider);
        view.updateSpanMode(isLittleMode() ? 2 : 1);
        loadNextPage();
    }

    public Provider getProvider() {
        return provider;
    }

    public int getVideoType() {
        return videoType;
    }

    /** Short videos: covers three to a row, opening the full-screen player. */
    public boolean isLittleMode() {
        return videoType == 1;
    }

    public boolean isGridMode() {
        return isLittleMode();
    }

    public List<MediaInfo> getMediaList() {
        return mediaList;
    }

    /** The next page to load (1-based). */
    public int getNowPage() {
        return page + 1;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void loadNextPage() {
        if (loading || !hasMore || provider == null) {
            return;
        }
        loading = true;
        ContentRepository.instance.getProviderVideos(provider.getId(), page + 1, PAGE_SIZE, new ResponseCallback<List<MediaInfo>>() {
            @Override
            public void onSuccess(List<MediaInfo> data) {
                loading = false;
                page++;
                hasMore = data.size() == PAGE_SIZE;
                mediaList.addAll(data);
                view.adapter.refresh();
                view.onPageLoaded(mediaList.size());
                view.setFooterLoading(hasMore);
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                loading = false;
                view.setFooterLoading(false);
            }
        });
    }

    /** The follow button follows or unfollows the creator; other screens hear of it. */
    public void onHeaderClick(View v) {
        if (v.getId() != R.id.iv_follow || following || provider == null) {
            return;
        }
        following = true;
        ContentRepository.instance.updateFollow(provider.getId(), provider.isFollowd() ? 1 : 0, new ResponseCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                following = false;
                provider.setFollowd(!provider.isFollowd());
                provider.setFans(provider.getFans() + (provider.isFollowd() ? 1 : -1));
                ToastUtil2.show(view.getContext(), provider.isFollowd() ? "关注成功" : "取消关注");
                ProviderCache.getInstance().put(provider.getId(), provider);
                EventBus2.getInstance().post(new FollowProviderEvent(provider));
                EventBus2.getInstance().post(new FollowChangeEvent(provider));
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                following = false;
                ToastUtil2.show(view.getContext(), message);
            }
        });
    }

    public void onLikeChanged(LikeChangeEvent event) {
        for (int i = 0; event.getMediaInfo() != null && i < mediaList.size(); i++) {
            if (TextUtils.equals(event.getMediaInfo().getVideo_id(), mediaList.get(i).getVideo_id())) {
                view.adapter.notifyItemChanged(i + 1);
            }
        }
    }
}
