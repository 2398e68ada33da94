/*
 * Shows search results as a two-column media grid inside a RefreshLayout, with pull-to-refresh off
 * and load-more on. Keywords go to the presenter through search. Each result page comes back
 * through setResults, which replaces the adapter data and then re-enables load-more only while
 * presenter.hasMore is true. Refresh and load-more gestures call presenter.refresh and
 * presenter.loadMore. While the fragment is visible, Back clears the hosting search activity's
 * input instead of leaving.
 */
package cn.jiguang.vaas.content.ui.search.result;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.common.ui.widget.jelly.RefreshLayout;
import cn.jiguang.vaas.content.common.ui.widget.jelly.RefreshListener;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.recycler.AdapterItemBuilder;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;
import cn.jiguang.vaas.content.recycler.ViewHolderFactory;
import cn.jiguang.vaas.content.ui.search.JGSearchActivity;

import java.util.List;

public final class SearchResultFragment extends JGBaseFragment<SearchResultPresenter> {

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Shared with every MediaItemHolder, so createLayoutManager must run before the adapter
     * creates holders; initView keeps that order.
     */
    private GridLayoutManager gridLayoutManager;
    private AdapterItemBuilder<MediaInfo> adapter;

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    private AdapterItemBuilder<MediaInfo> createAdapter() {
        adapter = new AdapterItemBuilder<MediaInfo>()
            .setHolderFactory(new ViewHolderFactory<MediaInfo>() {
                @Override
                public BaseItemHolder<MediaInfo> createHolder(Context context, ViewGroup parent, int viewType) {
                    MediaItemHolder itemHolder = new MediaItemHolder(context, parent, R.layout.jg_item_ks_search_result);
                    // Each holder receives the grid manager when it is created. If the adapter
                    // were built before createLayoutManager, holders would get null.
                    itemHolder.setLayoutManager(gridLayoutManager);
                    return itemHolder;
                }
            })
            .setOnItemClickListener(new OnItemClickListener2<MediaInfo>() {
                @Override
                public void onItemClick(View view, int position, MediaInfo data) {
                    presenter.onItemClick(data, position);
                }
            });

        // The adapter config comes from the presenter, so the presenter must already exist when
        // initView runs.
        adapter.setConfig(presenter.getAdapterConfig());
        return adapter;
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        return gridLayoutManager;
    }

    private void closeSearch() {
        // Only a JGSearchActivity host is handled. Its input is cleared first, then it is told the
        // text was cleared.
        if (getActivity() instanceof JGSearchActivity) {
            JGSearchActivity activity = (JGSearchActivity) getActivity();
            activity.clearSearchInput();
            activity.onTextCleared();
        }
    }

    public void search(String keyword) {
        presenter.search(keyword);
    }

    public void setResults(List<MediaInfo> updates) {
        // Requires initView to have run, because adapter is assigned there and is not null-checked
        // in this method.
        adapter.setData(updates);
        // Each delivered page ends the load-more cycle. The spinner stops, and load-more stays on
        // only if the presenter reports more pages, so the last page turns it off.
        finishLoadMore();
    }

    public void completeRefresh() {
        // Only stops the loading indicator; unlike finishLoadMore it leaves the load-more setting
        // unchanged.
        finishRefresh();
    }

    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoading();
            // presenter.hasMore is read here, after the new data is set, so it reflects the page
            // just delivered.
            refreshLayout.setLoadMoreEnabled(presenter.hasMore());
        }
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoading();
        }
    }

    public void smoothScrollDown() {
        if (recyclerView != null) {
            // smoothScrollBy takes pixels, so this scrolls 200 px, not 200 dp.
            recyclerView.smoothScrollBy(0, 200);
        }
    }

    @Override
    public void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEmptyText("这里啥也没有");
        // Load-more starts enabled. After each page, finishLoadMore sets it from
        // presenter.hasMore.
        refreshLayout.setRefreshEnabled(false);
        refreshLayout.setLoadMoreEnabled(true);
        refreshLayout.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                // 加载更多
                presenter.loadMore();
            }
        });

        recyclerView = rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Splits a 5dp gap between the two columns: even positions get half on the right,
                // odd positions get half on the left.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = DensityUtil2.dp2px(5) / 2;
                } else {
                    outRect.left = DensityUtil2.dp2px(5) / 2;
                }
            }
        });
        // Set after the layout manager so gridLayoutManager is non-null when holders are created.
        recyclerView.setAdapter(createAdapter());
    }

    @Override
    public View onCreateContentView(LayoutInflater li) {
        return li.inflate(R.layout.activity_search_result_fragment, null);
    }

    @Override
    public boolean onBackPressed() {
        // While visible, Back clears the search input and is reported as handled, so the host does
        // not close. When hidden, the base handling applies.
        if (isVisible()) {
            closeSearch();
            return true;
        }

        return super.onBackPressed();
    }
}
