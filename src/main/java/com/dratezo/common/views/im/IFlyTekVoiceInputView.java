/*
 * A LinearLayout panel that runs iFlytek speech dictation and passes the recognized text to a
 * listener. The constructor inflates the layout, creates the SpeechRecognizer and sets its
 * parameters. start() begins listening, and the recognizer callbacks then switch the panel between
 * a listening animation, a recognizing GIF and a failure image while changing the tip text and the
 * button label. Each result is parsed and appended to VoiceToWordStr, which is sent through
 * onVoiceInputContent and then cleared unless stitching is on. After a final result that follows
 * an end of speech, listening restarts by itself, so dictation keeps going until cancel, stop or
 * destory is called.
 */
package com.dratezo.common.views.im;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.common.R;
import com.dratezo.common.utils.JsonParser;
import com.dratezo.common.utils.Utils;
import com.dratezo.common.views.chatrecorder.MediaManager;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class IFlyTekVoiceInputView extends LinearLayout implements View.OnClickListener {
    LottieAnimationView voiceAnimationView;
    RelativeLayout rlInput;
    TextView mTvInputSoundTip;
    ImageView ivCloseSoundToWord;
    GifImageView mIvInputSoundGif;
    GifImageView mIvDistinguishSoundGif;
    ImageView mIvDistinguishFailGif;
    TextView mTvInputSoundComplete, tvIflyHint;
    private SpeechRecognizer mIat;// 语音听写对象
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private String mEngineType = "cloud";// 引擎类型
    private String resultType = "json";
    /**
     * Accumulated recognized text. start, cancel and stop reset it, and so does each result unless
     * isStitchingContent is true; in that case it keeps growing and every result re-sends the
     * whole text so far.
     */
    private String VoiceToWordStr = "";
    private boolean isStitchingContent;
    /**
     * Set at end of speech and cleared on error or after a final result; together with isLast it
     * decides whether listening restarts.
     */
    private boolean isDistinguish = false;
    private boolean isClickComplete = false;
    private boolean isSoundToWord = false;
    private Context context;
    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
        }
    };

    public IFlyTekVoiceInputView(Context context) {
        this(context, null);
    }

    public IFlyTekVoiceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout must be inflated before initView looks up the child views, and initView must
        // run before initData, which configures voiceAnimationView.
        LayoutInflater.from(context).inflate(R.layout.view_voice_input_layout, this);
        initView();
        initData();
    }


    private void initData() {
        // createRecognizer may return null; setParam is then skipped, and start, cancel and stop
        // return early.
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        if (mIat != null) {
            setParam();
        }
        if (voiceAnimationView != null) {
            // Lottie loads the animation JSON and its images from the "im" folder of the app's
            // assets.
            voiceAnimationView.setImageAssetsFolder("im");
            voiceAnimationView.setAnimation("im/im_voice_to_text.json");
        }
    }

    private void initView() {
        voiceAnimationView = (LottieAnimationView) findViewById(R.id.voice_animation_view);
        rlInput = (RelativeLayout) findViewById(R.id.rl_input);
        mTvInputSoundTip = (TextView) findViewById(R.id.tv_input_sound_tip);
        ivCloseSoundToWord = (ImageView) findViewById(R.id.iv_close_sound_to_word);
        mIvInputSoundGif = (GifImageView) findViewById(R.id.iv_input_sound_gif);
        mIvDistinguishSoundGif = (GifImageView) findViewById(R.id.iv_distinguish_sound_gif);
        mIvDistinguishFailGif = (ImageView) findViewById(R.id.iv_distinguish_fail_gif);
        mTvInputSoundComplete = (TextView) findViewById(R.id.tv_input_sound_complete);
        tvIflyHint = (TextView) findViewById(R.id.tv_ifly_hint);
        ivCloseSoundToWord.setOnClickListener(this);
        mTvInputSoundComplete.setOnClickListener(this);
    }

    /**
     * 是否是拼接话显示
     */
    public void setStitchingContent(boolean isStitchingContent) {
        this.isStitchingContent = isStitchingContent;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on id because this view handles clicks for both the close icon and the
        // complete button; each click is then reported to the analytics helper.
        int id = v.getId();
        if (id == R.id.iv_close_sound_to_word) {
            if (iFlyTekVoiceInputViewListner != null) {
                iFlyTekVoiceInputViewListner.onVoiceInputClose();
            }
        } else if (id == R.id.tv_input_sound_complete) {
            dealInputSoundComplete();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void dealInputSoundComplete() {
        // The button label doubles as state. "说完了" ("finished speaking") means listening is under
        // way, so a press switches to the recognizing view and tells the listener. Any other
        // label, such as the retry text that onError sets, starts a new dictation.
        if ("说完了".equals(mTvInputSoundComplete.getText())) {
            mIvInputSoundGif.setVisibility(GONE);
            voiceAnimationView.setVisibility(GONE);
            mIvDistinguishSoundGif.setVisibility(VISIBLE);
            mIvDistinguishFailGif.setVisibility(GONE);
            mTvInputSoundTip.setText("识别中");
            mTvInputSoundComplete.setText("说完了");
            // Disabled so it cannot be pressed again during recognition; onError or the automatic
            // restart enables it again.
            mTvInputSoundComplete.setEnabled(false);
            if (iFlyTekVoiceInputViewListner != null) {
                iFlyTekVoiceInputViewListner.onVoiceInputComplete();
            }

        } else {
            // Results from the previous session are dropped before a fresh one starts.
            mIatResults.clear();
            // 开始听写
            mIat.startListening(mRecognizerListener);

            mIvInputSoundGif.setVisibility(GONE);
            voiceAnimationView.setVisibility(VISIBLE);
            mIvDistinguishSoundGif.setVisibility(GONE);
            mIvDistinguishFailGif.setVisibility(GONE);
            mTvInputSoundTip.setText("请说话...");
            mTvInputSoundComplete.setText("说完了");
            mTvInputSoundComplete.setEnabled(true);
        }
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入

        }

        @Override
        public void onError(SpeechError error) {
            // Cancels only a session that is still listening, so the recognizer is idle before the
            // user retries with the button.
            if (mIat != null && mIat.isListening()) {
                mIat.cancel();
            }
            mIvInputSoundGif.setVisibility(GONE);
            voiceAnimationView.setVisibility(GONE);
            mIvDistinguishSoundGif.setVisibility(GONE);
            mIvDistinguishFailGif.setVisibility(VISIBLE);
            mTvInputSoundTip.setText("无法识别，请重试");
            mTvInputSoundComplete.setText("重新说话");
            mTvInputSoundComplete.setEnabled(true);
            // With isDistinguish cleared, a later result will not restart listening.
            isDistinguish = false;
            isClickComplete = false;
        }

        // Marks that the next final result ends a spoken turn; the panel shows the recognizing
        // state until onResult or onError arrives.
        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            isDistinguish = true;
            mIvInputSoundGif.setVisibility(GONE);
            voiceAnimationView.setVisibility(GONE);
            mIvDistinguishSoundGif.setVisibility(VISIBLE);
            mIvDistinguishFailGif.setVisibility(GONE);
            mTvInputSoundTip.setText("识别中");
            mTvInputSoundComplete.setText("说完了");
            mTvInputSoundComplete.setEnabled(false);
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // printResult appends this result's text to VoiceToWordStr before the map is cleared.
            printResult(results);
            mIatResults.clear();
            if (isClickComplete) {
                isClickComplete = false;
                mIat.cancel();
                isSoundToWord = false;
            }
            // For example, the user speaks, 1000 ms of silence triggers onEndOfSpeech and sets
            // isDistinguish, and the final result then arrives with isLast true. The flag is
            // cleared and listening restarts with the listening animation, so the panel dictates
            // turn after turn.
            if (isLast && isDistinguish) {
                isDistinguish = false;
                mIatResults.clear();
                // Any active session is cancelled first, because startListening begins a new one.
                if (mIat != null && mIat.isListening()) {
                    mIat.cancel();
                }
                mIat.startListening(mRecognizerListener);
                mIvInputSoundGif.setVisibility(GONE);
                voiceAnimationView.setVisibility(VISIBLE);
                mIvDistinguishSoundGif.setVisibility(GONE);
                mIvDistinguishFailGif.setVisibility(GONE);
                mTvInputSoundTip.setText("请说话");
                mTvInputSoundComplete.setText("说完了");
                mTvInputSoundComplete.setEnabled(true);
            }
            // Both branches do the same: send the accumulated text if it is not empty, and clear
            // it unless stitching is on. Without stitching, results "你好" and then "世界" are sent as
            // two separate calls; with stitching, the second call sends "你好世界".
            if (isLast) {
                // 最后的结果
                if (VoiceToWordStr.length() > 0) {
                    nativeCallToJS_VTOS(VoiceToWordStr);
                }
                if (!isStitchingContent) {
                    VoiceToWordStr = "";
                }

            } else {
                if (VoiceToWordStr.length() > 0) {
                    nativeCallToJS_VTOS(VoiceToWordStr);
                }

                if (!isStitchingContent) {
                    VoiceToWordStr = "";
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * PARAMS set to null clears earlier values so that only these apply to later startListening
     * calls. VAD_BOS counts the leading silence in milliseconds before a timeout, and VAD_EOS
     * counts the trailing silence that ends input and leads to onEndOfSpeech.
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);
        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        // 取值范围{1000～10000}
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音，范围{0~10000}
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");
        // Each session's audio is saved as WAV at msc/iat.wav under Utils.getStoragePath(), and
        // every session uses the same path.
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Utils.getStoragePath() + "/msc/iat.wav");
    }


    /**
     * Resets the text and the map and cancels any active session so that only one runs, then
     * starts listening and shows the listening animation. If the recognizer could not be created,
     * it only clears the text.
     */
    public void start() {
        VoiceToWordStr = "";
        if (mIat == null) {
            return;
        }
        mIatResults.clear();
        if (mIat.isListening()) {
            mIat.cancel();
        }
        // 开始听写
        mIat.startListening(mRecognizerListener);

        mIvInputSoundGif.setVisibility(GONE);
        voiceAnimationView.setVisibility(VISIBLE);
        mIvDistinguishSoundGif.setVisibility(GONE);
        mIvDistinguishFailGif.setVisibility(GONE);
        mTvInputSoundTip.setText("请说话");
        mTvInputSoundComplete.setText("说完了");
        mTvInputSoundComplete.setEnabled(true);
        isSoundToWord = true;
    }

    /**
     * Abandons the current session. Because the text is cleared, any later result starts a fresh
     * text.
     */
    public void cancel() {
        VoiceToWordStr = "";
        if (mIat == null) {
            return;
        }
        mIatResults.clear();
        mIat.cancel();
        isSoundToWord = false;
    }

    /**
     * Ends audio input through stopListening rather than cancel; the text and the map are cleared
     * the same way as in cancel.
     */
    public void stop() {
        VoiceToWordStr = "";
        if (mIat == null) {
            return;
        }
        mIatResults.clear();
        mIat.stopListening();
        isSoundToWord = false;
    }

    /**
     * Also releases the shared MediaManager player, so any voice message that is playing stops.
     */
    public void destory() {
        MediaManager.release();
        // 退出时释放连接
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        isSoundToWord = !isSoundToWord;
    }

    private void printResult(RecognizerResult results) {
        // JsonParser turns the result JSON into plain text, and sn is read separately as the map
        // key. If the JSON cannot be parsed, sn stays null, which LinkedHashMap accepts as a key.
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        // Iterates in insertion order, so entries are concatenated in the order they arrived.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        VoiceToWordStr = VoiceToWordStr + resultBuffer.toString();
    }

    /**
     * Forwards the text to the listener; if no listener is set, the text is dropped.
     */
    public void nativeCallToJS_VTOS(String mstr) {
        if (iFlyTekVoiceInputViewListner != null) {
            iFlyTekVoiceInputViewListner.onVoiceInputContent(mstr);
        }
    }


    /**
     * Set through the setter; it may be null, and every call site checks for that.
     */
    private IFlyTekVoiceInputViewListner iFlyTekVoiceInputViewListner;

    public void setiFlyTekVoiceInputViewListner(IFlyTekVoiceInputViewListner iFlyTekVoiceInputViewListner) {
        this.iFlyTekVoiceInputViewListner = iFlyTekVoiceInputViewListner;
    }

    /**
     * Callbacks for recognized text, for a press on the close icon, and for a press on "finished
     * speaking".
     */
    public interface IFlyTekVoiceInputViewListner {
        void onVoiceInputContent(String content);

        void onVoiceInputClose();

        void onVoiceInputComplete();
    }
}
