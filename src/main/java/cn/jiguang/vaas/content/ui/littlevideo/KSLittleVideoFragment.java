/*
 * Builds a two-column video feed screen whose list, refresh and error handling all report to the
 * presenter. initView wires up a pull-to-refresh layout, a grid or staggered layout manager chosen
 * by the configured style, a spacing decoration, a loading view and an adapter. The adapter's
 * items, footer, clicks and load-more calls all go to the presenter, and the adapter is fed from
 * the presenter's data list. The presenter reports back through stopRefresh and onError, which
 * reset the refresh spinner, the loading view and the footer style. Like-change events from the
 * subscribed handler are forwarded to the presenter.
 */
package cn.jiguang.vaas.content.ui.littlevideo;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.AdapterItemBuilder;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.LoadMoreListener;
import cn.jiguang.vaas.content.adapter.ViewHolderFactory;
import cn.jiguang.vaas.content.common.event.JGSubscribe;
import cn.jiguang.vaas.content.common.event.ThreadMode;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.entry.EntryConfig;
import cn.jiguang.vaas.content.like.LikeChangeEvent;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.ui.configs.LittleVideoConfig;
import cn.jiguang.vaas.content.ui.feed.LoadingFooterHolder;
import cn.jiguang.vaas.content.ui.search.JGSearchActivity;
import cn.jiguang.vaas.content.ui.view.TopContainer;
import cn.jiguang.vaas.content.ui.web.WebActivity;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class KSLittleVideoFragment extends JGBaseFragment<LittleVideoPresenter> {

    /**
     * Creates the fragment with the search flag set and no channel id in its arguments.
     */
    public static KSLittleVideoFragment newInstance() {
        KSLittleVideoFragment fragment = new KSLittleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_search", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the no-argument factory but also stores channelId under "channel_id"; whatever is
     * passed, including null, is put into the bundle as is.
     */
    public static KSLittleVideoFragment newInstance(String channelId) {
        KSLittleVideoFragment fragment = new KSLittleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_search", true);
        bundle.putString("channel_id", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Column count shared by both layout managers, the spacing decoration's column math and the
     * full-width footer span.
     */
    public static final int spanCount = 2; // 列数
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    LoadingView loadingView;
    TopContainer topContainer;
    RelativeLayout titleLayout;

    /**
     * Assigned only when the adapter creates its footer holder, so it is null until then;
     * stopRefresh and onError check for that.
     */
    LoadingFooterHolder footerView;

    AdapterItemBuilder<MediaInfo> adapter;

    /**
     * Created by initLayoutManager before the RecyclerView and the view-holder factory use it; the
     * factory picks a span helper by this object's concrete type.
     */
    RecyclerView.LayoutManager layoutManager;

    @Override
    protected boolean useEvent() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        titleLayout = (RelativeLayout) rootView.findViewById(R.id.ks_title);
        topContainer = (TopContainer) rootView.findViewById(R.id.top_container);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only asks the presenter; the spinner is turned off later through
                // stopRefresh or onError.
                presenter.refresh();
            }
        });

        //设置布局加载方式
        int style = LittleVideoConfig.getInstance().getKsStyle();
        // Must run before setLayoutManager below, otherwise layoutManager would still be null when
        // handed to the RecyclerView.
        initLayoutManager(style);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_video);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The 5dp gap between the two columns is split in half, and each side of the
                // gutter gets totalSpace / spanCount. The halves add up to one full totalSpace
                // only while spanCount is 2.
                int totalSpace = DensityUtil2.dp2px(5); //左右设置的padding
                int position = parent.getChildAdapterPosition(view);

                // In the staggered layout the span index is read from the layout params because
                // items can land in either column. In the grid layout the adapter position is used
                // instead, so position 3 gives column 3 % 2 = 1, the right column.
                int spanIndex = 0;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    spanIndex = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
                } else {
                    spanIndex = position;
                }

                // Example: if dp2px(5) returns 10px, the left column gets right = 5px and the
                // right column gets left = 5px, making a 10px gutter. Integer division drops odd
                // remainders, so 11px gives 5px on each side.
                int column = spanIndex % spanCount;
                if (column == 0) {
                    //第一列只在右侧留间隙
                    outRect.right = totalSpace / spanCount;
                } else {
                    outRect.left = totalSpace / spanCount;
                }
            }
        });
        loadingView = (LoadingView) rootView.findViewById(R.id.loading_view);
        // Starts hidden; it changes only when onError passes it a type or a retry shows the
        // loading state.
        loadingView.hide();
        // Retry shows the loading state and asks the presenter to reload the list.
        loadingView.setOnRetryListener(new LoadingView.RetryListener() {
            @Override
            public void onRetry() {
                loadingView.showLoading();
                presenter.reload();
            }
        });
        loadingView.setOnRetryListener(new LoadingView.RetryListener() {
            @Override
            public void onRetry() {
                loadingView.showLoading();
                presenter.reload();
            }
        });

        // Every item uses the same holder and layout whatever its view type.
        adapter = new AdapterItemBuilder<MediaInfo>().setItemHolderFactory(new ViewHolderFactory<MediaInfo>() {
            @Override
            public BaseViewHolder3<MediaInfo> create(Context context, ViewGroup parent, int type) {
                VideoItemHolder viewHolder = new VideoItemHolder(context, R.layout.jg_item_qsvideoview);
                SpanHelper spanHelper;
                // The holder gets a span helper matching the layout manager; for any other manager
                // type it is returned without one.
                if (layoutManager instanceof GridLayoutManager) {
                    spanHelper = new GridSpanHelper(layoutManager);
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    spanHelper = new StaggeredSpanHelper(layoutManager);
                } else {
                    return viewHolder;
                }

                viewHolder.setSpanHelper(spanHelper);
                return viewHolder;
            }
        }).setFooterHolderFactory(new ViewHolderFactory<Object>() {
            @Override
            public BaseViewHolder3<Object> create(Context context, ViewGroup parent, int type) {
                // 加载更多底部view
                footerView = new LoadingFooterHolder(context, parent);
                // Each new footer starts in the loading style; onError may switch it to the
                // no-network style and stopRefresh switches it back.
                footerView.setStyle(LoadingFooterHolder.Style.LOADING);
                return footerView;
            }
        }).setOnItemClickListener(new OnItemClickListener2<MediaInfo>() {
            @Override
            public void onItemClick(View view, int position, MediaInfo mediaInfo) {
                // The presenter gets first refusal: when interceptItemClick returns true, the
                // normal onItemClick handling is skipped.
                if (!presenter.interceptItemClick(view, position, mediaInfo)) {
                    presenter.onItemClick(view, position, mediaInfo);
                }
            }
        }).setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }

            @Override
            public boolean hasMore() {
                // Reports that more data is available every time, whatever the presenter currently
                // holds.
                return true;
            }
        });

        // The span lookup in initLayoutManager also reads this same list's size to tell the footer
        // apart from data items.
        adapter.setData(presenter.getDataList());
        recyclerView.setAdapter(adapter);

        // Runs last, after topContainer and titleLayout have been looked up above.
        initTopContainer();
    }

    private void initLayoutManager(int style) {
        // Style 1 picks the staggered grid; every other value, including 0, gets a regular grid
        // with a full-width footer.
        if (style == 1) {
            layoutManager = new StaggeredGridLayoutManager(spanCount,
                    StaggeredGridLayoutManager.VERTICAL);
        } else {
            layoutManager = new GridLayoutManager(getActivity(), spanCount);
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // 配置占满行
                @Override
                public int getSpanSize(int position) {
                    // Positions past the last data item are the footer. With 6 items, positions 0
                    // to 5 take one column each and position 6 takes both columns.
                    if (position > presenter.getDataList().size() - 1) {
                        return spanCount;
                    }
                    return 1;
                }
            });
        }
    }

    private void initTopContainer() {
        // When the presenter's flag is false, no entry is added and titleLayout keeps the
        // visibility the layout gave it.
        if (!presenter.showTopContainer) {
            return;
        }
        // Each enabled entry adds a button and makes the title bar visible; if neither entry is
        // enabled, the bar is left as inflated.
        if (EntryConfig.isWebEntryEnabled()) {
            String title = EntryConfig.getWebEntryTitle();
            topContainer.addItem(title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read at click time rather than at setup, so the current config
                    // value is used.
                    String url = EntryConfig.getWebEntryUrl();
                    WebActivity.start(getActivity(), url, "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            titleLayout.setVisibility(View.VISIBLE);
        }
        if (EntryConfig.isSearchEntryEnabled()) {
            String title = EntryConfig.getSearchEntryTitle();
            topContainer.addItem(title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JGSearchActivity.start(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            titleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        // Inflated with a null parent, so no parent layout params are applied to the root view.
        return inflater.inflate(R.layout.jg_fragment_little_video, null);
    }

    /**
     * Called when loading finishes: stops the spinner, hides the loading view and resets the
     * footer to the loading style. Each view is null-checked because this can be called before
     * initView has assigned them.
     */
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (loadingView != null) {
            loadingView.hide();
        }
        if (footerView != null) {
            footerView.setStyle(LoadingFooterHolder.Style.LOADING);
        }
    }

    public void onError(LoadingView.Type type, String errorMessage) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // A null type is treated as a network error, which shows the fixed network toast and
        // switches the footer to the NO_NET style.
        if (type == null)
            type = LoadingView.Type.NONET;
        if (LoadingView.Type.NONET == type) {
            showToast("网络错误，请稍后重试");
            if (footerView != null) {
                footerView.setStyle(LoadingFooterHolder.Style.NO_NET);
            }
        } else if (errorMessage != null && !TextUtils.isEmpty(errorMessage.trim())) {
            showToast(errorMessage);
        }

        if (loadingView != null) {
            // The loading view gets the final type, including the NONET substituted for null.
            loadingView.setType(type);
        }
    }

    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onGetLikeChangeEvent(LikeChangeEvent event) {
        presenter.onLikeChanged(event);
    }
}
