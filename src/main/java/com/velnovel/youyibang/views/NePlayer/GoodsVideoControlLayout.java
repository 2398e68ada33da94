/*
 * Playback overlay for a product video: a play/pause button, a full-screen toggle, a seek bar and
 * current/total time labels, all driven through the controller passed to setController. show makes
 * the overlay visible, posts a SHOW_PROGRESS refresh and schedules a FADE_OUT that hides it after
 * the timeout. MyHandler repeats SHOW_PROGRESS about once per second of playback while the user is
 * not dragging, reading position, duration and buffer level from the controller. The seek bar uses
 * a 0–1000 scale mapped onto mDuration, and with instant seeking a drag seeks 200 ms after the
 * last move. The full-screen toggle switches the Activity orientation and resizes the parent view
 * group.
 */
package com.velnovel.youyibang.views.NePlayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * media控制器的实现类，封装了对于底部VideoView的交互操作
 */
public class GoodsVideoControlLayout extends RelativeLayout implements IControl {
    private static final String TAG = "NEControlLayout";
    private Context mContext;
    private PlayerContract.MediaPlayControllerBase controller;
    private ProgressBar mProgress;
    private ProgressBar mBottomProgressView;
    private TextView mEndTime, mCurrentTime;
    private boolean isShowing;
    private boolean isDragging;
    private static final int DEFAULT_TIMEOUT = 3000;
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private long mDuration;
    private ImageView mPauseButton, mSetPlayerScaleButton;
    /**
     * When true, seeks are sent while dragging, debounced through lastRunnable; when false, one
     * seek is sent on release.
     */
    private boolean usInstantSeeking = true;
    private boolean isFullScreen = false;
    private Handler mHandler;
    /**
     * Pending debounced seek; it is replaced on every drag step, so only the latest position is
     * sought.
     */
    private Runnable lastRunnable;
    private int mVideoScalingMode = 1;
    /**
     * Notified only when the overlay actually switches between shown and hidden.
     */
    ControlLayoutVisibleListener mControlLayoutVisibleListener;

    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Keeps the overlay up for an hour while dragging so FADE_OUT cannot hide it
            // mid-gesture; releasing the thumb resets it to DEFAULT_TIMEOUT.
            show(60 * 60 * 1000);
            isDragging = true;
            // Stops the periodic refresh so setProgress does not move the thumb while the user
            // holds it.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (controller.isLiveStream()) {
                return;
            }
            if (!fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            // Progress runs 0–1000, so progress 250 on a 120000 ms video gives 30000 ms, shown as
            // 00:30.
            final long newposition = mDuration * progress / 1000L;
            String time = stringForTime(newposition);
            if (usInstantSeeking) {
                // Cancels the previous pending seek, so rapid moves collapse into one seekTo, sent
                // 200 ms after the last change.
                mHandler.removeCallbacks(lastRunnable);
                lastRunnable = new Runnable() {
                    @Override
                    public void run() {
                        controller.seekTo(newposition);
                    }
                };
                mHandler.postDelayed(lastRunnable, 200);
            }
            if (mCurrentTime != null)
                mCurrentTime.setText(time);
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Live streams cannot seek: a dialog is shown and the bar is reset to 0.
            if (controller.isLiveStream()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("注意");
                builder.setMessage("直播不支持seek操作");
                builder.setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.create().show();
                mProgress.setProgress(0);
            }
            // Without instant seeking, this is the only seek, made from the final thumb position.
            if (!controller.isLiveStream() && !usInstantSeeking) {
                long newposition = (mDuration * bar.getProgress()) / 1000L;
                controller.seekTo(newposition);
            }

            show(DEFAULT_TIMEOUT);
            // show just queued a SHOW_PROGRESS while isDragging was still true; that message is
            // dropped and the loop restarts one second later, after dragging is cleared, so it
            // reschedules itself.
            mHandler.removeMessages(SHOW_PROGRESS);
            isDragging = false;
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
            SensorsDataAutoTrackHelper.trackViewOnClick(bar);
        }
    };

    /**
     * 初始化media控制器资源
     *
     * @param context 上下文
     * @param attrs   布局属性
     */
    public GoodsVideoControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // MyHandler holds the layout only through a weak reference, so queued delayed messages do
        // not keep it reachable.
        mHandler = new MyHandler(this);
        createControlLayout();
    }

    /**
     * Runs the fade-out and the refresh loop on the thread that created the layout.
     */
    static class MyHandler extends Handler {
        WeakReference<GoodsVideoControlLayout> reference;

        public MyHandler(GoodsVideoControlLayout layout) {
            this.reference = new WeakReference<>(layout);
        }

        public void handleMessage(Message msg) {
            GoodsVideoControlLayout layout = reference.get();
            // The layout has been collected, so the message is ignored.
            if (layout == null) {
                return;
            }
            long pos;
            switch (msg.what) {
                case FADE_OUT:
                    layout.hide();
                    break;
                case SHOW_PROGRESS:
                    pos = layout.setProgress();
                    if (!layout.isDragging()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Lines the next refresh up with the next whole second of playback: at
                        // position 2300 ms it comes 700 ms later. While dragging the loop stops
                        // and onStopTrackingTouch restarts it.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                        layout.updatePausePlay();
                    }
                    break;
            }
        }
    }

    protected View createControlLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the children directly to this
        // RelativeLayout.
        View v = inflater.inflate(R.layout.goods_media_controller, this);
        initControllerView(v);
        return v;
    }

    private void initControllerView(View v) {
        blindView(v);
        clickView();
        setClickable(true);
        if (mProgress instanceof SeekBar) {
            SeekBar seeker = (SeekBar) mProgress;
            seeker.setOnSeekBarChangeListener(mSeekListener);
            seeker.setThumbOffset(1);
        }
        // All position math in this class uses this 0–1000 scale.
        mProgress.setMax(1000);
    }


    /**
     * Looks up the child views; it must run before clickView, which registers listeners on the
     * buttons.
     */
    private void blindView(View v) {
        mPauseButton = (ImageView) v.findViewById(R.id.mediacontroller_play_pause);
        mSetPlayerScaleButton = (ImageView) v.findViewById(R.id.video_player_scale);
        mProgress = (SeekBar) v.findViewById(R.id.mediacontroller_seekbar);
        mEndTime = (TextView) v.findViewById(R.id.mediacontroller_time_total);
        mCurrentTime = (TextView) v.findViewById(R.id.mediacontroller_time_current);
    }

    private void clickView() {
        mPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return value of switchPauseResume sets the icon directly, and the tap
                // restarts the fade timer; a controller must already be set.
                updatePausePlay(controller.switchPauseResume());
                show(DEFAULT_TIMEOUT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mSetPlayerScaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between full screen and the small window.
                if (isFullScreen) {
                    changeSmallWindow();
                } else {
                    mCurrentTime.setVisibility(VISIBLE);
                    mEndTime.setVisibility(VISIBLE);
                    isFullScreen = true;
                    // mContext is cast to Activity, so this layout must be created with an
                    // Activity context.
                    if (((Activity) mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }

                    setVideoViewWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }

                show(DEFAULT_TIMEOUT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sets portrait orientation and a parent frame 201 dp tall, full width.
     */
    public void changeSmallWindow() {
        isFullScreen = false;
        if (((Activity) mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setVideoViewWH(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(201));

    }

    /**
     * Resizes the parent view group rather than this view, and passes the size on to the
     * controller; the arguments may be MATCH_PARENT or pixel values. The scale mode refresh runs
     * even when the parent is not a ViewGroup.
     */
    private void setVideoViewWH(int width, int high) {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) parent;
            ViewGroup.LayoutParams lp = vp.getLayoutParams();
            lp.width = width;
            lp.height = high;
            vp.setLayoutParams(lp);
            if (controller != null) {
                controller.setVideoViewWH(width, high);
            }
        }
        if (controller != null) {
            controller.updateVideoScaleMode();
        }
    }

    @Override
    public void setController(PlayerContract.MediaPlayControllerBase controller) {
        this.controller = controller;
        updatePausePlay();
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    @Override
    public void show(int timeout) {
        // Only the hidden-to-shown switch requests focus and notifies the listener; repeated calls
        // just refresh the icon and progress.
        if (!isShowing) {
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }
            setVisibility(View.VISIBLE);
            isShowing = true;
            if (mControlLayoutVisibleListener != null) {
                mControlLayoutVisibleListener.onShown();
            }
        }
        updatePausePlay();
        // Starts the refresh loop right away instead of waiting for the next scheduled tick.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        if (timeout != 0) {
            // Replaces any earlier fade, so each call restarts the countdown.
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), timeout);
        }
    }

    @Override
    public void hide() {
        // Does nothing if already hidden. Pending SHOW_PROGRESS messages are not removed, so the
        // refresh loop keeps running while hidden.
        if (isShowing) {
            // An IllegalArgumentException from setVisibility is swallowed so isShowing is still
            // cleared and the listener still notified.
            try {
                setVisibility(View.GONE);
            } catch (IllegalArgumentException ex) {
            }
            isShowing = false;
            if (mControlLayoutVisibleListener != null) {
                mControlLayoutVisibleListener.onHidden();
            }
        }
    }

    public void setChangeVisibleListener(ControlLayoutVisibleListener listener) {
        mControlLayoutVisibleListener = listener;
    }

    /**
     * Writes the controller's position, duration and buffer level to both bars and both labels,
     * and returns the position in ms. It returns 0 without touching any view when there is no
     * controller or the user is dragging.
     */
    private long setProgress() {
        if (controller == null || isDragging) {
            return 0;
        }
        int position = controller.getCurrentPosition();
        int duration = controller.getDuration();
        if (mProgress != null) {
            if (duration > 0) {
                // use long to avoid overflow
                int pos = (int) (position * 1000L / duration);
                mProgress.setProgress(pos);
                if (mBottomProgressView != null) {
                    mBottomProgressView.setProgress(pos);
                }
            }
            int percent = controller.getBufferPercentage();
            // Buffer percentage 0–100 is multiplied by 10 to fit the 0–1000 scale.
            mProgress.setSecondaryProgress(percent * 10);
            if (mBottomProgressView != null) {
                mBottomProgressView.setSecondaryProgress(percent * 10);
            }
        }

        // Cached for the seek listener's math; a duration of 0 or less shows --:-- as the total
        // time.
        mDuration = duration;

        if (mEndTime != null && mDuration > 0) {
            mEndTime.setText(stringForTime(mDuration));
        } else if (mEndTime != null) {
            mEndTime.setText("--:--");
        }
        if (mCurrentTime != null)
            mCurrentTime.setText(stringForTime(position));
        return position;
    }

    private static String stringForTime(long timeMs) {
        // Minutes are not wrapped into hours: 3725000 ms is 3725 s, which gives 62:05.
        int totalSeconds = (int) ((timeMs / 1000.0) + 0.0);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Does nothing until a controller is set.
     */
    private void updatePausePlay() {
        if (controller == null)
            return;
        updatePausePlay(controller.isPlaying());
    }

    private void updatePausePlay(boolean isPlaying) {
        if (mPauseButton == null) {
            return;
        }
        if (isPlaying) {
            mPauseButton.setImageResource(R.drawable.icon_goods_media_playing);
        } else {
            mPauseButton.setImageResource(R.drawable.icon_goods_media_pause);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }
        if (mProgress != null) {
            mProgress.setEnabled(enabled);
        }
        if (mSetPlayerScaleButton != null) {
            mSetPlayerScaleButton.setEnabled(enabled);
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
     * Optional second bar, updated in setProgress with the same values; its max is not set here,
     * so those values assume a 0–1000 scale.
     */
    public void setBottomProgressView(ProgressBar progressBar) {
        this.mBottomProgressView = progressBar;
    }
}
