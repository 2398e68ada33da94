/*
 * Draws playback controls over a video: a play/pause button, a seek bar, current and total time
 * labels and a full-screen toggle. A MyHandler message loop drives the display: SHOW_PROGRESS
 * refreshes the bar and the times from the controller about once a second while the controls are
 * shown and not being dragged, and FADE_OUT hides them after a timeout. The click handlers call
 * the controller directly, so setController must be given one before the buttons are used. Seek
 * drags turn bar positions in thousandths into milliseconds using the duration cached by the last
 * refresh. Full-screen switching rotates the hosting Activity and resizes the parent view.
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

import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class NEVideoControlLayout extends RelativeLayout implements IControl {

    private static final String TAG = "NEControlLayout";

    private PlayerContract.MediaPlayControllerBase controller;

    private Context mContext;

    private ImageView mPauseButton;

    private ProgressBar mProgress;

    private TextView mEndTime, mCurrentTime;

    private boolean isDragging;

    /**
     * Set only by show and hide; the progress loop keeps ticking only while this is true.
     */
    private boolean isShowing;  //是否显示控制层

    /**
     * Duration cached by the last setProgress run, used to turn seek-bar thousandths into
     * milliseconds; it stays 0 until the first refresh, so an earlier drag seeks to 0.
     */
    private long mDuration;

    private static final int FADE_OUT = 1;

    private static final int SHOW_PROGRESS = 2;

    private static final int DEFAULT_TIMEOUT = 3000;

    /**
     * When true, seeks are issued during the drag (debounced by 200 ms) rather than once on
     * release.
     */
    private boolean usInstantSeeking = true;

    private ImageView mSetPlayerScaleButton;

    ControlLayoutVisibleListener mControlLayoutVisibleListener;

    private LiveControlLayoutListener videoControlLayoutListener;

    private boolean isFullScreen = false;

    private int mVideoScalingMode = VideoConstant.VIDEO_SCALING_MODE_FIT;

    /**
     * The seek still waiting to run; each new drag step cancels it before posting a replacement.
     */
    private Runnable lastRunnable;

    public NEVideoControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        createControlLayout();
    }

    protected View createControlLayout() {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as root, so the inflated controls become children of this
        // layout.
        View view = mInflater.inflate(R.layout.mediacontroller, this);
        initControllerView(view);
        return view;
    }

    private void initControllerView(View v) {
        blindView(v);
        clickView();
        setClickable(true);
        setOnClickListener(view -> hide());  // such a tap puts the controls away, as one on the picture brings them back
        if (mProgress instanceof SeekBar) {
            SeekBar seeker = (SeekBar) mProgress;
            seeker.setOnSeekBarChangeListener(mSeekListener);
            seeker.setThumbOffset(1);
        }
        // The bar works in thousandths of the duration, so every position conversion in this class
        // divides or multiplies by 1000.
        mProgress.setMax(1000);
    }

    private void blindView(View v) {
        mPauseButton = (ImageView) v.findViewById(R.id.mediacontroller_play_pause);
        mSetPlayerScaleButton = (ImageView) v.findViewById(R.id.video_player_scale);
        mProgress = (SeekBar) v.findViewById(R.id.mediacontroller_seekbar);
        mEndTime = (TextView) v.findViewById(R.id.mediacontroller_time_total);
        mCurrentTime = (TextView) v.findViewById(R.id.mediacontroller_time_current);
    }

    private void clickView() {
        mPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // switchPauseResume's returned boolean picks the icon directly, without querying
                // isPlaying again.
                updatePausePlay(controller.switchPauseResume());
                show(DEFAULT_TIMEOUT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 全屏 / 非全屏切换按键
        mSetPlayerScaleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullScreen) {
                    changeSmallWindow();
                } else {
                    changeBigWindow();
                    SendSensorsDataUtils.getInstance().sendEvent("fullScreen", "直播播放页", "doctorName", Localstr.HOME_DOCTOR_NAME,
                            "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "usageMode", "全屏按钮");
                }
                // A timeout of 0 keeps the controls up without queuing a fade-out, though a
                // fade-out already queued still runs.
                show(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void changeBigWindow() {
        isFullScreen = true;             //修改开关
        // The context is cast to Activity, so this view must be created inside an Activity; the
        // orientation is only requested when it differs, which avoids a needless request.
        if (((Activity) mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setVideoViewWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mSetPlayerScaleButton.setBackgroundResource(R.drawable.player_switch_no);
        // In full screen the toggle is hidden, so leaving full screen has to go through another
        // path that calls changeSmallWindow.
        mSetPlayerScaleButton.setVisibility(INVISIBLE);

        //显示时间
        mCurrentTime.setVisibility(VISIBLE);
        mEndTime.setVisibility(VISIBLE);

        if (videoControlLayoutListener != null) {
            videoControlLayoutListener.fullScreenChange(isFullScreen);
        }
    }

    public void changeSmallWindow() {
        isFullScreen = false;             //修改开关
        if (((Activity) mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mSetPlayerScaleButton.setVisibility(VISIBLE);
        mSetPlayerScaleButton.setBackgroundResource(R.mipmap.video_fullscreen);

        // Restores a fixed 201 dp height, converted to pixels, at full width.
        setVideoViewWH(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(App.getAppContext(), 201f));
        if (videoControlLayoutListener != null) {
            videoControlLayoutListener.fullScreenChange(isFullScreen);
        }
    }

    /**
     * 设置videoView的宽高
     */
    private void setVideoViewWH(int width, int height) {
        // Resizes the parent container, not this view, so the video and its controls change size
        // together.
        ViewParent mViewParent = getParent();
        if (mViewParent instanceof ViewGroup) {
            ViewGroup viewGroup = ((ViewGroup) mViewParent);
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            viewGroup.setLayoutParams(layoutParams);

            if (controller != null) {
                controller.setVideoViewWH(width, height);
            }

        }
        // The scale mode is refreshed even when the parent is not a ViewGroup and no resize
        // happened.
        if (controller != null) {
            controller.updateVideoScaleMode();
        }
    }

    @Override
    public void setController(PlayerContract.MediaPlayControllerBase controller) {
        this.controller = controller;
        // Brings the icon in line with the new controller's current play state at once.
        updatePausePlay();
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    @Override
    public void show(int timeout) {
        // Focus, visibility and the onShown callback happen only on a hidden-to-shown change, but
        // the icon, the progress tick and the fade-out timer are refreshed on every call.
        if (!isShowing) {
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }
            setVisibility(View.VISIBLE);
            isShowing = true;
            if (null != mControlLayoutVisibleListener) {
                mControlLayoutVisibleListener.onShown();
            }
        }
        updatePausePlay();
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        if (timeout != 0) {
            // Removing the queued fade-out first restarts the countdown, so each call gives the
            // full timeout again.
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), timeout);
        }

    }

    @Override
    public void hide() {
        if (isShowing) {
            try {
                // Stopping progress ticks here ends the refresh loop until show queues a new tick.
                mHandler.removeMessages(SHOW_PROGRESS);
                setVisibility(View.GONE);
            } catch (IllegalArgumentException ex) {
            }
            isShowing = false;
            if (null != mControlLayoutVisibleListener) {
                mControlLayoutVisibleListener.onHidden();
            }
        }
    }

    /**
     * Holds the layout through a WeakReference so queued delayed messages do not keep a removed
     * view alive; once it has been collected, messages are dropped.
     */
    static class MyHandler extends Handler {
        WeakReference<NEVideoControlLayout> reference;

        public MyHandler(NEVideoControlLayout controlLayout) {
            this.reference = new WeakReference<>(controlLayout);
        }

        @Override
        public void handleMessage(Message msg) {
            NEVideoControlLayout controlLayout = reference.get();
            if (controlLayout == null) {
                return;
            }
            long pos;
            switch (msg.what) {
                case FADE_OUT:
                    controlLayout.hide();
                    break;
                case SHOW_PROGRESS:
                    pos = controlLayout.setProgress();
                    // Dragging or hidden controls stop the loop; a tick is requeued only while
                    // neither holds.
                    if (!controlLayout.isDragging() && controlLayout.isShowing()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Aligns the next tick with the next whole second of playback: at position
                        // 30400 ms the delay is 1000 - 400 = 600 ms.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                        controlLayout.updatePausePlay();
                    }
                    break;
            }
        }

    }

    private Handler mHandler = new MyHandler(this);

    public void setChangeVisibleListener(ControlLayoutVisibleListener listener) {
        this.mControlLayoutVisibleListener = listener;
    }

    public void setVideoControlLayoutListener(LiveControlLayoutListener videoControlLayoutListener) {
        this.videoControlLayoutListener = videoControlLayoutListener;
    }

    private long setProgress() {
        // Returning 0 makes the handler's next-tick delay exactly 1000 ms when there is no
        // controller or a drag is in progress.
        if (null == controller || isDragging)
            return 0;

        int position = controller.getCurrentPosition();
        int duration = controller.getDuration();
        if (mProgress != null) {
            if (duration > 0) {
                // Multiplies in long before dividing, so large positions do not overflow int;
                // position 30000 of 120000 ms gives 250.
                long pos = 1000L * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percent = controller.getBufferPercentage();
            // Buffer percentage 0–100 is scaled by 10 to fit the 0–1000 bar, e.g. 45 becomes 450.
            mProgress.setSecondaryProgress(percent * 10);
        }

        mDuration = duration;

        if (mEndTime != null && duration > 0) {
            mEndTime.setText(stringForTime(duration));
        } else if (mEndTime != null) {
            // A non-positive duration, such as a live stream or one not yet known, shows a
            // placeholder instead of 00:00.
            mEndTime.setText("--:--");
        }
        if (mCurrentTime != null) {
            mCurrentTime.setText(stringForTime(position));
        }

        return position;
    }

    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // 3000 × 1200 = 3,600,000 ms, an hour, so the controls stay up while the thumb is
            // held; onStopTrackingTouch sets the normal timeout again.
            show(DEFAULT_TIMEOUT * 1200);
            isDragging = true;
            // Stops ticks so the player's position does not overwrite the thumb while it is being
            // dragged.
            mHandler.removeMessages(SHOW_PROGRESS);
            if (videoControlLayoutListener != null) {
                videoControlLayoutListener.onStartTrackingTouch();
            }
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Ignores live streams and changes made by setProgress itself, so only user drags
            // seek.
            if ((controller != null && controller.isLiveStream()) || !fromuser) {
                return;
            }

            // Maps thousandths back to milliseconds: with mDuration 120000 and progress 250 the
            // target is 30000 ms.
            final long newposition = (mDuration * progress) / 1000;
            String time = stringForTime(newposition);
            if (usInstantSeeking) {
                // Debounce: each move cancels the pending seek and posts a new one 200 ms later,
                // so a fast drag issues a single seek to where it paused.
                mHandler.removeCallbacks(lastRunnable);
                lastRunnable = new Runnable() {
                    @Override
                    public void run() {
                        controller.seekTo(newposition);
                    }
                };
                mHandler.postDelayed(lastRunnable, 200);
            }

            if (mCurrentTime != null) {
                mCurrentTime.setText(time);
            }
            if (videoControlLayoutListener != null) {
                videoControlLayoutListener.onProgressChanged(bar, progress, fromuser);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            if (controller.isLiveStream()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("注意").setMessage("直播不支持seek操作").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                // Snaps the thumb back to the start because live streams cannot seek.
                mProgress.setProgress(0);
            }


            if (!controller.isLiveStream()) {
                if (!usInstantSeeking) {
                    // With instant seeking off, release is the only point where a seek is issued.
                    controller.seekTo((mDuration * bar.getProgress()) / 1000);
                }
                Localstr.Video_DropSeekbar = "1";
            }
            show(DEFAULT_TIMEOUT);
            // Clears any stray tick and restarts the loop 1 s later, giving the seek time to land
            // before the bar reads the position again.
            mHandler.removeMessages(SHOW_PROGRESS);
            isDragging = false;
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
            if (videoControlLayoutListener != null) {
                videoControlLayoutListener.onStopTrackingTouch(bar);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(bar);
        }
    };

    private static String stringForTime(long timeMs) {
        // Truncates to whole seconds; minutes are not wrapped into hours, so 125000 ms gives
        // "02:05" and 3725000 ms gives "62:05".
        int totalSeconds = (int) ((double) timeMs / 1000.0D + 0.0D);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60;

        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private void updatePausePlay() {
        if (controller != null) {
            updatePausePlay(controller.isPlaying());
        }
    }

    private void updatePausePlay(boolean isPlay) {
        if (mPauseButton == null)
            return;
        // A true value selects nemediacontroller_play and false selects nemediacontroller_pause.
        if (isPlay) {
            mPauseButton.setImageResource(R.drawable.nemediacontroller_play);

        } else {
            mPauseButton.setImageResource(R.drawable.nemediacontroller_pause);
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
        // Child controls are disabled individually, since disabling this layout alone would not
        // stop their own click handlers.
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

}
