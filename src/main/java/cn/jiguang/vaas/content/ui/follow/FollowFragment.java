/*
 * Shows a list of followed media below a header, with pull-to-refresh, load-more paging, an
 * empty-state hint and a loading footer, and leaves all data and paging logic to FollowPresenter.
 * initView wires the views and builds an AdapterItemBuilder whose factories create the header
 * holder, picks one of two media holders by video aspect ratio, and always returns one shared
 * footer holder. Refreshes run through refreshData, which resets the presenter, rebinds header and
 * list data, shows the footer as loading and asks the presenter to load again. A FollowChangeEvent
 * from the event bus triggers the same refresh one second later.
 */
package cn.jiguang.vaas.content.ui.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.AdapterItemBuilder;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.ItemTypeResolver;
import cn.jiguang.vaas.content.adapter.LoadMoreListener;
import cn.jiguang.vaas.content.adapter.ViewHolderFactory;
import cn.jiguang.vaas.content.async.AsyncExecutor;
import cn.jiguang.vaas.content.common.event.JGSubscribe;
import cn.jiguang.vaas.content.common.event.ThreadMode;
import cn.jiguang.vaas.content.common.executor.Dispatcher;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.follow.FollowChangeEvent;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.ui.feed.LoadingFooterHolder;

public final class FollowFragment extends JGBaseFragment<FollowPresenter> {

    /**
     * View type codes: resolveType returns one of these and the media factory checks for
     * normalType, giving the wide holder for anything else.
     */
    final int normalType = 100;
    final int wideType = 101;

    private boolean refreshEnabled = true;

    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    LoadingFooterHolder loadingFooter;

    /**
     * Stays null until the adapter first asks the header factory for a holder, which is why every
     * use is null-checked.
     */
    FollowHeaderHolder headerAdapter;
    AdapterItemBuilder<MediaInfo> mediaAdapter;

    View emptyView;
    TextView emptyText;

    @Override
    public void initView(View view) {
        emptyView = view.findViewById(R.id.ll_empty);
        emptyText = view.findViewById(R.id.empty_text);
        refreshLayout =  view.findViewById(R.id.refresh_layout);
        refreshLayout.setEnabled(refreshEnabled);
        recyclerView =  view.findViewById(R.id.recycle_follow);
        // A user pull-to-refresh runs the same full reset and reload as a follow change.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // loading footer
        loadingFooter = new LoadingFooterHolder(requireContext(), recyclerView);
        loadingFooter.setStyle(LoadingFooterHolder.Style.LOADING);

        // Must come after loadingFooter is set, because the footer factory returns that field and
        // refreshData sets its style.
        initAdapter();
        recyclerView.setAdapter(mediaAdapter);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.jg_layout_fragment_follow, null);
    }

    @Override
    protected boolean useEvent() {
        return true;
    }

    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(FollowChangeEvent event) {
        // Runs the refresh on the main dispatcher after 1000 ms rather than at once.
        AsyncExecutor.INSTANCE.execute(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 1000L);
    }

    private void initAdapter() {
        mediaAdapter = new AdapterItemBuilder<MediaInfo>()
                .setSpanCount(3)
                .setHeaderFactory(new ViewHolderFactory<Object>() {
                    @Override
                    public BaseViewHolder3<Object> createHolder(Context context, ViewGroup parent, int viewType) {
                        // The holder is kept in headerAdapter so refreshData and
                        // notifyHeaderRangeChanged can reach it later, and it is bound at creation
                        // because no separate bind is done here.
                        headerAdapter = new FollowHeaderHolder(context, parent);
                        headerAdapter.bind(presenter.getHeaderData());
                        return headerAdapter;
                    }
                })
                .setMediaFactory(new ViewHolderFactory<MediaInfo>() {
                    @Override
                    public BaseViewHolder3<MediaInfo> createHolder(Context context, ViewGroup parent, int viewType) {
                        if (viewType == normalType) {
                            return new MediaNormalHolder(context, parent);
                        } else {
                            return new MediaWideHolder(context, parent);
                        }
                    }
                })
                .setTypeResolver(new ItemTypeResolver<MediaInfo>() {
                    @Override
                    public int resolveType(MediaInfo data, int position) {
                        int w = data.getVideo_w();
                        int h = data.getVideo_h();
                        // With a positive width the height-to-width ratio decides the type:
                        // 720x1280 gives 1.78, above 1.6, so wideType; 1080x1080 gives 1.0, so
                        // normalType. A zero or negative width skips the division and falls back
                        // to normalType.
                        if(w > 0){
                            float ratio = h * 1.0f/w;
                            return ratio > 1.6 ? wideType : normalType;
                        }
                        return normalType;
                    }
                })
                .setItemClickListener(new OnItemClickListener2<MediaInfo>() {
                    @Override
                    public void onItemClick(View view, int pos, MediaInfo data) {
                        // The presenter gets first say; it opens the media only when
                        // handleItemClick returns false.
                        if (!presenter.handleItemClick(view, pos, data)) {
                            presenter.openMedia(view, pos, data);
                        }
                    }
                })
                .setLoadMoreListener(new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        presenter.loadMore();
                    }

                    @Override
                    public boolean hasMore() {
                        return presenter.hasMore();
                    }
                })
                .setFooterFactory(new ViewHolderFactory<Object>() {
                    @Override
                    public BaseViewHolder3<Object> createHolder(Context context, ViewGroup parent, int viewType) {
                        // Returns the same holder instance every time the adapter asks for a
                        // footer.
                        return loadingFooter;
                    }
                });
        // Seeds the adapter with whatever list the presenter holds now; loading is started
        // separately through refreshData or loadMore.
        mediaAdapter.setData(presenter.getMediaData());
    }

    /**
     * The order matters: resetData first, so the header and list are rebound to the cleared data
     * before loadData starts filling it again.
     */
    public void refreshData() {
        presenter.resetData();
        if (headerAdapter != null) {
            headerAdapter.bind(presenter.getHeaderData());
        }
        if (mediaAdapter != null) {
            mediaAdapter.setData(presenter.getMediaData());
        }
        // Puts the footer back into its loading look, in case an earlier load changed its style.
        loadingFooter.setStyle(LoadingFooterHolder.Style.LOADING);
        presenter.loadData();
    }

    /**
     * Does nothing if the header holder has not been created yet.
     */
    void notifyHeaderRangeChanged(int position, int n) {
        if (headerAdapter != null) {
            this.headerAdapter.notifyRangeChanged(position, n);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    public boolean getRefreshEnabled() {
        return refreshEnabled;
    }

    /**
     * The hint text is set even when hiding, and nothing happens when the empty view was never
     * found.
     */
    void showEmptyHint(boolean show, String hint){
        if (emptyView != null) {
            emptyText.setText(hint);
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

}
