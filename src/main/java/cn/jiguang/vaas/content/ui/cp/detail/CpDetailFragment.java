/*
 * Shows one provider's media in a RecyclerView: a provider header at position 0, media rows after
 * it and a loading footer last, all built through AdapterItemBuilder. The CpDetailPresenter
 * supplies the media list, paging, the provider and the display mode, and the fragment reads these
 * when laying out cells, creating holders and handling taps. Package-level hooks let other code
 * change the span mode, the header's provider and the footer state. Follow events update the
 * header, and like events are passed on to the presenter.
 */
package cn.jiguang.vaas.content.ui.cp.detail;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.AdapterItemBuilder;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.ItemTypeResolver;
import cn.jiguang.vaas.content.adapter.LoadMoreListener;
import cn.jiguang.vaas.content.adapter.ViewHolderFactory;
import cn.jiguang.vaas.content.common.event.JGSubscribe;
import cn.jiguang.vaas.content.common.event.ThreadMode;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.follow.FollowProviderEvent;
import cn.jiguang.vaas.content.like.LikeChangeEvent;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.ui.configs.FeedConfig;
import cn.jiguang.vaas.content.ui.configs.JGUIConfig;
import cn.jiguang.vaas.content.ui.feed.LoadingFooterHolder;
import cn.jiguang.vaas.content.ui.little.JGLittleType;
import cn.jiguang.vaas.content.ui.little.JGLittleVideoActivity;
import cn.jiguang.vaas.content.ui.little.LittlePageConfig;

public final class CpDetailFragment extends JGBaseFragment<CpDetailPresenter> {

    RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    AdapterItemBuilder<MediaInfo> adapter;
    CpHeaderAdapter cpAdapter;
    LoadingFooterHolder footerHolder;


    private AdapterItemBuilder<MediaInfo> buildAdapter() {
        adapter = new AdapterItemBuilder<MediaInfo>()
                .setItemTypeResolver(new ItemTypeResolver<MediaInfo>() {
                    @Override
                    public int getItemType(MediaInfo data, int position) {
                        // Every media item gets the one view type read from the presenter. The
                        // holder factory below maps 1 to CpProviderHeaderHolder and any other
                        // value to CpMediaItemHolder.
                        return presenter.itemType;
                    }
                })
                .setSpanCount(4)
                .setHeaderFactory(new ViewHolderFactory<Object>() {
                    @Override
                    public BaseViewHolder3<Object> createViewHolder(Context context, ViewGroup parent, int viewType) {
                        // The header is always the single cpAdapter created in initView, so that
                        // object must exist before the adapter builds its header. Header taps are
                        // forwarded to presenter.onHeaderClick.
                        cpAdapter.setHeaderClickListener(new CpHeaderClickListener() {
                            @Override
                            public void onHeaderClick(View v) {
                                presenter.onHeaderClick(v);
                            }
                        });
                        return cpAdapter;
                    }
                })
                .setFooterFactory(new ViewHolderFactory<Object>() {
                    @Override
                    public BaseViewHolder3<Object> createViewHolder(Context context, ViewGroup parent, int viewType) {
                        // The footer is kept in a field so setFooterLoading can restyle it later;
                        // it starts in the loading style.
                        footerHolder = new LoadingFooterHolder(context, parent);
                        footerHolder.setStyle(LoadingFooterHolder.Style.LOADING);
                        return footerHolder;
                    }
                })
                .setHolderFactory(new ViewHolderFactory<MediaInfo>() {
                    @Override
                    public BaseViewHolder3<MediaInfo> createViewHolder(Context context, ViewGroup parent, int viewType) {
                        if (viewType == 1) {
                            return new CpProviderHeaderHolder(context, parent);
                        }
                        CpMediaItemHolder mediaHolder = new CpMediaItemHolder(context, parent);
                        mediaHolder.setVideoType(presenter.getVideoType());
                        return mediaHolder;
                    }
                })
                .setLoadMoreListener(new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        presenter.loadNextPage();
                    }

                    @Override
                    public boolean canLoadMore() {
                        return presenter.hasMore();
                    }
                })
                .setOnItemClickListener(new OnItemClickListener2<MediaInfo>() {
                    @Override
                    public void onItemClick(View v, int position, MediaInfo item) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (item == null) {
                            return;
                        }
                        // Position 0 is the header, so only media rows open a player. In little
                        // mode the presenter's whole media list, the clicked video id and the page
                        // number one below the current page go to the little-video page with ads
                        // disabled. Otherwise FeedConfig.jump opens the item.
                        if (position > 0) {
                            if (presenter.isLittleMode()) {
                                if (presenter.getProvider() == null) {
                                    return;
                                }
                                //小视频模式 跳转到小视频页面
                                LittlePageConfig config = new LittlePageConfig()
                                        .setAdEnable(false)
                                        .setVideoType(presenter.getVideoType())
                                        .setCpId(presenter.getProvider().getId())
                                        .setNowPage(presenter.getNowPage() - 1)
                                        .setLittleType(JGLittleType.CP)
                                        .setMediaList(presenter.getMediaList())
                                        .setNowVideoId(item.getVideo_id());
                                JGLittleVideoActivity.start(getActivity(), config);
                            } else {
                                FeedConfig.jump(getActivity(), item);
                            }

                        }
                    }
                });
        return adapter;
    }


    public static CpDetailFragment newInstance(Provider provider, int videoType) {
        CpDetailFragment fragment = new CpDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Provider", provider);
        bundle.putInt("VideoType", videoType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The grid keeps three columns either way. With spanCount 2, each media position from 1 to the
     * list size takes one span, giving three per row. Any other value makes every position span
     * all three, one item per row. The header and footer always span the full width.
     */
    void updateSpanMode(final int spanCount) {
        if (cpAdapter != null) {
            cpAdapter.setSpanMode(spanCount);
        }
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (spanCount == 2 && position != 0 && position <= presenter.getMediaList().size()) {
                    return 1;
                }
                return 3;
            }
        });
        adapter.refresh();
    }

    void applyProviderInfo(Provider provider) {
        Provider mProvider = presenter.getProvider();
        // Events for another provider are ignored. Ids are compared as strings, so a null id on
        // both sides still counts as a match. When the presenter has no provider, the header is
        // bound anyway.
        if (mProvider != null && !String.valueOf(mProvider.getId()).equals(String.valueOf(provider.getId()))) {
            return;
        }
        if (mProvider != null) {
            // Copies only the fan count and follow state onto the presenter's provider, keeping
            // its other fields.
            mProvider.setFans(provider.getFans());
            mProvider.setFollowd(provider.isFollowd());
        }
        if (cpAdapter != null) {
            cpAdapter.bindProvider(provider);
        }
    }

    void setFooterLoading(boolean isLoading) {
        if (footerHolder != null) {
            // Passing false switches the footer to the no-data style. Before the footer holder
            // exists the call does nothing.
            footerHolder.setStyle(isLoading ? LoadingFooterHolder.Style.LOADING : LoadingFooterHolder.Style.NO_DATA);
        }
    }

    void onPageLoaded(int newProgress) {
        if (cpAdapter != null && adapter != null) {
            // The footer is placed at newProgress + 1. With the header at 0 and media at 1 to n, a
            // value of n puts it just after the last item.
            adapter.setFooterPosition(newProgress + 1);
        }
    }

    void refreshProviderHeader(Provider provider) {
        if (cpAdapter != null) {
            cpAdapter.updateProvider(provider);
        }
    }

    @Override
    public void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycle_view);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), JGUIConfig.getInstance().getCpContentColor()));

        // Uses three spans. The lookup gives media positions 1 to the list size one span each, and
        // the header and the footer all three. For example, with 7 items, positions 1 to 7 fill
        // rows of three and position 8 is full width.
        layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position != 0 && position <= presenter.getMediaList().size()) {
                    return 1;
                }
                return 3;
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gaps apply only in little or grid mode and never to the header. Every media cell
                // gets 1 dp below it, and 1 dp to the right unless position % 3 is 0. Because
                // media starts at position 1, positions 3, 6 and 9 form the right-hand column and
                // get no right gap.
                if (presenter.isLittleMode() || presenter.isGridMode()) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position > 0) {
                        outRect.left = DensityUtil2.dpToPx(0);
                        outRect.bottom = DensityUtil2.dpToPx(1);
                        outRect.right = position % 3 == 0 ? DensityUtil2.dpToPx(0) : DensityUtil2.dpToPx(1);
                    }
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // cpAdapter is created before buildAdapter because the header factory returns it and sets
        // its click listener.
        cpAdapter = new CpHeaderAdapter(getActivity(), recyclerView);
        adapter = buildAdapter();
        adapter.setData(presenter.getMediaList());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.jg_fragment_cp_deatil, null);
    }

    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(FollowProviderEvent event) {
        if (event == null || event.getProvider() == null) {
            return;
        }
        // Follow changes posted from any screen reach the header through applyProviderInfo, which
        // drops events for other providers.
        applyProviderInfo(event.getProvider());
    }

    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onGetLikeChangeEvent(LikeChangeEvent event) {
        presenter.onLikeChanged(event);
    }

    @Override
    protected boolean useEvent() {
        return true;
    }
}
