/*
 * Album playback screen that hosts a JGLittleVideoFragment over the presenter's media list and an
 * AlbumPopFragment episode picker. The picker opens when the page is built, on a click on the
 * album bar and on each new intent. The same picker instance is reused after it is first added.
 * While the activity lives, the global LittleVideoConfig title-bottom value is set to 20, and the
 * earlier value is put back in onDestroy. start is the entry point and passes the media as the
 * "data" extra.
 */
package cn.jiguang.vaas.content.ui.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.image.ImageLoader2;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseActivity;
import cn.jiguang.vaas.content.common.util.FragmentHelper;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.reprotlib.EventReporter;
import cn.jiguang.vaas.content.reprotlib.body.UserEvent;
import cn.jiguang.vaas.content.ui.configs.LittleVideoConfig;
import cn.jiguang.vaas.content.ui.little.JGLittleType;
import cn.jiguang.vaas.content.ui.little.JGLittleVideoFragment;
import cn.jiguang.vaas.content.ui.little.LittlePageConfig;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public final class LittleAlbumActivity extends JGBaseActivity<LittleAlbumPresenter> {
    private Fragment contentFragment;
    private Fragment albumFragment;
    /**
     * Holds the global title-bottom value from before this screen changed it, so onDestroy can
     * restore it.
     */
    int savedDpTitleBottom;

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        // The old value is saved before the global config is set to 20, so the change lasts only
        // while this activity lives.
        savedDpTitleBottom = LittleVideoConfig.getInstance().getDpTitleBottom();
        LittleVideoConfig.getInstance().setDpTitleBottom(20);
        return inflater.inflate(R.layout.jg_activity_littlealbum, null);
    }

    @Override
    public void initView(View root) {
        // Reports an album click only when the presenter and the current media's album info exist,
        // but opens the picker in every case.
        root.findViewById(R.id.rl_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    MediaInfo currentMediaInfo = presenter.getCurrentMedia();
                    if (currentMediaInfo != null && currentMediaInfo.getAlbumInfo() != null) {
                        EventReporter.getInstance().reportUserEvent(UserEvent.ALBUM_CLICK, currentMediaInfo.getReferpage(),
                                currentMediaInfo.getAlbumInfo().getAlbum_id(), currentMediaInfo.getVideo_id());
                    }
                }
                showAlbumFragment();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fills the album icon and title from the presenter's album media.
        bindAlbumInfo(root, presenter.getAlbumMedia());
        root.findViewById(R.id.player_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LittleAlbumActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A new list holding the same MediaInfo objects, so setting referpage to "album" here
        // changes the presenter's items too, not only the copy.
        List<MediaInfo> mediaList = new ArrayList<MediaInfo>(presenter.getMediaList());
        for (MediaInfo mediaInfo : mediaList) {
            mediaInfo.setReferpage("album");
        }

        // Album page config: album view state 1, the album little-video type and ads switched off,
        // over the relabelled list.
        LittlePageConfig pageConfig = new LittlePageConfig()
                .setAlbumViewState(1)
                .setLittleType(JGLittleType.ALBUM)
                .setAdEnable(false)  //禁止广告
                .setMediaList(mediaList);

        // The video fragment is created only once per activity instance, but the add below runs on
        // every initView call.
        if (contentFragment == null) {
            contentFragment = JGLittleVideoFragment.newInstance(pageConfig);
        }
        FragmentHelper.Companion.with(getSupportFragmentManager()).add(R.id.content, contentFragment);
        // The episode picker opens as soon as the page is built.
        showAlbumFragment();
    }

    /**
     * Does nothing without album info; the icon and the title are each set only when non-null,
     * otherwise the layout's defaults remain.
     */
    private void bindAlbumInfo(View root, MediaInfo mediaInfo) {
        if (mediaInfo != null && mediaInfo.getAlbumInfo() != null) {
            ImageView imgAlbum = root.findViewById(R.id.img_album);
            TextView tvTitle = root.findViewById(R.id.text_album);
            if (mediaInfo.getAlbumInfo().getIcon() != null) {
                ImageLoader2.load(imgAlbum, mediaInfo.getAlbumInfo().getIcon());
            }
            if (mediaInfo.getAlbumInfo().getDisplay() != null) {
                tvTitle.setText(mediaInfo.getAlbumInfo().getDisplay());
            }
        }
    }

    /**
     * The first call creates the picker with style 2 and the presenter's album media and adds it
     * to R.id.album_frag_content. Later calls show that same instance, so the album media is read
     * only once.
     */
    private void showAlbumFragment() {
        if (albumFragment == null) {
            albumFragment = AlbumPopFragment.newInstance(2, presenter.getAlbumMedia());
            FragmentHelper.Companion.with(getSupportFragmentManager()).animated().add(R.id.album_frag_content, albumFragment);
        } else {
            FragmentHelper.Companion.with(getSupportFragmentManager()).animated().show(albumFragment);
        }
    }

    /**
     * A new intent delivered to the running activity only reopens the picker; the intent's own
     * extras are not read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showAlbumFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts back the title-bottom value saved in onCreateContentView.
        LittleVideoConfig.getInstance().setDpTitleBottom(savedDpTitleBottom);
    }

    /**
     * The "data" extra is added only when data is non-null.
     */
    public static void start(Context context, MediaInfo data) {
        Intent intent = new Intent(context, LittleAlbumActivity.class);
        if (data != null) {
            intent.putExtra("data", data);
        }
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
