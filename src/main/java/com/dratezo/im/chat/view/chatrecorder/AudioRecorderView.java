/*
 * Inflates the recorder layout, which holds the round record button, a hint text and a Lottie
 * animation. It then listens to the button's state callbacks to set the hint text and colour and
 * to start or stop the animation. The recording and idle states start the animation if it is not
 * running, cancel turns the hint orange, and end recording stops and hides the animation.
 */
package com.dratezo.im.chat.view.chatrecorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;

public class AudioRecorderView extends LinearLayout {
    private static final String TAG = "AudioRecorderView";

    public AudioRecorderCircleButtonEx audioRecorderCircleButton;
    private TextView tvStateHint;
    private LottieAnimationView animationView;

    public AudioRecorderView(Context context) {
        this(context, null);
    }

    public AudioRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.im_audio_record_view, this);

        tvStateHint = (TextView) findViewById(R.id.tv_state_hint);
        audioRecorderCircleButton = (AudioRecorderCircleButtonEx) findViewById(R.id.tv_send_voice_tip);
        animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        // A layout without one of these ids leaves that field null, and every later use checks for
        // null.
        if (animationView != null) {
            // Image assets referenced by im_talk.json are looked up in the "im" assets folder.
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_talk.json");
        }

        if (audioRecorderCircleButton != null) {
            //监听录音状态，主要用来显示不同的UI提示效果
            audioRecorderCircleButton.setAudioRecorderStateListener(new AudioRecorderCircleButtonEx.AudioRecorderStateListener() {
                @Override
                public void onStateChange(int state) {
                    onStateChangeEvent(state);
                }
            });
        }
    }


    private void onStateChangeEvent(int state) {
        // The text stays empty for the idle, end and unknown states, so those states clear the
        // hint.
        String tipStr = "";
        // Holds a colour value already resolved by getColor, not a resource id, because it is
        // passed directly to setTextColor.
        int colorRes = 0;
        switch (state) {
            // Cases 1 to 4 match the button's STATE_NORMAL, STATE_RECORDING, STATE_WANT_TO_CANCEL
            // and STATE_END_RECORD values.
            case 1: // normal
                colorRes = getResources().getColor(R.color.color_909090);
                if (animationView != null && !animationView.isAnimating()) {
                    animationView.playAnimation();
                    animationView.setVisibility(VISIBLE);
                }
                break;
            case 2: // recording
                tipStr = "手指上滑，取消发送";
                colorRes = getResources().getColor(R.color.color_909090);
                if (animationView != null && !animationView.isAnimating()) {
                    animationView.playAnimation();
                    animationView.setVisibility(VISIBLE);
                }
                break;
            case 3: // want to cancel
                // The animation is not changed here, so it keeps playing while the finger is in
                // the cancel zone.
                tipStr = "松开手指，取消发送";
                colorRes = getResources().getColor(R.color.color_orange_FF6232);
                break;
            case 4: // end record
                colorRes = getResources().getColor(R.color.color_909090);
                if (animationView != null && animationView.isAnimating()) {
                    animationView.cancelAnimation();
                    animationView.setVisibility(INVISIBLE);
                }
                break;
            default:
                colorRes = getResources().getColor(R.color.color_909090);
                break;
        }

        if (tvStateHint != null) {
            tvStateHint.setText(tipStr);
            tvStateHint.setTextColor(colorRes);
        }
    }

}
