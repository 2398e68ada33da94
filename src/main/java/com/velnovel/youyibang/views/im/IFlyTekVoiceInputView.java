/*
 * Shows a voice-to-text panel that runs an iFlytek SpeechRecognizer and passes the recognized text
 * to a registered listener. The constructor inflates the layout, binds the views, then creates and
 * configures the recognizer, after which start() opens a listening session. Recognizer callbacks
 * switch the panel between listening, recognizing and failed states. Each result is parsed,
 * appended to a shared text buffer and passed on through onVoiceInputContent. After the end of
 * speech and the last result, listening restarts by itself, so a session keeps taking speech until
 * the host calls stop(), cancel() or destory(); the two buttons only report completion or closing
 * to the listener, or restart listening after a failure.
 */
package com.velnovel.youyibang.views.im;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.dratezo.common.utils.JsonParser;
import com.velnovel.youyibang.utils.Logs;
import com.dratezo.common.views.chatrecorder.MediaManager;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/****
 * 这里的主要工作及功能
 * 1，录音对话框的显示与隐藏
 * 2，逻辑关键点点击事件
 * 3，动画显示的变化
 */


public class IFlyTekVoiceInputView extends LinearLayout implements View.OnClickListener{

    private Context context;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    // 语音听写对象
    private SpeechRecognizer mIat;
    // 引擎类型
    private String mEngineType = "cloud";
    private String resultType = "json";
    /**
     * Holds text collected from results; printResult appends to it and onResult delivers it,
     * clearing it after each delivery unless isStitchingContent is set.
     */
    private String VoiceToWordStr = "";

    RelativeLayout rlInput;
    TextView mTvInputSoundTip; //显示“请说话”、“识别中”等提示
    TextView tvIflyHint; //"讯飞提供语音识别"的说明文字
    ImageView ivCloseSoundToWord; //关闭按钮
    GifImageView mIvInputSoundGif; //显示录音动画
    GifImageView mIvDistinguishSoundGif; //显示“识别中"动画
    ImageView mIvDistinguishFailGif; //显示“识别失败”动画
    TextView mTvInputSoundComplete; //显示“说完了”
    LottieAnimationView voiceAnimationView;
    private IFlyTekVoiceInputViewListner iFlyTekVoiceInputViewListner;

    /**
     * When true, delivered text is kept, so each delivery carries everything recognized since
     * start(): for segments 你好 then 世界 the listener gets 你好 and then 你好世界, instead of 你好 and then
     * 世界.
     */
    private boolean isStitchingContent ;


    private boolean isDistinguish = false; //检测到语音尾端点后置位，收到结果时重新开始听写
    private boolean isClickComplete = false; //完成标志位
    private boolean isSoundToWord = false; //是否正在录音

    public IFlyTekVoiceInputView(Context context) {
        this(context,null);
    }

    public IFlyTekVoiceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as root must come before initView, since every findViewById
        // there searches the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_voice_input_layout,this);
        initView();
        initData();
    }

    private void initData() {
        // If creation fails mIat stays null; start(), cancel() and stop() return early in that
        // case.
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        if (null != mIat) {
            setParam();
        }
        // The Lottie listening animation reads its JSON and images from the im assets folder;
        // start() and a retry make it visible.
        if (null != voiceAnimationView) {
            voiceAnimationView.setImageAssetsFolder("im");
            voiceAnimationView.setAnimation("im/im_voice_to_text.json");
        }
    }

    private void initView() {
        voiceAnimationView = findViewById(R.id.voice_animation_view);
        rlInput = findViewById(R.id.rl_input);
        mTvInputSoundTip = findViewById(R.id.tv_input_sound_tip);
        ivCloseSoundToWord = findViewById(R.id.iv_close_sound_to_word);
        mIvInputSoundGif = findViewById(R.id.iv_input_sound_gif);
        mIvDistinguishSoundGif = findViewById(R.id.iv_distinguish_sound_gif);
        mIvDistinguishFailGif = findViewById(R.id.iv_distinguish_fail_gif);
        mTvInputSoundComplete = findViewById(R.id.tv_input_sound_complete);
        tvIflyHint = findViewById(R.id.tv_ifly_hint);

        // Only the close icon and the complete text are clickable; onClick tells them apart by
        // view id.
        ivCloseSoundToWord.setOnClickListener(this);
        mTvInputSoundComplete.setOnClickListener(this);
    }

    public void setStitchingContent(boolean stitchingContent) {
        isStitchingContent = stitchingContent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_sound_to_word:

                if (iFlyTekVoiceInputViewListner != null) {
                    iFlyTekVoiceInputViewListner.onVoiceInputClose();
                }
                break;
            case R.id.tv_input_sound_complete:
                dealInputSoundComplete();
                break;
        }
        // Every click is also reported to the Sensors Data analytics SDK, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 点击“说完了”时结束输入，否则重新开始听写
     */
    private void dealInputSoundComplete() {
        // The button text doubles as its state: 说完了 means a session is running, while onError
        // changes it to 重新说话, which sends the click to the else branch.
        if ("说完了".equals(mTvInputSoundComplete.getText())) {
            mIvInputSoundGif.setVisibility(GONE);
            voiceAnimationView.setVisibility(GONE);
            mIvDistinguishSoundGif.setVisibility(VISIBLE);
            mIvDistinguishFailGif.setVisibility(GONE);
            mTvInputSoundTip.setText("识别中");
            mTvInputSoundComplete.setText("说完了");
            mTvInputSoundComplete.setEnabled(false);

            // This branch only updates the panel and notifies the listener; it does not stop the
            // recognizer itself.
            if (iFlyTekVoiceInputViewListner != null) {
                iFlyTekVoiceInputViewListner.onVoiceInputComplete();
            }
        } else {
            // Retry after a failure: old segments are dropped and a new session starts with the
            // same listener, without resetting VoiceToWordStr.
            mIatResults.clear();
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
     * 初始化参数
     */
    public void setParam() {
        // Passing null for params clears earlier parameters before the ones below are set.
        mIat.setParameter("params", null);
        mIat.setParameter("engine_type", mEngineType);
        mIat.setParameter("result_type", resultType);
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        // Silence limits in milliseconds for the start (4000) and the end (1000) of speech.
        mIat.setParameter("vad_bos", "4000");
        mIat.setParameter("vad_eos", "1000");
        mIat.setParameter("asr_ptt", "1");
        mIat.setParameter("audio_format", "wav");
        // Recorded audio is also saved as a WAV file in the msc folder on external storage.
        mIat.setParameter("asr_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * 开启语音转文字
     */
    public void start() {

        // The buffer is reset even when the recognizer is missing, so no earlier text carries into
        // this session.
        VoiceToWordStr = "";

        if (null == mIat) {
            return;
        }

        mIatResults.clear();
        // Cancelling a running session first means a second start() replaces it instead of
        // overlapping it.
        if (mIat.isListening()) {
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

        isSoundToWord = true;
    }

    public void cancel(){
        VoiceToWordStr = "";

        if (null == mIat) {
            return;
        }
        mIatResults.clear();
        // cancel() drops the session without waiting for a result, unlike stop().
        mIat.cancel();
        isSoundToWord = false;
    }
    public void stop(){
        VoiceToWordStr = "";
        if (null == mIat) {
            return;
        }
        mIatResults.clear();
        // stopListening ends recording but lets recognition finish, so onResult may still run;
        // since the buffer was just reset, that text is delivered starting from empty.
        mIat.stopListening();
        isSoundToWord = false;
    }
    /**
     * 销毁语音转文字
     */
    public void destory() {
        // Releases the shared audio player as well as the recognizer.
        MediaManager.release();
        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
        }
        isSoundToWord = !isSoundToWord;
    }

    /**
     * 初始化监听器
     */
    private InitListener mInitListener = new InitListener() {
        // The init result code is ignored.
        @Override
        public void onInit(int code) {
        }
    };

    /**
     * 听写监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        @Override
        public void onError(SpeechError error) {
            // The session is cancelled so the recognizer is not left listening while the failure
            // panel waits for a retry.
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

            // Clearing both flags means a later result neither restarts listening nor cancels a
            // session.
            isDistinguish = false;
            isClickComplete = false;

        }

        // Once the end point is detected the panel shows 识别中 with the button disabled until
        // onResult restarts listening.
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

            // Parsing first appends this segment to VoiceToWordStr, before any restart or delivery
            // below.
            printResult(results);

            // Clearing after each result means printResult sees a map holding only the current
            // segment.
            mIatResults.clear();

            // If completion has been flagged, the first result after it cancels the session and
            // marks recording as stopped.
            if (isClickComplete) {
                isClickComplete = false;
                mIat.cancel();
                isSoundToWord = false;
            }

            // This runs only after onEndOfSpeech, once the last result has arrived. Listening then
            // restarts, so the session keeps taking speech after a pause until "说完了" or close is
            // pressed.
            if (isLast && isDistinguish) {
                isDistinguish = false;

                mIatResults.clear();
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

            // Both branches deliver the same way: any buffered text goes to the listener, then the
            // buffer is reset unless stitching is on, so partial and final results alike reach
            // onVoiceInputContent.
            if (isLast) {

                if (VoiceToWordStr.length() > 0) {
                    nativeCallToJS_VTOS(VoiceToWordStr);
                }
                if(!isStitchingContent){
                    VoiceToWordStr = "";
                }

            } else {

                if (VoiceToWordStr.length() > 0) {
                    nativeCallToJS_VTOS(VoiceToWordStr);
                }
                if(!isStitchingContent){
                    VoiceToWordStr = "";
                }
            }

        }

        // Volume levels and raw audio are not used, so the animation does not follow the speaker's
        // volume.
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    private void printResult(RecognizerResult results) {
        // JsonParser turns the raw result JSON into plain text.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If the JSON fails to parse, sn stays null and the text is stored under a null key,
            // which LinkedHashMap allows.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // LinkedHashMap keeps insertion order, so text is joined in the order segments arrived; a
        // repeated sn replaces the earlier text in place.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // Appending rather than assigning keeps text from earlier results until onResult resets
        // the buffer.
        VoiceToWordStr += resultBuffer.toString();
        Logs.i("==========:", VoiceToWordStr);
    }

    /**
     * Passes text to the listener and does nothing if none is set.
     */
    public void nativeCallToJS_VTOS(String voiceToWordStr) {
        if (iFlyTekVoiceInputViewListner != null) {
            iFlyTekVoiceInputViewListner.onVoiceInputContent(voiceToWordStr);
        }
    }

    public void setiFlyTekVoiceInputViewListner(IFlyTekVoiceInputViewListner iFlyTekVoiceInputViewListner) {
        this.iFlyTekVoiceInputViewListner = iFlyTekVoiceInputViewListner;
    }

    /**
     * Implemented by the host: onVoiceInputContent receives recognized text, onVoiceInputComplete
     * fires when 说完了 is pressed, and onVoiceInputClose when the close icon is pressed.
     */
    public interface IFlyTekVoiceInputViewListner{
        void onVoiceInputContent(String content);
        void onVoiceInputComplete();
        void onVoiceInputClose();
    }

}
