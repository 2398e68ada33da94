/*
 * Runs a full-screen vertical feed of short videos and ads in a RecyclerView, where a
 * PagerSnapHelper shows one item per page. A single PlayerController moves to whichever item is
 * current by attaching to that item's cover view. The presenter owns the data and decides which
 * position is selected. This fragment passes scroll-idle positions, taps, likes and bus events to
 * it, and the presenter calls back into playVideo, showLoading, the topic views and the
 * loading-state setters. The player and the ad manager are built in initView and released in
 * onDestroyView. Comment, related-video and seek events pause the player or change its looping
 * while they are active, and onShow resumes or pauses playback as visibility changes.
 */
package cn.jiguang.vaas.content.ui.little;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.engine.PlayerController;
import cn.jiguang.vaas.content.engine.PlayerFactory;
import cn.jiguang.vaas.content.engine.preload.MediaPreloader;
import cn.jiguang.vaas.content.callback.DataCallback;
import cn.jiguang.vaas.content.image.ImageLoader2;
import cn.jiguang.vaas.content.common.event.JGSubscribe;
import cn.jiguang.vaas.content.common.event.ThreadMode;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.common.ui.widget.jelly.RefreshLayout;
import cn.jiguang.vaas.content.common.ui.widget.jelly.RefreshListener;
import cn.jiguang.vaas.content.common.util.AppContextProvider;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.common.util.FragmentHelper;
import cn.jiguang.vaas.content.common.util.Logger;
import cn.jiguang.vaas.content.dialog.LoadingDialog;
import cn.jiguang.vaas.content.data.entity.AdInfo;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.data.entity.TopicList;
import cn.jiguang.vaas.content.adapter.AdapterItemBuilder;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.HeaderFooterAdapter;
import cn.jiguang.vaas.content.adapter.ItemEventListener;
import cn.jiguang.vaas.content.adapter.ViewHolderFactory;
import cn.jiguang.vaas.content.jgad.JGAdListener;
import cn.jiguang.vaas.content.jgad.manager.AdManager;
import cn.jiguang.vaas.content.entry.EntryConfig;
import cn.jiguang.vaas.content.guide.GuideState;
import cn.jiguang.vaas.content.seek.SeekTrackingEvent;
import cn.jiguang.vaas.content.comment.CommentDialog;
import cn.jiguang.vaas.content.follow.FollowChangeEvent;
import cn.jiguang.vaas.content.relate.RecommendDialog;
import cn.jiguang.vaas.content.relate.RelateDialog;
import cn.jiguang.vaas.content.like.LikeChangeEvent;
import cn.jiguang.vaas.content.like.MagicVideoEvent;
import cn.jiguang.vaas.content.like.TopicClickEvent;
import cn.jiguang.vaas.content.listener.OnItemActionListener;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.player.ylplayer.JGPlayerConfig;
import cn.jiguang.vaas.content.player.ylplayer.PlayerState;
import cn.jiguang.vaas.content.player.ylplayer.callback.OnPlayerCallBack;
import cn.jiguang.vaas.content.player.ylplayer.callback.PlayerCallBackAdapter;
import cn.jiguang.vaas.content.player.ylplayer.ui.PlayerUI;
import cn.jiguang.vaas.content.reprotlib.EventReporter;
import cn.jiguang.vaas.content.reprotlib.body.UserEvent;
import cn.jiguang.vaas.content.ui.comment.add.AddCommentEvent;
import cn.jiguang.vaas.content.ui.configs.LittleVideoConfig;
import cn.jiguang.vaas.content.ui.little.topic.TopicEnterView;
import cn.jiguang.vaas.content.ui.little.topic.TopicInfoView;
import cn.jiguang.vaas.content.ui.little.topic.TopicListDialog;
import cn.jiguang.vaas.content.ui.search.JGSearchActivity;
import cn.jiguang.vaas.content.ui.view.GestureGuide;
import cn.jiguang.vaas.content.ui.view.TopContainer;
import cn.jiguang.vaas.content.ui.web.WebActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;

public final class JGLittleVideoFragment extends JGBaseFragment<LittleVideoPresenter> {

    /**
     * Passed to setInitialPrefetchItemCount in initView, so the layout manager prefetches two
     * items ahead of the visible page.
     */
    public static final int PRE_FETCH_COUNT = 2;

    public final String TAG = "JG_LITTLE_UI";

    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    HeaderFooterAdapter multiRecycleAdapter;

    FrameLayout adLayout;
    GestureGuide gestureGuide;
    RelativeLayout rootLayout;
    /**
     * The one player shared by every video item. initView creates it either for a preselected
     * video id or bound to the player container, and play or attachToItem then moves it between
     * item views.
     */
    PlayerController playerEngine;
    /**
     * Built in initView on the same player container as the player, and released in onDestroyView
     * together with it.
     */
    AdManager adManager;
    LinearLayoutManager manager;

    /**
     * True while the in-app comment dialog is open. onLoopComplete checks it so auto-advance never
     * scrolls the feed away while the dialog is on screen.
     */
    boolean commentShow;
    TopContainer topContainer;

    LoadingDialog dialog;
    /**
     * Allows playVideo exactly one deferred retry when the target holder is not laid out yet. It
     * is reset to true on each successful play, so every new position gets its own single retry.
     */
    boolean tryAnotherPlayOnce = true;

    /**
     * Holders pre-built by initCacheHolders. The adapter factories take from the tail with
     * removeLast and only construct a new holder once a list is empty.
     */
    LinkedList<AdViewHolder> adHolders = new LinkedList<>();
    LinkedList<VideoViewHolder> videoHolders = new LinkedList<>();
    TopicEnterView topicView;
    TopicInfoView topicInfoView;


    /**
     * 操作监听
     */
    private OnPlayerCallBack onPlayerCallBack = new PlayerCallBackAdapter() {
        // Lets the presenter decide what follows when a video plays to its end.
        @Override
        public void onComplete(String videoId, String title, String url) {
            super.onComplete(videoId, title, url);
            presenter.onVideoComplete();
        }

        @Override
        public void onLoopComplete(String videoId, String title, String url, int loopCount) {
            // Auto-advance after looping. With a limit of 2 the check passes once loopCount
            // reaches 2. A limit of 0 or below disables it, and an open comment dialog suppresses
            // it.
            int loopLimit = EntryConfig.getLoopCount();
            if (loopLimit > 0 && loopLimit <= loopCount && !commentShow) {
                playNextVideo();
            }
        }
    };


    /**
     * Shows the gesture guide only when the config enables it and GuideState reports it has not
     * been shown yet. The animation starts 50 ms after the view becomes visible rather than in the
     * same frame.
     */
    private void checkShowGuide() {
        if (!LittleVideoConfig.getInstance().isShowGuide()) {
            return;
        }
        if (GuideState.isShown()) {

            return;
        }
        gestureGuide.setVisibility(View.VISIBLE);
        gestureGuide.postDelayed(new Runnable() {
            @Override
            public void run() {
                gestureGuide.playGuide();
            }
        }, 50);
    }


    /**
     * Builds 3 ad holders and 5 video holders against recyclerView, so the first layouts can reuse
     * them instead of inflating. It must run after recyclerView has been found in initView.
     */
    private void initCacheHolders() {
        for (int i = 0; i < 3; i++) {
            adHolders.add(new AdViewHolder(getContext(), recyclerView));
        }
        for (int i = 0; i < 5; i++) {
            videoHolders.add(new VideoViewHolder(getContext(), recyclerView));
        }
    }


    /**
     * Nothing happens unless the presenter enables the top bar. Each enabled entry calls setEntry
     * and makes the container visible, so it stays hidden when neither the web entry nor the
     * search entry is enabled. The search entry is applied after the web entry.
     */
    private void initTopContainer() {
        if (!presenter.isTopEnabled()) {
            return;
        }
        if (EntryConfig.isWebEntryEnabled()) {
            String feedSearch = EntryConfig.getWebEntryTitle();
            topContainer.setEntry(feedSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String h5Url = EntryConfig.getWebEntryUrl();
                    WebActivity.start(getActivity(), h5Url, "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            topContainer.setVisibility(View.VISIBLE);
        }
        if (EntryConfig.isSearchEntryEnabled()) {
            String searchTitle = EntryConfig.getSearchEntryTitle();
            topContainer.setEntry(searchTitle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JGSearchActivity.start(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            topContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Stores the default page config under the "page_config" key. The overload below stores a
     * caller-supplied config under the same key.
     */
    public static JGLittleVideoFragment newInstance() {
        JGLittleVideoFragment fragment = new JGLittleVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("page_config", LittlePageConfig.DefaultConfig());
        fragment.setArguments(args);
        return fragment;
    }

    public static JGLittleVideoFragment newInstance(LittlePageConfig pageConfig) {
        JGLittleVideoFragment fragment = new JGLittleVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("page_config", pageConfig);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 小视频页面超前预加载视频数据和封面图
     */
    public static void preloadVideo() {
        // Static, so it can run before any fragment exists. It asks MediaPreloader for media data
        // and, when a cover URL is present, warms the image loader with it. Any exception is
        // logged and swallowed, so a failed preload never reaches the caller.
        try {
            MediaPreloader.getInstance().preload(new DataCallback<MediaInfo>() {
                @Override
                public void onResult(MediaInfo data) {
                    if (data != null && !TextUtils.isEmpty(data.getFImg())) {
                        ImageLoader2.load(AppContextProvider.getContext(), data.getFImg());
                    }
                }
            });
        } catch (Exception e) {
            Logger.log("JG_LITTLE", "超前预加载失败");
            e.printStackTrace();
        }

    }

    /**
     * Returns the frame layout found as ugc_root_layout in initView. It is null before initView
     * has run.
     */
    ViewGroup getInsertView() {
        return adLayout;
    }


    @Override
    protected boolean useEvent() {
        return true;
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it can be called whether or not
     * showLoading ever ran.
     */
    void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Resets the player UI bottom offset to 0, undoing the offset that showTopicEnterView applies.
     * It does nothing if the topic view was never created.
     */
    void hideTopicEnterView() {
        if (topicView != null) {
            topicView.setVisibility(View.GONE);
            if (playerEngine.getCurrentPlayerView() != null && playerEngine.getCurrentPlayerView().getPlayerUI() != null) {
                playerEngine.getCurrentPlayerView().getPlayerUI().setBottomOffset(0);
            }
        }
    }

    @Override
    public void initView(View view) {
        rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        gestureGuide = (GestureGuide) view.findViewById(R.id.little_guide);
        adLayout = (FrameLayout) view.findViewById(R.id.ugc_root_layout);
        topContainer = (TopContainer) view.findViewById(R.id.top_container);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        // Reports half the RecyclerView width as extra layout space, so a neighbouring page is
        // laid out off screen before the snap reaches it.
        manager = new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return recyclerView.getWidth() / 2;
            }
        };

        final ViewGroup playerContainer = (ViewGroup) view.findViewById(R.id.little_player);
        PlayerController playerController = null;
        // When the page config carries a media list, the player is created for nowVideoId. If that
        // id is empty it falls back to the first item's video id.
        if (presenter.getPageData() != null && presenter.getPageData().mediaList != null && presenter.getPageData().mediaList.size() > 0) {
            String nowVideoId = presenter.getPageData().nowVideoId;
            if (TextUtils.isEmpty(nowVideoId)) {
                nowVideoId = presenter.getPageData().mediaList.get(0).getVideo_id();
            }
            playerController = PlayerFactory.create(nowVideoId);
        }


        if (playerController != null) {
            playerEngine = playerController;
            // Posted so it runs after the first layout pass, when the last completely visible
            // position and its holder exist. It sets a fresh PlayerUI and play index 0, then
            // attaches the preselected player to that item's cover view.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    int lastComplete = manager.findLastCompletelyVisibleItemPosition();
                    if (lastComplete >= 0) {
                        RecyclerView.ViewHolder lastCompleteHolder = recyclerView.findViewHolderForAdapterPosition(lastComplete);
                        if (lastCompleteHolder != null) {
                            playerEngine.setPlayerUI(new PlayerUI());
                            playerEngine.setPlayIndex(0);
                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(lastComplete);
                            if (holder != null) {
                                playerEngine.setContainer(playerContainer);
                                playerEngine.attachToItem((ViewGroup) holder.itemView, R.id.little_video_cover);
                            }
                        }
                    }
                }
            });
        } else {
            // Without a preselected video, a new player is bound to the container, with looping
            // taken from the global player config.
            playerEngine = PlayerFactory.create(playerContainer).setLoop(JGPlayerConfig.config().isVideoLoop()).setPlayerUI(new PlayerUI());
        }
        playerEngine.setPageTag("PAGE_LITTLE");
        playerEngine.setPlayerCallBack(onPlayerCallBack);
        // Both an empty ad result and an ad error are reduced to presenter.onAdFailed with the
        // error message.
        adManager = AdManager.create(this).setContainer(playerContainer).setListener(new JGAdListener() {
            @Override
            public void onAdEmpty(String adId, int errorCode, String errorMsg, String existInfo) {
                super.onAdEmpty(adId, errorCode, errorMsg, existInfo);
                presenter.onAdFailed(errorMsg);
            }

            @Override
            public void onError(String adId, int errorCode, String errorMsg, int appPosId, String adSource, String tag) {
                super.onError(adId, errorCode, errorMsg, appPosId, adSource, tag);
                presenter.onAdFailed(errorMsg);
            }
        });

        // Pull-down reloads the feed through refresh(), and pull-up asks the presenter for more
        // items.
        refreshLayout.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        initTopContainer();
        // The video factory reuses cached holders first. Callback and little type are set on every
        // holder it returns, reused ones included, so stale values never carry over.
        AdapterItemBuilder<MediaInfo> videoBuilder = new AdapterItemBuilder<MediaInfo>().setViewHolderFactory(new ViewHolderFactory<MediaInfo>() {
            @Override
            public BaseViewHolder3<MediaInfo> createViewHolder(Context context, ViewGroup parent, int type) {
                VideoViewHolder holder = null;
                if (!videoHolders.isEmpty()) {
                    holder = videoHolders.removeLast();
                }
                if (holder == null) {
                    holder = new VideoViewHolder(context, parent);
                }
                holder.setCallback(presenter.getVideoCallback());
                holder.setLittleType(presenter.getLittleType());
                return holder;
            }
        }).setItemListener(new OnItemClickListener2<MediaInfo>() {
            @Override
            public void onItemClick(View itemView, int position, MediaInfo data) {
                // The presenter gets the first chance at a tap. When it returns true, the tap does
                // not touch playback.
                if (presenter.handleItemClick(itemView, position, data)) {
                    return;
                }
                if (playerEngine != null) {
                    // A tap toggles playback: a paused player resumes, a player in START or RESUME
                    // pauses, and any other state starts this item. Starting only happens if its
                    // holder is currently laid out.
                    if (playerEngine.getPlayerState() == PlayerState.PAUSE) {
                        resumeVideo();
                    } else if (playerEngine.getPlayerState() == PlayerState.START || playerEngine.getPlayerState() == PlayerState.RESUME) {
                        pauseVideo();
                    } else {
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                        if (holder != null) {
                            playerEngine.play(data, (ViewGroup) holder.itemView, R.id.little_video_cover);
                        }
                    }
                }
            }
        }).setItemListener(new OnItemActionListener<MediaInfo>() {
            @Override
            public void onItemClick(View itemView, int position, MediaInfo data) {
                if (playerEngine != null) {
                    if (playerEngine.getPlayerState() == PlayerState.PAUSE) {
                        resumeVideo();
                    } else if (playerEngine.getPlayerState() == PlayerState.START || playerEngine.getPlayerState() == PlayerState.RESUME) {
                        pauseVideo();
                    } else {
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                        if (holder != null) {
                            playerEngine.play(data, (ViewGroup) holder.itemView, R.id.little_video_cover);
                        }
                    }
                }
            }

            @Override
            public void onItemLike(View itemView, int position, MediaInfo data) {
                // Likes only go one way here. A tap on an already-liked item is ignored, otherwise
                // the like is reported with the provider and video ids and then handed to the
                // presenter.
                if (!data.isLike()) {
                    EventReporter.getInstance().report(UserEvent.CLICK_LIKE, data.getProvider().getId(), data.getVideo_id(), 2);
                    presenter.onLikeClick(position, data);
                }
            }

        }).setItemEventListener(new ItemEventListener<BaseViewHolder3<MediaInfo>>() {
            @Override
            public void onItemAttached(BaseViewHolder3<MediaInfo> holder) {
                // Attach tells the presenter which position and data came on screen. Detach
                // removes that media from the player, so it does not keep drawing into a recycled
                // view.
                presenter.onVideoAttached(holder.getAdapterPosition(), holder.getData());
            }

            @Override
            public void onItemDetached(BaseViewHolder3<MediaInfo> holder) {
                if (holder.getData() != null) {
                    playerEngine.detachMedia(holder.getData());
                }
            }
        });

        // The ad factory reuses cached ad holders the same way. It needs no callback or type.
        AdapterItemBuilder<AdInfo> adBuilder = new AdapterItemBuilder<AdInfo>().setViewHolderFactory(new ViewHolderFactory<AdInfo>() {
            @Override
            public BaseViewHolder3<AdInfo> createViewHolder(Context context, ViewGroup parent, int type) {
                AdViewHolder holder = null;
                if (!adHolders.isEmpty()) {
                    holder = adHolders.removeLast();
                }
                if (holder == null) {
                    holder = new AdViewHolder(context, parent);
                }
                return holder;
            }
        });

        // Combines the video and ad builders. The adapter-level item listener does nothing, so the
        // per-builder listeners above handle attach and detach.
        multiRecycleAdapter = new HeaderFooterAdapter()
                .addBuilders(new AdapterItemBuilder[]{videoBuilder, adBuilder}).setItemEventListener(new ItemEventListener() {
            @Override
            public void onItemAttached(BaseViewHolder3 holder) {
            }

            @Override
            public void onItemDetached(BaseViewHolder3 holder) {
            }
        });

        recyclerView.setAdapter(multiRecycleAdapter);
        // Keeps 3 off-screen views cached. Removing the item animator disables change animations
        // when items update.
        recyclerView.setItemViewCacheSize(3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);


        // Snaps each fling to a single item. Because of this, the first completely visible
        // position at idle is the page the user settled on.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        manager.setInitialPrefetchItemCount(PRE_FETCH_COUNT);
        recyclerView.setLayoutManager(manager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // Selection happens only when scrolling stops. A result of -1 means no item is
                    // fully visible and is ignored. Otherwise the presenter and any external
                    // callback receive the new position.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int pos = manager.findFirstCompletelyVisibleItemPosition();
                        if (pos >= 0) {
                            presenter.onPositionSelected(pos);
                            if (LittleVideoConfig.getInstance().getLittleVideoCallBack() != null) {
                                LittleVideoConfig.getInstance().getLittleVideoCallBack().onPositionChange(pos);
                            }
                        }
                        break;
                }
            }
        });

        // Runs after the adapter and layout manager are set. checkShowGuide comes last so the
        // guide appears over a ready feed.
        initCacheHolders();

        checkShowGuide();

    }


    /**
     * Applies a new comment only when it belongs to the video now playing. Events without a video
     * id, or for another video, are dropped.
     */
    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentEvent(AddCommentEvent addCommentEvent) {
        if (presenter.getCurrentVideo() == null) {
            return;
        }
        if (TextUtils.isEmpty(addCommentEvent.getVideoId())) {
            return;
        }
        if (addCommentEvent.getVideoId().equals(presenter.getCurrentVideo().getVideo_id())) {
            presenter.onCommentAdded(addCommentEvent.getComment());
        }
    }

    /**
     * Pauses the player with pauseForDialog before showing the related dialog, and resumes it with
     * resumeAfterDialog on dismiss. It also reports the button click for the video.
     */
    void onClickRelate(String videoId) {
        RelateDialog relateDialog = new RelateDialog(getActivity(), videoId);
        relateDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (playerEngine != null) {
                    playerEngine.resumeAfterDialog();
                }
            }
        });
        if (playerEngine != null) {
            playerEngine.pauseForDialog();
        }
        relateDialog.show();
        EventReporter.getInstance().reportEvent(UserEvent.REC_BTN_CLICK, videoId, "0");
    }


    /**
     * The external callback is told of every click. If its onCommentShow returns true, the host
     * shows comments itself and no dialog opens here. Otherwise the player loops while the dialog
     * is open, so the video never completes under it, and dismissing restores looping from the
     * global config.
     */
    void onCommentClick(int position, MediaInfo info) {
        if (LittleVideoConfig.getInstance().getCommentCallback() != null) {
            LittleVideoConfig.getInstance().getCommentCallback().onCommentClick(info.getVideo_id());
        }
        if (LittleVideoConfig.getInstance().getCommentCallback() != null) {
            if (LittleVideoConfig.getInstance().getCommentCallback().onCommentShow(info.getVideo_id())) {
                return;
            }
        }

        if (playerEngine != null) {
            playerEngine.setLoop(true);
        }
        commentShow = true;
        CommentDialog commentDialog = new CommentDialog(getActivity(), getFragmentManager(), info.getVideo_id(), LittleVideoConfig.getInstance().getCommentType(), 10);
        commentDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                commentShow = false;
                if (playerEngine != null) {
                    playerEngine.setLoop(JGPlayerConfig.config().isVideoLoop());
                }
            }
        });
        commentDialog.show();
    }

    /**
     * Inflates the page layout with no parent. The base fragment decides where the view is
     * attached.
     */
    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.jg_fragment_little, null);
    }

    /**
     * Stops the topic info animations if that view was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (topicInfoView != null) {
            topicInfoView.stopAnimations();
        }
    }

    /**
     * Releases the player and the ad manager, which initView creates. This only works if initView
     * ran for this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        playerEngine.release();
        adManager.release();

    }

    /**
     * Uses the last visible item position as the position the follow change applies to.
     */
    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(FollowChangeEvent followChangeEvent) {
        Provider provider = followChangeEvent.getProvider();
        int position = manager.findLastVisibleItemPosition();
        presenter.onFollowChanged(position, provider);
    }

    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onLikeChangeEvent(LikeChangeEvent likeChangeEvent) {
        MediaInfo info = likeChangeEvent.getMediaInfo();
        if (info != null) {
            presenter.onLikeChanged(info);
        }
    }

    /**
     * Hands the magic video straight to the adapter to update.
     */
    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onMagicVideoEvent(MagicVideoEvent magicVideoEvent) {
        multiRecycleAdapter.updateMagicVideo(magicVideoEvent.getMagicVideo());
    }


    /**
     * While the user drags the seek bar, the item overlay and topic info fade out over 150 ms and
     * the player loops. On release they fade back in and looping returns to the global config. The
     * handler does nothing unless the current position's holder is laid out and contains the
     * overlay view.
     */
    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onSeekTrackingEvent(SeekTrackingEvent event) {
        if (presenter == null) {
            return;
        }
        if (event == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(presenter.getCurrentPosition());
        if (holder == null) {
            return;
        }
        View uiView = holder.itemView.findViewById(R.id.little_ui_view);
        if (uiView == null) {
            return;
        }
        if (event.isTracking()) {
            if (playerEngine != null) {
                playerEngine.setLoop(true);
            }

            FragmentHelper.animateAlpha(uiView, 1f, 0f, 150);
            if (topicInfoView != null) {
                FragmentHelper.animateAlpha(topicInfoView, 1f, 0f, 150);
            }
        } else {

            if (playerEngine != null) {
                playerEngine.setLoop(JGPlayerConfig.config().isVideoLoop());
            }
            FragmentHelper.animateAlpha(uiView, 0f, 1f, 150);
            if (topicInfoView != null) {
                FragmentHelper.animateAlpha(topicInfoView, 0f, 1f, 150);
            }
        }

    }

    /**
     * Logs the three visibility flags before acting on the new state.
     */
    @Override
    protected void onShow(boolean isShow) {
        super.onShow(isShow);
        Logger.log(TAG, "onShow：" + isResume + "  " + isVisible + "  " + isParentVisible);
        if (isShow) {
            if (playerEngine != null && presenter.getCurrentVideo() != null) {
                // On show, states from PREPARING up to but not including COMPLETE count as in
                // progress and are resumed. Any other state restarts playVideo at the presenter's
                // current position. If that position is unknown, the first fully visible item is
                // selected instead.
                if (playerEngine.getPlayerState().value >= PlayerState.PREPARING.value && playerEngine.getPlayerState().value < PlayerState.COMPLETE.value) {
                    resumeVideo();
                } else {
                    if (presenter.getCurrentPosition() >= 0 && presenter.getCurrentVideo() != null) {
                        playVideo(presenter.getCurrentPosition(), presenter.getCurrentVideo());
                    } else {
                        int position = manager.findFirstCompletelyVisibleItemPosition();
                        if (position >= 0) {
                            presenter.onPositionSelected(position);
                        } else {
                            Logger.log(TAG, "状态异常：位置计算错误");
                        }
                    }
                }
            }
        } else {
            // On hide, loading is dismissed and playback paused. If the first visible item is not
            // a MediaInfo, for example an ad, the list scrolls to that position. The size check
            // keeps the lookup within the data list.
            hideLoading();
            pauseVideo();
            if (recyclerView != null) {
                int position = manager.findFirstVisibleItemPosition();
                if (position >= 0 && !presenter.getDataList().isEmpty() && presenter.getDataList().size() > position) {
                    if (!(presenter.getDataList().get(position) instanceof MediaInfo)) {
                        recyclerView.scrollToPosition(position);
                    }
                }
            }
        }
    }


    /**
     * Ignores the click when there is no current topic or the clicked id matches it. Only a
     * different topic makes the presenter switch.
     */
    @JGSubscribe(threadMode = ThreadMode.MAIN)
    public void onTopicClickEvent(TopicClickEvent topicClickEvent) {
        TopicList.TopicEntity topic = presenter.getCurrentTopic();
        if (topic == null) {
            return;
        }
        if (TextUtils.equals(topic.getTopic_id(), topicClickEvent.getTopicId())) {
            return;
        }
        presenter.onTopicChanged(topicClickEvent.getTopicId());
    }

    public void pauseVideo() {
        if (playerEngine != null) {
            playerEngine.pause();
        }
    }

    /**
     * Delegates to the presenter, which picks the next item. It is also reached from
     * onLoopComplete when the loop limit is hit.
     */
    public void playNextVideo() {
        presenter.loadNextVideo();
    }

    /**
     * Playback needs the fragment shown and a player. Otherwise the player is stopped and the
     * state logged. A null item or an empty video id also stops it.
     */
    void playVideo(final int current, final MediaInfo info) {
        if (isShow() && playerEngine != null) {
            if (info == null || TextUtils.isEmpty(info.getVideo_id())) {
                playerEngine.stop();
                return;
            }
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(current);
            // Reports exposure for this position. The album show event is added only when the item
            // has album info and this page is not in ALBUM mode.
            if (holder != null) {
                tryAnotherPlayOnce = true;
                EventReporter.getInstance().report(info, current);
                if (info.getAlbumInfo() != null && presenter.getLittleType() != JGLittleType.ALBUM) {
                    EventReporter.getInstance().reportEvent(UserEvent.ALBUM_SHOW, info.getReferpage(), info.getAlbumInfo().getAlbum_id(), info.getVideo_id());
                }
                playerEngine.play(info, (ViewGroup) holder.itemView, R.id.little_video_cover);
            } else {
                Logger.log(TAG, "播放错误：" + isShow() + "  current:" + current);
                if (tryAnotherPlayOnce) {
                    tryAnotherPlayOnce = false;
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            playVideo(current, info);
                        }
                    });

                }
            }
        } else {
            if (playerEngine != null) {
                playerEngine.stop();
            }
            Logger.log(TAG, "状态异常：" + isResume + "  " + isVisible + "  " + isParentVisible);
        }
    }

    /**
     * Reloads through the presenter, and is a no-op before a presenter exists.
     */
    public void refresh() {
        if (presenter != null) {
            presenter.reload();
        }
    }

    public void resumeVideo() {
        if (playerEngine != null) {
            playerEngine.resume();
        }

    }

    /**
     * Null-safe, so the presenter may call it before initView has found the refresh layout.
     * setRefreshEnable below follows the same rule.
     */
    void setLoadMoreEnable(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setLoadMoreEnabled(enable);
        }
    }

    void setRefreshEnable(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshEnabled(enable);
        }
    }


    /**
     * Shows nothing while the fragment is hidden. The dialog is created lazily once an activity is
     * available, then reused on later calls.
     */
    void showLoading() {
        if (!isShow) {
            return;
        }
        if (dialog == null && getActivity() != null) {
            dialog = new LoadingDialog(getActivity());
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Closing the recommend dialog finishes the hosting activity.
     */
    void showRelateDialog() {
        RecommendDialog recommendDialog = new RecommendDialog(getContext());
        recommendDialog.setCloseListener(new RecommendDialog.DialogCloseListener() {
            @Override
            public void onClose(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        recommendDialog.show();
    }


    /**
     * The topic view is created once and attached to recyclerView. Its click opens a new page in
     * TOPIC mode with ads disabled, carrying the topic list, the current video id and the media
     * list, and reports the topic click.
     */
    void showTopicEnterView() {
        if (getActivity() == null) {
            return;
        }
        if (topicView == null) {
            topicView = new TopicEnterView(getActivity(), rootLayout);
            topicView.attachTo(recyclerView);
            topicView.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter.getMediaList() != null && getActivity() != null) {
                        LittlePageConfig pageData = new LittlePageConfig().setAdEnable(false).setLittleType(JGLittleType.TOPIC).setExtra(presenter.getTopicList()).setNowVideoId(presenter.getNowVideoId()).setMediaList(presenter.getMediaList());
                        JGLittleVideoActivity.start(getActivity(), pageData);
                        if (presenter.getTopic() != null) {
                            EventReporter.getInstance().report(UserEvent.TOPIC_CLICK, "feed", presenter.getTopic().getTopic_id());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
        // Each call refreshes the hot topic, shifts the view up by the hot-bar dp, fades it in
        // over 500 ms and reports the topic show.
        topicView.setTopic(presenter.getHotTopic());
        topicView.setVisibility(View.VISIBLE);
        topicView.setTranslationY(-DensityUtil2.dp2px(LittleVideoConfig.getInstance().getDpHotBarBottom()));
        topicView.animateAlpha(0, 1, 500);

        if (presenter.getTopic() != null) {
            EventReporter.getInstance().report(UserEvent.TOPIC_SHOW, "feed", presenter.getTopic().getTopic_id());
        }
        // Raises the player UI bottom offset above the topic view: with a hot-bar value of 20 dp
        // the offset becomes 56 dp, converted to pixels. hideTopicEnterView sets it back to 0.
        if (playerEngine.getCurrentPlayerView() != null && playerEngine.getCurrentPlayerView().getPlayerUI() != null) {
            playerEngine.getCurrentPlayerView().getPlayerUI().setBottomOffset(DensityUtil2.dp2px(LittleVideoConfig.getInstance().getDpHotBarBottom() + 36));
        }
    }

    void updateLoadingState(boolean hasMoreData, boolean hasPre) {
        setRefreshEnable(hasMoreData);
        setLoadMoreEnable(hasPre);
    }


    /**
     * The topic info view is created once, full size over rootLayout, and receives the topic list
     * only at creation. Its click reports the board click and opens the topic list dialog for the
     * current video with source 2. Every call updates the shown topic.
     */
    void updateTopicInfoView() {
        if (getActivity() == null) {
            return;
        }
        if (topicInfoView == null) {
            topicInfoView = new TopicInfoView(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            topicInfoView.setTopicList(presenter.getTopicList());
            topicInfoView.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventReporter.getInstance().report(UserEvent.BOARD_CLICK, "topicfeed", "");
                    TopicListDialog dialog = new TopicListDialog(getActivity());
                    dialog.setVideoId(presenter.getCurrentVideo().getVideo_id());
                    dialog.setFrom(2);
                    dialog.setTopicList(presenter.getTopicList());
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            rootLayout.addView(topicInfoView, params);
        }
        topicInfoView.setTopic(presenter.getCurrentTopic());
    }


}
