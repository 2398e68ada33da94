/*
 * Runs a live-broadcast screen: it loads a broadcast's details by the live_id extra and, depending
 * on the live state, shows a subscribe view, a finished panel or a pause advert, or starts the
 * stream through a VideoPlayerController bound to the NEVideoView. onCreate binds the views and
 * the event bus, setListener wires the control layout, gestures and audio, and getLiveInfo's
 * response drives fillLiveInfoData and the two-tab pager. Later changes arrive as event-bus events
 * on the main thread: network changes, the app going to background, discussion counts and
 * chat-room messages. Leaving during playback can hand the stream to a floating window once the
 * overlay permission is held.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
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
import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.DrugStore.DrugStoreHomeActivity;
import com.velnovel.youyibang.Knowledge.CustomizeLiveStatusMessage;
import com.velnovel.youyibang.Knowledge.adapter.FragmentAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.RankingList.RankingListHomeFragment;
import com.velnovel.youyibang.Setting.SettingFragment;
import com.velnovel.youyibang.articleModule.ArticleActivity;
import com.velnovel.youyibang.base.APPJumpType;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.LiveVideoInfoBean;
import com.velnovel.youyibang.beans.VideoCommentBean;
import com.velnovel.youyibang.consultingScheduleModule.ScheduleFragment;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.CustomOrientationDetector;
import com.velnovel.youyibang.utils.FloatWindow.FloatContentView;
import com.velnovel.youyibang.utils.FloatWindow.FloatWindow;
import com.velnovel.youyibang.utils.FloatWindow.Util;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.NePlayer.ControlLayoutVisibleListener;
import com.velnovel.youyibang.views.NePlayer.LiveControlLayoutListener;
import com.velnovel.youyibang.views.NePlayer.NELiveControlLayout;
import com.velnovel.youyibang.views.NePlayer.NEVideoView;
import com.velnovel.youyibang.views.NePlayer.PlayerContract;
import com.velnovel.youyibang.views.NePlayer.VideoPlayerController;
import com.velnovel.youyibang.views.NePlayer.util.NetworkUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the player's UI callback target, the gesture listener and the video view's touch
 * listener, so player errors, taps and swipes all reach this one object.
 */
public class LiveVideoActivity extends BaseActivity implements PlayerContract.PlayerUi, GestureDetector.OnGestureListener, View.OnTouchListener {
    @BindView(R.id.tv_look_other)
    TextView tvLookOther;
    @BindView(R.id.rl_leave)
    RelativeLayout rl_leave;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_play_update)
    TextView tvPlayUpdate;
    @BindView(R.id.ll_play_error)
    LinearLayout llPlayError;
    @BindView(R.id.ll_net_error)
    LinearLayout llNetError;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.tv_has_subscribe)
    TextView tvHasSubscribe;
    @BindView(R.id.rl_yuyue_titletime)
    RelativeLayout rl_yuyue_titletime;
    @BindView(R.id.tv_yuyue_title)
    TextView tv_yuyue_title;
    @BindView(R.id.tv_yuyue_time)
    TextView tv_yuyue_time;
    @BindView(R.id.tv_mobilenet_play)
    TextView tv_mobilenet_play;
    @BindView(R.id.rl_mobilenet_play)
    RelativeLayout rl_mobilenet_play;
    @BindView(R.id.gesture_iv_player_volume)
    ImageView gesture_iv_player_volume;
    @BindView(R.id.gesture_iv_player_bright)
    ImageView gesture_iv_player_bright;
    @BindView(R.id.tv_netchange_tip)
    TextView tv_netchange_tip;
    @BindView(R.id.geture_tv_volume_percentage)
    TextView geture_tv_volume_percentage;
    @BindView(R.id.geture_tv_bright_percentage)
    TextView geture_tv_bright_percentage;
    @BindView(R.id.gesture_volume_layout)
    RelativeLayout gesture_volume_layout;
    @BindView(R.id.gesture_bright_layout)
    RelativeLayout gesture_bright_layout;
    @BindView(R.id.tv_ad_text)
    TextView tv_ad_text;
    @BindView(R.id.tv_ad_xiangqing)
    TextView tv_ad_xiangqing;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.rl_top_control)
    RelativeLayout rlTopControl;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.pb_video_voice)
    ProgressBar pb_video_voice;
    @BindView(R.id.video_view)
    NEVideoView videoView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_video_guide)
    RelativeLayout rl_video_guide;
    @BindView(R.id.tv_video_guide_ok)
    TextView tv_video_guide_ok;

    /**
     * Stream address last chosen by playerVideo; showWindow hands it to the floating window, so it
     * stays null until playerVideo finds an address.
     */
    private String video_path;
    private String live_id;
    /**
     * Chat room joined in fillLiveInfoData and quit in onDestroy; it stays null when the info
     * never loads.
     */
    private String mChatRoomId;
    /**
     * Set only by sendCustomViewNotification, so the cancel in handleIMMsg does nothing until a
     * notification has been posted once.
     */
    private static NotificationManager notificationManager;
    public static Notification notification;

    /**
     * Filled in setListener; the volume branch of onScroll reads the stream level from it and
     * divides by maxVolume.
     */
    private AudioManager audiomanager;
    private int maxVolume;
    /**
     * Player size in pixels: onScroll splits the width into a left brightness zone and a right
     * volume zone and scales brightness by the height.
     */
    private int playerWidth, playerHeight;
    /**
     * Built anew in initPlayer for every play attempt, with the previous one released first; null
     * until storage permission is held and an address is chosen.
     */
    private VideoPlayerController controller;
    /**
     * Latest discussion count from a typeVideoIMNumClick event; it is reported in the play-finish
     * event in onDestroy.
     */
    private int discussNumber = 0;
    /**
     * Tab titles for the pager; the tab-select tracking reads the selected title by its position
     * in this list.
     */
    public static final List<String> titles = new ArrayList<>();
    /**
     * Request code that onRequestPermissionsResult matches before running the stored
     * CheckPermListener.
     */
    protected static final int RC_PERM = 123;

    /**
     * True while a pause advert plays, which keeps onShown from bringing back the title-and-count
     * row; toRefreashLive clears it when status 2 resumes the stream.
     */
    private boolean isplayAD = false;
    /**
     * Mirrors the control layout's full-screen flag, copied in fullScreenChange.
     */
    boolean isfullScreen = false;
    FragmentAdapter fragmentAdapter;
    private LiverInfoFragment infoFragment;
    private LiveIMFragment imFragment;
    List<Fragment> fragments;
    LiveVideoInfoBean liveVideoInfoBean;
    ShareDialog shareDialog;
    /**
     * Share data from the info response; the share icon does nothing while it is null.
     */
    LiveVideoInfoBean.ShareBean shareBean;

    /**
     * Listener from the latest checkAndReqPermission call; a later call replaces it, so only the
     * newest request's action runs when permission is granted.
     */
    private CheckPermListener mListener;
    OrientationEventListener mOrientationListener;


    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.ll_title_and_num)
    LinearLayout llTitleAndNum;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.iv_live_img)
    ImageView ivLiveImg;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.controlLayout)
    NELiveControlLayout controlLayout;
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.pb_video_bright)
    ProgressBar pb_video_bright;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen window flag is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(initLayout());
        // The layout workaround helper is applied only when checkDeviceHasNavigationBar reports no
        // navigation bar.
        if (!checkDeviceHasNavigationBar(LiveVideoActivity.this)) {
            AndroidBug5497Workaround.assistActivity(LiveVideoActivity.this);
        }
        // Clears the playback notification that sendCustomViewNotification posts under the same id
        // 22, for example when the screen is reopened from it.
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(22);
        // Views are bound and the event bus registered before the live_id check, so the unregister
        // in onDestroy matches even when onCreate returns early.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        live_id = getIntent().getStringExtra("live_id");
        // With no live_id nothing else is set up: no listeners, no request and no orientation
        // listener.
        if (TextUtils.isEmpty(live_id)) {
            return;
        }
        // setListener runs before the asynchronous info request, so the control listeners, gesture
        // detector and audio fields exist by the time the response can start playback.
        setListener();
        getLiveInfo(live_id);


        //方向监听
        mOrientationListener = new CustomOrientationDetector(LiveVideoActivity.this, controlLayout) {
            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                LogUtils.i("xxxxxxxxxxxxxx:" + orientation);
            }
        };
        // The listener is turned on only when the device can report orientation.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }


    }

    @Override
    public int initLayout() {
        return R.layout.activity_live_video;
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_ad_xiangqing, R.id.tv_update, R.id.tv_now_buy, R.id.tv_look_other, R.id.tv_mobilenet_play, R.id.tv_play_update, R.id.tv_video_guide_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.iv_share:
                if (shareBean == null) {
                    break;
                }
                if (shareDialog == null) {
                    // Requires the share list to be non-empty. The dialog is built once and reused
                    // on later clicks.
                    LiveVideoInfoBean.ShareBean.ShareInfosBean shareInfosBean = shareBean.getShare_infos().get(0);
                    shareDialog = new ShareDialog(LiveVideoActivity.this, "livePlay", shareInfosBean.getShare_title(), shareInfosBean.getShare_describe(), shareInfosBean.getShare_image(), shareInfosBean.getShare_link());
                }
                shareDialog.show();

                sendSensorsData("shareClick", "doctorName", Localstr.HOME_DOCTOR_NAME,
                        "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                        "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);

                break;
            case R.id.tv_ad_xiangqing:
                // Works only after liveVideoInfoBean has loaded; the first advert in the list is
                // the one opened.
                List<LiveVideoInfoBean.LiveBean.AdvListBean> advList = liveVideoInfoBean.getLive().getAdv_list();
                if (advList.size() > 0) {
                    ClickAdJump(advList.get(0));
                }
                break;
            case R.id.tv_update:
                // Retry after a network error: the panel is hidden and playerVideo picks a stream
                // address again.
                llNetError.setVisibility(View.GONE);
                playerVideo();
                break;
            case R.id.tv_now_buy:
                setsubscribeLive(live_id);
                break;
            case R.id.tv_look_other:
                onBackPressedSupport();
                break;
            // Agreeing to play over mobile data starts playback and stores IsShowMobile as false.
            case R.id.tv_mobilenet_play:
                playerVideo();
                rl_mobilenet_play.setVisibility(View.GONE);
                SharePreferenceUtils.putBool(LiveVideoActivity.this, "IsShowMobile", false);
                break;

            case R.id.tv_play_update:
                // The play-error retry fetches the live info again, so the view state is rebuilt
                // by the same response path that onCreate uses.
                getLiveInfo(live_id);
                llPlayError.setVisibility(View.GONE);
                break;

            case R.id.tv_video_guide_ok:
                if (rl_video_guide.getVisibility() == View.VISIBLE) {
                    rl_video_guide.setVisibility(View.GONE);
                }

                break;
        }

    }

    @Override
    public void onBackPressedSupport() {
        back();
    }

    /**
     * Decides how leaving works. Full screen first drops to the small player; otherwise, while
     * playing, the stored is_show_window choice picks between handing off to a floating window and
     * stopping; when not playing the activity just finishes.
     */
    private void back() {
        if (controlLayout != null && controlLayout.isFullScreen()) {
            controlLayout.changeSmallWindow();
        } else {
            if (controller != null && controller.isPlaying()) {
                // A floating window that already exists means no new one is needed, so the
                // activity finishes and the player is left to its destroy handling.
                if (FloatWindow.get() != null) {
                    finish();
                    return;
                }
                // is_show_window stays 0 until the user answers the dialog below; the show button
                // stores 1 and the don't-show button stores 2.
                int is_show = SharePreferenceUtils.getInt(LiveVideoActivity.this, "is_show_window", 0);

                if (is_show == 0) {
                    ShowCommonDialogUtil.showCommonDialog1(LiveVideoActivity.this, "退出播放后，默认显示小屏幕", "显示",
                            v -> {
                                SharePreferenceUtils.putInt(LiveVideoActivity.this, "is_show_window", 1);
                                reqPermission();
                                sendSensorsData("minWindowPop", "isDisplay", true,
                                        "doctorName", Localstr.HOME_DOCTOR_NAME,
                                        "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                                        "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                            }, "不显示", v -> {
                                SharePreferenceUtils.putInt(LiveVideoActivity.this, "is_show_window", 2);
                                finish();
                                sendSensorsData("minWindowPop", "isDisplay", false,
                                        "doctorName", Localstr.HOME_DOCTOR_NAME,
                                        "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                                        "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                            }, false, 0.75f);

                } else {
                    if (is_show == 1) {
                        // Even with the window chosen, only live state 2 hands off to a floating
                        // window; every other state stops the player and finishes.
                        if (liveVideoInfoBean.getLive().getLive_state() == 2) {
                            reqPermission();

                        } else {
                            controller.stop();
                            finish();
                        }

                    } else if (is_show == 2) {
                        controller.stop();
                        finish();

                    }

                }

            } else {
                // No player yet or not playing: the activity simply finishes.
                finish();

            }
        }

    }


    @Override
    public void initData() {
        // Sets the tracked page name from the live state: state 1 gets the reservation page name
        // and every other state the playing page name. Before the info loads the bean is null and
        // pageName is left unchanged.
        if (liveVideoInfoBean != null) {
            if (liveVideoInfoBean.getLive().getLive_state() == 1) {
                pageName = "直播预约页";
            } else {
                pageName = "直播播放页";
            }
        }
    }

    @Override
    public void initView() {
        // Same page-name choice as initData; with the bean still null it changes nothing.
        if (liveVideoInfoBean != null) {
            if (liveVideoInfoBean.getLive().getLive_state() == 1) {
                pageName = "直播预约页";
            } else {
                pageName = "直播播放页";
            }
        }
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // This screen adds no extra tracking properties.
        JSONObject object = new JSONObject();
        return object;
    }

    @Override
    public void showAudioAnimate(boolean isShow) {

    }

    @Override
    public void setFileName(String videoName) {

    }

    @Override
    public void netBad() {

    }

    @Override
    public void onBufferingUpdate() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public boolean onCompletion() {
        // Completion is reported as handled, and nothing else is done.
        return true;
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public boolean onError(String playerType, int errorId) {
        if (isFinishing() || isDestroyed()) {
            return true;
        }
        switch (errorId) {
            case -1001:
            case -1002:
                pb.setVisibility(View.GONE);
                llNetError.setVisibility(View.VISIBLE);
                break;
            case -3001:
                break;
            default:
                pb.setVisibility(View.GONE);
                break;
        }
        return true;
    }

    @Override
    public void showLoading(boolean isShow) {
        if (pb != null) {
            pb.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The chat room is left, the event bus unregistered and orientation updates stopped before
        // the final tracking event is sent.
        exitChatRoom(mChatRoomId);
        EventBus.getDefault().unregister(this);
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        // Any network type other than 1 counts as WiFi for tracking, the same type that
        // fillLiveInfoData treats as needing the mobile-data prompt.
        boolean isWifi = NetworkUtils.getNetworkType() != 1 ? true : false;
        boolean isDiscuss = TextUtils.equals(Localstr.Has_Send_VideoIM, "1") ? true : false;
        // The play-finish event is sent only when a player was created; playTime is the controller
        // position divided by 1000, so 95000 becomes 95.
        if (controller != null) {//发送退出播放器埋点
            String userId = (String) SharePreferenceUtils.get(LiveVideoActivity.this, Localstr.mUserID, "");
            String live_title = "";
            if (liveVideoInfoBean != null && liveVideoInfoBean.getLive() != null) {
                live_title = liveVideoInfoBean.getLive().getLive_title();
            }
            sendSensorsData("playFinish", "pageName", pageName,
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,
                    "isWifi", isWifi, "discussNumber", discussNumber,
                    "isDiscuss", isDiscuss, "contentID", live_id,
                    "doctorID", userId, "playTime",
                    controller.getCurrentPosition() / 1000, "contentTitle", live_title);

            // The controller is told of the destroy only after the event has read its position.
            controller.onActivityDestroy();
        }

        super.onDestroy();
    }


    private int GESTURE_FLAG = 0;// 1,调节进度，2，调节音量，3.调节亮度
    private static final int GESTURE_MODIFY_PROGRESS = 1;
    private static final int GESTURE_MODIFY_VOLUME = 2;
    private static final int GESTURE_MODIFY_BRIGHT = 3;
    private final static float STEP_VOLUME = 2f;// 协调音量滑动时的步长，避免每次滑动都改变，导致改变过快
    private static final float STEP_PROGRESS = 2f;// 协调进度滑动时的步长，避免每次滑动都改变，导致改变过快
    /**
     * Re-read from the audio manager on each volume scroll, so changes made with the hardware keys
     * are picked up.
     */
    private int currentVolume;
    private float startY = 0, startX = 0;
    /**
     * Brightness baseline for swipes; a negative value means it has not been read yet. It is read
     * on the first brightness swipe and then kept, so each later swipe starts from that first
     * value and not from the last brightness applied.
     */
    private float mBrightness = -1f; // 亮度

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节音量或进度的标志
            gesture_volume_layout.setVisibility(View.GONE);
            gesture_bright_layout.setVisibility(View.GONE);
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        firstScroll = true;// 设定是触摸屏幕后第一次scroll的标志
        return true;
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings are not consumed; only the scroll steps drive volume and brightness.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Once a player is made, a tap on the picture shows its controls (the top bar with them) when hidden, hides them when shown.
        if (controller != null) {
            if (controlLayout.isShowing()) controlLayout.hide(); else controlLayout.show();
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float mOldX = e1.getX(), mOldY = e1.getY();
        int y = (int) e2.getY();
        if (firstScroll) {// 以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
            // The player size is read again here, so a rotation to full screen is picked up.
            playerWidth = videoView.getWidth();
            playerHeight = videoView.getHeight();
            if (mOldX > playerWidth * 3.0 / 5) {// 音量

                gesture_volume_layout.setVisibility(View.VISIBLE);
                gesture_bright_layout.setVisibility(View.GONE);

                GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
            } else if (mOldX < playerWidth * 2.0 / 5)// 亮度
            {
                gesture_bright_layout.setVisibility(View.VISIBLE);
                gesture_volume_layout.setVisibility(View.GONE);
                GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
            }
        } else {
            // 如果每次触摸屏幕后第一次scroll是调节音量，那之后的scroll事件都处理音量调节，直到离开屏幕执行下一次操作
            if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
                currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);// 获取当前值

                // Volume changes only on mostly vertical moves, by one step per scroll event that
                // moved at least 2 dp; smaller moves keep the level and just show it again.
                if (Math.abs(distanceY) > Math.abs(distanceX)) {// 纵向移动大于横向移动

                    if (distanceY >= DensityUtil.dip2px(LiveVideoActivity.this, STEP_VOLUME)) {// 音量调大,注意横屏时的坐标体系,尽管左上角是原点，但横向向上滑动时distanceY为正
                        if (currentVolume < maxVolume) {// 为避免调节过快，distanceY应大于一个设定值
                            currentVolume++;
                        }
                        gesture_iv_player_volume.setImageResource(R.mipmap.video_player_volume);
                    } else if (distanceY <= -DensityUtil.dip2px(LiveVideoActivity.this, STEP_VOLUME)) {// 音量调小
                        if (currentVolume > 0) {
                            currentVolume--;
                        }
                    }
                    // Integer percentage, so 7 of 15 gives 46; maxVolume comes from the audio
                    // manager's maximum for the music stream.
                    int percentage = (currentVolume * 100) / maxVolume;
                    geture_tv_volume_percentage.setText(percentage + "%");
                    pb_video_voice.setProgress(percentage);
                    audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0); // 设置当前值
                }
            } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT)// 如果每次触摸屏幕后第一次scroll是调节亮度，那之后的scroll事件都处理亮度调节，直到离开屏幕执行下一次操作
            {
                gesture_iv_player_bright.setImageResource(R.mipmap.video_player_bright);

                // The first brightness swipe reads the window brightness; 0 or below, which
                // includes the window's negative default, becomes 0.5 as the start.
                if (mBrightness < 0) {
                    mBrightness = getWindow().getAttributes().screenBrightness;
                    if (mBrightness <= 0.00f)
                        mBrightness = 0.50f;
                    if (mBrightness < 0.01f)
                        mBrightness = 0.01f;
                }

                WindowManager.LayoutParams _lp = getWindow().getAttributes();
                // Moving up raises brightness by the share of player height moved since the finger
                // went down. With a 600-pixel player and a 150-pixel upward move from 0.5, the
                // result is 0.5 + 150/600 = 0.75. The value is kept between 0.01 and 1.0.
                _lp.screenBrightness = mBrightness + (mOldY - y) / playerHeight;
                if (_lp.screenBrightness > 1.0f) {
                    _lp.screenBrightness = 1.0f;

                } else if (_lp.screenBrightness < 0.01f) {
                    _lp.screenBrightness = 0.01f;
                }
                getWindow().setAttributes(_lp);

                // Shown as a whole percentage, so 0.75 shows 75%.
                geture_tv_bright_percentage.setText((int) (_lp.screenBrightness * 100) + "%");
                pb_video_bright.setProgress((int) (_lp.screenBrightness * 100));
            }
        }
        // The first scroll only chooses a mode; the changes start with the next scroll event of
        // the same touch.
        firstScroll = false;// 第一次scroll执行完成，修改标志
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Builds the info and discussion tabs from the loaded live bean, with an offscreen limit equal
     * to the title count so every page stays alive. It then fetches the comment total to label the
     * discussion tab. It needs liveVideoInfoBean, so it runs from getLiveInfo's response.
     */
    private void initFragment() {
        titles.add("简介");
        titles.add("讨论");
        fragments = new ArrayList<>();
        infoFragment = LiverInfoFragment.newInstance(liveVideoInfoBean.getLive());
        fragments.add(infoFragment);
        imFragment = LiveIMFragment.newInstance(liveVideoInfoBean.getLive(), live_id, "2");

        fragments.add(imFragment);

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(fragmentAdapter);
        vp.setOffscreenPageLimit(titles.size());
        stl.setViewPager(vp);
        stl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Each tab selection is tracked with the title found at the selected position in
                // titles.
                sendSensorsData("tabClick", "doctorName", Localstr.HOME_DOCTOR_NAME,
                        "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tabName", titles.get(position));

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        getCommentList(live_id, "2");
    }

    /**
     * Any floating window is torn down on entry; its own click handler is what reopens this
     * activity. The rest wires the control-layout callbacks, the gesture handling and the audio
     * manager used by onScroll.
     */
    private void setListener() {
        FloatWindow.destroy();// 销毁悬浮窗
        controlLayout.setChangeVisibleListener(new ControlLayoutVisibleListener() {
            @Override
            public void onShown() {
                if (rlTopControl != null) {
                    rlTopControl.setVisibility(View.VISIBLE);
                }
                if (controlLayout != null && !controlLayout.isFullScreen() && !isplayAD && llTitleAndNum != null) {
                    llTitleAndNum.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onHidden() {
                if (rlTopControl != null) {
                    rlTopControl.setVisibility(View.GONE);
                }
            }
        });
        controlLayout.setLiveControlLayoutListener(new LiveControlLayoutListener() {
            @Override
            public void fullScreenChange(boolean isFullScreen) {
                // The live title shows only in full screen; it is made INVISIBLE rather than GONE
                // so the layout keeps its space.
                tvLiveTitle.setVisibility(isFullScreen ? View.VISIBLE : View.INVISIBLE);
                isfullScreen = isFullScreen;
            }

            @Override
            public void giftClick(boolean isFullScreen) {

            }

            @Override
            public void sendImText(String content) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The activity handles both the raw touches and the detected gestures on the video view.
        // Long-press detection is turned on, but onLongPress does nothing.
        gestureDetector = new GestureDetector(this, this);
        videoView.setLongClickable(true);
        gestureDetector.setIsLongpressEnabled(true);
        videoView.setOnTouchListener(this);
        audiomanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // 获取系统最大音量值
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 获取系统当前音量值
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // The player size is read once, after the first layout, and the listener then removes
        // itself. onScroll reads it again at the start of each swipe, so rotation is picked up.
        videoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                videoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                playerWidth = videoView.getWidth();
                playerHeight = videoView.getHeight();

            }
        });

    }

    /**
     * Created in setListener just before the touch listener is attached, so onTouch always finds
     * it.
     */
    private GestureDetector gestureDetector;
    private boolean firstScroll = false;// 是否第一次滑动


    /**
     * Sends a tracking event, then plays the given path once storage write permission is held: any
     * previous controller is released and a new one is built and initialised. The live stream
     * (from playerVideo) and the pause advert (from initLivePauseAD) both start here.
     */
    private void initPlayer(final String video_path) {
        boolean isWifi = NetworkUtils.getNetworkType() != 1 ? true : false;
        sendSensorsData("broadcast Mode", "doctorName", Localstr.HOME_DOCTOR_NAME,
                "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "isWifi", isWifi);

        checkAndReqPermission(new CheckPermListener() {//播放视频
            @Override
            public void superPermission() {
                if (controller != null) {
                    controller.release_resource();
                    controller = null;
                }
                controller = new VideoPlayerController(LiveVideoActivity.this, LiveVideoActivity.this, videoView, controlLayout, video_path, 1, true, false, true);

                controller.initVideo();

            }
        }, "请给与程序读写的权限，程序才能正常运行！", Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Action to run once the requested permissions are held.
     */
    public interface CheckPermListener {
        void superPermission();
    }

    /**
     * When every permission is already held the listener runs at once; otherwise a request is made
     * and onRequestPermissionsResult runs the listener later if it is granted.
     */
    public void checkAndReqPermission(CheckPermListener listener, String resString, String... mPerms) {
        this.mListener = listener;
        if (EasyPermissions.hasPermissions(LiveVideoActivity.this, mPerms)) {
            if (mListener != null)
                mListener.superPermission();

        } else {
            EasyPermissions.requestPermissions(this, resString, RC_PERM, mPerms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which covers the single storage permission that
        // initPlayer asks for. On denial the listener stays stored and nothing plays.
        if (requestCode == RC_PERM && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && mListener != null) {
            mListener.superPermission();
        }
    }

    /**
     * On success the order matters: the bean and share data are stored first, initData sets the
     * page name from the state, fillLiveInfoData sets up the views and may start playback, and
     * initFragment builds the tabs from the same bean. A non-zero code or empty data only shows a
     * toast.
     */
    private void getLiveInfo(String live_id) {

        HttpRequestUtils.getInstance().getLiveInfo(LiveVideoActivity.this, live_id, new BaseCallback<LiveVideoInfoBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<LiveVideoInfoBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    liveVideoInfoBean = response.getDataParse(LiveVideoInfoBean.class);
                    shareBean = liveVideoInfoBean.getShare();
                    initData();
                    fillLiveInfoData(liveVideoInfoBean);
                    initFragment();

                } else {
                    showToast("网络错误");
                }
            }
        });


    }


    /**
     * Joins the chat room if one is named, then branches on the live state: 1 shows the cover with
     * the subscribe button or subscribed label; 3 shows the finished panel; 4 takes the
     * pause-advert path; any other state hides the subscribe views and tries to play.
     */
    private void fillLiveInfoData(LiveVideoInfoBean live) {
        if (live == null) {
            return;
        }
        GlideUtils.loadImage(LiveVideoActivity.this, live.getLive().getCover_img(), ivLiveImg);
        tvLiveTitle.setText(live.getLive().getLive_title());
        tvLookNum.setText(live.getLive().getView_num());
        LiveVideoInfoBean.LiveBean liveInfo = live.getLive();
        mChatRoomId = liveInfo.getChat_room_id();
        if (!TextUtils.isEmpty(mChatRoomId)) {
            initChatRoom(mChatRoomId);
        }
        if (liveInfo.getLive_state() == 1) {
            //直播预约中直播间状态

            ivLiveImg.setVisibility(View.VISIBLE);
            MyImageLoader.loadNormalImg(liveVideoInfoBean.getLive().getCover_img(), ivLiveImg);

            // has_subscribe 0 shows the subscribe button and 1 the subscribed label; any other
            // value shows neither.
            if (liveInfo.getHas_subscribe() == 0) {
                tvNowBuy.setVisibility(View.VISIBLE);
            } else if (liveInfo.getHas_subscribe() == 1) {
                tvHasSubscribe.setVisibility(View.VISIBLE);
            }
            tvLookNum.setVisibility(View.INVISIBLE);
            tv_yuyue_title.setText(liveVideoInfoBean.getLive().getLive_title());
            tv_yuyue_time.setText(liveVideoInfoBean.getLive().getLive_start_time());

            ivBack.setImageResource(R.drawable.left_arrow_greyback);

            ivShare.setImageResource(R.mipmap.video_share_greyback);
            //视频控制栏
            controlLayout.setVisibility(View.INVISIBLE);

        } else if (liveInfo.getLive_state() == 3) {
            //直播结束后直播间状态

            llFinish.setVisibility(View.VISIBLE);
        } else if (liveInfo.getLive_state() == 4) {
            initLivePauseAD(liveVideoInfoBean.getLive().getRest_tip());


        } else {

            tvNowBuy.setVisibility(View.GONE);
            tvHasSubscribe.setVisibility(View.GONE);
            ivLiveImg.setVisibility(View.GONE);

            //第一次弹出手势指引
            if (SharePreferenceUtils.getBool(LiveVideoActivity.this, "FirstOpenVideo", true)) {
                rl_video_guide.setVisibility(View.VISIBLE);
                SharePreferenceUtils.putBool(LiveVideoActivity.this, "FirstOpenVideo", false);
                // The guide hides itself after 3 seconds; the null check covers the view being
                // gone by then.
                stl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rl_video_guide != null) {
                            rl_video_guide.setVisibility(View.GONE);
                        }
                    }
                }, 3000);
            }

            // On network type 1, playback waits for the mobile-data prompt unless the user came in
            // from the floating window. On either network, a visible network-error or leave panel
            // stops autoplay.
            if (NetworkUtils.getNetworkType() == 1) {
                if (TextUtils.equals("1", Localstr.FloatWindow_TO_LiveVideo)) {
                    //从小屏拖入到全屏，不走网络提示，直接播放
                    if (llNetError.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (rl_leave.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    playerVideo();

                } else {
                    rl_mobilenet_play.setVisibility(View.VISIBLE);

                }
            } else {
                if (llNetError.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (rl_leave.getVisibility() == View.VISIBLE) {
                    return;
                }

                playerVideo();

            }
        }

    }


    /**
     * Chooses the stream address in order: default first, then flv, then m3u8. With none available
     * the leave panel is shown and no player is built. Nothing happens before the info has loaded.
     */
    private void playerVideo() {
        if (liveVideoInfoBean == null)
            return;
        LiveVideoInfoBean.LiveBean liveInfo = liveVideoInfoBean.getLive();

        if (!TextUtils.isEmpty(liveInfo.getPull_address_default())) {
            video_path = liveInfo.getPull_address_default();
        } else if (!TextUtils.isEmpty(liveInfo.getPull_address_flv())) {
            video_path = liveInfo.getPull_address_flv();
        } else {
            if (!TextUtils.isEmpty(liveInfo.getPull_address_m3u8())) {
                video_path = liveInfo.getPull_address_m3u8();
            } else {
                rl_leave.setVisibility(View.VISIBLE);
                return;
            }
        }
        initPlayer(video_path);
    }

    // 悬浮窗权限申请的请求码
    private static final int code = 1;

    /**
     * From API 23 the overlay permission is needed: without it the system settings page opens and
     * onActivityResult finishes the hand-off. With it, or below API 23, the floating window is
     * shown, the player stopped and the activity finished.
     */
    private void reqPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Util.hasPermission(this)) {
                // 6.0 android 申请悬浮窗权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestAlertWindowPermission();

                }
            } else {
                showWindow();
                if (controller != null) {
                    controller.stop();
                }
                finish();
            }
        } else {
            showWindow();
            if (controller != null) {
                controller.stop();
            }
            finish();
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void requestAlertWindowPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, code);
    }

    /**
     * Builds a 190 by 106 dp floating window that carries the current stream path and live id. A
     * click on it sets FloatWindow_TO_LiveVideo to "1" and reopens this screen for the same live,
     * which then skips the mobile-data prompt in fillLiveInfoData. SmallWindowIsShow is stored as
     * true and a tracking event names the live title.
     */
    private void showWindow() {
        FloatContentView mFloatContentView = new FloatContentView(getApplicationContext(), video_path, live_id);
        FloatWindow.with(getApplicationContext()).setView(mFloatContentView)//悬浮window加载的view
                .setWidth(com.liaoinstan.springview.utils.DensityUtil.dp2px(190f))//设置悬浮控件宽高， 手动设置高度
                .setHeight(com.liaoinstan.springview.utils.DensityUtil.dp2px(106f))
                .setX(0, 0.8f)//设置控件初始位置
                .setY(1, 0.3f)
                .setMoveType(2)//设置控件移动类型
                .setFilter(true, MainActivity.class)
                .setMoveStyle(500, new BounceInterpolator())//设置控件移动动画
                .setOnWindowClick(new FloatWindow.OnWindowClick() {
                    @Override
                    public void click() {
                        Localstr.FloatWindow_TO_LiveVideo = "1";
                        Intent intent = new Intent(LiveVideoActivity.this, LiveVideoActivity.class);
                        intent.putExtra("live_id", live_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).build();


        FloatWindow.get().show();
        SharePreferenceUtils.putBool(LiveVideoActivity.this, "SmallWindowIsShow", true);
        sendSensorsData("minWindow", "feedName", liveVideoInfoBean.getLive().getLive_title(),
                "doctorName", Localstr.HOME_DOCTOR_NAME,
                "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 悬浮窗权限申请的回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Util.hasPermission(this)) {
                showWindow();
            }
            finish();
        }

    }

    /**
     * On code 0 the success dialog appears and the subscribe button is swapped for the subscribed
     * label; any other code, or a failed call, shows the network toast.
     */
    public void setsubscribeLive(final String live_id) {

        HttpRequestUtils.getInstance().subscribeLive(LiveVideoActivity.this, live_id, new BaseCallback<String>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.getCode() == 0) {
                    showSubscribeSuccess();
                    tvNowBuy.setVisibility(View.GONE);
                    tvHasSubscribe.setVisibility(View.VISIBLE);


                } else {
                    showToast("网络错误");
                }
            }
        });
    }

    /**
     * The dialog's share button builds the same shared ShareDialog as the share icon, so whichever
     * is used first creates it. It reads the first share entry, so shareBean and its list must be
     * filled.
     */
    public void showSubscribeSuccess() {
        ShowCommonDialogUtil.showCommonDialog_yuyuelive(LiveVideoActivity.this,
                "预约成功",
                "我们将在直播开播前通知您",
                "分享直播，让更多朋友一起观看吧",
                "分享直播",
                v -> {
                    if (shareDialog == null) {
                        LiveVideoInfoBean.ShareBean.ShareInfosBean shareInfosBean = shareBean.getShare_infos().get(0);
                        shareDialog = new ShareDialog(LiveVideoActivity.this, "livePlay", shareInfosBean.getShare_title(), shareInfosBean.getShare_describe(), shareInfosBean.getShare_image(), shareInfosBean.getShare_link());
                    }
                    shareDialog.show();
                },
                "关闭",
                v -> {
                },
                false,
                0.75f);
    }

    //设置播放器手势调节亮度
    public void setBrightness(float percent) {
        WindowManager.LayoutParams lp_b = getWindow().getAttributes();
        lp_b.screenBrightness += (percent / 255f);
        if (lp_b.screenBrightness > 1) {
            lp_b.screenBrightness = 1f;
        } else if (lp_b.screenBrightness < 0.1) {
            lp_b.screenBrightness = (float) 0.1;
        }
        getWindow().setAttributes(lp_b);
    }

    /**
     * Joins the chat room with 10 as the message count; the success and failure callbacks do
     * nothing.
     */
    public void initChatRoom(String targetId) {
        RongIMClient.getInstance().joinChatRoom(targetId, 10, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Leaves the chat room; the result is ignored.
     */
    public void exitChatRoom(String targetId) {
        RongIMClient.getInstance().quitChatRoom(targetId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIMMsg(BaseEventBean event) {
        switch (event.getEventType()) {
            case EventTypeConstant.typeVideoNetChange://网络变化提示
                String msg = (String) event.getEventDetail();
                // Without a connection the player pauses and the error panel shows. With one, the
                // panel hides and playback resumes before any tip is considered.
                if (!NetworkUtils.isNetworkConnected(true)) {//无网络
                    if (controller != null) {
                        controller.pause();
                    }
                    llNetError.setVisibility(View.VISIBLE);
                    break;
                }
                llNetError.setVisibility(View.GONE);
                if (controller != null) {
                    controller.start();
                }

                // Any message other than the network-error text shows as a tip for 2 seconds once
                // a player exists. A WiFi message shows only after playback has passed position 2,
                // so it is skipped right at the start.
                if (!TextUtils.equals("网络错误", msg)) {
                    if (controller != null) {
                        if (msg.contains("WiFi")) {
                            if (controller.getCurrentPosition() > 2) {
                                tv_netchange_tip.setVisibility(View.VISIBLE);
                                tv_netchange_tip.setText(msg);
                                stl.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (tv_netchange_tip != null) {
                                            tv_netchange_tip.setVisibility(View.GONE);
                                        }
                                    }
                                }, 2000);
                            }
                        } else {
                            tv_netchange_tip.setVisibility(View.VISIBLE);
                            tv_netchange_tip.setText(msg);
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
                break;
            case EventTypeConstant.typeAppBackGroundChange://显示或取消播放通知
                String s = (String) event.getEventDetail();
                // A detail of "1" means the app went to background, and a notification is posted
                // only while playing; any other value cancels notification 22.
                if (TextUtils.equals("1", s)) {
                    String live_title = liveVideoInfoBean.getLive().getLive_title();
                    if (controller != null && controller.isPlaying()) {
                        sendCustomViewNotification(live_title);
                    }
                } else {
                    if (notificationManager != null) {
                        notificationManager.cancel(22);
                    }
                }
                break;
            case EventTypeConstant.typeVideoIMNumClick://讨论数量
                int size = (int) event.getEventDetail();
                discussNumber = size;
                // A count of zero still updates discussNumber but leaves the tab label as it was.
                if (size > 0) {
                    reFreashTabNum(size);
                }
                break;
            case EventTypeConstant.typeLiveMsg://直播间消息
                Message msgObj = (Message) event.getEventDetail();
                parseLiveMsg(msgObj);
                break;

        }
    }

    /**
     * Relabels the second tab, index 1, which is the discussion tab; a count of 12 gives 讨论(12).
     */
    public void reFreashTabNum(int size) {
        TextView tv = stl.getTitleView(1);
        tv.setText("讨论(" + size + ")");

    }

    /**
     * Parses the custom message's JSON by its type: 1 carries a status and tip for toRefreashLive,
     * 2 a view count for the counter, and 3 a comment whose sender fields are shown in a toast. A
     * missing key throws JSONException, which is logged, and the message is dropped.
     */
    private void parseLiveMsg(Message content) {
        CustomizeLiveStatusMessage customizeLiveStatusMessage = (CustomizeLiveStatusMessage) content.getContent();
        try {
            JSONObject obj = new JSONObject(customizeLiveStatusMessage.getmData());
            int type = customizeLiveStatusMessage.getType();
            if (type == 1) {//直播状态变化
                // These getString calls keep no value, but they still throw when the key is
                // absent, so the message needs these keys to be handled.
                obj.getString("id");
                int status = obj.getInt("status");
                String tip = obj.getString("tip");
                toRefreashLive(status, tip);

            } else if (type == 2) {// pageview：直播间浏览量变化

                String view_num = obj.getString("view_num");
                Logs.i("test", "view_num:" + view_num);
                tvLookNum.setText(view_num + "观看");

            } else if (type == 3) {//new_comment新评论
                JSONObject comment = obj.getJSONObject("comment");
                String sender_icon = comment.getString("sender_icon");
                String sender_name = obj.getString("sender_name");
                obj.getString("has_zan");
                obj.getString("zan_num");
                obj.getString("comment_time");
                showToast("sender_icon:" + sender_icon + "--sender_name:" + sender_name);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Asks for one page with "0" and "20" as the paging arguments only to read the comment total,
     * which labels the discussion tab when above zero.
     */
    public void getCommentList(String live_id, String type) {
        HttpRequestUtils.getInstance().getVideoCommentList(LiveVideoActivity.this, live_id, type, "0", "20", new BaseCallback<VideoCommentBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VideoCommentBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    VideoCommentBean videoCommentBean = response.getDataParse(VideoCommentBean.class);
                    if (videoCommentBean.getTotal_comments() > 0) {
                        reFreashTabNum(videoCommentBean.getTotal_comments());
                    }

                } else {
                    showToast("网络错误");
                }
            }
        });
    }

    //广告点击跳转
    public void ClickAdJump(LiveVideoInfoBean.LiveBean.AdvListBean advListBean) {
        String jumpType = advListBean.getJump_type();
        if (TextUtils.equals(jumpType, APPJumpType.browser)) {//browser  跳转到URL指定的链接
            Intent intent2 = new Intent(LiveVideoActivity.this, H5_MeetingFragment.class);
            intent2.putExtra("H5MeetingUrl", advListBean.getJump_url());
            startActivity(intent2);
        } else if (TextUtils.equals(jumpType, APPJumpType.articleDetail)) {
            Intent dreamAnalyse = new Intent(LiveVideoActivity.this, ArticleActivity.class);
            dreamAnalyse.putExtra("articleID", advListBean.getArg_id() + "");
            startActivity(dreamAnalyse);
        } else if (TextUtils.equals(jumpType, APPJumpType.personalCenter)) {
        } else if (TextUtils.equals(jumpType, APPJumpType.consultDistributeDetail)) {
        } else if (TextUtils.equals(jumpType, APPJumpType.patientAddByQrCode)) {
            JumpUtils.jumpInvistPatientPage(LiveVideoActivity.this);
        } else if (TextUtils.equals(jumpType, APPJumpType.onlineRpInfo)) {
            JumpUtils.startPrescriptionHomeAction(LiveVideoActivity.this);
        } else if (TextUtils.equals(jumpType, APPJumpType.docRank)) {
            start(RankingListHomeFragment.newInstance());
        } else if (TextUtils.equals(jumpType, APPJumpType.personSetting)) {
            start(SettingFragment.newInstance());
        } else if (TextUtils.equals(jumpType, APPJumpType.outDeptTime)) {
            start(ScheduleFragment.newInstance());
        } else if (TextUtils.equals(jumpType, APPJumpType.DTP)) {
            startActivity(new Intent(LiveVideoActivity.this, DrugStoreHomeActivity.class));
        } else if (TextUtils.equals(jumpType, APPJumpType.meetingList)) {
        } else if (TextUtils.equals(jumpType, APPJumpType.meetingDetail)) {
            Intent intent2 = new Intent(LiveVideoActivity.this, H5_MeetingFragment.class);
            intent2.putExtra("H5MeetingUrl", advListBean.getJump_url());
            startActivity(intent2);
        } else if (TextUtils.equals(jumpType, APPJumpType.liveDetail)) {
            Intent intent2 = new Intent(LiveVideoActivity.this, LiveVideoActivity.class);
            intent2.putExtra("live_id", advListBean.getArg_id() + "");
            startActivity(intent2);
        } else if (TextUtils.equals(jumpType, APPJumpType.videoDetail)) {
            Intent intent2 = new Intent(LiveVideoActivity.this, PlayVideoActivity.class);
            intent2.putExtra("video_id", advListBean.getArg_id() + "").
                    putExtra("collection_id", advListBean.getArg_other_id() + "");
            startActivity(intent2);
        }
    }

    /**
     * With play_adv 1 and at least one advert, the first advert plays in place of the stream
     * through initPlayer, with the advert control shown, the tip as the advert text and isplayAD
     * set. With play_adv 1 but no advert only the cover shows. Any other play_adv value shows the
     * leave panel with the tip.
     */
    public void initLivePauseAD(String tip) {
        List<LiveVideoInfoBean.LiveBean.AdvListBean> advList = liveVideoInfoBean.getLive().getAdv_list();
        if (liveVideoInfoBean.getLive().getPlay_adv() == 1) {
            //暂停播放广告
            if (advList.size() > 0) {
                controlLayout.showADControl(advList.get(0).getJump_url());
                llTitleAndNum.setVisibility(View.INVISIBLE);
                initPlayer(advList.get(0).getAdv_play_address());
                tv_ad_text.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(tip))//暂停时候的广告文字
                    tv_ad_text.setText(tip);
                isplayAD = true;
                if (llNetError.getVisibility() == View.VISIBLE) {
                    llNetError.setVisibility(View.GONE);
                }
            } else {
                ivLiveImg.setVisibility(View.VISIBLE);
                MyImageLoader.loadNormalImg(liveVideoInfoBean.getLive().getCover_img(), ivLiveImg);
            }
        } else {
            //结束直播界面
            rl_leave.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tip))//结束时候的提示文字
                tvLeave.setText(tip);

        }

    }


    /**
     * Status values other than 4, 2 and 3 change nothing, not even the stored state.
     */
    public void toRefreashLive(int status, String tip) {
        //状态变化  4:暂停  2:播放  3:结束
        if (status == 4) {
            initLivePauseAD(tip);
            // Reads the first advert when the list has one.
            if (liveVideoInfoBean.getLive().getAdv_list().size() > 0) {
                sendSensorsData("adClick", "doctorName", Localstr.HOME_DOCTOR_NAME,
                        "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                        "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "adAddress",
                        liveVideoInfoBean.getLive().getAdv_list().get(0).getJump_url());
            }

            // The stored state changes after the views do, so back() uses the new state when it
            // decides on the floating window.
            liveVideoInfoBean.getLive().setLive_state(status);

        } else if (status == 2) {
            //播放中直播间状态
            isplayAD = false;
            tv_ad_text.setVisibility(View.GONE);
            rl_leave.setVisibility(View.GONE);
            llTitleAndNum.setVisibility(View.VISIBLE);
            controlLayout.hideADControl();
            // Resumes through playerVideo, with its flv and m3u8 fallbacks.
            playerVideo();
            // Recording state 2 lets back() offer the floating window again.
            liveVideoInfoBean.getLive().setLive_state(status);

        } else if (status == 3) {
            // The finished overlay is shown only when the live was actually playing at the time.
            if (controller != null && controller.isPlaying()) {
                llFinish.setVisibility(View.VISIBLE);
            }
            tv_ad_text.setVisibility(View.GONE);
            if (controller != null) {
                controller.stop();
            }
            // The player is stopped whether or not the finished panel was shown.
            liveVideoInfoBean.getLive().setLive_state(status);
        }
    }


    /**
     * Posts notification 22, whose tap launches this activity by a component name built from the
     * package name and getLocalClassName in a new task. With FLAG_ONE_SHOT the pending intent can
     * fire only once. The notification manager is kept in the static field so the
     * background-change event can cancel it later.
     */
    public void sendCustomViewNotification(String title) {
        RemoteViews views = new RemoteViews(this.getPackageName(), R.layout.normal_notification);
        Intent notifyIntent = new Intent(Intent.ACTION_MAIN);
        notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        notifyIntent.setComponent(new ComponentName(getPackageName(), getPackageName() + "." + getLocalClassName()));
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent intent = PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_ONE_SHOT);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification.Builder(this).setContentTitle(title).setContentText("正在播放-点击前往").setSmallIcon(R.drawable.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher)).setContentIntent(intent).build();
        notificationManager.notify(22, notification);

    }


}
