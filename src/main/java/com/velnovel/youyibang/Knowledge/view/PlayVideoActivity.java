package com.velnovel.youyibang.Knowledge.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.EasyPermissions;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.ShareDialog;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.AndroidBug5497Workaround;
import com.dratezo.common.utils.ConvertUtil;
import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.Interval;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.Knowledge.adapter.FragmentAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.IsShowAnswerBean;
import com.velnovel.youyibang.beans.PlayVideoInfoBean;
import com.velnovel.youyibang.beans.VideoCommentBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.CustomOrientationDetector;
import com.velnovel.youyibang.views.NePlayer.ControlLayoutVisibleListener;
import com.velnovel.youyibang.views.NePlayer.LiveControlLayoutListener;
import com.velnovel.youyibang.views.NePlayer.NEVideoControlLayout;
import com.velnovel.youyibang.views.NePlayer.NEVideoView;
import com.velnovel.youyibang.views.NePlayer.PlayerContract;
import com.velnovel.youyibang.views.NePlayer.VideoPlayerController;
import com.velnovel.youyibang.views.NePlayer.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own player UI callback, its own gesture listener and the touch listener of
 * the video surface. This ties the controller's callbacks (onCompletion, onSeekComplete,
 * showLoading) and the gesture callbacks directly to this screen's views and fields.
 */
public class PlayVideoActivity extends BaseActivity implements PlayerContract.PlayerUi, GestureDetector.OnGestureListener, View.OnTouchListener {
    /**
     * Message code of the next-video countdown. Every tick posts this same code, so one
     * removeMessages call with it stops the whole countdown.
     */
    private static final int JUMP_ACTION_MSG = 3;
    /**
     * Created by the first initPlayer call once the permission is granted, then reused for later
     * videos. It stays null until then, which is why most callbacks check it before use.
     */
    private VideoPlayerController controller;
    @BindView(R.id.video_view)
    NEVideoView videoView;
    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R.id.ll_content_container)
    RelativeLayout llContent;
    @BindView(R.id.rl_top_control)
    RelativeLayout rlTopControl;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.iv_anwser)
    ImageView iv_anwser;
    @BindView(R.id.rl_mobilenet_play)
    RelativeLayout rl_mobilenet_play;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_netchange_tip)
    TextView tv_netchange_tip;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_mobilenet_play)
    TextView tv_mobilenet_play;
    @BindView(R.id.ll_net_error)
    LinearLayout llNetError;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.tv_look_other)
    TextView tvLookOther;
    @BindView(R.id.tv_dati_jifen)
    TextView tv_dati_jifen;
    @BindView(R.id.rl_3secondto_playnext)
    RelativeLayout rl_3secondto_playnext;
    @BindView(R.id.tv_3secont_num)
    TextView tv_3secont_num;
    @BindView(R.id.tv_3secont_cancel)
    TextView tv_3secont_cancel;
    @BindView(R.id.rl_video_guide)
    RelativeLayout rl_video_guide;
    @BindView(R.id.tv_video_guide_ok)
    TextView tv_video_guide_ok;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_seekto_layout)
    RelativeLayout rl_seekto_layout;
    @BindView(R.id.tv_current_time)
    TextView tv_current_time;
    @BindView(R.id.tv_total_time)
    TextView tv_total_time;
    @BindView(R.id.gesture_bright_layout)
    RelativeLayout gesture_bright_layout;
    @BindView(R.id.geture_tv_bright_percentage)
    TextView geture_tv_bright_percentage;
    @BindView(R.id.pb_video_bright)
    ProgressBar pb_video_bright;
    @BindView(R.id.gesture_iv_player_bright)
    ImageView gesture_iv_player_bright;
    @BindView(R.id.gesture_volume_layout)
    RelativeLayout gesture_volume_layout;
    @BindView(R.id.geture_tv_volume_percentage)
    TextView geture_tv_volume_percentage;
    @BindView(R.id.pb_video_voice)
    ProgressBar pb_video_voice;
    @BindView(R.id.gesture_iv_player_volume)
    ImageView gesture_iv_player_volume;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.controlLayout)
    NEVideoControlLayout controlLayout;
    private PlayInfoFragment infoFragment;
    private VideoIMFragment imFragment;
    ShareDialog shareDialog;
    private videoMuluFragment muluFragment;
    /**
     * Set only when the detail request succeeds. getType() == 1 marks a series, where the current
     * video is videosBeanLists[playindex]; for any other type the bean itself is the video.
     */
    PlayVideoInfoBean mPlayVideoInfoBean;
    PlayVideoInfoBean.ShareBean shareBean;
    OrientationEventListener mOrientationListener;
    private String video_id;
    private String collection_id;
    private String anwser_url;
    private int page_index = 0;
    private int catalogClickNumber = 0;//目录切换次数
    /**
     * These three parallel lists are filled by initPlayList in group order, then video order.
     * Index i in each list refers to the same video, and playindex selects from all three.
     */
    public List<String> videoUrlList;
    public List<String> videoSizeList;
    public List<PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean> videosBeanLists;
    /**
     * Index into the parallel series lists. It starts at 0 and is changed by catalog clicks and by
     * the auto-advance countdown.
     */
    public int playindex = 0;
    /**
     * Content type string from the intent. "7" always ends playback on the finish panel, and the
     * value is passed to the answer and comment requests.
     */
    private String type;
    /**
     * 讨论数量
     */
    private int discussNumber = 0;
    /**
     * Static, so the manager and notification outlive this instance. Id 22 is used to post the
     * notification here and to cancel it in onCreate and on returning to the foreground.
     */
    private static NotificationManager notificationManager;
    public static Notification notification;
    private GestureDetector gestureDetector;
    private static final float STEP_PROGRESS = 2f;
    private static final float STEP_VOLUME = 2f;// 协调音量滑动时的步长，避免每次滑动都改变，导致改变过快
    /**
     * maxVolume is read once in setListener. currentVolume is read again from the AudioManager at
     * each volume swipe step, so changes made with the hardware keys are picked up.
     */
    private AudioManager audiomanager;
    private int maxVolume, currentVolume;
    /**
     * Baseline for brightness swipes; -1 means not yet read. The first brightness swipe loads it
     * from the window, and after that it is not updated, so each swipe sets brightness relative to
     * this same baseline plus the current drag.
     */
    private float mBrightness = -1f; // 亮度
    private static final int GESTURE_MODIFY_PROGRESS = 1;  //改变进度
    private static final int GESTURE_MODIFY_VOLUME = 2; //改变音量
    private static final int GESTURE_MODIFY_BRIGHT = 3;  //改变亮度
    /**
     * Chosen on the first scroll of a touch and reset to 0 on ACTION_UP. Later scroll events of
     * the same touch only act on this choice.
     */
    private int GESTURE_FLAG = 0; // 当前是哪一种手势，0表示什么都没有
    private int playerWidth, playerHeight; // 播放器的高度和宽度
    /**
     * Request code shared by checkAndReqPermission and onRequestPermissionsResult, so only the
     * result of this storage request runs the stored action.
     */
    protected static final int RC_PERM = 123;
    /**
     * Set by onDown and cleared after the first onScroll of a touch, so only that first scroll
     * picks the gesture mode.
     */
    private boolean firstScroll = false;

    @Override
    public int initLayout() {
        return R.layout.fragment_videoplay_layout;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * The window feature and full-screen flag are set before super.onCreate and setContentView,
     * because requestWindowFeature must come before content is added. After that, views are bound
     * before setListener uses them, and EventBus is registered before the detail request starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(initLayout());
        //键盘弹起处理
        if (!checkDeviceHasNavigationBar(this)) {
            AndroidBug5497Workaround.assistActivity(PlayVideoActivity.this);
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Clears a playing notification left with id 22, the same id that
        // sendCustomViewNotification posts.
        manager.cancel(22);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // getStringExtra returns null for an absent extra. These values are passed as they are to
        // the detail, answer and comment requests.
        video_id = getIntent().getStringExtra("video_id");
        collection_id = getIntent().getStringExtra("collection_id");
        type = getIntent().getStringExtra("type");
        setListener();
        getVideoInfo(video_id, collection_id);
        // The guide overlay is shown once: the flag is cleared at once, and the overlay hides
        // itself after 3 seconds or when OK is tapped. The null check keeps the delayed runnable
        // from touching a null field.
        if (SharePreferenceUtils.getBool(PlayVideoActivity.this, "FirstOpenVideo", true)) {
            rl_video_guide.setVisibility(View.VISIBLE);
            SharePreferenceUtils.putBool(PlayVideoActivity.this, "FirstOpenVideo", false);
            stl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rl_video_guide != null) {
                        rl_video_guide.setVisibility(View.GONE);
                    }
                }
            }, 3000);
        }

        // Orientation handling is left to CustomOrientationDetector together with the control
        // layout; this override only adds logging.
        mOrientationListener = new CustomOrientationDetector(this, controlLayout) {
            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                LogUtils.i("xxxxxxxxxxxxxx:" + orientation);
            }
        };

        // Enabled only when the device can report orientation. onDestroy disables it again.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onBackPressedSupport() {
        // The system back key and the back icon both end up in back().
        back();
    }

    /**
     * In full screen the first back press only returns to the small window. Only from the small
     * window is the position saved and the activity finished. Video_DropSeekbar is reset to "0" so
     * the static seek-overlay flag does not carry over after this screen closes.
     */
    private void back() {
        if (controlLayout != null && controlLayout.isFullScreen()) {
            controlLayout.changeSmallWindow();
            return;
        }
        //关闭前储存视频的播放进度
        resetSeek();
        Localstr.Video_DropSeekbar = "0";
        finish();
    }

    /**
     * Saves the current position in shared preferences, keyed by the current video's id as text;
     * initPlayer reads the same key to resume. For a series the id comes from
     * videosBeanLists[playindex]. The controller is stopped here, so this call also ends playback.
     * Without a controller, 0 is stored under key "0".
     */
    public void resetSeek() {
        //关闭前储存视频的播放进度
        int videoId = 0;
        int curPosition = 0;
        if (controller != null) {
            if (mPlayVideoInfoBean.getType() == 1) {
                videoId = videosBeanLists.get(playindex).getId();
                curPosition = controller.getCurrentPosition();
            } else {
                videoId = mPlayVideoInfoBean.getId();
                curPosition = controller.getCurrentPosition();
            }
            controller.stop();

        }
        //播放结束，进度重置为0
        if (controller != null && curPosition / 1000 == controller.getDuration() / 1000) {
            curPosition = 0;
        }
        SharePreferenceUtils.putInt(PlayVideoActivity.this, videoId + "", curPosition);
    }

    @Override
    public void netBad() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void initData() {
        // Called from the detail response after mPlayVideoInfoBean is set; before that, pageName
        // is left as it is. Type 3 is labelled as live replay, and any other type as video
        // playback.
        if (mPlayVideoInfoBean != null) {
            if (mPlayVideoInfoBean.getType() == 3) {
                pageName = "直播回放页";
            } else {
                pageName = "视频播放页";
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_look_other, R.id.tv_mobilenet_play, R.id.tv_update, R.id.tv_3secont_cancel, R.id.tv_video_guide_ok, R.id.iv_anwser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.iv_share:
                // The share dialog is built once from the first share_infos entry and reused on
                // later taps.
                if (shareDialog == null) {
                    PlayVideoInfoBean.ShareBean.ShareInfosBean shareInfosBean = shareBean.getShare_infos().get(0);
                    shareDialog = new ShareDialog(this, "videoPlay", shareInfosBean.getShare_title(), shareInfosBean.getShare_describe(), shareInfosBean.getShare_image(), shareInfosBean.getShare_link());
                }
                shareDialog.show();
                sendSensorsData("shareClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
            case R.id.tv_look_other:
                // singleVideoUrl is set only for non-series videos, so when it is present it is
                // replayed; otherwise the current series entry is replayed.
                if (!TextUtils.isEmpty(singleVideoUrl)) {
                    initPlayer(singleVideoUrl);
                    llFinish.setVisibility(View.GONE);
                } else {
                    initPlayer(videoUrlList.get(playindex));
                    llFinish.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_mobilenet_play:
                // Plays over mobile data and stores IsShowMobile as false, so later videos skip
                // the prompt. The controls that the prompt hid are shown again.
                controlLayout.setVisibility(View.VISIBLE);
                if (mPlayVideoInfoBean.getType() == 1) {
                    initPlayer(videoUrlList.get(playindex));
                } else {
                    singleVideoUrl = mPlayVideoInfoBean.getAddress();
                    initPlayer(singleVideoUrl);
                }
                SharePreferenceUtils.putBool(PlayVideoActivity.this, "IsShowMobile", false);
                rl_mobilenet_play.setVisibility(View.GONE);
                break;
            case R.id.tv_update:
                // Retries only when connected. It fetches the whole detail again, which refills
                // the data and rebuilds the tabs.
                if (NetworkUtils.isNetworkConnected(true)) {
                    llNetError.setVisibility(View.GONE);
                    getVideoInfo(video_id, collection_id);
                }
                break;
            case R.id.tv_3secont_cancel:
                // Removing the pending message ends the countdown chain, because each tick posts
                // the next one. mJumpCount is set back to 3 by onCompletion before any later
                // countdown.
                jumpHandler.removeMessages(JUMP_ACTION_MSG);
                rl_3secondto_playnext.setVisibility(View.GONE);
                break;
            case R.id.tv_video_guide_ok:
                if (rl_video_guide.getVisibility() == View.VISIBLE) {
                    rl_video_guide.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onError(String errorInfo, int playUrlHashCode) {
        // Shows a toast only; the player and controller are left as they are.
        showToast("播放出现错误，请关闭重试");
        return true;
    }

    @Override
    public boolean onCompletion() {
        resetSeek();
        autoSendSensorsData();
        if (mPlayVideoInfoBean.getType() == 1) {
            playFinishSensorsData();
        }
        if (TextUtils.equals("7", type)) {
            llFinish.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("1", mPlayVideoInfoBean.getType() + "")) {
            if (playindex < videosBeanLists.size() - 1) {
                //播放3秒后开始播放下一个视频
                mJumpCount = 3;
                jumpHandler.sendEmptyMessage(JUMP_ACTION_MSG);
            } else {
                llFinish.setVisibility(View.VISIBLE);
            }
        } else {
            llFinish.setVisibility(View.VISIBLE);
        }
        return true;
    }

    private void playFinishInterval() {
        initBeforeDragSeek();
    }

    @Override
    public void onBufferingUpdate() {

    }

    @Override
    public void showLoading(boolean hasBought) {//等待时显示true
        if (pb != null) {
            pb.setVisibility(hasBought ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSeekComplete() {
        // Acts only when Localstr.Video_DropSeekbar is "1". It restarts span tracking at the
        // position reached by the seek and shows current/total time for 2 seconds.
        if (TextUtils.equals("1", Localstr.Video_DropSeekbar)) {
            lastPlayStartMillis = controller.getCurrentPosition();
            rl_seekto_layout.setVisibility(View.VISIBLE);
            if (controller != null) {
                int duration = controller.getDuration();
                // stringForTime formats milliseconds as mm:ss; for example, a duration of 754000
                // ms shows "/12:34".
                tv_total_time.setText("/" + stringForTime(duration));
                int currentPosition = controller.getCurrentPosition();
                tv_current_time.setText(stringForTime(currentPosition));
            }
            stl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rl_seekto_layout != null) {
                        rl_seekto_layout.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }

    }

    @Override
    public void setFileName(String title) {

    }

    @Override
    public void showAudioAnimate(boolean show) {
    }


    /**
     * Must run after ButterKnife.bind because it uses bound views. It makes the top bar follow the
     * controls' visibility, reports a span when a drag starts, shows the title in full screen, and
     * connects the video surface to the gesture detector with the stream volume limits.
     */
    private void setListener() {

        controlLayout.setChangeVisibleListener(new ControlLayoutVisibleListener() {

            @Override
            public void onShown() {
                if (rlTopControl != null) {
                    rlTopControl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onHidden() {
                if (rlTopControl != null) {
                    rlTopControl.setVisibility(View.GONE);
                }
            }
        });
        controlLayout.setVideoControlLayoutListener(new LiveControlLayoutListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch() {
                // Reports the span watched up to the drag. onSeekComplete then moves
                // lastPlayStartMillis to the new position when the drag flag is "1".
                autoSendSensorsData();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void fullScreenChange(boolean isFull) {
                // runOnUiThread runs at once when already on the UI thread and posts otherwise.
                // The title shows only in full screen, and INVISIBLE keeps its space in the
                // layout.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvLiveTitle.setVisibility(isFull ? View.VISIBLE : View.INVISIBLE);
                    }
                });
            }

            @Override
            public void giftClick(boolean sendGiftSuccess) {

            }

            @Override
            public void sendImText(String text) {
            }


        });
        // Touches on the video surface reach this detector through onTouch, which calls back into
        // onDown, onScroll and onSingleTapUp here.
        gestureDetector = new GestureDetector(this, this);
        videoView.setLongClickable(true);
        gestureDetector.setIsLongpressEnabled(true);
        videoView.setOnTouchListener(this);
        // 获得最大音量
        audiomanager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // maxVolume is the divisor of the volume percentage shown during swipes.
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);

        videoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself; onScroll reads the size again at each swipe.
                PlayVideoActivity.this.videoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                playerWidth = videoView.getWidth();
                playerHeight = videoView.getHeight();
            }
        });
    }

    /**
     * Appends the span from lastPlayStartMillis to the current position to intervals. It reads the
     * controller, so a controller must already exist.
     */
    private void initBeforeDragSeek() {
        int i = controller.getCurrentPosition();
        Interval newInterval = new Interval(lastPlayStartMillis, i);
        intervals.add(newInterval);
    }

    /**
     * 手势调节音量和亮度
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_UP ends a gesture: the mode is cleared and both overlays are hidden before the
        // event reaches the detector, so the next touch chooses its mode again.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节音量或进度的标志
            gesture_volume_layout.setVisibility(View.GONE);
            gesture_bright_layout.setVisibility(View.GONE);
        }
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Returning true for the down event keeps the rest of the touch flowing to the detector;
     * without it onScroll would not fire.
     */
    public boolean onDown(MotionEvent e) {
        firstScroll = true;
        return true;
    }

    public void onShowPress(MotionEvent e) {

    }

    public boolean onSingleTapUp(MotionEvent e) {
        // Once a player is made, a tap on the picture shows its controls (the top bar with them) when hidden, hides them when shown.
        if (controller != null) {
            if (controlLayout.isShowing()) controlLayout.hide(); else controlLayout.show();
        }
        return false;
    }

    public void onLongPress(MotionEvent e) {

    }

    /**
     * e1 is the original down event, while distanceX/Y are the change since the previous scroll
     * event, positive Y meaning the finger moved up. Brightness uses the total drag from e1, and
     * volume uses the step distances.
     */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float mOldX = e1.getX(), mOldY = e1.getY();
        int y = (int) e2.getY();
        if (firstScroll) {// 以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
            // The player size is read again here, so a rotation to full screen is picked up.
            playerWidth = videoView.getWidth();
            playerHeight = videoView.getHeight();
            // The start x picks the zone: the right two-fifths is volume, the left two-fifths is
            // brightness, and the middle fifth leaves the flag at 0. With width 1080, x > 648 is
            // volume, x < 432 is brightness and 432 to 648 does nothing. The first scroll only
            // picks the mode; values change from the second scroll on.
            if (mOldX > playerWidth * 3.0 / 5) {// 音量
                gesture_volume_layout.setVisibility(View.VISIBLE);
                gesture_bright_layout.setVisibility(View.GONE);
                GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
            } else if (mOldX < playerWidth * 2.0 / 5) {// 亮度
                gesture_bright_layout.setVisibility(View.VISIBLE);
                gesture_volume_layout.setVisibility(View.GONE);
                GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
            }
        } else {
            if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
                // 如果每次触摸屏幕后第一次scroll是调节音量，那之后的scroll事件都处理音量进度，直到离开屏幕执行下一次操作
                currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);// 当前的音量
                // Only mostly vertical moves count, and each scroll event changes the volume by at
                // most one step, and only when it moved at least 2 dp since the previous event.
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    if (distanceY >= DensityUtil.dip2px(this, STEP_VOLUME)) {// 往上滑
                        if (currentVolume < maxVolume) {// 往上滑，但是音量还没满
                            currentVolume++;
                        }
                        gesture_iv_player_volume.setImageResource(R.mipmap.video_player_volume);
                    } else if (distanceY <= -DensityUtil.dip2px(this, STEP_VOLUME)) {
                        if (currentVolume > 0) {
                            currentVolume--;
                        }
                    }
                    // Integer percent: volume 7 of a maximum of 15 gives 700 / 15 = 46%.
                    int percentage = (currentVolume * 100) / maxVolume;
                    geture_tv_volume_percentage.setText(percentage + "%");
                    pb_video_voice.setProgress(percentage);

                    // 变更声音
                    audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                }
            } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {
                gesture_iv_player_bright.setImageResource(R.mipmap.video_player_bright);
                // The baseline is read once. A window value of 0 or below, such as the default of
                // -1 meaning no override, becomes 0.5; a positive value under 0.01 is raised to
                // 0.01.
                if (mBrightness < 0) {
                    mBrightness = getWindow().getAttributes().screenBrightness;
                    if (mBrightness <= 0.00f)
                        mBrightness = 0.50f;
                    if (mBrightness < 0.01f)
                        mBrightness = 0.01f;
                }
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Dragging up by the full player height adds 1.0. With baseline 0.5, height 600
                // and the finger 150 px above its start, 0.5 + 150/600 = 0.75, shown as 75%. The
                // result is clamped to the range 0.01 to 1.0.
                attributes.screenBrightness = mBrightness + ((mOldY - y) / playerHeight);
                if (attributes.screenBrightness > 1.0f) {
                    attributes.screenBrightness = 1.0f;
                } else if (attributes.screenBrightness < 0.01f) {
                    attributes.screenBrightness = 0.01f;
                }

                getWindow().setAttributes(attributes);
                geture_tv_bright_percentage.setText((int) (attributes.screenBrightness * 100) + "%");
                pb_video_bright.setProgress((int) (attributes.screenBrightness * 100));
            }

        }
        firstScroll = false;// 第一次scroll执行完成，修改标志
        return false;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Success needs code 0 and non-null data. Then mPlayVideoInfoBean and shareBean are set before
     * initData, fillVideoInfoData and initFragment, which all read them. A failure only shows a
     * toast and leaves the screen without a player.
     */
    private void getVideoInfo(String video_id, String collection_id) {
        HttpRequestUtils.getInstance().getVideoPlayDetail(this, video_id, collection_id, new BaseCallback<PlayVideoInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PlayVideoInfoBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    mPlayVideoInfoBean = response.getDataParse(PlayVideoInfoBean.class);
                    shareBean = mPlayVideoInfoBean.getShare();
                    initData();
                    fillVideoInfoData(mPlayVideoInfoBean);
                    initFragment();

                } else {
                    showToast("网络错误");
                }
            }
        });
    }


    //界面销毁之前上传播放数据
    @Override
    protected void onDestroy() {

        // Unregistering first keeps event handlers from running during teardown. With a
        // controller, the last span and a finish event are reported before the controller is
        // released.
        EventBus.getDefault().unregister(this);
        if (controller != null) {
            //统计最后播放完成前的片段-然后上传
            autoSendSensorsData();
            //播放结束,播放完成，上传数据
            playFinishSensorsData();
            controller.onActivityDestroy();
        }
        // Nulling the field makes a pending countdown tick return early, because handleMessage
        // checks it.
        jumpHandler = null;
        mOrientationListener.disable();
        super.onDestroy();
    }

    //上传播放片段数据
    private void autoSendSensorsData() {
        // Reports one watched span, from lastPlayStartMillis to the current position. If the start
        // is past the end, nothing is sent; without a controller the end is 0, so only a start of
        // 0 is reported.
        String userId = (String) SharePreferenceUtils.get(this, Localstr.mUserID, "");
        String catalogTitle = "";
        String contentTitle = "";
        if (mPlayVideoInfoBean != null) {
            catalogTitle = mPlayVideoInfoBean.getName();
        }
        // For a series the content is the current entry; otherwise it is the video itself.
        final int contentID;
        if (mPlayVideoInfoBean.getType() == 1) {
            contentID = videosBeanLists.get(playindex).getId();
            contentTitle = videosBeanLists.get(playindex).getName();
        } else {
            if (mPlayVideoInfoBean != null) {
                contentID = mPlayVideoInfoBean.getId();
                contentTitle = mPlayVideoInfoBean.getName();
            } else {
                contentID = 0;
            }
        }
        int startTime = lastPlayStartMillis;
        int endTime = 0;
        if (controller != null) {
            endTime = controller.getCurrentPosition();
        }
        if (startTime > endTime) {
            return;
        }
        // All four branches send the same event with the same fields; they differ only in the type
        // test.
        if (TextUtils.equals(type, "1")) {
            sendSensorsData("playInterval",
                    "pageName", pageName,
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                    "contentID", contentID,
                    "doctorID", userId,
                    "startTime", startTime,
                    "endTime", endTime,
                    "contentTitle", contentTitle,
                    "catalogTitle", catalogTitle
            );
        } else if (TextUtils.equals(type, "6")) {
            sendSensorsData("playInterval",
                    "pageName", pageName,
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                    "contentID", contentID,
                    "doctorID", userId,
                    "startTime", startTime,
                    "endTime", endTime,
                    "contentTitle", contentTitle,
                    "catalogTitle", catalogTitle
            );
        } else if (TextUtils.equals(type, "3")) {
            sendSensorsData("playInterval",
                    "pageName", pageName,
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                    "contentID", contentID,
                    "doctorID", userId,
                    "startTime", startTime,
                    "endTime", endTime,
                    "contentTitle", contentTitle,
                    "catalogTitle", catalogTitle
            );
        } else {
            sendSensorsData("playInterval",
                    "pageName", pageName,
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                    "contentID", contentID,
                    "doctorID", userId,
                    "startTime", startTime,
                    "endTime", endTime,
                    "contentTitle", contentTitle,
                    "catalogTitle", catalogTitle
            );
        }

    }

    //播放结束上传播放数据
    private void playFinishSensorsData() {
        boolean isWifi = true;
        String catalogTitle = "";
        String contentTitle = "";
        int contentID = 0;
        // Network type 1 counts as not Wi-Fi, which matches the mobile-data checks elsewhere in
        // this class. isDiscuss is true only when the Has_Send_VideoIM flag is "1".
        if (NetworkUtils.getNetworkType() == 1) {
            isWifi = false;
        } else {
            isWifi = true;
        }
        boolean isDiscuss = false;
        if (TextUtils.equals(Localstr.Has_Send_VideoIM, "1")) {
            isDiscuss = true;
        }
        String userId = (String) SharePreferenceUtils.get(this, Localstr.mUserID, "");
        catalogTitle = mPlayVideoInfoBean.getName();
        if (mPlayVideoInfoBean.getType() == 1) {
            contentID = videosBeanLists.get(playindex).getId();
            contentTitle = videosBeanLists.get(playindex).getName();
        } else {
            contentID = mPlayVideoInfoBean.getId();
            contentTitle = mPlayVideoInfoBean.getName();
        }
        // The type "1" branch leaves out catalogClickNumber; the other three branches send the
        // same fields.
        if (TextUtils.equals(type, "1")) {
            sendSensorsData("playFinish",
                    "pageName", pageName,
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                    "isWifi", isWifi,
                    "discussNumber", discussNumber,
                    "isDiscuss", isDiscuss,
                    "contentID", contentID,
                    "doctorID", userId,
                    "contentTitle", contentTitle,
                    "catalogTitle", catalogTitle
            );
        } else if (TextUtils.equals(type, "6")) {
            sendSensorsData("playFinish",
                    "pageName", pageName,
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                    "isWifi", isWifi,
                    "discussNumber", discussNumber,
                    "isDiscuss", isDiscuss,
                    "catalogClickNumber", catalogClickNumber,
                    "contentID", contentID,
                    "doctorID", userId,
                    "contentTitle", contentTitle,
                    "catalogTitle", catalogTitle
            );
        } else if (TextUtils.equals(type, "3")) {
            sendSensorsData("playFinish",
                    "pageName", pageName,
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                    "isWifi", isWifi,
                    "discussNumber", discussNumber,
                    "isDiscuss", isDiscuss,
                    "catalogClickNumber", catalogClickNumber,
                    "contentID", contentID,
                    "doctorID", userId,
                    "contentTitle", contentTitle,
                    "catalogTitle", catalogTitle
            );
        } else {
            sendSensorsData("playFinish",
                    "pageName", pageName,
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                    "isWifi", isWifi,
                    "discussNumber", discussNumber,
                    "isDiscuss", isDiscuss,
                    "catalogClickNumber", catalogClickNumber,
                    "contentID", contentID,
                    "doctorID", userId,
                    "contentTitle", contentTitle,
                    "catalogTitle", catalogTitle
            );
        }

    }

    /**
     * A series goes to initPlayList. A single video plays at once, unless the network type is 1
     * and the IsShowMobile prompt is still on; then the prompt shows the size text and the
     * controls stay hidden until the user agrees. The answer-button request runs in both cases.
     */
    private void fillVideoInfoData(PlayVideoInfoBean videoInfo) {
        if (videoInfo == null) {
            return;
        }

        tvLiveTitle.setText(videoInfo.getName());
        if (videoInfo.getType() == 1) {
            //系列视频
            initPlayList(videoInfo);
        } else {
            if (NetworkUtils.getNetworkType() == 1) {
                if (SharePreferenceUtils.getBool(this, "IsShowMobile", true)) {
                    rl_mobilenet_play.setVisibility(View.VISIBLE);
                    // getVideoSizeStr takes megabytes as text; for example "1536" becomes
                    // "1G512M流量".
                    tv_mobilenet_play.setText(getVideoSizeStr(mPlayVideoInfoBean.getSize()));
                    controlLayout.setVisibility(View.INVISIBLE);
                } else {
                    tvLiveTitle.setText(videoInfo.getName());
                    singleVideoUrl = videoInfo.getAddress();
                    initPlayer(singleVideoUrl);
                }
            } else {
                tvLiveTitle.setText(videoInfo.getName());
                singleVideoUrl = videoInfo.getAddress();
                initPlayer(singleVideoUrl);
            }
        }
        showAnswerBtn(video_id, type);
    }

    /**
     * Set only for non-series videos. Whether it is empty tells the replay button which source to
     * use.
     */
    private String singleVideoUrl;

    /**
     * Flattens all groups into the three parallel lists, in group order and then video order, and
     * then plays or shows the prompt for playindex, which is 0 on first load. Groups of 2 and 3
     * videos give indexes 0 to 4, where index 2 is the first video of the second group. The lists
     * are created anew on each call.
     */
    public void initPlayList(PlayVideoInfoBean videoInfo) {
        videoUrlList = new ArrayList<>();
        videoSizeList = new ArrayList<>();
        videosBeanLists = new ArrayList<>();
        List<PlayVideoInfoBean.CollectionBean.GroupsBean> groups = videoInfo.getCollection().getGroups();
        for (int i = 0; i < groups.size(); i++) {
            List<PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean> videos = groups.get(i).getVideos();
            for (int j = 0; j < videos.size(); j++) {
                PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean bean = videos.get(j);
                String videoUrl = bean.getAddress();
                videosBeanLists.add(bean);
                videoUrlList.add(videoUrl);
                videoSizeList.add(bean.getSize());
            }
        }
        if (NetworkUtils.getNetworkType() == 1) {
            if (SharePreferenceUtils.getBool(this, "IsShowMobile", true)) {
                rl_mobilenet_play.setVisibility(View.VISIBLE);
                tv_mobilenet_play.setText(getVideoSizeStr(videosBeanLists.get(playindex).getSize()));
            } else {
                tvLiveTitle.setText(videosBeanLists.get(playindex).getName());
                initPlayer(videoUrlList.get(playindex));
            }
        } else {
            tvLiveTitle.setText(videosBeanLists.get(playindex).getName());
            initPlayer(videoUrlList.get(playindex));
        }
    }


    /**
     * Runs on the main thread for each BaseEventBean. The type of the event detail depends on the
     * event type: an Integer index or count, or a String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIMMsg(BaseEventBean baseEventBean) {
        switch (baseEventBean.getEventType()) {
            case EventTypeConstant.typeVideoMuluClick:
                // The detail is an index into the flattened series lists. Any mobile-data prompt
                // is dismissed and the chosen entry is played, and the switch is counted.
                int catalogIndex = (Integer) baseEventBean.getEventDetail();
                if (rl_mobilenet_play.getVisibility() == View.VISIBLE) {
                    rl_mobilenet_play.setVisibility(View.GONE);
                }
                // Set before initPlayer so that the saved position looked up there belongs to the
                // new entry.
                playindex = catalogIndex;
                initPlayer(videoUrlList.get(catalogIndex));
                catalogClickNumber++;
                tvLiveTitle.setText(videosBeanLists.get(playindex).getName());
                break;
            case EventTypeConstant.typeVideoIMNumClick:
                // Comment count. It is stored for the reports and shown on the last tab only when
                // positive.
                int discuss = (Integer) baseEventBean.getEventDetail();
                discussNumber = discuss;
                if (discuss > 0) {
                    reFreashTabNum(discuss);
                }
                break;
            case EventTypeConstant.typeVideoNetChange:
                // Disconnected: pause and show the error panel. Connected: hide the panel and
                // resume, and unless the tip is the error text, show it for 2 seconds; a tip
                // mentioning mobile network gets the video size appended.
                String netTip = (String) baseEventBean.getEventDetail();
                if (!NetworkUtils.isNetworkConnected(true)) {
                    if (controller != null) {
                        controller.pause();
                    }
                    llNetError.setVisibility(View.VISIBLE);
                } else {
                    llNetError.setVisibility(View.GONE);
                    if (controller != null) {
                        controller.start();
                    }
                    if (!TextUtils.equals("网络错误", netTip)) {
                        if (controller != null) {
                            if (netTip.contains("移动网络")) {
                                String videoSize;
                                if (mPlayVideoInfoBean.getType() == 1) {
                                    videoSize = videoSizeList.get(playindex);
                                } else {
                                    videoSize = mPlayVideoInfoBean.getSize();
                                }
                                netTip += ",本视频约" + getVideoSizeStr(videoSize);
                                tv_netchange_tip.setVisibility(View.VISIBLE);
                                tv_netchange_tip.setText(netTip);
                                stl.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (tv_netchange_tip != null) {
                                            tv_netchange_tip.setVisibility(View.GONE);

                                        }
                                    }
                                }, 2000);
                            } else {
                                // Tips other than the mobile-network tip are shown only when the
                                // position is above 2.
                                if (controller.getCurrentPosition() > 2) {
                                    tv_netchange_tip.setVisibility(View.VISIBLE);
                                    tv_netchange_tip.setText(netTip);
                                    stl.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (tv_netchange_tip != null) {
                                                tv_netchange_tip.setVisibility(View.GONE);
                                            }
                                        }
                                    }, 2000);
                                }
                            }
                        }
                    }

                }
                break;
            case EventTypeConstant.typeAppBackGroundChange:
                // Detail "1" means the app went to the background, and a notification is posted
                // only while playing. Any other value cancels notification 22.
                String isShow = (String) baseEventBean.getEventDetail();
                if (TextUtils.equals("1", isShow)) {
                    String notiTitle = "";
                    if (mPlayVideoInfoBean.getType() == 1) {
                        notiTitle = videosBeanLists.get(playindex).getName();
                    } else {
                        notiTitle = mPlayVideoInfoBean.getName();
                    }
                    if (controller != null && controller.isPlaying()) {
                        sendCustomViewNotification(notiTitle);
                    }
                } else {
                    if (notificationManager != null) {
                        notificationManager.cancel(22);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Two title lists are built and initVideoFragment chooses one by type. Their order has to
     * match the fragment order there: info, catalog for a series only, then discussion.
     */
    private void initFragment() {
        List<String> single_video_title = new ArrayList<>();
        single_video_title.add("简介");
        single_video_title.add("讨论");
        final List<String> zhuanji_video_title = new ArrayList<>();
        zhuanji_video_title.add("简介");
        zhuanji_video_title.add("目录");
        zhuanji_video_title.add("讨论");
        initVideoFragment(single_video_title, zhuanji_video_title);
    }

    /**
     * Builds the fragments in title order, so the discussion tab is always last, which
     * reFreashTabNum relies on. The offscreen limit equals the tab count, so all pages stay alive.
     * At the end it requests the comment count for the tab title.
     */
    public void initVideoFragment(final List<String> fragments_title, final List<String> zhuanji_video_title) {

        List<String> listTitle = new ArrayList<>();
        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(infoFragment = PlayInfoFragment.newInstance(mPlayVideoInfoBean));

        if (mPlayVideoInfoBean.getType() == 1) {
            muluFragment = videoMuluFragment.newInstance(mPlayVideoInfoBean);
            listFragment.add(muluFragment);
        }
        imFragment = VideoIMFragment.newInstance(mPlayVideoInfoBean, video_id, type);
        listFragment.add(imFragment);

        if (mPlayVideoInfoBean.getType() == 1) {
            //系列视频
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment, zhuanji_video_title);
            vp.setAdapter(fragmentAdapter);
            listTitle = zhuanji_video_title;
        } else {
            //单个视频
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment, fragments_title);
            vp.setAdapter(fragmentAdapter);
            listTitle = fragments_title;
        }

        vp.setOffscreenPageLimit(listTitle.size());
        stl.setViewPager(vp);
        stl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position indexes the same title list that the adapter received, so the
                // reported tab name matches the tab shown.
                if (mPlayVideoInfoBean.getType() == 1) {
                    sendSensorsData("tabClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tabName", zhuanji_video_title.get(position));
                } else {
                    sendSensorsData("tabClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tabName", fragments_title.get(position));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        getCommentList(video_id, type);
    }

    /**
     * Writes the count into the last tab's title; for example, 12 gives "讨论(12)".
     */
    public void reFreashTabNum(int discussNumber) {
        stl.getTitleView(stl.getTabCount() - 1).setText("讨论(" + discussNumber + ")");
    }

    /**
     * Start of the span being watched, in player position units. initPlayer sets it to the resume
     * position, and onSeekComplete sets it to the position after a drag seek.
     */
    private int lastPlayStartMillis;
    /**
     * Only initBeforeDragSeek appends to it.
     */
    private List<Interval> intervals = new ArrayList<>();

    /**
     * Reports the playback mode, then, once the storage permission is held, either builds the
     * controller once or gives the existing one the new URL from position 0. After one second it
     * seeks to the saved position of the current video and restarts span tracking there, so
     * playindex must already point at the entry being played.
     */
    private void initPlayer(String video_path) {
        boolean isWifi = NetworkUtils.getNetworkType() == 1 ? false : true;
        sendSensorsData("broadcast Mode", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "isWifi", isWifi);
        checkAndReqPermission(new PlayVideoActivity.CheckPermListener() {
            @Override
            public void superPermission() {

                if (controller == null) {
                    controller = new VideoPlayerController(PlayVideoActivity.this, PlayVideoActivity.this, videoView, controlLayout, video_path, 1, false, false, true);
                    controller.initVideo();
                } else {
                    controller.seekAndChangeUrl(0L, video_path);
                }
                int video_id;
                if (mPlayVideoInfoBean.getType() == 1) {
                    video_id = videosBeanLists.get(playindex).getId();
                } else {
                    video_id = mPlayVideoInfoBean.getId();
                }
                // The key is the numeric id as text. 0 is returned when nothing was saved, so the
                // video plays from the start.
                final int seekto = SharePreferenceUtils.getInt(PlayVideoActivity.this, video_id + "", 0);
                // The seek is delayed by 1000 ms on the tab strip's message queue and reads
                // controller when it runs.
                stl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        controller.seekTo(seekto);
                        lastPlayStartMillis = seekto;
                    }
                }, 1000);
            }
        }, "请给与程序读写的权限，程序才能正常运行！", Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Steps left in the next-video countdown, shown one per second.
     */
    private int mJumpCount = 3;
    /**
     * 跳转Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler jumpHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // onDestroy nulls the field, so any tick after that stops here.
            if (jumpHandler == null) {
                return;
            }

            if (msg.what == JUMP_ACTION_MSG) {

                if (mJumpCount == 0) {
                    rl_3secondto_playnext.setVisibility(View.GONE);
                    playindex++;
                    initPlayer(videoUrlList.get(playindex));
                    tvLiveTitle.setText(videosBeanLists.get(playindex).getName());
                    // The play count is sent against the intent's video_id, not against the
                    // entry's id.
                    addVideoPlayNum(video_id);
                    mJumpCount = 3;
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoPlayNextChange, playindex));
                    sendSensorsData("autoPlay", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "isCancel", false);
                } else {
                    rl_3secondto_playnext.setVisibility(View.VISIBLE);
                    tv_3secont_num.setText(getString(R.string.string_splash_3secondjump_text, mJumpCount));
                    jumpHandler.sendEmptyMessageDelayed(JUMP_ACTION_MSG, 1000);
                    mJumpCount = mJumpCount - 1;
                }
            }
        }
    };

    //    添加视频播放次数
    private void addVideoPlayNum(String video_id) {
        HttpRequestUtils.getInstance().addVideoPlayNum(this, video_id, new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                response.getCode();
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Holds the last requested action so onRequestPermissionsResult can run it after a grant; a
     * later request replaces it.
     */
    private CheckPermListener mListener;

    public interface CheckPermListener {
        public abstract void superPermission();
    }

    /**
     * Runs the action at once when all permissions are already held; otherwise it asks with the
     * rationale text and leaves the action to onRequestPermissionsResult.
     */
    public void checkAndReqPermission(PlayVideoActivity.CheckPermListener listener, String resString, String... mPerms) {

        mListener = listener;

        if (!EasyPermissions.hasPermissions(this, mPerms)) {
            EasyPermissions.requestPermissions(this, resString, RC_PERM, mPerms);
        } else {
            if (mListener != null) {
                mListener.superPermission();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 动态申请权限
         */
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Only the first result is checked, matching the single permission requested in this
        // class. After a denial the action does not run, so no player is created.
        if (requestCode == RC_PERM && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && mListener != null) {
            mListener.superPermission();
        }
    }

    /**
     * Requests the first page of 20 comments only to read the total, which goes into the
     * discussion tab title when positive.
     */
    public void getCommentList(String ref_id, String type) {
        HttpRequestUtils.getInstance().getVideoCommentList(this, ref_id, type, "0", "20", new BaseCallback<VideoCommentBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VideoCommentBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    VideoCommentBean videoCommentBean = response.getDataParse(VideoCommentBean.class);
                    if (videoCommentBean.getTotal_comments() > 0) {
                        int total_comments = videoCommentBean.getTotal_comments();
                        reFreashTabNum(total_comments);
                    }
                } else {
                    showToast("网络错误");
                }
            }
        });
    }

    /**
     * Posts notification 22 with the given title. A tap launches this activity by the component
     * built from the package name plus getLocalClassName, which is the class name relative to the
     * package. FLAG_ONE_SHOT lets the PendingIntent fire only once.
     */
    public void sendCustomViewNotification(String title) {
        RemoteViews view_custom = new RemoteViews(getPackageName(), R.layout.normal_notification);
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setComponent(new ComponentName(getPackageName(), getPackageName() + "." + getLocalClassName()));//点击切换到哪一个Activity
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification.Builder(this)
                .setContentTitle(title)
                .setContentText("正在播放-点击前往")
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher))
                .setContentIntent(intent)
                .build();
        notificationManager.notify(22, notification);
    }

    /**
     * Minutes are not wrapped into hours: 3725000 ms gives 3725 s, shown as "62:05".
     */
    private static String stringForTime(long timeMs) {

        long totalSeconds = (long) (timeMs / 1000.0);

        long seconds = totalSeconds % 60;

        long minutes = totalSeconds / 60;

        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The input is megabytes as text. Above 1024 it splits into G and the remaining M, so "1536"
     * gives 1 and 512, "1G512M流量". A value of 1024 or less returns the original text followed by
     * "M流量".
     */
    private String getVideoSizeStr(String str_size) {
        int size = ConvertUtil.StringToInt(str_size, 0);
        if (size > 1024) {
            return size / 1024 + "G" + size % 1024 + "M流量";
        } else {
            return str_size + "M流量";
        }
    }

    /**
     * When the server's show flag is 1, it shows the answer button and the points label and keeps
     * the URL; any other flag hides both. A failed request leaves them as they were.
     */
    public void showAnswerBtn(String video_id, String type) {

        HttpRequestUtils.getInstance().showAnswerBtn(this, video_id, type, new BaseCallback<IsShowAnswerBean>() {
            @Override
            public void onResponse(BaseResponseBean<IsShowAnswerBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    IsShowAnswerBean isShowAnswerBean = response.getDataParse(IsShowAnswerBean.class);
                    if (isShowAnswerBean.getShow() == 1) {
                        iv_anwser.setVisibility(View.VISIBLE);
                        tv_dati_jifen.setVisibility(View.VISIBLE);
                        tv_dati_jifen.setText("" + isShowAnswerBean.getNum());
                        anwser_url = isShowAnswerBean.getUrl();
                    } else {
                        tv_dati_jifen.setVisibility(View.GONE);
                        iv_anwser.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


}
