/*
 * Hosts a vertical feed of video and ad rows in a RecyclerView, backed by a FeedPresenter that
 * supplies the data list, loads pages and tracks which item is playing. Clicks, scroll settling
 * and page visibility are passed to the presenter. playVideo moves one shared player into the
 * matching row's container; that player is looked up, or registered, under the key CHANNEL_PLAYER.
 * initView must run before most methods, because the views, layout manager and player are only
 * assigned there. Comment and like events arrive on the main thread and are forwarded to the
 * presenter.
 */
package cn.jiguang.vaas.content.ui.feed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.engine.PlayerController;
import cn.jiguang.vaas.content.engine.PlayerFactory;
import cn.jiguang.vaas.content.like.LikeChangeEvent;
import cn.jiguang.vaas.content.common.event.JGSubscribe;
import cn.jiguang.vaas.content.common.event.ThreadMode;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.common.util.Logger;
import cn.jiguang.vaas.content.data.entity.AdInfo;
import cn.jiguang.vaas.content.data.entity.Channel;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.adapter.AdapterItemBuilder;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.HeaderFooterAdapter;
import cn.jiguang.vaas.content.adapter.ItemEventListener;
import cn.jiguang.vaas.content.adapter.LoadMoreListener;
import cn.jiguang.vaas.content.adapter.ViewHolderFactory;
import cn.jiguang.vaas.content.jgad.JGAdListener;
import cn.jiguang.vaas.content.jgad.manager.AdManager;
import cn.jiguang.vaas.content.jgad.view.AdConfigView;
import cn.jiguang.vaas.content.player.ylplayer.PlayerState;
import cn.jiguang.vaas.content.player.ylplayer.ui.PlayerAdUiBuilder;
import cn.jiguang.vaas.content.player.ylplayer.ui.PlayerOverlayUi;
import cn.jiguang.vaas.content.reprotlib.EventReporter;
import cn.jiguang.vaas.content.ui.comment.add.AddCommentEvent;
import cn.jiguang.vaas.content.ui.configs.FeedConfig;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

/**
 * The Channel travels in the fragment arguments, while player style, auto-play and swipe refresh
 * are read from the FeedConfig singleton each time they are needed rather than being cached.
 */
public final class JGFeedFragment extends JGBaseFragment<FeedPresenter> {
    final String  TAG                      = "JG_FEED";
    public static final String BUNDLE_CATEGORY    = "category";
           SwipeRefreshLayout         refreshLayout;
           LinearLayoutManager        manager;
           HeaderFooterAdapter        multiAdapter;
           LoadingView                loadingView;
           RecyclerView               recyclerView;
           PlayerController           playerEngine;
           AdManager                  adManager;
           AdManager                  playerAdManager;
           AdConfigView               pgcPlayerAdUI;
           ViewGroup                  insertContainer;
           /**
            * Uptime in milliseconds of the last click that was acted on; it is zero until the
            * first such click and drives the 250 ms click debounce.
            */
           long                       lastClickTime       = 0;

    public JGFeedFragment() {
    }

    /**
     * Stores the channel under BUNDLE_CATEGORY as a Serializable argument, so Channel must be
     * Serializable and the value comes back with the fragment's arguments when the fragment is
     * recreated.
     */
    public static JGFeedFragment newInstance(Channel category) {
        JGFeedFragment fragment = new JGFeedFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The player is only assigned in initView, so this and resumeVideo do nothing before the view
     * exists.
     */
    public void pauseVideo() {
        if (playerEngine != null) {
            playerEngine.pause();
        }
    }

    public void resumeVideo() {
        if (playerEngine != null) {
            playerEngine.resume();
        }
    }


    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Null until initView has run.
     */
    public ViewGroup getInsertView() {
        return insertContainer;
    }

    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater) {
        return inflater.inflate(R.layout.jg_fragment_feed, null);
    }

    @Override
    public void initView(View rootView) {
        this.insertContainer = (ViewGroup) rootView.findViewById(R.id.feed_insert_container);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        // Pull-to-refresh is switched on or off by configuration; the refresh listener set at the
        // end of initView can only fire when it is enabled.
        refreshLayout.setEnabled(FeedConfig.getInstance().isSwipeRefreshEnable());
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_video);
        loadingView = (LoadingView) rootView.findViewById(R.id.loading_view);
        loadingView.setBackgroundColor(ContextCompat.getColor(loadingView.getContext(), FeedConfig.getInstance().getFeedBackgroundColor()));
        ViewGroup playerContainer = (ViewGroup) rootView.findViewById(R.id.feed_player_container_inner);
        // Both ad managers are bound to the same inner player container, whose context is also
        // used to create the player.
        adManager = AdManager.with(this).setContainer(playerContainer);
        adManager.setAdListener(new JGAdListener() {
            @Override
            public void onError(String adId, int adType, String accessToken, int error, String msg, String scene) {
                super.onError(adId, adType, accessToken, error, msg, scene);
                // Errors and empty ad responses are handled alike: both report the access token to
                // the presenter as a failed ad.
                presenter.onAdFailed(accessToken);
            }

            @Override
            public void onAdEmpty(String adId, int adType, String accessToken, String scene) {
                super.onAdEmpty(adId, adType, accessToken, scene);
                presenter.onAdFailed(accessToken);

            }
        });
        playerAdManager = AdManager.with(this).setContainer(playerContainer);
        this.pgcPlayerAdUI = new AdConfigView();

        // Reuses a player already registered under CHANNEL_PLAYER. Only when none exists is one
        // created, with page name PAGE_FEED, looping off, and a UI that combines pgcPlayerAdUI
        // with an overlay.
        playerEngine =PlayerFactory.getPlayer("CHANNEL_PLAYER");
        if(playerEngine ==null){
            playerEngine = PlayerFactory.registerPlayer(PlayerFactory.createPlayer(playerContainer.getContext()),"CHANNEL_PLAYER")
                    .setPageName("PAGE_FEED").setLoop(false).setPlayerUi(new PlayerAdUiBuilder().setAdUi(pgcPlayerAdUI).setOverlayUi(new PlayerOverlayUi()));
        }

        // Activated on every initView, whether the player was reused or just created.
        playerEngine.activate();
        AdapterItemBuilder adLayout = new AdapterItemBuilder<AdInfo>().setViewHolderFactory(new ViewHolderFactory<AdInfo>() {
            @NonNull
            @Override
            public BaseViewHolder3<AdInfo> createViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new FeedAdHolder(context, parent, R.layout.jg_feed_ad_item);
            }
        });
        AdapterItemBuilder builder = new AdapterItemBuilder<MediaInfo>().setViewHolderFactory(new ViewHolderFactory<MediaInfo>() {
            @NonNull
            @Override
            public BaseViewHolder3<MediaInfo> createViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new FeedVideoHolder(context, parent);
            }
        }).setOnItemClickListener(new OnItemClickListener2<MediaInfo>() {
            @Override
            public void onItemClick(@NonNull View layout, int position, @NonNull MediaInfo item) {
                // The presenter handles the click first; the fragment's own play-or-open handling
                // runs only when the presenter returns false.
                if (!presenter.onItemClick(layout, position, item)) {
                    playOnCurrentPageOrJumpToVideoAct(position, item);
                }
            }
        }).setItemEventListener(new ItemEventListener() {
            @Override
            public void onViewAttached(@NonNull BaseViewHolder3 holder) {
                // The cover is shown again whenever a video row attaches, because playVideo hides
                // it only on the row that starts playing. Each attach also reports an impression
                // with the item index.
                if(holder instanceof FeedVideoHolder && holder.getData()!=null){
                    FeedVideoHolder feedHolder = (FeedVideoHolder)holder;
                    feedHolder.coverView.setVisibility(View.VISIBLE);
                    EventReporter.getInstance().reportShow(feedHolder.getData(), holder.getItemIndex());
                }
            }

            @Override
            public void onViewDetached(@NonNull BaseViewHolder3 holder) {
                //滚动过程中可以停止播放
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Compares by reference. If the row leaving the screen during a scroll holds
                    // the playing media, the player stops and the presenter is given position -1,
                    // the same negative position that playVideo treats as a stop.
                    if (presenter.getPlayingMedia()==holder.getData()) {
                        playerEngine.stop();
                        presenter.playAt(-1);
                    }

                }
            }
        });

        // Builders are registered with ads first, then videos. Load-more triggers two rows before
        // the end, and hasMore returns true unconditionally, so this listener never reports the
        // end of the data.
        multiAdapter = new HeaderFooterAdapter().setItemBuilders(new AdapterItemBuilder[]{adLayout, builder})
                .setFooterFactory(new ViewHolderFactory<Object>() {
                    @NonNull
                    @Override
                    public BaseViewHolder3<Object> createViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        return new LoadingFooterHolder(context, parent);
                    }
                }).setPreloadCount(2)
                .setLoadMoreListener(new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        presenter.loadMore();
                    }

                    @Override
                    public boolean hasMore() {
                        return true;
                    }
                })
                .setItemEventListener(new ItemEventListener() {
                    @Override
                    public void onViewAttached(@NonNull BaseViewHolder3 holder) {
                        // This adapter-level listener is separate from the video builder's; it
                        // reports the adapter position of each attached row to the presenter.
                        presenter.onItemShow(holder.getAdapterPosition());
                    }

                    @Override
                    public void onViewDetached(@NonNull BaseViewHolder3 holder) {

                    }
                });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once scrolling settles, the middle completely visible row is picked. With rows 3
                // to 6 fully shown, cursor is 3 + (6 - 3) / 2 = 4. When no row is completely
                // visible, both positions are -1, cursor is -1 and nothing auto-plays.
                int first = 0, end = 0;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    first = manager.findFirstCompletelyVisibleItemPosition();
                    end = manager.findLastCompletelyVisibleItemPosition();
                    int cursor = first + (end - first) / 2;
                    // Auto-play needs both player style 1 and the auto-play setting.
                    if (cursor >= 0 && FeedConfig.getInstance().getPlayerStyle() == 1) {
                        //自动播放
                        if (FeedConfig.getInstance().getFeedPlayAuto()) {
                            presenter.playAt(cursor);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Callbacks that arrive while the list is idle, such as those after a layout pass,
                // are ignored so that only real scrolling reports edges.
                if(recyclerView.getScrollState()==RecyclerView.SCROLL_STATE_IDLE){
                    return;
                }
                // Reaching the top takes precedence; the bottom callback fires only when the list
                // can still scroll up but not down.
                if(!recyclerView.canScrollVertically(-1)){
                    if(FeedConfig.getInstance().getOnFeedScrollListener()!=null){
                        FeedConfig.getInstance().getOnFeedScrollListener().onScrollTop();
                    }
                }else{
                    if(!recyclerView.canScrollVertically(1)){
                        if(FeedConfig.getInstance().getOnFeedScrollListener()!=null){
                            FeedConfig.getInstance().getOnFeedScrollListener().onScrollBottom();
                        }
                    }
                }
            }
        });
        // The scroll listener above reads manager only after a scroll event, by which time this
        // assignment has happened.
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // The adapter is handed the presenter's data list, so presenter must already exist when
        // initView runs.
        multiAdapter.setData(presenter.getDataList());
        recyclerView.setAdapter(multiAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual refresh reloads the data, stops the current video and resets the feed
                // ad manager.
                presenter.refresh();
                if (playerEngine != null) {
                    playerEngine.stop();
                }
                if(adManager!=null){
                    adManager.reset();
                }
            }
        });

    }

    @Override
    protected boolean useEvent() {
        return true;
    }


    /**
     * Stops only the swipe spinner; the full-page loading view is changed through
     * upDateLoadingState.
     */
    void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    void playVideo(int position, @Nullable MediaInfo data) {

        // Guards run in order. A player style other than 1 returns silently. A hidden page or a
        // missing player is logged. Missing data, an empty video id or a negative position stop
        // the player.
        final String TAG = "JG_FEED";
        StringBuilder tipsBuilder = new StringBuilder();
        if (FeedConfig.getInstance().getPlayerStyle() != 1) {
            return;
        }
         if (!(isShow() && playerEngine != null)) {
            tipsBuilder.append("当前状态：").append(isShow());
             Logger.info(TAG, tipsBuilder.toString());
             return;
        }
        if (data == null || TextUtils.isEmpty(data.getVideo_id()) || position < 0) {
            playerEngine.stop();
            return;
        }
        // A null holder means the row is not laid out, so only a log line is written and nothing
        // plays.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            recyclerView.scrollToPosition(position);
            // Only video rows can host the player; an ad row at that position is scrolled to but
            // not played.
            if (holder instanceof FeedVideoHolder) {
                FeedVideoHolder feedHolder  = (FeedVideoHolder) holder;
                // The shared player is moved into this row's container, and the cover is hidden so
                // the video shows through.
                playerEngine.play(data, feedHolder.playerContainer, R.id.layout_content);
                feedHolder.coverView.setVisibility(View.GONE);
            }
        } else {
            tipsBuilder.append("播放错误：").append(isShow()).append("  current:").append(position);
            Logger.info(TAG, tipsBuilder.toString());
        }

    }

    @Override
    protected void onShow(boolean show) {
        super.onShow(show);
        if (show) {
            // The presenter is told first; then the tracked media is resumed or handed to the
            // player's page-hide handling.
            presenter.onPageShow();
        }
        if (playerEngine != null) {
            if (presenter.getPlayingMedia() != null) {
                if (show) {
                    if (FeedConfig.getInstance().getPlayerStyle() == 1) {
                        // Returning to the page replays the presenter's stored position and media.
                        playVideo(presenter.getPlayingPosition(), presenter.getPlayingMedia());
                    }
                } else {
                    // Leaving the page passes the playing media to the player's page-hide handling
                    // instead of stopping it.
                    playerEngine.onPageHide(presenter.getPlayingMedia());
                }
            }
        }
    }

    void upDateLoadingState(LoadingView.Type state) {
        if (loadingView != null) {
            loadingView.setType(state);
        }
    }

    @Override
    public boolean onBackPressed() {
         // There is no null check, so this relies on initView having assigned the player.
         return playerEngine.handleBackPressed();
    }

    public void refresh() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * 将 presenter 中的广告配置传给播放器广告 UI
     */
    public void onPlayerEngineCreate() {
        // Does nothing before initView, while the ad UI is still null.
        if (pgcPlayerAdUI != null) {
            pgcPlayerAdUI.setVideoAdConfig(presenter.videoAdConfig);
            pgcPlayerAdUI.setPauseAdConfig(presenter.pauseAdConfig);
            pgcPlayerAdUI.setEndAdConfig(presenter.endAdConfig);
        }
    }

    private void playOnCurrentPageOrJumpToVideoAct(int position, MediaInfo data) {
        // Debounce example: with lastClickTime at 1000, a click at 1200 (200 ms later) is ignored
        // and one at 1300 is handled. The time is only updated for clicks that are handled.
        if (SystemClock.uptimeMillis() - lastClickTime < 250) {
            return;
        }
        if (FeedConfig.getInstance().getPlayerStyle() == 1) {
            // In inline style, a click starts playback unless this media is already current and
            // its state value lies between PREPARING and COMPLETE inclusive, so tapping a loading
            // or playing row does not restart it.
            if (!playerEngine.isCurrentMedia(data) ||
                    playerEngine.getPlayerState().value < PlayerState.PREPARING.value ||
                    playerEngine.getPlayerState().value > PlayerState.COMPLETE.value) {
                presenter.playAt(position);
            }
        } else {
            // Any other player style opens the item through FeedConfig.jump instead of playing it
            // inline.
            FeedConfig.jump(getActivity(), data);
        }
        lastClickTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released together with the view, while the fragment itself may live on.
        if (playerEngine != null) {
            playerEngine.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentEvent(AddCommentEvent event) {
        // Events can arrive before initView has created the layout manager.
        if(manager==null){
            return;
        }
        if (event != null && !TextUtils.isEmpty(event.getVideoId())) {
            // Partly visible rows are included. With rows 2 to 4 on screen, the presenter is
            // called for indices 2, 3 and 4 with the event's comment and video id. A bound of -1
            // means no row is laid out.
            int start = manager.findFirstVisibleItemPosition();
            int end = manager.findLastVisibleItemPosition();
            if (start < 0 || end < 0) {
                return;
            }
            for (int i = start; i <= end; i++) {
                presenter.onCommentAdded(event.getCommentInfo(), i, event.getVideoId());
            }
        }
    }

    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onGetLikeChangeEvent(LikeChangeEvent event) {
        // Like changes are forwarded whether or not the view exists.
        presenter.onLikeChanged(event);
    }
}
