/*
 * Turns a text view into a press-and-hold voice recording button. A touch down switches to the
 * recording label, sliding outside the button switches to the cancel label, and lifting either
 * passes the length and file path to the finish listener or discards the audio. Once the audio
 * manager reports it is prepared, a background thread posts a tick every 100 ms that adds 0.1 s to
 * mTime, and a 60-second countdown ends the recording on its own. reset() increments mTake so
 * ticks from an earlier take are ignored. Each touch-driven state change is also reported to the
 * state listener as one of the numeric state constants.
 */
package com.dratezo.im.chat.view.chatrecorder;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.dratezo.common.utils.Utils;

public class AudioRecorderCircleButtonEx extends AppCompatTextView {

    /**
     * These values 1 to 4 are also what AudioRecorderStateListener receives, so a listener that
     * switches on raw numbers depends on them staying as they are.
     */
    private static final int STATE_NORMAL = 1; //默认状态
    private static final int STATE_RECORDING = 2; //录制状态
    private static final int STATE_WANT_TO_CANCEL = 3; //取消发送状态
    private static final int STATE_END_RECORD = 4; // 结束录制

    /**
     * Measured in pixels relative to the view, because wantToCancle compares it with the
     * view-local y of the touch.
     */
    private static final int DISTANCE_Y_CANCEL = 50; //手指上滑超过该距离认为要放弃当前的录制

    private int mCurrentState = STATE_NORMAL; //记录当前状态
    private volatile boolean isRecording = false; //是否正在录音中
    /**
     * Each timer thread captures this value and sends it as arg1 with every tick, so only ticks
     * from the current take are counted.
     */
    private volatile int mTake; //当前录制的序号，reset() 时递增
    private DialogManager mDialogManager; //dialog管理类

    public AudioManager mAudioManager;
    private final Context mContext;

    private CountDownTimer mCountDownTimer;

    private AudioFinishRecorderListener audioFinishRecorderListener;
    private AudioRecorderStateListener audioRecorderStateListener;

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        audioFinishRecorderListener = listener;
    }

    public void setAudioRecorderStateListener(AudioRecorderStateListener audioRecorderStateListener) {
        this.audioRecorderStateListener = audioRecorderStateListener;
    }

    /**
     * 录音完成后的回调
     */
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    /**
     * 录音状态回调
     */
    public interface AudioRecorderStateListener {
        void onStateChange(int state);
    }


    public AudioRecorderCircleButtonEx(Context context) {
        this(context, null);
    }

    public AudioRecorderCircleButtonEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        String dir = Utils.getStoragePath() + "/yyb/VoiceRecorder";//录音存放的路径
        // AudioManager is not imported from the platform, so this resolves to the recorder class
        // of this package, which is handed the storage directory.
        mAudioManager = AudioManager.getInstance(dir);//实例化录音管理类
        mAudioManager.setOnAudioStateListener(new AudioManager.AudioStateListener() {
            @Override
            public void wellPrepared() {
                // Going through mHandler means the timer thread and the countdown are started from
                // handleMessage on the handler's looper, whatever thread calls wellPrepared.
                mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED); //该状态通知可以开始录制了
            }
        });

    }

    //更新语音
    private static final int MSG_VOICE_CHANGED = 0x111;

    private static final int MSG_AUDIO_PREPARED = 0x110;

    private static final int MSG_DIALOG_DIMISS = 0x112;

    /**
     * Grows in steps of 0.1 s, so ten ticks bring it to about 1.0, the shortest recording that
     * ACTION_UP will deliver.
     */
    private float mTime; //记录录制了多少秒

    //计时线程，录音期间每100ms累加一次录制时长
    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            // Once reset() increments mTake, this loop stops after its current sleep, even if a
            // new recording has already set isRecording back to true.
            final int take = mTake;
            while (isRecording && take == mTake) {
                try {
                    Thread.sleep(100); //每隔100ms更新一次
                    mHandler.obtainMessage(MSG_VOICE_CHANGED, take, 0).sendToTarget();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so every
     * case in handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    // ACTION_MOVE checks for a cancel only while this is true, so sliding before
                    // the recorder is prepared leaves the label unchanged.
                    isRecording = true;
                    new Thread(mGetVoiceLevelRunnable).start();

                    initConutTimer();
                    mCountDownTimer.start();
                    break;
                case MSG_VOICE_CHANGED:
                    if (isRecording && msg.arg1 == mTake) {
                        mTime += 0.100f;
                    }
                    break;
                case MSG_DIALOG_DIMISS:
                    Toast.makeText(mContext, "录音时间太短", Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public boolean mReady;

    //手指触摸事件分发
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction(); //记录触摸事件

        // These coordinates are relative to this view, so a value below 0 or above the width or
        // height means the finger has left the button.
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                changeState(STATE_RECORDING); //更改状态

                if (audioRecorderStateListener != null)
                    audioRecorderStateListener.onStateChange(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:

                if (isRecording) {
                    if (wantToCancle(x, y)) {

                        changeState(STATE_WANT_TO_CANCEL);

                        if (audioRecorderStateListener != null)
                            audioRecorderStateListener.onStateChange(STATE_WANT_TO_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);

                        if (audioRecorderStateListener != null)
                            audioRecorderStateListener.onStateChange(STATE_RECORDING);

                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                if (audioRecorderStateListener != null)
                    audioRecorderStateListener.onStateChange(STATE_END_RECORD);

                // If mReady is not set, lifting only resets the state and nothing is saved or
                // delivered.
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }

                // For example, after nine ticks mTime is about 0.9, so the audio is discarded and
                // the "too short" toast appears 500 ms later.
                if (!isRecording || mTime < 1.0f) {
                    mAudioManager.cancel(); //取消录音 这样的话就不会去保存录音文件
                    mHandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 500); //0.5秒后提示录音时间太短
                } else if (mCurrentState == STATE_RECORDING && mTime < 60.0f) {//录音完毕并且且正常录制

                    if (mAudioManager != null)
                        mAudioManager.release(); //结束释放资源
                    if (audioFinishRecorderListener != null) {
                        audioFinishRecorderListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
                    }
                    reset();

                } else if (mCurrentState == STATE_WANT_TO_CANCEL && mTime < 60.0f) {//如果是想要取消
                    mAudioManager.cancel();
                    reset(); //恢复原来的状态
                }
                // Runs on every lift path, including a recording that was too short, so the label
                // returns to idle and the countdown is cancelled.
                reset();

                break;
            case MotionEvent.ACTION_CANCEL:
                if (audioRecorderStateListener != null)
                    audioRecorderStateListener.onStateChange(STATE_END_RECORD);

                if (mReady) {
                    mAudioManager.cancel(); //取消录音 不保存录音文件
                }
                reset();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 恢复状态及标志位
     */
    private void reset() {
        isRecording = false; //standby for the next record
        // Incrementing the take makes ticks that are still queued fail the arg1 check in
        // handleMessage and ends the old timer loop.
        mTake++;

        //释放已经录制的时长
        mTime = 0;
        mReady = false;
        changeState(STATE_NORMAL);


        // The timer is null until the first prepared message arrives.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    //由于要感应上滑取消，并且考虑控件不要变大，如果由于该button监听滑动事件超出了区域则取消录制
    private boolean wantToCancle(int x, int y) {
        // The sides have no margin: any x outside 0 to the width counts as a wish to cancel.
        if (x < 0 || x > getWidth()) {
            return true;
        }

        // For a button 100 px high, y from -50 to 150 keeps recording and anything beyond that
        // range cancels.
        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    //改变状态
    private void changeState(int state) {
        // ACTION_MOVE calls this on every move event, so the check avoids resetting the same text
        // again and again.
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (state) {
                case STATE_NORMAL:
                    setText("按住说话");
                    break;
                case STATE_RECORDING:
                    setText("松开发送");
                    break;
                case STATE_WANT_TO_CANCEL:
                    setText("松开取消");
                    break;
            }
        }
    }

    private void initConutTimer() {
        // Runs for 60,000 ms with 1-second ticks; onTick does nothing, so only onFinish matters.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Skips delivery if the recording has already ended without this countdown being
                // cancelled.
                if (isRecording) {

                    if (mAudioManager != null) {
                        mAudioManager.release(); // 结束并释放录音资源
                    }
                    Toast.makeText(mContext, "最多录音60秒", Toast.LENGTH_SHORT).show();

                    if (audioFinishRecorderListener != null) {
                        // Reports a fixed 60 s rather than mTime, which may lag a little behind
                        // real time.
                        audioFinishRecorderListener.onFinish(60, mAudioManager.getCurrentFilePath());
                    }
                    reset();
                }
            }
        };
    }

}
