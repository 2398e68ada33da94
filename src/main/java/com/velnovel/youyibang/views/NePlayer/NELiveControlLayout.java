/*
 * Serves as the control overlay for a live video player. It inflates its own layout and requires
 * its Context to be a LiveVideoActivity. Its buttons switch fullscreen by changing the requested
 * orientation and resizing the parent container, toggle mute through the injected player
 * controller, open the ad detail page in a WebViewFragment, and forward gift taps to a listener.
 * Visibility runs through show/hide: show(timeout) posts a FADE_OUT message to a weakly
 * referencing handler, which later calls hide(). A separate global layout listener scrolls a root
 * view so that a chosen view stays above the soft keyboard.
 */
package com.velnovel.youyibang.views.NePlayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.Knowledge.view.LiveVideoActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.mainPage.WebViewFragment;

import java.lang.ref.WeakReference;

/**
 * 直播控制层
 */

public class NELiveControlLayout extends LinearLayout implements IControl {

    private static final String TAG = "NEControlLayout";
    /**
     * Message code handled by MyHandler, which calls hide() when it arrives.
     */
    private static final int FADE_OUT = 1;
    /**
     * 播放进度更新
     */
    private static final int SHOW_PROGRESS = 2;
    /**
     * Auto-hide delay in milliseconds used by show(), so controls fade 5 seconds after the last
     * show() call.
     */
    private static final int DEFAULT_TIMEOUT = 5000;

    /**
     * Set through setController; every use below is null-checked, so the layout works before a
     * controller is attached.
     */
    private PlayerContract.MediaPlayControllerBase controller;

    /**
     * Set by casting the constructor's Context, so inflating this view under any other Context
     * throws ClassCastException.
     */
    private LiveVideoActivity mContext;

    private long mDuration;
    private boolean isShowing;
    private boolean isDragging;
    private boolean usInstantSeeking = true;
    /**
     * Decides which direction the switch button goes and is passed to both listener callbacks.
     */
    private boolean isFullScreen = false;
    private boolean isplayAd = false; //false 没播放广告   true 播放广告中

    /**
     * Mirrors the mute state sent to the controller; it only flips when a controller is set, so
     * earlier taps change nothing.
     */
    private boolean isMute = false;
    /**
     * Filled by showADControl; while it is empty, taps on the detail text do nothing.
     */
    private String _adUrl = "";

    //播放尺寸的模式
    private int mVideoScalingMode = 1;

    /**
     * Kept so removeSoftKeyBoardListener can unregister the same instance; each add call replaces
     * the reference.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mSoftKeyBoardListener;

    ControlLayoutVisibleListener mControlLayoutVisibleListener;
    private LiveControlLayoutListener liveControlLayoutListener;

    /**
     * MyHandler holds this layout weakly, so queued delayed FADE_OUT messages do not keep the view
     * alive.
     */
    private Handler mHandler = new MyHandler(this);
    private Runnable lastRunnable;

    private ImageView ivSwitch;
    private ImageView iv_no_voice;
    private ImageView ivGift;

    private TextView tvSend;
    private LinearLayout llText;
    private TextView tv_ad_show, tv_ad_xiangqing;

    public NELiveControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (LiveVideoActivity) context;
        createControlLayout();
    }

    /**
     * 播放器主控布局
     *
     * @return
     */
    protected View createControlLayout() {
        // 布局
        LayoutInflater inflate = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so findViewById on this and on v search the same tree.
        View controlLayout = inflate.inflate(R.layout.live_controller, this);
        initControllerView(controlLayout);
        return controlLayout;
    }

    /**
     * 控制器按钮布局
     *
     * @param v
     */
    private void initControllerView(View v) {
        // Views must be bound before clickView, because it attaches listeners to those fields.
        blindView(v);
        clickView();
    }

    /**
     * 绑定View
     *
     * @param v
     */
    private void blindView(View v) {
        ivSwitch = (ImageView) v.findViewById(R.id.iv_switch);
        ivGift = (ImageView) v.findViewById(R.id.iv_gift);
        tv_ad_show = (TextView) findViewById(R.id.tv_ad_show);
        tv_ad_xiangqing = (TextView) findViewById(R.id.tv_ad_xiangqing);
        iv_no_voice = (ImageView) v.findViewById(R.id.iv_no_voice);
    }

    /**
     * 点击
     */
    private void clickView() {
        ivGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current fullscreen flag goes along so the listener can handle the gift tap
                // for either mode.
                if (liveControlLayoutListener != null)
                    liveControlLayoutListener.giftClick(isFullScreen);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ivSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only entering fullscreen sends the analytics event; leaving it sends none.
                if (isFullScreen) {
                    changeSmallWindow();
                } else {
                    changeBigWindow();
                    SendSensorsDataUtils.getInstance().sendEvent("fullScreen", "直播播放页", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL
                            , "usageMode", "全屏按钮");
                }

                // A timeout of 0 posts no new FADE_OUT but does not cancel one that is already
                // queued.
                show(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        iv_no_voice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (controller != null) {
                    // The icon, the controller and the flag are updated together so they stay in
                    // step.
                    if (isMute) {
                        iv_no_voice.setImageResource(R.mipmap.video_ad_novoice);
                        controller.setMute(false);
                        isMute = false;
                    } else {
                        //mute
                        iv_no_voice.setImageResource(R.mipmap.video_ad_voice);
                        controller.setMute(true);
                        isMute = true;
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tv_ad_xiangqing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for null as well as an empty string, so neither opens
                // a page.
                if (!TextUtils.isEmpty(_adUrl)) {
                    mContext.start(WebViewFragment.newInstance(_adUrl));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 变为大窗口模式
     */
    public void changeBigWindow() {
        isFullScreen = true;
        // The orientation is only requested when it differs, so repeated calls do not request the
        // same orientation again.
        if (mContext.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // In fullscreen the parent container fills its own parent in both directions.
        setVideoViewWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ivSwitch.setVisibility(GONE);

        ivSwitch.setBackgroundResource(R.drawable.player_switch_no);

        if (liveControlLayoutListener != null)
            liveControlLayoutListener.fullScreenChange(isFullScreen);
    }

    /**
     * 变为小窗口模式
     */
    public void changeSmallWindow() {
        isFullScreen = false;
        if (mContext.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Portrait mode keeps full width and sets the height to 201 passed through
        // DensityUtil.dip2px with the app context.
        setVideoViewWH(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(App.getAppContext(), 201));
        ivSwitch.setVisibility(VISIBLE);
        ivSwitch.setBackgroundResource(R.mipmap.video_fullscreen);

        if (liveControlLayoutListener != null)
            liveControlLayoutListener.fullScreenChange(isFullScreen);
    }

    /**
     * 设置播放器大小
     *
     * @param width
     * @param height
     */
    private void setVideoViewWH(int width, int height) {
        // The size goes on the parent container, not on this view; with no ViewGroup parent only
        // the scale-mode update below runs.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) parent;
            ViewGroup.LayoutParams parentParams = parentView.getLayoutParams();
            parentParams.height = height;
            parentParams.width = width;
            parentView.setLayoutParams(parentParams);
            if (controller != null)
                controller.setVideoViewWH(width, height);
        }
        // Runs whether or not the parent was resized, so the controller always re-applies its
        // scale mode.
        if (controller != null)
            controller.updateVideoScaleMode();
    }

    /**
     * Shows the ad label, detail link and mute button, and stores the URL that the detail link
     * opens.
     */
    public void showADControl(String adUrl) {
        tv_ad_show.setVisibility(VISIBLE);
        tv_ad_xiangqing.setVisibility(VISIBLE);
        iv_no_voice.setVisibility(VISIBLE);
        _adUrl = adUrl;
    }

    /**
     * Hides the ad views but leaves _adUrl as it was.
     */
    public void hideADControl() {
        tv_ad_show.setVisibility(GONE);
        tv_ad_xiangqing.setVisibility(GONE);
        iv_no_voice.setVisibility(GONE);
    }


    @Override
    public void setController(PlayerContract.MediaPlayControllerBase controller) {
        this.controller = controller;
    }


    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    @Override
    public void show(int timeout) {
        // onShown fires only on the change from hidden to shown; repeated calls while visible only
        // reschedule the fade.
        if (!isShowing) {
            setVisibility(VISIBLE);
            isShowing = true;
            if (null != mControlLayoutVisibleListener) {
                mControlLayoutVisibleListener.onShown();
            }
        }
        // Posted on every call; hide() removes any that are still pending.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        if (timeout != 0) {
            // Removing before posting keeps a single pending fade, so repeated calls push the
            // timer back: show() at 0 s and again at 3 s hides at 8 s.
            mHandler.removeMessages(FADE_OUT);//清除消息队列中的 FADE_OUT
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT),
                    timeout);
        }
    }


    @Override
    public void hide() {
        if (isShowing) {
            try {
                // While the keyboard is up, the state stays unchanged and hide is retried every
                // 5000 ms until the keyboard closes.
                if (isShowSoftInput()) {//软键盘显示时推迟隐藏
                    mHandler.sendEmptyMessageDelayed(FADE_OUT, 5000);
                } else {
                    mHandler.removeMessages(SHOW_PROGRESS);
                    setVisibility(GONE);
                    isShowing = false;
                    if (null != mControlLayoutVisibleListener) {
                        mControlLayoutVisibleListener.onHidden();
                    }
                }
            } catch (IllegalArgumentException ex) {
            }
        }
    }


    /**
     * Judge weather soft keyboard is shown.
     *
     * @return true if soft keyboard is shown, false if not.
     */
    private boolean isShowSoftInput() {
        // The keyboard counts as shown when the parent's height minus the visible frame's bottom
        // is more than a third of that height: a 1800 parent with bottom 1000 gives 800 > 600, so
        // true. The cast assumes a ViewGroup parent.
        Rect r = new Rect();
        ((ViewGroup) getParent()).getWindowVisibleDisplayFrame(r);
        int screenHeight = ((ViewGroup) getParent()).getHeight();
        return (screenHeight - r.bottom) > (screenHeight / 3);
    }

    public void setChangeVisibleListener(ControlLayoutVisibleListener lis) {
        mControlLayoutVisibleListener = lis;
    }

    public void setLiveControlLayoutListener(LiveControlLayoutListener liveControlLayoutListener) {
        this.liveControlLayoutListener = liveControlLayoutListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // ivSwitch stays null until blindView runs, so it is only touched once bound.
        if (ivSwitch != null) {
            ivSwitch.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }


    @Override
    public boolean isShowing() {
        return isShowing;
    }

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * Must be given the same rootView passed to addSoftKeyBoardListener, or nothing is
     * unregistered from the right observer.
     */
    public void removeSoftKeyBoardListener(View rootView) {
        if (null != mSoftKeyBoardListener)
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(mSoftKeyBoardListener);
    }

    public void addSoftKeyBoardListener(final View rootView, final View decorView) {
        mSoftKeyBoardListener = new SoftKeyBoardListener(rootView, decorView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mSoftKeyBoardListener);
    }

    /**
     * Keeps decorView above the soft keyboard by scrolling rootView whenever the window's visible
     * bottom moves.
     */
    private class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * 记录最近一次的滚动偏移
         */
        int lastHeight = 0;
        /**
         * A value of -1 means no baseline yet: the first layout pass only records the bottom and
         * does not scroll.
         */
        int lastBottom = -1;
        //布局最外层的view
        private View rootView;
        //需要保持在软键盘上方的view
        private View decorView;

        SoftKeyBoardListener(View rootView, View decorView) {
            this.rootView = rootView;
            this.decorView = decorView;
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            if (lastBottom == -1) {
                lastBottom = rect.bottom;
                return;
            }
            //判断窗口可见区域大小
            int bottom = rect.bottom;
            // A smaller visible bottom than last time means the keyboard opened or grew.
            if (bottom < lastBottom) {
                int[] location = new int[2];
                //获取在当前窗口内的坐标
                decorView.getLocationInWindow(location);
                // The scroll distance is how far the bottom of decorView sits below the new
                // visible bottom, plus the root's current scroll. Example: decorView top at 1500
                // with height 200, no scroll and visible bottom 1200 gives a scroll of 500, which
                // lifts decorView just above the keyboard.
                int keyboardHeight = rootView.getScrollY() + location[1] + decorView.getHeight() - bottom;
                rootView.scrollTo(0, keyboardHeight);
                lastHeight = keyboardHeight;
            } else if (bottom > lastBottom) {
                rootView.scrollTo(0, 0);
            }
            // The bottom is updated after each scroll so the next pass compares against the
            // current frame.
            if (bottom != lastBottom) {
                lastBottom = bottom;
            }
        }
    }

    /**
     * Static, so it holds no implicit reference to the layout; the WeakReference is its only link
     * to it.
     */
    static class MyHandler extends Handler {

        WeakReference<NELiveControlLayout> reference;

        public MyHandler(NELiveControlLayout controlLayout) {
            this.reference = new WeakReference<NELiveControlLayout>(controlLayout);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the layout has been collected, the message is dropped.
            NELiveControlLayout controlLayout = reference.get();
            // 控件可能已被回收
            if (controlLayout == null) {
                return;
            }
            // FADE_OUT is the only code this switch handles; any other message is ignored.
            switch (msg.what) {
                case FADE_OUT:
                    controlLayout.hide();
                    break;
            }
        }
    }

}
