// Stand-in for the JG content SDK's core (not served): the short-video grid (all short videos, or one channel's), page by page.
package cn.jiguang.vaas.content.ui.littlevideo;

import android.text.TextUtils;
import android.view.View;

import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.like.LikeChangeEvent;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.ui.little.JGLittleVideoActivity;
import cn.jiguang.vaas.content.ui.little.LittlePageConfig;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class LittleVideoPresenter extends JGBasePresenter<KSLittleVideoFragment> {
    static final int PAGE_SIZE = 6;
    /** Whether the search entry bar shows. */
    public boolean showTopContainer;
    private final String channelId;
    private final List<MediaInfo> dataList = new ArrayList<>();
    private int page;
    private boolean loading;
    private boolean noMore;

    public LittleVideoPresenter(KSLittleVideoFragment view) {
        super(view);
        showTopContainer = view.getArguments() != null && view.getArguments().getBoolean("show_search");
        channelId = view.getArguments() != null ? view.getArguments().getString("channel_id") : null;
    }

    @Override
    public void onViewCreated() {
        load(1);
    }

    public List<MediaInfo> getDataList() {
        return dataList;
    }

    public void refresh() {
        load(1);
    }

    public void reload() {
        load(1);
    }

    /** Nothing more comes once the last page was short. */
    public void loadMore() {
        if (!noMore && page > 0) {
            load(page + 1);
        }
    }

    private void load(final int pageToLoad) {
        if (loading) {
            return;
        }
        loading = true;
        ResponseCallback<List<MediaInfo>> callback = new ResponseCallback<List<MediaInfo>>() {
            @Override
            public void onSuccess(List<MediaInfo> data) {
                loading = false;
                if (pageToLoad == 1) {
                    dataList.clear();
                }
                page = pageToLoad;
                noMore = data.size() < PAGE_SIZE;
                dataList.addAll(data);
                view.adapter.notifyDataSetChanged();
                view.stopRefresh();
                if (dataList.isEmpty()) {
                    view.onError(LoadingView.Type.EMPTY, null);
                }
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                loading = false;
                view.onError(LoadingView.Type.NONET, message);
            }
        };
        if (TextUtils.isEmpty(channelId)) {
            ContentRepository.instance.getLittleVideos(pageToLoad, PAGE_SIZE, callback);
        } else {
            ContentRepository.instance.getChannelVideos(channelId, pageToLoad, PAGE_SIZE, callback);
        }
    }

    public boolean interceptItemClick(View view, int position, MediaInfo media) {
        return false;
    }

    /** Opens the grid's videos full screen, at the tapped one. */
    public void onItemClick(View itemView, int position, MediaInfo media) {
        if (view.getActivity() != null && media != null) {
            JGLittleVideoActivity.start(view.getActivity(), LittlePageConfig.DefaultConfig()
                    .setMediaList(dataList).setNowVideoId(media.getVideo_id()));
        }
    }

    public void onLikeChanged(LikeChangeEvent event) {
        for (int i = 0; event.getMediaInfo() != null && i < dataList.size(); i++) {
            if (TextUtils.equals(event.getMediaInfo().getVideo_id(), dataList.get(i).getVideo_id())) {
                view.adapter.notifyItemChanged(i);
            }
        }
    }
}
