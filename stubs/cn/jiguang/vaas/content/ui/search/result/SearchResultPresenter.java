// Stand-in for the JG content SDK's core (not served): the videos found for a keyword, page by page; a search is recorded in the history.
package cn.jiguang.vaas.content.ui.search.result;

import android.text.TextUtils;

import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.recycler.AdapterItemBuilder;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.ui.little.JGLittleVideoActivity;
import cn.jiguang.vaas.content.ui.little.LittlePageConfig;
import cn.jiguang.vaas.content.ui.search.history.SearchHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultPresenter extends JGBasePresenter<SearchResultFragment> {
    static final int PAGE_SIZE = 10;
    private final List<MediaInfo> results = new ArrayList<>();
    private String keyword;
    private int page;
    private boolean hasMore;
    private boolean loading;

    public SearchResultPresenter(SearchResultFragment view) {
        super(view);
    }

    public AdapterItemBuilder.Config getAdapterConfig() {
        return new AdapterItemBuilder.Config("search");
    }

    /** A blank keyword searches nothing. */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword) || keyword.trim().isEmpty()) {
            return;
        }
        this.keyword = keyword.trim();
        SearchHistoryPresenter.record(this.keyword);
        results.clear();
        load(1);
    }

    public void refresh() {
        if (keyword != null) {
            search(keyword);
        } else {
            view.completeRefresh();
        }
    }

    public void loadMore() {
        if (hasMore && !loading) {
            load(page + 1);
        } else {
            view.finishLoadMore();
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    private void load(final int pageToLoad) {
        loading = true;
        final String searched = keyword;
        ContentRepository.instance.searchVideos(searched, pageToLoad, PAGE_SIZE, new ResponseCallback<List<MediaInfo>>() {
            @Override
            public void onSuccess(List<MediaInfo> data) {
                if (!searched.equals(keyword)) {
                    return;
                }
                loading = false;
                page = pageToLoad;
                hasMore = data.size() == PAGE_SIZE;
                results.addAll(data);
                view.setResults(results);
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                loading = false;
                view.finishLoadMore();
            }
        });
    }

    /** Opens the results on the full-screen player, at the tapped one. */
    public void onItemClick(MediaInfo data, int position) {
        if (data != null && view.getActivity() != null) {
            JGLittleVideoActivity.start(view.getActivity(), LittlePageConfig.DefaultConfig()
                    .setMediaList(new ArrayList<>(results)).setNowVideoId(data.getVideo_id()));
        }
    }
}
