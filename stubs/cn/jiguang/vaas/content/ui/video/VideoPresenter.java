// Stand-in for the JG content SDK's core (not served): the video page: the video (from the host's "data" extra), its creator and related videos.
package cn.jiguang.vaas.content.ui.video;

import android.view.View;

import cn.jiguang.vaas.content.common.ui.mvp.JGBasePresenter;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.ui.cp.CpDetailActivity;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class VideoPresenter extends JGBasePresenter<JGVideoFragment> {
    static final int RELATED = 8;
    private final List<Object> items = new ArrayList<>();
    private MediaInfo mediaInfo;

    public VideoPresenter(JGVideoFragment view) {
        super(view);
        if (view.getArguments() != null) {
            mediaInfo = (MediaInfo) view.getArguments().getSerializable("data");
        }
    }

    @Override
    public void onViewCreated() {
        if (mediaInfo == null && view.getActivity() != null) {
            mediaInfo = (MediaInfo) view.getActivity().getIntent().getSerializableExtra("data");
        }
        requestDetail();
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public List<Object> getItems() {
        return items;
    }

    public boolean hasAlbum() {
        return mediaInfo != null && mediaInfo.getAlbumInfo() != null;
    }

    /** No ads: the ad slots name the page only. */
    public String getPageInfo() {
        return "PAGE_DETAIL";
    }

    public String getReportInfo() {
        return mediaInfo != null ? mediaInfo.getVideo_id() : "";
    }

    public String getAdOptions() {
        return "";
    }

    /** Shows the video with its creator, then its related videos. */
    public void requestDetail() {
        if (mediaInfo == null) {
            view.setLoadingState(LoadingView.Type.NODATA);
            return;
        }
        view.setLoadingState(LoadingView.Type.LOADING);
        view.setRelatedMedia(mediaInfo);
        view.setProvider(mediaInfo.getProvider());
        view.loadCover(mediaInfo);
        view.bindAdConfig();
        final MediaInfo requested = mediaInfo;
        ContentRepository.instance.getRelated(mediaInfo, RELATED, new ResponseCallback<List<MediaInfo>>() {
            @Override
            public void onSuccess(List<MediaInfo> related) {
                if (requested != mediaInfo) {
                    return;
                }
                items.clear();
                items.addAll(related);
                view.resetLoading();
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                view.setLoadingState(LoadingView.Type.NONET);
            }
        });
    }

    public void onMediaChanged() {
    }

    /** The creator's name opens their page. */
    public void onChildClick(View v, int position) {
        if (mediaInfo != null && mediaInfo.getProvider() != null && view.getActivity() != null) {
            CpDetailActivity.start(view.getActivity(), mediaInfo.getProvider(), mediaInfo.getProvider().getType());
        }
    }
}
