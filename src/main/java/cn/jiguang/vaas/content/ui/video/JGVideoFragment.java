/*
 * Drives a video detail screen: a 16:9 player area on top and a list below it. The list starts
 * with a header for the current video's details and, when the presenter reports an album, a second
 * header that opens it. Below the headers come the presenter's items, rendered by an AdInfo
 * builder and a MediaInfo builder, and a NO_DATA loading footer. initView reuses a player
 * controller from PlayerFactory when one exists for the current video id, otherwise creates one
 * with autoplay off, and then builds the list. Selecting a related video swaps the presenter's
 * media, requests its detail, scrolls the list to the top and updates the player. The presenter
 * fills details, loading state, cover and ad options through the package-private methods.
 * Visibility changes start or hide playback, and destroying the view destroys the controller.
 */
package cn.jiguang.vaas.content.ui.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.engine.PlayerController;
import cn.jiguang.vaas.content.engine.PlayerFactory;
import cn.jiguang.vaas.content.videodetail.MoreItemHolder;
import cn.jiguang.vaas.content.videodetail.OnChildClickListener;
import cn.jiguang.vaas.content.videodetail.RelatedVideoHolder;
import cn.jiguang.vaas.content.videodetail.VideoAdapter;
import cn.jiguang.vaas.content.videodetail.VideoCallback;
import cn.jiguang.vaas.content.videodetail.VideoMediaHolder;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.common.util.FragmentHelper;
import cn.jiguang.vaas.content.common.util.Logger;
import cn.jiguang.vaas.content.data.entity.AdInfo;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.image.ImageLoader2;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.recycler.AdapterItemBuilder;
import cn.jiguang.vaas.content.recycler.BaseItemHolder;
import cn.jiguang.vaas.content.recycler.HeaderFooterAdapter;
import cn.jiguang.vaas.content.recycler.ItemEventListener;
import cn.jiguang.vaas.content.recycler.ViewHolderFactory;
import cn.jiguang.vaas.content.jgad.view.AdConfigView;
import cn.jiguang.vaas.content.player.ylplayer.ui.PlayerAdUiBuilder;
import cn.jiguang.vaas.content.player.ylplayer.ui.PlayerOverlayUi;
import cn.jiguang.vaas.content.reprotlib.EventReporter;
import cn.jiguang.vaas.content.reprotlib.body.UserEvent;
import cn.jiguang.vaas.content.ui.album.AlbumPopFragment;
import cn.jiguang.vaas.content.ui.configs.FeedConfig;
import cn.jiguang.vaas.content.ui.feed.LoadingFooterHolder;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 视频详情界面
 *
 */
public final class JGVideoFragment extends JGBaseFragment<VideoPresenter> implements VideoCallback {

    private RecyclerView relatedRecycler;
    private ImageView coverImage;
    private FrameLayout playerContainer;
    private LoadingView loadingView;
    /**
     * Combines the header holders, the two item builders and the footer; resetLoading refreshes it
     * after data changes.
     */
    private HeaderFooterAdapter headerFooterAdapter;
    private FrameLayout adBannerContainer;
    /**
     * Built once in initRelatedList and returned as the detail header holder. getRelatedContainer
     * and getRelatedOverlay call it without a null check, so they need initRelatedList to have
     * run.
     */
    private VideoAdapter relatedAdapter;
    private PlayerController playerController;
    /**
     * Assigned only when the album header is created, which happens only if presenter.hasAlbum was
     * true when the list was built.
     */
    private MoreItemHolder moreHolder;
    /**
     * Created and added on the first openAlbum. Later calls show the same instance instead of
     * adding a new one.
     */
    private AlbumPopFragment albumFragment;
    /**
     * One AdConfigView is shared by the player UI builder and bindAdConfig. It is created in
     * initView, so bindAdConfig must run after that.
     */
    private AdConfigView adConfig; // 广告配置

    public static JGVideoFragment newInstance() {
        return new JGVideoFragment();
    }

    /**
     * Whether the album header exists is decided once, here; a later change to presenter.hasAlbum
     * does not add or remove it.
     */
    private void initRelatedList() {
        relatedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        relatedRecycler.setHasFixedSize(true);

        // AdInfo rows get no click listener; only MediaInfo rows react to taps.
        AdapterItemBuilder<AdInfo> adAdapter = new AdapterItemBuilder<AdInfo>()
            .setHolderFactory(new ViewHolderFactory<AdInfo>() {
                @Override
                public BaseItemHolder<AdInfo> createHolder(Context context, ViewGroup parent, int viewType) {
                    return new RelatedVideoHolder(context, parent);
                }
            });

        AdapterItemBuilder<MediaInfo> contentAdapter = new AdapterItemBuilder<MediaInfo>()
            .setHolderFactory(new ViewHolderFactory<MediaInfo>() {
                @Override
                public BaseItemHolder<MediaInfo> createHolder(Context context, ViewGroup parent, int viewType) {
                    return new VideoMediaHolder(context, parent);
                }
            })
            .setOnItemClickListener(new OnItemClickListener2<MediaInfo>() {
                /**
                 * 播放相关推荐视频
                 * @param view
                 * @param position
                 * @param data
                 */
                @Override
                public void onItemClick(View view, int position, MediaInfo data) {
                    // Switches playback first, then scrolls to the top so the detail header for
                    // the new video is in view.
                    onMediaSelected(data);

                    // 滚动到头部
                    scrollRelatedToTop();

                    // The external listener is called after the internal switch, and is skipped
                    // when there is no listener or the tapped data is null.
                    if (FeedConfig.getInstance().getOnRelateVideoListener() != null && data != null){
                        FeedConfig.getInstance().getOnRelateVideoListener().onRelateClick(data.getVideo_id());
                    }
                }
            })
            .setItemEventListener(new ItemEventListener<VideoMediaHolder>() {
                @Override
                public void onItemShow(VideoMediaHolder holder) {
                    if (holder.getData() != null) {
                        // An impression is reported only for holders that carry data, with the
                        // position the holder reports.
                        EventReporter.getInstance().reportShow(holder.getData(), holder.getDataPosition());
                    }
                }

                @Override
                public void onItemHide(VideoMediaHolder holder) {

                }
            });

        // Created before the header factory so the factory can return this same instance. The
        // setters and getters below talk to it directly.
        relatedAdapter = new VideoAdapter(getContext(), relatedRecycler);
        headerFooterAdapter = new HeaderFooterAdapter()
            .setItemBuilders(new AdapterItemBuilder[]{adAdapter, contentAdapter})
            /**
             * 视频详情
             */
            .addHeaderFactory(new ViewHolderFactory<Object>() {
                @Override
                public BaseItemHolder<Object> createHolder(Context context, ViewGroup parent, int viewType) {
                    // The child-click listener is set each time the factory runs, forwarding
                    // clicks to presenter.onChildClick.
                    relatedAdapter.setOnChildClickListener(new OnChildClickListener() {
                        @Override
                        public void onChildClick(View view, int position) {
                            presenter.onChildClick(view, position);
                        }
                    });
                    return relatedAdapter;
                }
            });

        // 合集
        if (presenter.hasAlbum()) {
            headerFooterAdapter
                .addHeaderFactory(new ViewHolderFactory<Object>() {
                    @Override
                    public BaseItemHolder<Object> createHolder(Context context, ViewGroup parent, int viewType) {
                        // moreHolder is replaced each time this factory runs, so it always refers
                        // to the latest album header.
                        moreHolder = new MoreItemHolder(context, parent);
                        moreHolder.setOnChildClickListener(new OnChildClickListener() {
                            @Override
                            public void onChildClick(View view, int position) {
                                openAlbum();
                            }
                        });
                        return moreHolder;
                    }
                });
        }

        headerFooterAdapter
            .setFooterFactory(new ViewHolderFactory<Object>() {
                @Override
                public BaseItemHolder<Object> createHolder(Context context, ViewGroup parent, int viewType) {
                    LoadingFooterHolder holder = new LoadingFooterHolder(context, parent);
                    holder.setStyle(LoadingFooterHolder.Style.NO_DATA);
                    return holder;
                }
            });
        // Items are set before the adapter is attached, so the first layout already has the
        // presenter's list.
        headerFooterAdapter.setItems(presenter.getItems());
        relatedRecycler.setAdapter(headerFooterAdapter);
    }

    /**
     * 视图正在计算布局时延后滚动
     */
    private void scrollRelatedToTop() {
        if (relatedRecycler != null) {
            // The click can arrive while the list is being laid out. In that case the scroll is
            // posted, so it runs after the current layout pass instead of during it.
            if (relatedRecycler.isComputingLayout()) {
                relatedRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        relatedRecycler.scrollToPosition(0);
                    }
                });
            } else {
                relatedRecycler.scrollToPosition(0);
            }
        }
    }

    private void openAlbum() {
        MediaInfo model = presenter.getMediaInfo();
        // Without media or album info nothing opens and no event is reported.
        if (model == null || model.getAlbumInfo() == null) return;

        if (albumFragment == null) {
            albumFragment = AlbumPopFragment.newInstance(1, model);
            FragmentHelper.Companion.with(getChildFragmentManager())
                .beginTransaction().add(R.id.album_frag_content, albumFragment);
        } else {
            FragmentHelper.Companion.with(getChildFragmentManager())
                .beginTransaction().show(albumFragment);
        }

        // The click is reported with the page the media came from, its album id and its video id,
        // on both first and later opens.
        EventReporter.getInstance().reportEvent(UserEvent.ALBUM_CLICK, model.getReferpage(),
            model.getAlbumInfo().getAlbum_id(), model.getVideo_id());
    }

    /**
     * 切换到选中的视频
     *
     * @param data 相关推荐实体
     */
    @Override
    public void onMediaSelected(MediaInfo data) {
        if (data == null) return;

        // Order matters: the new media is stored, its detail is requested, the presenter is told
        // it changed, and only then is the player updated.
        presenter.setMediaInfo(data);

        presenter.requestDetail();

        presenter.onMediaChanged();

        // 处理播放
        updatePlayer(presenter.getMediaInfo());
    }

    /**
     * 视频详情作者数据填充
     */
    void setProvider(Provider provider) {
        // Ignored until initRelatedList has created relatedAdapter.
        if (relatedAdapter != null) {
            relatedAdapter.setProvider(provider);
        }
    }

    /**
     * 更新加载状态
     */
    void setLoadingState(LoadingView.Type style) {
        if (loadingView != null) {
            // Each call makes the loading view visible again; resetLoading hides it.
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setType(style);
        }
    }

    /**
     * 绑定广告配置
     */
    void bindAdConfig() {
        // Needs initView to have created adConfig, and reads the presenter's current page, report
        // and ad options.
        adConfig.setPageInfo(presenter.getPageInfo());
        adConfig.setReportInfo(presenter.getReportInfo());
        adConfig.setAdOptions(presenter.getAdOptions());
    }

    /**
     * 数据更新完毕之后切换播放器实体内容
     */
    void updatePlayer(MediaInfo data) {
        // Plays only while the fragment is shown and a controller exists. Null media or an empty
        // video id stops playback; a hidden fragment just logs its visibility state and leaves the
        // player as it is.
        if (isShow() && playerController != null) {
            if (data == null || TextUtils.isEmpty(data.getVideo_id())) {
                playerController.stop();
            } else {
                // Passes the cover view id so the controller can work with the cover image inside
                // the container.
                playerController.play(data, playerContainer, R.id.iv_media_cover);
            }
        } else {
            Logger.info("JG_VIDEO_DETAIL", "当前状态：" + isShow());
        }
    }

    /**
     * 重置状态
     */
    void resetLoading() {
        if (loadingView != null) {
            loadingView.hide();
        }

        if (headerFooterAdapter != null) {
            // The whole list is notified, so headers and items re-bind with the data the presenter
            // has just set.
            headerFooterAdapter.notifyDataChanged();
        }
    }

    void setRelatedMedia(MediaInfo mediaInfo) {
        if (relatedAdapter != null) {
            relatedAdapter.setMediaInfo(mediaInfo);
        }
    }

    ViewGroup getRelatedContainer(){
        // Needs initRelatedList to have run, since relatedAdapter is used without a null check.
        return relatedAdapter.getContainer();
    }

    /**
     * 加载封面图
     *
     * @param data 实体数据
     */
    void loadCover(MediaInfo data) {
        // Null data leaves the current cover unchanged.
        if (data == null) return;
        ImageLoader2.load(coverImage, data.getImage(), R.drawable.jg_ui_bg_video_place_holder);
    }

    ViewGroup getRelatedOverlay(){
        // Needs initRelatedList to have run, since relatedAdapter is used without a null check.
        return relatedAdapter.getOverlayContainer();
    }

    ViewGroup getAdContainer() {
        return adBannerContainer;
    }

    /**
     * Assigned in initView and exposed to the package through getRootContainer.
     */
    RelativeLayout rootLayout;

    ViewGroup getRootContainer(){
        return rootLayout;
    }

    @Override
    public View onCreateContentView(LayoutInflater li) {
        return li.inflate(R.layout.jg_fragment_video_new, null);
    }

    @Override
    public void initView(View rootView) {
        rootLayout = rootView.findViewById(R.id.root_layout);
        relatedRecycler = rootView.findViewById(R.id.ui_recycler_relation);
        coverImage = rootView.findViewById(R.id.iv_media_cover);
        playerContainer = rootView.findViewById(R.id.player_layout);

        rootView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }

                /*
                SA.埋点
                 */
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置播放器摆放位置
        int width = DensityUtil2.getScreenWidth();
        // The player box is sized to a 16:9 ratio of the screen width using integer maths. For
        // example, a width of 1080 gives 1080 * 9 / 16 = 607 px.
        int height = width * 9 / 16;
        ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        playerContainer.setLayoutParams(layoutParams);

        loadingView = rootView.findViewById(R.id.ui_loading);
        adBannerContainer = rootView.findViewById(R.id.ad_banner_container);

        // 创建一个广告对象
        adConfig = new AdConfigView();

        // A controller is looked up by video id only when the presenter already has media;
        // otherwise tmpController stays null and a new controller is created.
        PlayerController tmpController = null;
        if (presenter.getMediaInfo() != null) {
            tmpController = PlayerFactory.get(presenter.getMediaInfo().getVideo_id());
        }
        if (tmpController != null) {
            // A reused controller is attached to this container and given the cover view before
            // its UI is replaced. A new controller is created with autoplay off. Both get the same
            // style-28 UI with the shared adConfig.
            playerController = tmpController;
            // 播放器容器
            playerController.attach(playerContainer);
            // 封面容器
            playerController.setCoverView(playerContainer, R.id.iv_media_cover);
            // 绑定UI
            playerController.setUi(new PlayerAdUiBuilder()
                .setStyle(28)
                .setAdConfig(adConfig)
                .setOverlay(new PlayerOverlayUi())
            );
        } else {
            playerController = PlayerFactory
                .create(playerContainer)
                .setAutoPlay(false)
                .setUi(new PlayerAdUiBuilder()
                    .setStyle(28)
                    .setAdConfig(adConfig)
                    .setOverlay(new PlayerOverlayUi())
                );
        }

        // The page tag is set in both branches.
        playerController.setPage("PAGE_DETAIL");
        loadingView.setOnRetryListener(new LoadingView.RetryListener() {
            @Override
            public void onRetry() {
                // Retry simply requests the current video's detail again.
                presenter.requestDetail();
            }
        });

        // 相关推荐列表
        initRelatedList();
    }

    @Override
    public boolean onBackPressed() {
        // Back is offered to the player first, then used to close a visible album popup, and only
        // then falls to the default.
        if (playerController.handleBack()) {
            return true;
        }

        // 合集界面关闭
        if (albumFragment != null && albumFragment.isVisible()) {
            albumFragment.hidePop();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes initView ran, since playerController is dereferenced without a null check.
        playerController.destroy();
    }

    @Override
    protected void onShow(boolean show) {
        super.onShow(show);

        // Nothing happens until both a controller and current media exist.
        if (playerController != null && presenter.getMediaInfo() != null) {
            if (show) { // 可见
                // 如果当前正在播放，则不能执行渲染
                if (!playerController.isPlaying(presenter.getMediaInfo())) {
                    playerContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            updatePlayer(presenter.getMediaInfo());
                        }
                    });
                }
            } else { // 不可见
                // When hidden, the controller is told which media is leaving view.
                playerController.onHide(presenter.getMediaInfo());
            }
        }
    }

    /**
     * Does nothing before initView has set a controller.
     */
    public void pausePlayer() {
        if (playerController != null) {
            playerController.pause();
        }
    }

    /**
     * Does nothing before initView has set a controller.
     */
    public void resumePlayer() {
        if (playerController != null) {
            playerController.resume();
        }
    }
}
