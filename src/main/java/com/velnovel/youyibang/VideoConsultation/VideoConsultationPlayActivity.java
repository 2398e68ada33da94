/*
 * Plays one consultation video full screen and lays back, play/pause and time views over the
 * player. The video URL, poster image URL and duration come from intent extras. initData reads
 * those extras and styles the status bar. initView sets up the player, loads the poster, registers
 * a player listener and starts playback when a URL is present. Player events and taps update a
 * small set of flags that decide whether a tap shows or hides the overlay and whether the play
 * button starts, pauses or resumes. A runnable on the shared handler hides the overlay again three
 * seconds after it is shown.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.utils.TimeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;

/**
 * 说明：观看问诊视频界面
 **/
public class VideoConsultationPlayActivity extends BaseActivity {

    @BindView(R.id.jz_video)
    MyJzvdStd jzvdStd;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.start_layout_video)
    LinearLayout startLayout;
    @BindView(R.id.iv_play_video)
    ImageView ivPlay;
    @BindView(R.id.tv_time_video)
    TextView tvTime;

    private String videoURL;
    private String imageURL;
    /**
     * Read with a default of 0 when the extra is absent, and cast to int before formatting in
     * initView.
     */
    private long videoTime;
    /**
     * True while the overlay views are gone, so the next tap in exchangeViewVisibilityState shows
     * them instead of hiding them.
     */
    private boolean isHiddenView;
    /**
     * While true, taps on the player leave the overlay unchanged.
     */
    private boolean isPlayComplte;
    private boolean isPlaying;//视频是否正在播放
    /**
     * Set once the player first reports its cleared playing UI, after which startVideoEvent pauses
     * or resumes instead of starting again.
     */
    private boolean isAlreadyPlay;

    Handler handler = new Handler();
    /**
     * Runnable that hides the overlay. It is removed on each new tap, on completion, on pause, on
     * back and on destroy, so an old hide cannot fire late.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            VideoConsultationPlayActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is set before hiding so that the following tap shows the overlay
                    // again.
                    isHiddenView = true;
                    hideView();
                }
            });
        }
    };

    @Override
    public int initLayout() {
        return R.layout.activity_video_consulation_play;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            videoURL = intent.getStringExtra("VideoUrl");
            imageURL = intent.getStringExtra("ImageUrl");
            videoTime = intent.getLongExtra("VideoTime", 0);
        }

        //设置沉浸式
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.black);
        immersionBar.statusBarDarkFont(true);
        boolean fitsSystemWindow = true;
        immersionBar.fitsSystemWindows(fitsSystemWindow);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            immersionBar.statusBarAlpha(0.2f);
        }
        immersionBar.init();
    }

    @Override
    public void initView() {
        jzvdStd = findViewById(R.id.jz_video);
        if (tvTime != null) {
            // Shows zero elapsed time against the total from the extra; onProgressChanged replaces
            // this text once playback reports progress.
            tvTime.setText("00:00/" + TimeUtil.change((int) videoTime));
        }

        if (!TextUtils.isEmpty(videoURL)) {
            // Releases any video other players still hold before this one is set up.
            Jzvd.releaseAllVideos();
            jzvdStd.setUp(videoURL, "", 0, JZMediaExo.class);
        }

        if (!TextUtils.isEmpty(imageURL)) {
            Glide.with(this).load(imageURL).into(jzvdStd.posterImageView);
        }
        jzvdStd.setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
        jzvdStd.setJzvdStdListener(new MyJzvdStd.JzvdStdListener() {
            @Override
            public void changeUiToPlayingClear() {
                // Playback has reached its cleared playing state, so the whole overlay is hidden
                // and the play button already carries the pause icon for when it is shown.
                startLayout.setVisibility(View.GONE);
                ivBack.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                ivPlay.setImageResource(R.mipmap.icon_video_pause);
                isHiddenView = true;
                isPlayComplte = false;
                isAlreadyPlay = true;
            }

            @Override
            public void changeUiToComplete() {
                // Cancels a pending auto-hide so it cannot hide the back button shown just below.
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }

                hideView();
                if (ivBack != null) {
                    ivBack.setVisibility(View.VISIBLE);
                }

                isPlayComplte = true;
            }

            @Override
            public void onClick(View v) {
                exchangeViewVisibilityState();
            }

            @Override
            public void onProgressChanged(String position, String duration) {
                // The displayed text is the player's position and duration strings joined by a
                // slash.
                if (tvTime != null) {
                    tvTime.setText(position + "/" + duration);
                }
            }
        });

        // Playback starts automatically only when a URL was supplied; without one the player was
        // never set up.
        if (!TextUtils.isEmpty(videoURL)) {
            startVideoEvent();
        }
    }

    /**
     * 转换视图的显示状态
     */
    private void exchangeViewVisibilityState() {
        // Each tap cancels the earlier hide, so the three-second timer counts from the latest tap.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

        // Example: with isHiddenView true, a tap shows the overlay, schedules a hide in 3000 ms
        // and flips the flag to false. A second tap within that time hides the overlay and flips
        // it back to true. If no second tap comes, the runnable hides the overlay and sets the
        // flag itself.
        if (!isPlayComplte) {
            if (isHiddenView) {
                showView();
                handler.postDelayed(runnable, 3000L);
            } else {
                hideView();
            }

            isHiddenView = !isHiddenView;
        }
    }

    /**
     * 显示视图
     */
    private void showView() {
        startLayout.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏视图
     */
    private void hideView() {
        // Each view is null-checked here, unlike in showView, because this method is also reached
        // from the runnable, the completion callback and startVideoEvent.
        if (startLayout != null) {
            startLayout.setVisibility(View.GONE);
        }

        if (ivBack != null) {
            ivBack.setVisibility(View.GONE);
        }

        if (ivPlay != null) {
            ivPlay.setVisibility(View.GONE);
        }

        if (tvTime != null) {
            tvTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current player when the activity leaves the foreground; onResume continues
        // it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_play_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Cancels the auto-hide and hides every player control before closing the screen.
                handler.removeCallbacks(runnable);
                jzvdStd.setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                finish();
                break;
            case R.id.iv_play_video:
                startVideoEvent();
                break;
        }
    }

    /**
     * 开始视频播放操作
     */
    private void startVideoEvent() {
        try {
            // Before the first playing state, the player is started. After it, a player state of 5
            // pauses playback and shows the play selector, and any other state resumes playback
            // and shows the pause icon.
            if (isAlreadyPlay) {
                if (jzvdStd.state == 5) {
                    Jzvd.goOnPlayOnPause();
                    if (ivPlay != null) {
                        ivPlay.setImageResource(R.drawable.jz_click_play_selector);
                    }

                    if (handler != null && runnable != null) {
                        handler.removeCallbacks(runnable);
                    }

                    // While paused, taps on the player do not toggle the overlay.
                    isPlayComplte = true;
                } else {
                    Jzvd.goOnPlayOnResume();
                    if (ivPlay != null) {
                        ivPlay.setImageResource(R.mipmap.icon_video_pause);
                    }

                    isPlayComplte = false;
                }
            } else {
                if (jzvdStd != null) {
                    jzvdStd.startVideo();
                }
                if (ivPlay != null) {
                    ivPlay.setImageResource(R.mipmap.icon_video_pause);
                }

                // The first start hides the overlay right away instead of waiting for the player
                // callback.
                hideView();

                isPlayComplte = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removes the pending hide and releases all players so nothing keeps running after the
            // screen is gone.
            handler.removeCallbacks(runnable);
            Jzvd.releaseAllVideos();
        } catch (Exception e) {
        }
    }
}
